/*
 * Shows the GUIDES images as swipeable pages and reveals a button on the last page that finishes
 * this activity, returning to the one that opened it. The page adapter builds a new ImageView per
 * page and removes it when the pager drops the page.
 */
package com.norvidor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvidor.R;

/**
 * 引导页：左右滑动的几张引导图，最后一页显示"开始"按钮，点击后回到打开它的页面。
 */
public class GuideActivity extends Activity {

	private static final int[] GUIDES = { R.drawable.guide1, R.drawable.guide2,
			R.drawable.guide3, R.drawable.guide4 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);
		// Hidden at first and shown only once the last page is selected.
		final View startBtn = findViewById(R.id.startAppBtn);
		startBtn.setVisibility(View.GONE);
		startBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		ViewPager pager = (ViewPager) findViewById(R.id.guideViewPager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return GUIDES.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// The object returned by instantiateItem is the view itself, so an identity check
				// is enough.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView image = new ImageView(GuideActivity.this);
				image.setScaleType(ImageView.ScaleType.FIT_XY);
				image.setImageResource(GUIDES[position]);
				container.addView(image);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// With four images, only position 3 shows the button, and swiping back hides it
				// again.
				startBtn.setVisibility(position == GUIDES.length - 1 ? View.VISIBLE : View.GONE);
			}
		});
	}
}
