/*
 * Checks the home screen after launch: balance figures, the banner carousel with its dots and
 * timed rotation, banner and product-type clicks, rotation stopping once the page is destroyed,
 * and the activity button opening a web page with a token in its URL.
 */
package com.norvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvidor.ui.MyWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * 首页：资产概况、产品类型、广告轮播；活动页
 */
public class HomePageTest extends AppTestCase {

	@Test
	public void homeShowsBalanceTypesAndRotatingBanners() throws Exception {
		investor(1234.5);
		Activity main = MainActivityTest.launch();
		// waitText polls because the figures arrive from a background request after launch.
		waitText(main, R.id.all_asset, "1,234.50");
		assertEquals("1,234.50", text(main, R.id.month_income));
		assertEquals("0.00", text(main, R.id.all_income));
		ViewPager pager = (ViewPager) main.findViewById(R.id.banner_viewpager);
		LinearLayout dots = (LinearLayout) main.findViewById(R.id.point);
		waitUntil(() -> pager.getAdapter() != null && dots.getChildCount() == 3);
		// The disabled dot marks the current page, so dot 0 is disabled at the start.
		assertFalse(dots.getChildAt(0).isEnabled());
		// 每张广告图从服务端取回（取不到才用默认图）
		waitUntil(() -> ((ImageView) pager.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
		// Three 5-second idles move the clock 15 seconds; the pager is then expected on item 2,
		// with only that dot disabled.
		for (int i = 1; i <= 3; i++) {
			ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		}
		assertEquals(2, pager.getCurrentItem());
		assertFalse(dots.getChildAt(2).isEnabled());
		assertTrue(dots.getChildAt(0).isEnabled());
		// 点广告打开它的链接
		pager.getChildAt(pager.getChildCount() - 1).performClick();
		Activity page = follow(main, MyWebView.class);
		assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().startsWith(server.getBaseUrl() + "/banner/"));
		// 点产品类型进入按类型筛选的列表
		RecyclerView types = (RecyclerView) main.findViewById(R.id.item_type_recyclerview);
		assertEquals("车易贷，车辆质押借贷产品", ((TextView) types.getChildAt(0).findViewById(R.id.item_text)).getText().toString());
		types.getChildAt(0).performClick();
		View list = main.findViewById(R.id.item_recyclerview);
		// The filtered list must both include a vehicle-loan product and drop the other type.
		waitUntil(() -> texts(list).contains("车易贷C1602期") && !texts(list).contains("安享盈"));
	}

	/** 首页关掉后广告不再轮播 */
	@Test
	public void bannersStopWhenHomeIsClosed() throws Exception {
		// Builds MainActivity directly rather than through MainActivityTest.launch, so the
		// controller can later pause, stop and destroy it.
		ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
		ViewPager pager = (ViewPager) home.get().findViewById(R.id.banner_viewpager);
		waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
		home.pause().stop().destroy();
		// Ten seconds of looper time after destroy would move the pager if rotation were still
		// running; staying on item 0 shows that it stopped.
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void activityButtonOpensPageWithSignToken() throws Exception {
		newUser(null);
		Activity main = MainActivityTest.launch();
		View button = main.findViewById(R.id.openActivityBtn);
		assertEquals(View.GONE, button.getVisibility());
		// performClick runs the listener even though the button is GONE, so this exercises the
		// handler rather than the visibility.
		button.performClick();
		Intent web = started(main, MyWebView.class);
		String url = web.getStringExtra("url");
		assertTrue(url, url.matches("https://activity\\.example/activity/01\\?_token=[0-9a-f]{32}"));
		Activity page = Robolectric.buildActivity(MyWebView.class, web).setup().get();
		assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
	}
}
