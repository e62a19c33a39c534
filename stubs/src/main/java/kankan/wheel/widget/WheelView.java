/* Small replacement for the wheel picker of the kankan android-wheel library, which no registry
 * reachable here serves. Written from AddBankCardActivity, its only caller: it draws the adapter's
 * texts, a vertical drag or fling turns it, and it settles on one item in the middle. */
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class WheelView extends View {
	private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Scroller scroller;
	private final GestureDetector gestures;
	private final int itemHeight;
	private ArrayWheelAdapter<?> adapter;
	private int visibleItems = 5;
	private int currentItem = 0;
	/** How far, in pixels, the items are moved up from the current item's place in the middle. */
	private int offset = 0;
	private int lastScrollY;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
		paint.setTextAlign(Paint.Align.CENTER);
		itemHeight = (int) (paint.getTextSize() * 2.2f);
		scroller = new Scroller(context);
		gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				scroller.forceFinished(true);
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				scrollItems((int) distanceY);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				lastScrollY = 0;
				scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
				invalidate();
				return true;
			}
		});
	}

	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		this.adapter = adapter;
		if (currentItem >= getItemsCount()) {
			setCurrentItem(getItemsCount() - 1);
		}
		requestLayout();
		invalidate();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		listeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		scroller.forceFinished(true);
		offset = 0;
		changeTo(Math.max(0, Math.min(index, getItemsCount() - 1)));
		invalidate();
	}

	private int getItemsCount() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	private void changeTo(int index) {
		if (index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(listeners)) {
			listener.onChanged(this, old, index);
		}
	}

	/** Moves the items up by dy pixels (down when negative), passing to the next items on the way. */
	private void scrollItems(int dy) {
		offset += dy;
		int last = getItemsCount() - 1;
		while (offset >= itemHeight / 2 && currentItem < last) {
			offset -= itemHeight;
			changeTo(currentItem + 1);
		}
		while (offset <= -itemHeight / 2 && currentItem > 0) {
			offset += itemHeight;
			changeTo(currentItem - 1);
		}
		// at the first and the last item the wheel goes no further than half an item
		offset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offset));
		invalidate();
	}

	/** Brings the current item back to the middle. */
	private void settle() {
		if (offset != 0) {
			lastScrollY = 0;
			scroller.startScroll(0, 0, 0, -offset, 200);
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		gestures.onTouchEvent(event);
		int action = event.getActionMasked();
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
			settle();
		}
		return true;
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			int y = scroller.getCurrY();
			scrollItems(y - lastScrollY);
			lastScrollY = y;
			if (scroller.isFinished()) {
				settle();
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float width = 0;
		for (int i = 0; i < getItemsCount(); i++) {
			width = Math.max(width, paint.measureText(adapter.getItemText(i).toString()));
		}
		setMeasuredDimension(resolveSize((int) width + itemHeight, widthMeasureSpec),
				resolveSize(itemHeight * visibleItems, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float centerY = getHeight() / 2f;
		Paint.FontMetrics fm = paint.getFontMetrics();
		int from = Math.max(0, currentItem - visibleItems / 2 - 1);
		int to = Math.min(getItemsCount() - 1, currentItem + visibleItems / 2 + 1);
		for (int i = from; i <= to; i++) {
			float y = centerY + (i - currentItem) * itemHeight - offset;
			paint.setColor(i == currentItem ? 0xFF333333 : 0xFF999999);
			canvas.drawText(adapter.getItemText(i).toString(), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
		}
		// two lines mark the chosen item
		paint.setColor(0xFFCCCCCC);
		canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
		canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
	}
}
