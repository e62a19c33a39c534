/*
 * Tests the in-app web page activity by launching it the way the app does, through
 * UiUtil.openWebview, and then driving its header button, its web history, the JavaScript
 * interfaces it registers and its file chooser. The open helper builds a throwaway launching
 * activity and replays the intent that openWebview started, so every test starts MyWebView with
 * exactly the extras openWebview puts on it. The js helper finds an interface by name, invokes a
 * method on it by reflection on a separate thread, and rethrows whatever that call threw, so the
 * assertions run only after the call has finished. The sharing test reads the sentRequests list
 * kept on GaltaDexApplication.api, which outlives a single test.
 */
package com.norvidor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.norvidor.AppTestCase;
import com.norvidor.GaltaDexApplication;
import com.norvidor.R;
import com.norvidor.util.UiUtil;
import com.tencent.mm.sdk.openapi.SendMessageToWX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 网页窗口：标题与返回/关闭按钮、网页历史后退、JS 接口(history、appcf)与分享到微信、网页选图
 */
public class MyWebViewTest extends AppTestCase {

	/** 像应用那样经 UiUtil.openWebview 打开网页 */
	private static MyWebView open(boolean rclose, boolean show, String url, String title) {
		// A plain Activity exists only to have something to call openWebview from; the intent it
		// starts carries the url, title and flags into MyWebView.
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		UiUtil.openWebview(rclose, show, from, url, title);
		// Reusing the captured intent means MyWebView reads the same extras openWebview wrote, so
		// a change to those extras is caught here.
		return Robolectric.buildActivity(MyWebView.class, shadowOf(from).getNextStartedActivity()).setup().get();
	}

	/** JS 接口的方法在网页的 JS 线程上调用 */
	private static Object js(MyWebView page, String name, String method, Object... args) throws Exception {
		// A one-element array lets the lambda hand back either the method's return value or the
		// exception it caught.
		final Object[] result = new Object[1];
		// The call runs off the main thread so interface code that checks threads or posts back to
		// the UI thread behaves as it would when called from a page.
		Thread t = new Thread(() -> {
			try {
				Object obj = shadowOf(page.webView).getJavascriptInterface(name);
				// Every public method with a matching name is invoked with the same arguments; if
				// none matches, result stays null and js returns null.
				for (Method m : obj.getClass().getMethods()) {
					if (m.getName().equals(method)) {
						m.setAccessible(true);
						result[0] = m.invoke(obj, args);
					}
				}
			} catch (Exception e) {
				// A failure inside the method arrives wrapped as InvocationTargetException, and
				// that wrapper is what the test sees.
				result[0] = e;
			}
		});
		t.start();
		// join makes the call synchronous, so effects such as isFinishing are visible to the next
		// assertion.
		t.join();
		if (result[0] instanceof Exception) {
			throw (Exception) result[0];
		}
		return result[0];
	}

	@Test
	public void backStepsThroughHistoryThenCloses() throws Exception {
		MyWebView page = open(true, true, server.getBaseUrl() + "/banner/1", "新手注册送体验金");
		assertEquals(View.VISIBLE, page.findViewById(R.id.main_head_layout).getVisibility());
		assertEquals("新手注册送体验金", text(page, R.id.head_title));
		ImageView back = (ImageView) page.findViewById(R.id.head_back);
		assertEquals(R.drawable.back_btn, shownRes(page, R.id.head_back));
		WebView web = (WebView) page.findViewById(R.id.webView);
		assertEquals(server.getBaseUrl() + "/banner/1", shadowOf(web).getLastLoadedUrl());
		// Three entries leave two steps of history: the button and the back key each go back one
		// step, and the third press, with no history left, finishes the activity.
		shadowOf(web).pushEntryToHistory("a");
		shadowOf(web).pushEntryToHistory("b");
		shadowOf(web).pushEntryToHistory("c");
		back.performClick();
		assertFalse(page.isFinishing());
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(page.isFinishing());
		back.performClick();
		assertTrue(page.isFinishing());

		// 不带标题、隐藏标题栏、关闭按钮：直接关闭
		MyWebView pay = open(false, false, server.getBaseUrl() + "/rongbao/pay?orderNo=1", null);
		assertEquals(View.GONE, pay.findViewById(R.id.main_head_layout).getVisibility());
		// With a null title the header shows this default text until the page reports its own
		// title.
		assertEquals("诺维多", text(pay, R.id.head_title));
		WebView payWeb = (WebView) pay.findViewById(R.id.webView);
		// A title reported through the chrome client replaces the header text even while the
		// header is hidden.
		shadowOf(payWeb).getWebChromeClient().onReceivedTitle(payWeb, "融宝支付");
		assertEquals("融宝支付", text(pay, R.id.head_title));
		ImageView close = (ImageView) pay.findViewById(R.id.head_back);
		assertEquals(R.drawable.closebtn, shownRes(pay, R.id.head_back));
		// The close icon ignores history: two entries are present, yet one click finishes the
		// page.
		shadowOf(payWeb).pushEntryToHistory("a");
		shadowOf(payWeb).pushEntryToHistory("b");
		close.performClick();
		assertTrue(pay.isFinishing());
	}

	@Test
	public void javascriptBridge() throws Exception {
		MyWebView page = open(true, true, "about:blank", null);
		// getInfo returns a fixed identifier string to the page.
		assertEquals("norvidor", js(page, "appcf", "getInfo"));
		js(page, "appcf", "closeWin");
		assertTrue(page.isFinishing());
		page = open(true, true, "about:blank", null);
		// The page has only about:blank and no pushed history, so history.back closes it.
		js(page, "history", "back");
		assertTrue(page.isFinishing());
		// rongBaoPaySuccess finishes with result code 1, which an opener that started the page for
		// a result can read.
		page = open(true, false, "about:blank", null);
		js(page, "appcf", "rongBaoPaySuccess");
		assertTrue(page.isFinishing());
		assertEquals(1, shadowOf(page).getResultCode());

		// 网页分享：弹出分享框，两个格子分别发给微信好友和朋友圈
		List<SendMessageToWX.Req> sent = GaltaDexApplication.api.sentRequests;
		// The list is static and shared, so it is cleared first to make sent.get(i) refer to this
		// loop's requests only.
		sent.clear();
		// Two rounds, one per grid cell: i = 0 clicks the first cell and expects the session
		// scene, i = 1 clicks the second and expects the timeline scene.
		for (int i = 0; i < 2; i++) {
			page = open(true, true, "about:blank", null);
			js(page, "appcf", "appShare", "标题", "说明", server.getBaseUrl() + "/img/banner/2.png", "http://share.example/p");
			// appShare returns before the popup is shown, so the test polls for it.
			waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
			PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			assertTrue(popup.isShowing());
			GridView grid = (GridView) popup.getContentView().findViewById(R.id.share_gridView);
			assertEquals(2, grid.getAdapter().getCount());
			// The click must dismiss the popup, which happens before the request is recorded.
			grid.performItemClick(null, i, i);
			assertFalse(popup.isShowing());
			int count = i + 1;
			// count is a final copy of i + 1 for the lambda; the wait ends once this round's
			// request has been recorded.
			waitUntil(() -> sent.size() == count);
			SendMessageToWX.Req req = sent.get(i);
			assertEquals(i == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline, req.scene);
			assertEquals("标题", req.message.title);
			assertEquals("说明", req.message.description);
			assertEquals("http://share.example/p", req.message.mediaObject.webpageUrl);
			// A non-empty thumbData shows an image was attached to the message.
			assertTrue(req.message.thumbData.length > 0);
		}
	}

	@Test
	public void fileInputGetsPickedImage() {
		MyWebView page = open(true, true, "about:blank", null);
		WebView web = (WebView) page.findViewById(R.id.webView);
		List<Uri[]> answers = new ArrayList<>();
		// Two rounds answer into the same list: the first with a picked photo, the second with a
		// cancel.
		for (int i = 0; i < 2; i++) {
			// Android 5+ 的 WebView 在网页的 <input type=file> 上这样调用
			assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null));
			ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
			assertEquals(2, chooser.requestCode);
			assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
			assertEquals("image/*", ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
			Uri photo = Uri.parse("content://media/external/images/media/7");
			// Round 0 returns RESULT_OK with the photo URI as data; round 1 returns
			// RESULT_CANCELED with no data intent.
			shadowOf(page).receiveResult(chooser.intent, i == 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
					i == 0 ? new Intent().setData(photo) : null);
		}
		// Each chooser gets exactly one answer: a one-element array for the pick, and an empty
		// array rather than null for the cancel.
		assertEquals(2, answers.size());
		assertEquals(1, answers.get(0).length);
		assertEquals("content://media/external/images/media/7", answers.get(0)[0].toString());
		assertEquals(0, answers.get(1).length);
	}
}
