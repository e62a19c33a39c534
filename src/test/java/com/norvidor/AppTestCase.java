package com.norvidor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvidor.fragment.model.UserInfo;
import com.norvidor.service.UserCommService;
import com.norvidor.service.UserService;
import com.norvidor.util.PreferencesManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import genesis.norvidor.android.sdk.model.User;
import genesis.norvidor.android.sdk.response.android.AndroidUserLoginResponse;

import java.util.concurrent.Callable;

import stubs.server.LendingServer;

/**
 * 测试基类：应用由清单启动（GaltaDexApplication），同一进程里起一份服务端替身并把应用指向它。
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	protected static LendingServer server;
	private static int mobiles = 0;

	@Before
	public void startServer() throws Exception {
		if (server == null) {
			server = LendingServer.start(0);
		}
		server.applySettings();
	}

	/** 主线程空转直到条件成立：后台任务在真实线程上跑，结果回到主线程 */
	protected static void waitUntil(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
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
				started[0] = shadowOf(activity).getNextStartedActivity();
				return started[0] != null;
			}
		});
		return started[0];
	}

	/** 每次一个新的手机号 */
	protected static String newMobile() {
		return "139" + String.format("%08d", (System.nanoTime() / 1000 + mobiles++) % 100000000);
	}

	/** 经服务端注册一个用户（短信验证码从替身的日志里取） */
	protected static String register(String mobile, String password) throws Exception {
		UserCommService.sendPhoneValidCode(mobile, "reg");
		UserService.register(mobile, password, "", "", server.getCode("reg:" + mobile));
		return mobile;
	}

	/** 注册并登录，像 AuthManager 那样把用户存进应用 */
	protected static UserInfo login(String mobile, String password) throws Exception {
		UserInfo user = GaltaDexApplication.instance.getUser();
		AndroidUserLoginResponse res = (AndroidUserLoginResponse) UserService.login(0, mobile, password).getResponseObj();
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
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (view instanceof TextView) {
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
}
