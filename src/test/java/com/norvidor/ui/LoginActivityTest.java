package com.norvidor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norvidor.GaltaDexApplication;
import com.norvidor.MainActivity;
import com.norvidor.R;
import com.norvidor.service.UserService;

import org.junit.Test;
import org.robolectric.Robolectric;

import genesis.norvidor.android.sdk.DefaultGaltadexClient;

/**
 * A3 登录（经 AuthManager，记住帐号，会话失效后静默重新登录），A4 在用户中心退出
 */
public class LoginActivityTest extends AccountTestCase {

	@Test
	public void loginFromUserCenter() throws Exception {
		String mobile = register(newMobile(), "abc123");
		LoginActivity login = open(userCenter(), R.id.to_login, LoginActivity.class);
		type(login, R.id.account, "");
		click(login, R.id.loginBtn);
		waitToast("请输入帐号!");
		type(login, R.id.account, mobile);
		type(login, R.id.password, "");
		click(login, R.id.loginBtn);
		waitToast("请输入密码!");
		type(login, R.id.password, "abc124");
		click(login, R.id.loginBtn);
		waitToast("用户名或密码错误");

		type(login, R.id.password, "abc123");
		UserCenterActivity center = open(login, R.id.loginBtn, UserCenterActivity.class);
		waitToast("登录成功！");
		assertEquals(View.VISIBLE, center.findViewById(R.id.logout_btn).getVisibility());
		waitText(center, R.id.user_username, "未实名认证");

		// 下次打开登录页显示上次的帐号
		assertEquals(mobile, text(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.account));

		// 会话失效（not-login）时 SDK 用保存的用户重新登录
		DefaultGaltadexClient.clean();
		assertTrue(UserService.getRemoteUserInfo().isResult());
	}

	@Test
	public void logoutFromUserCenter() throws Exception {
		login(register(newMobile(), "abc123"), "abc123");
		UserCenterActivity center = userCenter();
		click(center, R.id.logout_btn);
		started(center, MainActivity.class);
		assertTrue(center.isFinishing());
		assertFalse(GaltaDexApplication.instance.isLogin());
		// 服务端也已退出，保存的密码已清除，不能再静默登录
		waitUntil(() -> !UserService.getRemoteUserInfo().isResult());

		center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
		assertEquals(View.VISIBLE, center.findViewById(R.id.login_n).getVisibility());
		click(center, R.id.pwd_manager);
		started(center, LoginActivity.class);
	}
}
