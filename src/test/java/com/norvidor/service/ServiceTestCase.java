package com.norvidor.service;

import static org.junit.Assert.assertTrue;

import com.norvidor.AppTestCase;
import com.norvidor.util.DataResponse;

/**
 * 服务类测试的基类：经服务类注册、登录、实名认证并设好交易密码的用户。
 */
public abstract class ServiceTestCase extends AppTestCase {

	protected static final String PWD = "abc123";
	protected static final String PAY_PWD = "654321";

	/** 由手机号得出的身份证号码（校验位按国标计算） */
	protected static String idCard(String mobile) {
		String s = "110101" + mobile;
		int[] w = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (s.charAt(i) - '0') * w[i];
		}
		return s + "10X98765432".charAt(sum % 11);
	}

	protected static void ok(DataResponse res) {
		assertTrue(res.getCode() + " " + res.getMessage(), res.isResult());
	}

	/** 新用户：注册、登录、实名认证、经短信验证码设交易密码 */
	protected static String certifiedUser() throws Exception {
		String mobile = register(newMobile(), PWD);
		login(mobile, PWD);
		ok(UserIDCardService.validRealIdCard("张三", idCard(mobile)));
		ok(UserCommService.sendPhoneValidCode(mobile, UserCommService.VC_UPDPAYPWDTEL));
		ok(UserService.pwdValidCode(mobile, server.getCode("UpdPayPwdTel:" + mobile), UserCommService.VC_UPDPAYPWDTEL));
		ok(UserService.updatePayPwdCode(PAY_PWD));
		return mobile;
	}
}
