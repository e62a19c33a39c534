/*
 * Draws a count-by-count grid of circles, numbered from 1 row by row, and records which circles
 * one finger stroke passes over. Touch events fill mChoose and keep the last finger position.
 * onDraw reads mChoose, mFingerUp and that position to colour the chosen circles and draw the
 * lines between them. Hit testing and drawing both use mCellSize and mRadius, which are only set
 * in onSizeChanged, so they need a completed layout. ACTION_DOWN calls reset, so each stroke
 * starts from an empty choice.
 */
package com.galtadex.gesturelockview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.norvidor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码九宫格（count x count 个圆点，编号从 1 开始按行排列）。手指抬起时把本次划过的圆点
 * 与答案比较，通过 OnGestureLockViewListener.onGestureEvent 回调：0 尚无答案（第一次绘制），
 * 1 与答案一致，2 不一致。非设置模式下不一致的次数达到 tryTimes 时回调 onUnmatchedExceedBoundary。
 */
public class GestureLockViewGroup extends RelativeLayout {

	private int mCount;
	/**
	 * Only the constructor sets this; each counted mismatch lowers it by one.
	 */
	private int mTryTimes;
	private int mNoFingerInnerColor, mNoFingerOuterColor, mFingerOnColor, mFingerUpColor;
	/**
	 * Starts true, so mismatches are not counted until setSetting(false) is called.
	 */
	private boolean mSetting = true;
	private List<Integer> mAnswer = null;
	/**
	 * Holds circle ids in the order they were touched, and the answer comparison depends on that
	 * order.
	 */
	private List<Integer> mChoose = new ArrayList<Integer>();
	/**
	 * While false, onDraw uses the finger-on colour and draws a line from the last circle to the
	 * finger.
	 */
	private boolean mFingerUp = false;
	private float mLastX, mLastY;
	private float mCellSize, mRadius;
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnGestureLockViewListener mListener;

	public GestureLockViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GestureLockViewGroup);
		mNoFingerInnerColor = a.getColor(R.styleable.GestureLockViewGroup_color_no_finger_inner_circle, 0xFF939090);
		mNoFingerOuterColor = a.getColor(R.styleable.GestureLockViewGroup_color_no_finger_outer_circle, 0xFFE0DBDB);
		mFingerOnColor = a.getColor(R.styleable.GestureLockViewGroup_color_finger_on, 0xFF378FC9);
		mFingerUpColor = a.getColor(R.styleable.GestureLockViewGroup_color_finger_up, Color.RED);
		mCount = a.getInt(R.styleable.GestureLockViewGroup_count, 3);
		mTryTimes = a.getInt(R.styleable.GestureLockViewGroup_tryTimes, 5);
		a.recycle();
		setWillNotDraw(false);
	}

	/** 设置模式（设置/修改手势密码）不计错误次数 */
	public void setSetting(boolean setting) {
		mSetting = setting;
	}

	/** 设定要比较的答案（复制一份，reset 不会影响它） */
	public void setAnswer(List<Integer> answer) {
		mAnswer = answer == null ? null : new ArrayList<Integer>(answer);
	}

	/** 清除答案，下一次绘制视为第一次绘制 */
	public void setAnswer() {
		mAnswer = null;
	}

	/** 本次划过的圆点编号 */
	public List<Integer> getChoose() {
		// Returns the live list. reset assigns a new list, so a reference taken earlier still
		// holds the old stroke.
		return mChoose;
	}

	/** 清除本次绘制 */
	public void reset() {
		mChoose = new ArrayList<Integer>();
		mFingerUp = false;
		invalidate();
	}

	public void setOnGestureLockViewListener(OnGestureLockViewListener listener) {
		mListener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = MeasureSpec.getSize(widthMeasureSpec);
		int h = MeasureSpec.getSize(heightMeasureSpec);
		// When the height is unspecified, the width sets the size; otherwise the smaller side
		// does, so the view is always square. For example, 1080 by 1500 becomes 1080 by 1080.
		int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? w : Math.min(w, h);
		setMeasuredDimension(size, size);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// With a 900 px side and mCount 3, each cell is 300 px and the radius is 90 px.
		mCellSize = (float) Math.min(w, h) / mCount;
		mRadius = mCellSize * 0.3f;
	}

	private float centerX(int id) {
		// Column comes from (id-1)%mCount and row from (id-1)/mCount. For id 5 with mCount 3 and
		// 300 px cells, both centres are (1+0.5)*300 = 450.
		return ((id - 1) % mCount + 0.5f) * mCellSize;
	}

	private float centerY(int id) {
		return ((id - 1) / mCount + 0.5f) * mCellSize;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			reset();
			// 按下的点同样按移动处理
		case MotionEvent.ACTION_MOVE:
			// The integer division finds the cell, then the point must also be within mRadius of
			// that cell's centre. At x=320, y=50 with 300 px cells this is id 2 with centre
			// (450,150), about 184 px away, so it is not selected. The contains check adds each
			// circle at most once.
			int col = (int) (x / mCellSize), row = (int) (y / mCellSize);
			if (col >= 0 && col < mCount && row >= 0 && row < mCount) {
				int id = row * mCount + col + 1;
				if (!mChoose.contains(id) && Math.hypot(x - centerX(id), y - centerY(id)) <= mRadius) {
					mChoose.add(id);
					if (mListener != null)
						mListener.onBlockSelected(id);
				}
			}
			// Kept for the trailing line that onDraw draws to the finger.
			mLastX = x;
			mLastY = y;
			break;
		case MotionEvent.ACTION_UP:
			mFingerUp = true;
			// A stroke that touched no circle reports nothing.
			if (!mChoose.isEmpty()) {
				// List.equals compares both length and order, so [1,2,3] and [3,2,1] give 2.
				int matched = mAnswer == null || mAnswer.isEmpty() ? 0 : (mAnswer.equals(mChoose) ? 1 : 2);
				// The decrement runs before the listener null check, so a mismatch is counted even
				// with no listener. Once the count reaches 0, every later mismatch fires the
				// boundary callback again. This callback comes before onGestureEvent.
				if (matched == 2 && !mSetting && --mTryTimes <= 0 && mListener != null)
					mListener.onUnmatchedExceedBoundary();
				if (mListener != null)
					mListener.onGestureEvent(matched);
			}
			break;
		}
		invalidate();
		// Returning true keeps the MOVE and UP events of the stroke coming to this view.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// After the finger lifts, every chosen circle and line is drawn in the finger-up colour.
		int activeColor = mFingerUp ? mFingerUpColor : mFingerOnColor;
		mPaint.setStrokeWidth(mRadius * 0.1f);
		for (int id = 1; id <= mCount * mCount; id++) {
			boolean chosen = mChoose.contains(id);
			mPaint.setStyle(Paint.Style.STROKE);
			mPaint.setColor(chosen ? activeColor : mNoFingerOuterColor);
			canvas.drawCircle(centerX(id), centerY(id), mRadius, mPaint);
			mPaint.setStyle(Paint.Style.FILL);
			mPaint.setColor(chosen ? activeColor : mNoFingerInnerColor);
			canvas.drawCircle(centerX(id), centerY(id), mRadius / 3, mPaint);
		}
		// 已选圆点之间的连线，绘制中再连到手指位置
		mPaint.setColor(activeColor);
		for (int i = 1; i < mChoose.size(); i++)
			canvas.drawLine(centerX(mChoose.get(i - 1)), centerY(mChoose.get(i - 1)),
					centerX(mChoose.get(i)), centerY(mChoose.get(i)), mPaint);
		if (!mFingerUp && !mChoose.isEmpty()) {
			int last = mChoose.get(mChoose.size() - 1);
			canvas.drawLine(centerX(last), centerY(last), mLastX, mLastY, mPaint);
		}
	}

	public interface OnGestureLockViewListener {
		/** 手指划过一个新的圆点 */
		void onBlockSelected(int cId);

		/** 手指抬起：0 第一次绘制（尚无答案），1 与答案一致，2 不一致 */
		void onGestureEvent(int matched);

		/** 不一致的次数超过 tryTimes */
		void onUnmatchedExceedBoundary();
	}
}
