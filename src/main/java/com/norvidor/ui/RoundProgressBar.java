/*
 * Custom view that draws a circular progress indicator. The constructor reads colours, sizes, max
 * and style from XML attributes, using defaults for any that are missing. setProgress clamps the
 * value and requests a redraw from any thread, and onDraw paints a background ring, a progress arc
 * or pie starting at twelve o'clock, and, in STROKE style, a centred percentage.
 */
package com.norvidor.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norvidor.R;

/**
 * 圆形进度条：外圆环（roundColor），进度弧（roundProgressColor，风格 0 描边 / 1 实心扇形），
 * 中间可显示百分比文字（rColor、rSize）。
 */
public class RoundProgressBar extends View {

	public static final int STROKE = 0;
	public static final int FILL = 1;

	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF oval = new RectF();
	private int roundColor, roundProgressColor, textColor, max, style;
	private float roundWidth, textSize;
	private boolean textIsDisplayable;
	private int progress;

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
		roundColor = a.getColor(R.styleable.RoundProgressBar_roundColor, Color.LTGRAY);
		roundProgressColor = a.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.rgb(0xff, 0x88, 0x00));
		roundWidth = a.getDimension(R.styleable.RoundProgressBar_roundWidth, 5);
		textColor = a.getColor(R.styleable.RoundProgressBar_rColor, Color.DKGRAY);
		textSize = a.getDimension(R.styleable.RoundProgressBar_rSize, 15);
		max = a.getInteger(R.styleable.RoundProgressBar_max, 100);
		textIsDisplayable = a.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
		style = a.getInt(R.styleable.RoundProgressBar_style, STROKE);
		a.recycle();
	}

	/** 可在任意线程调用 */
	public synchronized void setProgress(int progress) {
		// Clamped to 0..max; for example, with max 100, 150 becomes 100 and -5 becomes 0.
		this.progress = Math.max(0, Math.min(progress, max));
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Uses the shorter side, drawing in a square at the top-left. Half the stroke is
		// subtracted so the ring stays inside: a 200x300 view with width 10 gives centre 100 and
		// radius 95.
		float centre = Math.min(getWidth(), getHeight()) / 2f;
		float radius = centre - roundWidth / 2;
		// 外圆环
		paint.setColor(roundColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(roundWidth);
		canvas.drawCircle(centre, centre, radius, paint);
		// 进度弧或扇形
		paint.setColor(roundProgressColor);
		oval.set(centre - radius, centre - radius, centre + radius, centre + radius);
		// For example, progress 30 of max 120 gives a 90-degree sweep and a label of 25%.
		float sweep = 360f * progress / max;
		if (style == FILL) {
			paint.setStyle(Paint.Style.FILL);
			// useCenter true closes the arc through the centre, giving a filled wedge instead of a
			// band.
			canvas.drawArc(oval, -90, sweep, true, paint);
		} else {
			canvas.drawArc(oval, -90, sweep, false, paint);
		}
		// 百分比文字
		if (textIsDisplayable && style == STROKE) {
			int percent = (int) (100f * progress / max);
			String text = percent + "%";
			// The shared paint was left stroked by the ring and arc, so the stroke width and style
			// are reset before drawing text. textSize / 3 lowers the baseline to roughly centre
			// the text vertically.
			paint.setStrokeWidth(0);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(textColor);
			paint.setTextSize(textSize);
			paint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(text, centre, centre + textSize / 3, paint);
		}
	}
}
