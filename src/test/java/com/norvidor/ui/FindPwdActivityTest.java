/*
 * Covers both password-reset paths. The login password is reset from the login screen's forgot
 * link with a code the stub issued under a LoginTel: key, after which only the new password logs
 * in. The trade password is reset after an identity check that must finish with result code 4. The
 * test feeds that result back to the password manager, follows the started FindPwdActivity and
 * uses a code issued under a PayPwdTel: key. It then proves the new password with an investment
 * that fails only on balance.
 */
package com.norvidor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norvidor.AppTestCase;
import com.norvidor.R;
import com.norvidor.gridpasswordview.GridPasswordView;
import com.norvidor.service.UserService;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A7 重置密码：登录页"忘记密码"重置登录密码；密码管理经身份验证（结果码 4）重置交易密码
 */
public class FindPwdActivityTest extends AppTestCase {

	@Test
	public void resetLoginPasswordFromLoginScreen() throws Exception {
		String mobile = register(newMobile(), "abc123");
		LoginActivity login = open(userCenter(), R.id.to_login, LoginActivity.class);
		FindPwdActivity find = open(login, R.id.btn_loginpwd_find, FindPwdActivity.class);
		click(find, R.id.find_pwd_btn_step_1, "请输入手机号码！");
		type(find, R.id.phone_num, mobile);
		click(find, R.id.send_valid_btn, sent(mobile));
		String code = server.getCode("LoginTel:" + mobile);
		// Appending a digit turns the issued code into a wrong one, which triggers the server's
		// rejection message.
		type(find, R.id.phone_valid_code, code + "1");
		click(find, R.id.find_pwd_btn_step_1, "验证码错误");
		type(find, R.id.phone_valid_code, code);
		click(find, R.id.find_pwd_btn_step_1);
		waitShown(find, R.id.find_pwd_lay_step_2);
		// Three characters fails the six-character minimum, while newpwd2 with seven characters
		// passes.
		type(find, R.id.pwd_login_input, "abc");
		click(find, R.id.find_pwd_btn_step_2, "新的登录密码至少6位！");
		type(find, R.id.pwd_login_input, "newpwd2");
		click(find, R.id.find_pwd_btn_step_2, "密码修改成功！");
		assertTrue(find.isFinishing());
		// Against the server, the old password must now fail and the new one must succeed.
		assertFalse(UserService.login(0, mobile, "abc123").isResult());
		assertTrue(UserService.login(0, mobile, "newpwd2").isResult());
	}

	@Test
	public void resetTradePasswordThroughIdCheck() throws Exception {
		String mobile = newUser("王五"), id = idCard(mobile);
		UserCenterActivity center = userCenter();
		waitText(center, R.id.user_username, "王*");
		PasswordManagerActivity manager = open(center, R.id.pwd_manager, PasswordManagerActivity.class);
		click(manager, R.id.findpwd_jiaoyi_btn);
		// The identity check is started for a result. The test therefore builds it from the
		// captured intent and later hands its result back by hand with receiveResult.
		Intent check = started(manager, IDCardCheckActivity.class);
		IDCardCheckActivity idCheck = Robolectric.buildActivity(IDCardCheckActivity.class, check).setup().get();
		type(idCheck, R.id.realname, "王六");
		type(idCheck, R.id.idcard, id);
		click(idCheck, R.id.valid_btn, "姓名或身份证号码与认证信息不符");
		type(idCheck, R.id.realname, "王五");
		click(idCheck, R.id.valid_btn);
		waitUntil(() -> idCheck.isFinishing());
		// Result code 4 marks a passed identity check, and receiving that code makes the manager
		// start FindPwdActivity.
		assertEquals(4, shadowOf(idCheck).getResultCode());
		shadowOf(manager).receiveResult(check, 4, null);
		FindPwdActivity find = follow(manager, FindPwdActivity.class);

		click(find, R.id.send_valid_btn, sent(mobile));
		type(find, R.id.phone_valid_code, server.getCode("PayPwdTel:" + mobile));
		click(find, R.id.find_pwd_btn_step_1);
		waitShown(find, R.id.find_pwd_lay_step_2);
		((GridPasswordView) find.findViewById(R.id.pwd_jiaoyi_input)).setPassword("654321");
		click(find, R.id.find_pwd_btn_step_2, "密码修改成功！");
		// invest returns the toast of an investment attempt. A balance message rather than a
		// password error shows that 654321 was accepted.
		assertEquals("账户余额不足，请及时充值！", UpdatePwdActivityTest.invest("654321"));
	}
}
