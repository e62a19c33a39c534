package com.norvidor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvidor.AppTestCase;
import com.norvidor.R;
import com.norvidor.util.AutoURLSpan;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * 关于我们：版本检查、版本信息与下载、平台介绍、官网、微信公众号、客服热线、欢迎页
 */
public class AboutActivityTest extends AppTestCase {

	private static Activity openAbout() throws Exception {
		Activity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
		center.findViewById(R.id.about_manager).performClick();
		return Robolectric.buildActivity(AboutActivity.class, waitStarted(center)).setup().get();
	}

	private static void waitText(final Activity activity, final int id, final String text) throws Exception {
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return text.equals(((TextView) activity.findViewById(id)).getText().toString());
			}
		});
	}

	@Test
	public void versionCheckDownloadsTheNewVersion() throws Exception {
		final Activity about = openAbout();
		assertEquals("诺维多", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
		// 服务端的版本 2 比本应用(versionCode 1)新
		waitText(about, R.id.version_des, "已有新版本：1.1");

		about.findViewById(R.id.app_version_check_btn).performClick();
		Intent intent = waitStarted(about);
		assertEquals(VersionInfoActivity.class.getName(), intent.getComponent().getClassName());
		final Activity info = Robolectric.buildActivity(VersionInfoActivity.class, intent).setup().get();
		assertEquals("已有新版本：1.1", ((TextView) info.findViewById(R.id.new_version_no)).getText().toString());
		String notes = shadowOf((WebView) info.findViewById(R.id.version_des)).getLastLoadDataWithBaseURL().data;
		assertTrue(notes, notes.contains("新增新手体验标"));

		info.findViewById(R.id.update_version_btn).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.update_progress) != null);
		Intent install = waitStarted(info);
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(262144, new File(install.getData().getPath()).length());
		assertTrue(!ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void sameVersionGivesATip() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo("com.norvidor").versionCode = 2;
		Activity about = openAbout();
		waitText(about, R.id.version_des, "已是最新版本");
		about.findViewById(R.id.app_version_check_btn).performClick();
		waitToast("已是最新版本");
		assertEquals(null, shadowOf(about).getNextStartedActivity());
	}

	@Test
	public void pagesAndDialogs() throws Exception {
		Activity about = openAbout();
		about.findViewById(R.id.app_des_btn).performClick();
		Activity des = Robolectric.buildActivity(AboutDesActivity.class, waitStarted(about)).setup().get();
		assertEquals("file:///android_asset/html/index.htm",
				shadowOf((WebView) des.findViewById(R.id.webView)).getLastLoadedUrl());

		about.findViewById(R.id.website_manager).performClick();
		Activity site = Robolectric.buildActivity(MyWebView.class, waitStarted(about)).setup().get();
		assertEquals("示例官网", ((TextView) site.findViewById(R.id.head_title)).getText().toString());
		assertEquals("http://www.site.example", shadowOf((WebView) site.findViewById(R.id.webView)).getLastLoadedUrl());

		// 客服热线：点号码拨打
		about.findViewById(R.id.linktel_manager).performClick();
		AlertDialog tel = ShadowAlertDialog.getLatestAlertDialog();
		TextView linkTel = (TextView) tel.findViewById(R.id.linktel);
		assertEquals("400-000-0000", linkTel.getText().toString());
		((Spanned) linkTel.getText()).getSpans(0, 1, AutoURLSpan.class)[0].onClick(linkTel);
		Intent call = shadowOf(about).getNextStartedActivity();
		assertEquals("tel:4000000000", call.getDataString());
		tel.findViewById(R.id.callnullbtn).performClick();
		assertTrue(!tel.isShowing());

		// 微信公众号：复制账号，没有微信时提示
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		about.findViewById(R.id.wx_manager).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.sure_btn).performClick();
		waitToast("未安装微信应用！");
		ClipboardManager clip = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("demo_account", clip.getText().toString());
	}

	@Test
	public void guideEndsBackOnAbout() throws Exception {
		Activity about = openAbout();
		about.findViewById(R.id.welcome).performClick();
		Activity guide = Robolectric.buildActivity(GuideActivity.class, waitStarted(about)).setup().get();
		android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) guide.findViewById(R.id.guideViewPager);
		View start = guide.findViewById(R.id.startAppBtn);
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(View.GONE, start.getVisibility());
		pager.setCurrentItem(3);
		assertEquals(View.VISIBLE, start.getVisibility());
		start.performClick();
		assertTrue(guide.isFinishing());
	}
}
