/*
 * Changes the login password and then the trade password through the same UpdatePwdActivity,
 * opened from two buttons of the password manager. In each round step 0 verifies the SMS code and
 * step 1 takes the new password, shown as a plain input for login and a grid for trading. The
 * results are checked through the services rather than the UI: logins with the old and new
 * passwords, and an investment call whose message tells a wrong trade password from a right one.
 */
package com.norvidor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvidor.AppTestCase;
import com.norvidor.R;
import com.norvidor.gridpasswordview.GridPasswordView;
import com.norvidor.service.UserBankService;
import com.norvidor.service.UserService;

import org.junit.Test;

import java.math.BigDecimal;

/**
 * A6 密码管理 -> 修改登录密码（输入框）与交易密码（密码格子）：先验证短信验证码，再输入新密码
 */
public class UpdatePwdActivityTest extends AppTestCase {

	/** 用交易密码投资：密码通过后因余额不足被拒 */
	static String invest(String payPwd) {
		// The message is returned so the caller can tell which check rejected the call.
		return UserBankService.financialInvest(101, new BigDecimal(100), payPwd).getMessage();
	}

	@Test
	public void changeLoginAndTradePassword() throws Exception {
		String mobile = newUser("李四");
		UserCenterActivity center = userCenter();
		// The masked name shows the user center has finished loading before the password manager
		// is opened.
		waitText(center, R.id.user_username, "李*");
		PasswordManagerActivity manager = open(center, R.id.pwd_manager, PasswordManagerActivity.class);

		UpdatePwdActivity update = open(manager, R.id.updpwd_login_btn, UpdatePwdActivity.class);
		click(update, R.id.update_pwd_btn_step_0, "请输入验证码！");
		click(update, R.id.send_valid_btn, sent(mobile));
		// Login password codes are keyed "UpdPwdTel:" and trade password codes "UpdPayPwdTel:", so
		// the key names the flow that sent them.
		String code = server.getCode("UpdPwdTel:" + mobile);
		type(update, R.id.phone_valid_code, code + "1");
		click(update, R.id.update_pwd_btn_step_0, "验证码错误");
		type(update, R.id.phone_valid_code, code);
		click(update, R.id.update_pwd_btn_step_0);
		// The new-password input appears only after the code passes, so the test waits for it.
		waitShown(update, R.id.pwd_login_input);
		type(update, R.id.pwd_login_input, "abc");
		// Three characters fall below the 6-character minimum.
		click(update, R.id.update_pwd_btn_step_1, "新的登录密码至少6位！");
		type(update, R.id.pwd_login_input, "newpwd1");
		click(update, R.id.update_pwd_btn_step_1, "密码修改成功！");
		assertTrue(update.isFinishing());
		// Checking through UserService proves the change reached the server, not just the screen.
		assertFalse(UserService.login(0, mobile, "abc123").isResult());
		assertTrue(UserService.login(0, mobile, "newpwd1").isResult());

		update = open(manager, R.id.updpwd_jiaoyi_btn, UpdatePwdActivity.class);
		click(update, R.id.send_valid_btn, sent(mobile));
		type(update, R.id.phone_valid_code, server.getCode("UpdPayPwdTel:" + mobile));
		click(update, R.id.update_pwd_btn_step_0);
		waitShown(update, R.id.pwd_jiaoyi_input);
		((GridPasswordView) update.findViewById(R.id.pwd_jiaoyi_input)).setPassword("12345");
		click(update, R.id.update_pwd_btn_step_1, "请输入新的交易密码！");
		((GridPasswordView) update.findViewById(R.id.pwd_jiaoyi_input)).setPassword("123456");
		click(update, R.id.update_pwd_btn_step_1, "密码修改成功！");
		// A wrong password is rejected at the password check; the right one gets past it to the
		// balance check.
		assertEquals("交易密码错误", invest("654321"));
		assertEquals("账户余额不足，请及时充值！", invest("123456"));
	}
}
