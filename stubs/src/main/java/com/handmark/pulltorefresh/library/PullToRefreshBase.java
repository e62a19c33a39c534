/* Small replacement for the Android-PullToRefresh library (com.handmark.pulltorefresh), which no
 * registry reachable here serves. Written from this app's callers, with only the members they use. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical container: header text, the refreshable view, footer text. Pulling down at the top
 * of the view shows the header, pulling up at its bottom shows the footer; released far enough,
 * the listener is called while that text stays shown, until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode { PULL_FROM_START, PULL_FROM_END, BOTH }

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	private static final String RELEASE_LABEL = "松开刷新";
	private static final String REFRESHING_LABEL = "正在加载...";

	private final T mRefreshableView;
	private final TextView mHeader;
	private final TextView mFooter;
	private final int mTouchSlop;
	private final int mMaxHeight;
	private Mode mMode = Mode.PULL_FROM_START;
	private OnRefreshListener<T> mListener;
	private boolean mScrollingWhileRefreshing;
	private boolean mRefreshing;
	/** The end being pulled now, null when no pull is under way. */
	private Mode mPulling;
	/** The end of the last refresh; kept after onRefreshComplete so a listener can still ask it. */
	private Mode mCurrentEnd;
	private float mDownY;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mMaxHeight = (int) (60 * getResources().getDisplayMetrics().density);
		mHeader = createLabel(context, "下拉刷新");
		mFooter = createLabel(context, "上拉加载更多");
		mRefreshableView = createRefreshableView(context, attrs);
		addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
	}

	private TextView createLabel(Context context, String text) {
		TextView label = new TextView(context);
		label.setGravity(Gravity.CENTER);
		label.setText(text);
		label.setTag(text);// the pull label, shown again after the release / refreshing texts
		label.setVisibility(View.GONE);
		return label;
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	protected abstract boolean isReadyForPullStart();

	protected abstract boolean isReadyForPullEnd();

	public T getRefreshableView() {
		return mRefreshableView;
	}

	public void setMode(Mode mode) {
		mMode = mode;
	}

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		mListener = listener;
	}

	public void setScrollingWhileRefreshingEnabled(boolean enabled) {
		mScrollingWhileRefreshing = enabled;
	}

	/** Sets the text shown while pulling, at both ends. */
	public void setPullLabel(CharSequence label) {
		for (TextView v : new TextView[] { mHeader, mFooter }) {
			v.setTag(label);
			if (!mRefreshing) {
				v.setText(label);
			}
		}
	}

	public boolean isHeaderShown() {
		return mCurrentEnd == Mode.PULL_FROM_START;
	}

	public boolean isFooterShown() {
		return mCurrentEnd == Mode.PULL_FROM_END;
	}

	public void onRefreshComplete() {
		mRefreshing = false;
		hide(mHeader);
		hide(mFooter);
	}

	private void hide(TextView label) {
		label.setVisibility(View.GONE);
		label.setText((CharSequence) label.getTag());
	}

	private void startPull(float dy) {
		if (mRefreshing) {
			return;
		}
		if (dy > mTouchSlop && mMode != Mode.PULL_FROM_END && isReadyForPullStart()) {
			mPulling = Mode.PULL_FROM_START;
		} else if (dy < -mTouchSlop && mMode != Mode.PULL_FROM_START && isReadyForPullEnd()) {
			mPulling = Mode.PULL_FROM_END;
		}
	}

	private TextView indicator() {
		return mPulling == Mode.PULL_FROM_START ? mHeader : mFooter;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			mDownY = ev.getY();
			mPulling = null;
		} else if (action == MotionEvent.ACTION_MOVE && mPulling == null) {
			startPull(ev.getY() - mDownY);
		}
		return mPulling != null || (mRefreshing && !mScrollingWhileRefreshing);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getY();
			mPulling = null;
			return true;
		case MotionEvent.ACTION_MOVE:
			if (mPulling == null) {
				startPull(ev.getY() - mDownY);
			}
			if (mPulling != null) {
				TextView label = indicator();
				int height = (int) Math.min(Math.abs(ev.getY() - mDownY) / 2, mMaxHeight);
				label.getLayoutParams().height = height;
				label.setText(height >= mMaxHeight ? RELEASE_LABEL : (CharSequence) label.getTag());
				label.setVisibility(View.VISIBLE);
				label.requestLayout();
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (mPulling != null) {
				TextView label = indicator();
				if (ev.getActionMasked() == MotionEvent.ACTION_UP && label.getLayoutParams().height >= mMaxHeight) {
					mRefreshing = true;
					mCurrentEnd = mPulling;
					label.setText(REFRESHING_LABEL);
					if (mListener != null) {
						mListener.onRefresh(this);
					}
				} else {
					hide(label);
				}
				mPulling = null;
			}
			return true;
		}
		return false;
	}
}
