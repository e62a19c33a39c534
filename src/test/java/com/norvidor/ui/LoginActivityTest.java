/*
 * Logs in from the user center and logs out again. The login test goes through the empty-account,
 * empty-password and wrong-password toasts before a good login lands on the user center. A freshly
 * built login screen then shows the last account. The logout test returns to MainActivity, and
 * once the server has dropped the session, a new user center shows the logged-out panel and sends
 * password management to login.
 */
package com.norvidor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norvidor.AppTestCase;
import com.norvidor.GaltaDexApplication;
import com.norvidor.MainActivity;
import com.norvidor.R;
import com.norvidor.service.UserService;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A3 登录（经 AuthManager，记住帐号），A4 在用户中心退出
 */
public class LoginActivityTest extends AppTestCase {

	@Test
	public void loginFromUserCenter() throws Exception {
		String mobile = register(newMobile(), "abc123");
		LoginActivity login = open(userCenter(), R.id.to_login, LoginActivity.class);
		// Clearing the field first rules out a remembered account filling it.
		type(login, R.id.account, "");
		click(login, R.id.loginBtn, "请输入帐号!");
		type(login, R.id.account, mobile);
		type(login, R.id.password, "");
		click(login, R.id.loginBtn, "请输入密码!");
		type(login, R.id.password, "abc124");
		click(login, R.id.loginBtn, "用户名或密码错误");

		type(login, R.id.password, "abc123");
		UserCenterActivity center = open(login, R.id.loginBtn, UserCenterActivity.class);
		waitToast("登录成功！");
		assertEquals(View.VISIBLE, center.findViewById(R.id.logout_btn).getVisibility());
		// A user without real-name certification shows this label in place of a masked name.
		waitText(center, R.id.user_username, "未实名认证");

		// 下次打开登录页显示上次的帐号
		assertEquals(mobile, text(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.account));
	}

	@Test
	public void logoutFromUserCenter() throws Exception {
		newUser(null);
		UserCenterActivity center = userCenter();
		click(center, R.id.logout_btn);
		started(center, MainActivity.class);
		assertTrue(center.isFinishing());
		assertFalse(GaltaDexApplication.instance.isLogin());
		// 服务端也已退出，保存的密码已清除，SDK 不能再静默登录（会话未登录时的重新登录见 ProtocolTest）
		waitUntil(() -> "登录已失效".equals(UserService.getRemoteUserInfo().getMessage()));

		// The user center is built fresh so that it reads the logged-out state.
		center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
		assertEquals(View.VISIBLE, center.findViewById(R.id.login_n).getVisibility());
		click(center, R.id.pwd_manager);
		started(center, LoginActivity.class);
	}
}
