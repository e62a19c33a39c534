/*
 * Opens the About screen from the user center and checks each entry. The version check compares
 * the stub's version with the installed versionCode. With the default code, the newer version is
 * shown, downloaded and handed to the installer through a content URI whose bytes match what the
 * stub serves. With versionCode raised to 2, only a tip appears and nothing starts. The remaining
 * tests follow the intro page, the website, the hotline dialog, the account-copy dialog and the
 * guide pager.
 */
package com.norvidor.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvidor.AppTestCase;
import com.norvidor.R;
import com.norvidor.util.AutoURLSpan;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;

/**
 * 关于我们：版本检查、版本信息与下载、平台介绍、官网、微信公众号、客服热线、欢迎页
 */
public class AboutActivityTest extends AppTestCase {

	/** 从启动页经用户中心打开"关于我们" */
	private static AboutActivity openAbout() throws Exception {
		return open(userCenter(), R.id.about_manager, AboutActivity.class);
	}

	@Test
	public void versionCheckDownloadsTheNewVersion() throws Exception {
		AboutActivity about = openAbout();
		// app_version shows the app's name here, not a version number.
		assertEquals("诺维多", text(about, R.id.app_version));
		// 服务端的版本 2 比本应用(versionCode 1)新
		waitText(about, R.id.version_des, "已有新版本：1.1");

		VersionInfoActivity info = open(about, R.id.app_version_check_btn, VersionInfoActivity.class);
		assertEquals("已有新版本：1.1", text(info, R.id.new_version_no));
		// The release notes are loaded as data with a base URL rather than by URL, so they are
		// read from the shadow's last loadDataWithBaseURL.
		String notes = shadowOf((WebView) info.findViewById(R.id.version_des)).getLastLoadDataWithBaseURL().data;
		assertTrue(notes, notes.contains("新增新手体验标"));

		info.findViewById(R.id.update_version_btn).performClick();
		// The test only checks that the progress dialog exists, then waits for the install
		// activity to be started.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.update_progress) != null);
		Intent install = waitStarted(info);
		assertEquals("application/vnd.android.package-archive", install.getType());
		// 安装包以本应用 FileProvider 的 content:// 交给安装界面，并授予读权限
		assertEquals("content", install.getData().getScheme());
		assertEquals("com.norvidor.fileprovider", install.getData().getAuthority());
		// Without the read grant the installer could not open a content URI owned by this app.
		assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		byte[] served;
		// Fetches the same apk straight from the stub so it can be compared byte for byte with
		// what the provider returns.
		try (InputStream in = new URL(server.getBaseUrl() + "/download/norvidor-1.1.apk").openStream()) {
			served = in.readAllBytes();
		}
		try (InputStream in = info.getContentResolver().openInputStream(install.getData())) {
			assertArrayEquals(served, in.readAllBytes());
		}
		// By the time the installer is started, the progress dialog must be closed.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void sameVersionGivesATip() throws Exception {
		// Raising the installed versionCode to 2 makes it equal to the server's version. The check
		// therefore reports up to date and starts no activity.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo("com.norvidor").versionCode = 2;
		AboutActivity about = openAbout();
		waitText(about, R.id.version_des, "已是最新版本");
		click(about, R.id.app_version_check_btn, "已是最新版本");
		assertEquals(null, shadowOf(about).getNextStartedActivity());
	}

	@Test
	public void pagesAndDialogs() throws Exception {
		AboutActivity about = openAbout();
		AboutDesActivity des = open(about, R.id.app_des_btn, AboutDesActivity.class);
		assertEquals("file:///android_asset/html/index.htm",
				shadowOf((WebView) des.findViewById(R.id.webView)).getLastLoadedUrl());

		MyWebView site = open(about, R.id.website_manager, MyWebView.class);
		assertEquals("示例官网", text(site, R.id.head_title));
		// MyWebView receives both its title and its address through the About row's click.
		assertEquals("http://www.site.example", shadowOf((WebView) site.findViewById(R.id.webView)).getLastLoadedUrl());

		// 客服热线：点号码拨打
		about.findViewById(R.id.linktel_manager).performClick();
		AlertDialog tel = ShadowAlertDialog.getLatestAlertDialog();
		TextView linkTel = (TextView) tel.findViewById(R.id.linktel);
		assertEquals("400-000-0000", linkTel.getText().toString());
		((Spanned) linkTel.getText()).getSpans(0, 1, AutoURLSpan.class)[0].onClick(linkTel);
		// The first AutoURLSpan covers the number, and its onClick starts a dial intent without
		// the dashes: 400-000-0000 becomes tel:4000000000.
		Intent call = shadowOf(about).getNextStartedActivity();
		assertEquals("tel:4000000000", call.getDataString());
		tel.findViewById(R.id.callnullbtn).performClick();
		assertFalse(tel.isShowing());

		// 微信公众号：复制账号，没有微信时提示
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// With checkActivities(true), Robolectric refuses to start an activity that nothing
		// resolves. The missing app is therefore detected and its toast appears, while the account
		// is still expected on the clipboard.
		about.findViewById(R.id.wx_manager).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.sure_btn).performClick();
		waitToast("未安装微信应用！");
		ClipboardManager clip = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("demo_account", clip.getText().toString());
	}

	@Test
	public void guideEndsBackOnAbout() throws Exception {
		GuideActivity guide = open(openAbout(), R.id.welcome, GuideActivity.class);
		ViewPager pager = (ViewPager) guide.findViewById(R.id.guideViewPager);
		View start = guide.findViewById(R.id.startAppBtn);
		// There are four guide pages, and the start button only shows on the last one, index 3.
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(View.GONE, start.getVisibility());
		pager.setCurrentItem(3);
		assertEquals(View.VISIBLE, start.getVisibility());
		start.performClick();
		// Finishing the guide is what returns the user to About; no other screen is started.
		assertTrue(guide.isFinishing());
	}
}
