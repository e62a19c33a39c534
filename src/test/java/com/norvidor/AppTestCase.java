/*
 * Base for Robolectric tests that drive the real app against an in-process LendingServer. Before
 * each test the shared server is started once and its settings are applied; after each test the
 * serial AsyncTask queue is drained. Helpers create users through the app's service classes
 * (register, login, real-name check, pay password, recharge), then drive screens by clicking,
 * typing and polling with waitUntil, which idles the main looper so background results are
 * delivered.
 */
package com.norvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.norvidor.fragment.model.UserInfo;
import com.norvidor.service.UserBankService;
import com.norvidor.service.UserCommService;
import com.norvidor.service.UserIDCardService;
import com.norvidor.service.UserService;
import com.norvidor.ui.UserCenterActivity;
import com.norvidor.util.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import genesis.norvidor.android.sdk.model.User;
import genesis.norvidor.android.sdk.response.android.AndroidUserLoginResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserRechangeRongbaoCreateOrderResponse;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubs.server.LendingServer;

/**
 * 测试基类：应用由清单启动（GaltaDexApplication），同一进程里起一份服务端替身并把应用指向它。
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	/**
	 * Shared by all tests in the JVM and created lazily on the first startServer call, so it is
	 * reused rather than restarted between tests.
	 */
	protected static LendingServer server;
	private static int mobiles = 0;

	@Before
	public void startServer() throws Exception {
		if (server == null) {
			server = LendingServer.start(0);
		}
		server.applySettings();
	}

	/** 等排在前面的后台任务做完(AsyncTask 依次执行)，免得上一个测试的请求(如退出登录)落到下一个测试的会话上 */
	@After
	public void finishBackgroundTasks() throws Exception {
		boolean[] done = { false };
		AsyncTask.execute(() -> done[0] = true);
		waitUntil(() -> done[0]);
	}

	/** 主线程空转直到条件成立：后台任务在真实线程上跑，结果回到主线程 */
	protected static void waitUntil(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			// Idling runs everything posted to the main thread, so results handed back by
			// background tasks are applied before the condition is checked.
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				// fail throws an AssertionError, which ends the loop once the 20-second deadline
				// has passed; a condition that throws also aborts the wait.
				fail("等待超时");
			}
			Thread.sleep(20);
		}
	}

	/** 等到出现这条提示 */
	protected static void waitToast(final String text) throws Exception {
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// Calling equals on the expected text keeps the result false rather than throwing
				// while the latest toast text is null.
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	/** 等到 activity 启动下一个页面，返回它的 Intent */
	protected static Intent waitStarted(final Activity activity) throws Exception {
		final Intent[] started = new Intent[1];
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// getNextStartedActivity removes the intent it returns, so each started intent is
				// handed out only once.
				started[0] = shadowOf(activity).getNextStartedActivity();
				return started[0] != null;
			}
		});
		return started[0];
	}

	/** 每次一个新的手机号 */
	protected static String newMobile() {
		// Microseconds from nanoTime plus the counter, reduced mod 100000000 and zero-padded to 8
		// digits, give an 11-digit number after 139; for example 12345678901234 microseconds with
		// counter 0 gives 13978901234.
		return "139" + String.format("%08d", (System.nanoTime() / 1000 + mobiles++) % 100000000);
	}

	/** 经服务端注册一个用户（短信验证码从替身的日志里取） */
	protected static String register(String mobile, String password) throws Exception {
		// The code must be sent first: the server records it under reg:<mobile>, and getCode reads
		// it back for the register call.
		UserCommService.sendPhoneValidCode(mobile, "reg");
		UserService.register(mobile, password, "", "", server.getCode("reg:" + mobile));
		return mobile;
	}

	/** 登录，像 AuthManager 那样把用户存进应用 */
	protected static UserInfo login(String mobile, String password) throws Exception {
		UserInfo user = GaltaDexApplication.instance.getUser();
		AndroidUserLoginResponse res = (AndroidUserLoginResponse) UserService.login(0, mobile, password).getResponseObj();
		// If login fails and data is null, the first field copy below throws a
		// NullPointerException and ends the test.
		User u = res.getData();
		user.setUsername(u.getUserName());
		user.setPassword(u.getPassword());
		user.setId(u.getId());
		user.setMobile(u.getTel());
		user.setAuth(true);
		PreferencesManager.getInstance().setUser(user);
		return user;
	}

	/** 视图树里所有可见文字 */
	protected static String texts(View view) {
		StringBuilder sb = new StringBuilder();
		// A view that is INVISIBLE or GONE contributes nothing, and neither do any of its
		// children, since this check comes before the recursion.
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (view instanceof TextView) {
			// Buttons and edit fields are TextViews too, so their labels and contents are
			// included; each text ends with a newline.
			sb.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				sb.append(texts(group.getChildAt(i)));
			}
		}
		return sb.toString();
	}

	/** 页面上所有可见文字 */
	protected static String texts(Activity a) {
		return texts(a.getWindow().getDecorView());
	}

	/** 由手机号得出的身份证号码（校验位按国标计算），每个用户不同 */
	protected static String idCard(String mobile) {
		// Prefixing the 6-digit region code to an 11-digit mobile gives the 17 body digits; a
		// shorter mobile makes charAt throw.
		String s = "110101" + mobile;
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			// The weight (2^(17-i)) mod 11 yields the standard sequence 7, 9, 10, 5, 8, 4, 2, 1,
			// 6, 3, 7, 9, 10, 5, 8, 4, 2; for i = 0, 131072 mod 11 = 7.
			sum += (s.charAt(i) - '0') * ((1 << (17 - i)) % 11);
		}
		// The remainder indexes the check character table, so remainder 0 gives 1, 1 gives 0 and 2
		// gives X.
		return s + "10X98765432".charAt(sum % 11);
	}

	/** 注册并登录一个新用户（密码 abc123）；name 不为空时先以它和 idCard(手机号) 通过实名认证。返回手机号 */
	protected static String newUser(String name) throws Exception {
		String mobile = register(newMobile(), "abc123");
		// Certification runs against the newly registered mobile before login, and the server
		// message must match exactly.
		if (name != null) {
			assertEquals("实名认证成功", UserIDCardService.validRealIdCard(name, idCard(mobile)).getMessage());
		}
		login(mobile, "abc123");
		return mobile;
	}

	/** 以"张三"实名认证、经短信验证码设好交易密码 123456 的新用户，余额 money 元。返回手机号 */
	protected static String investor(double money) throws Exception {
		String mobile = newUser("张三");
		// Order matters: send the pay-password SMS, read the code back under
		// UpdPayPwdTel:<mobile>, validate it, and only then set the pay password, whose call takes
		// no code.
		UserCommService.sendPhoneValidCode(mobile, UserCommService.VC_UPDPAYPWDTEL);
		String code = server.getCode("UpdPayPwdTel:" + mobile);
		assertTrue(UserService.pwdValidCode(mobile, code, UserCommService.VC_UPDPAYPWDTEL).isResult());
		assertTrue(UserService.updatePayPwdCode("123456").isResult());
		if (money > 0) {
			paid(money);
		}
		// 像用户中心那样从服务端取回用户信息（认证状态）；后台任务依次执行，也就等先前排着的取回做完
		boolean[] done = { false };
		UserService.updateUserInfo(RuntimeEnvironment.getApplication(), false, user -> done[0] = true);
		waitUntil(() -> done[0]);
		return mobile;
	}

	/** 充值 money 元并到账：融宝下单，再由支付方的回调入账 */
	protected static void paid(double money) {
		// The order number travels only in the payment URL, so it is parsed out of the orderNo
		// query parameter and passed to notifyPaid, which must report success.
		String payUrl = ((AndroidUserRechangeRongbaoCreateOrderResponse) UserBankService.rongbaoPay(money).getResponseObj()).getPayUrl();
		assertTrue(server.notifyPaid(Uri.parse(payUrl).getQueryParameter("orderNo")));
	}

	/** 服务端发送验证码后的提示 */
	protected static String sent(String mobile) {
		// Masks digits 4 to 7 of an 11-digit mobile: 13912345678 becomes 验证码已发送至139****5678.
		return "验证码已发送至" + mobile.substring(0, 3) + "****" + mobile.substring(7);
	}

	/** 从启动页点标题栏的用户图标进入用户中心 */
	protected static UserCenterActivity userCenter() throws Exception {
		return open(MainActivityTest.launch(), R.id.head_userimg, UserCenterActivity.class);
	}

	/** 等到 from 打开 cls 页面，返回它的 Intent */
	protected static Intent started(Activity from, Class<?> cls) throws Exception {
		Intent intent = waitStarted(from);
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** 等到 from 打开 cls 页面，把它建起来 */
	protected static <T extends Activity> T follow(Activity from, Class<T> cls) throws Exception {
		// The started intent is passed to the new activity so its extras arrive; setup then takes
		// it through create, start and resume.
		return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
	}

	/** 点击 from 里的 clickId，打开它启动的 cls 页面 */
	protected static <T extends Activity> T open(Activity from, int clickId, Class<T> cls) throws Exception {
		// The click must come first, because follow waits for the intent that the click starts.
		click(from, clickId);
		return follow(from, cls);
	}

	protected static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	/** 点击，等到它给出这条提示 */
	protected static void click(Activity a, int id, String toast) throws Exception {
		// Clearing old toasts first keeps an earlier identical message from satisfying the wait at
		// once.
		ShadowToast.reset();
		click(a, id);
		waitToast(toast);
	}

	protected static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	protected static void waitText(Activity a, int id, String text) throws Exception {
		waitUntil(() -> text.equals(text(a, id)));
	}

	protected static void waitShown(Activity a, int id) throws Exception {
		waitUntil(() -> a.findViewById(id).getVisibility() == View.VISIBLE);
	}

	/** 图片框显示的图片资源 */
	protected static int shownRes(Activity a, int id) {
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** 在列表上下拉（down）或滑到底再上拉，松手触发刷新 */
	protected static void pull(PullToRefreshRecyclerView view, boolean down) throws Exception {
		final RecyclerView rv = view.getRefreshableView();
		if (!down) {
			// For a pull up, the list is first scrolled to its last item and the wait lasts until
			// it cannot scroll further down, so the gesture starts at the end.
			rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
			waitUntil(() -> !rv.canScrollVertically(1));
		}
		long t = SystemClock.uptimeMillis();
		// Starts at mid-height and moves 400 px down or up; for an 800 px tall view, a pull down
		// goes through y = 400, 440 and 800.
		float y = view.getHeight() / 2f, dy = down ? 400 : -400;
		// All four events share one timestamp; a small first move precedes the full move, and the
		// release happens at the final position.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y + dy / 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y + dy, 0));
		// Advancing the main looper clock by 300 ms lets delayed work posted after the release
		// run.
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
	}
}
