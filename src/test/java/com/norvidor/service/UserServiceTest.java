package com.norvidor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norvidor.util.DataResponse;

import org.junit.Test;

import genesis.norvidor.android.sdk.DefaultGaltadexClient;
import genesis.norvidor.android.sdk.model.User;
import genesis.norvidor.android.sdk.response.android.AndroidCodeVerificationResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserGetByIdResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserRegisterResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserSignTokenGenResponse;

/**
 * 用户服务、短信验证码与实名认证经服务类对服务端替身
 */
public class UserServiceTest extends ServiceTestCase {

	private static User me() {
		DataResponse res = UserService.getRemoteUserInfo();
		ok(res);
		return ((AndroidUserGetByIdResponse) res.getResponseObj()).getData();
	}

	private static void refused(DataResponse res, String message) {
		assertFalse(res.isResult());
		assertEquals(2, res.getCode());
		assertEquals(message, res.getMessage());
	}

	/** 注册（错误验证码被拒，兑换码给体验金）→ 登录（错误密码被拒）→ 按 id 取用户；补填兑换码、传头像、取签名令牌 */
	@Test
	public void registerLoginAndReadUser() throws Exception {
		String mobile = newMobile();
		ok(UserCommService.sendPhoneValidCode(mobile, UserCommService.VC_RRG));
		String code = server.getCode("reg:" + mobile);
		refused(UserService.register(mobile, PWD, "", "", code + "1"), "验证码错误");
		DataResponse reg = UserService.register(mobile, PWD, "", "TYJ5000", code);
		ok(reg);
		User u = ((AndroidUserRegisterResponse) reg.getResponseObj()).getData();
		assertEquals(mobile, u.getTel());
		assertEquals(5000, u.getVirtualMoney().intValue());
		refused(UserCommService.sendPhoneValidCode(mobile, UserCommService.VC_RRG), "该手机号码已注册");
		refused(UserService.login(0, mobile, "wrong1"), "用户名或密码错误");

		assertEquals(u.getId().intValue(), login(mobile, PWD).getId());
		User d = me();
		assertEquals(u.getId(), d.getId());
		assertEquals(mobile, d.getUserName());
		assertEquals(0, d.getCertificationState().intValue());
		refused(UserService.register2("NOSUCH", ""), "推荐码不存在");
		ok(UserService.register2("", "TYJ2000"));
		ok(UserService.userHeadImageUpload("me.jpg", new byte[] { 1, 2, 3 }));
		d = me();
		assertEquals(7000, d.getVirtualMoney().intValue());
		assertTrue(d.getIcon().startsWith(server.getBaseUrl()));
		DataResponse token = UserService.userSignTokenGen();
		ok(token);
		assertNotNull(((AndroidUserSignTokenGenResponse) token.getResponseObj()).getToken());
	}

	/** 登录后改登录密码（先过短信验证码）；未登录时找回登录密码：验证码给出用户 id，再重置 */
	@Test
	public void changeAndResetPasswordWithSmsCode() throws Exception {
		String mobile = register(newMobile(), PWD);
		login(mobile, PWD);
		refused(UserService.updatePwdCode("newpwd1"), "请先完成手机验证码验证");
		ok(UserCommService.sendPhoneValidCode(mobile, UserCommService.VC_UPDATETEL));
		refused(UserService.pwdValidCode(mobile, "x", UserCommService.VC_UPDATETEL), "验证码错误");
		ok(UserService.pwdValidCode(mobile, server.getCode("UpdPwdTel:" + mobile), UserCommService.VC_UPDATETEL));
		ok(UserService.updatePwdCode("newpwd1"));
		ok(UserService.login(0, mobile, "newpwd1"));

		DefaultGaltadexClient.clean(); // 新会话，未登录
		refused(UserCommService.sendPhoneValidCode("13000000000", UserCommService.VC_LOGINTEL), "该手机号码未注册");
		ok(UserCommService.sendPhoneValidCode(mobile, UserCommService.VC_LOGINTEL));
		DataResponse v = UserService.pwdValidCode(mobile, server.getCode("LoginTel:" + mobile), UserCommService.VC_LOGINTEL);
		ok(v);
		AndroidCodeVerificationResponse data = (AndroidCodeVerificationResponse) v.getResponseObj();
		assertEquals(0, data.getCertificationState().intValue());
		ok(UserService.updatePwdCode(data.getUserId(), "newpwd2"));
		refused(UserService.login(0, mobile, "newpwd1"), "用户名或密码错误");
		ok(UserService.login(0, mobile, "newpwd2"));
	}

	/** 实名认证；证件号已被他人认证时答 1（改传证件照）；之后的身份核对相符通过，不符被拒 */
	@Test
	public void realNameCheckAndIdCardVerify() throws Exception {
		String mobile = certifiedUser();
		User d = me();
		assertEquals(1, d.getCertificationState().intValue());
		assertEquals(idCard(mobile), d.getCardIdentity());
		ok(UserIDCardService.validCardVerifyReturnUserId("EmailChange", "张三", idCard(mobile)));
		refused(UserIDCardService.validCardVerifyReturnUserId("EmailChange", "李四", idCard(mobile)), "姓名或身份证号码与认证信息不符");
		ok(UserCommService.sendEmailValidCode("a" + mobile + "@example.com"));
		ok(UserService.updateEmail("a" + mobile + "@example.com", server.getCode("email:a" + mobile + "@example.com")));
		assertEquals("a" + mobile + "@example.com", me().getMail());

		String other = register(newMobile(), PWD);
		login(other, PWD);
		refused(UserIDCardService.validRealIdCard("张三", "123"), "姓名或身份证号码有误");
		DataResponse taken = UserIDCardService.validRealIdCard("张三", idCard(mobile));
		assertFalse(taken.isResult());
		assertEquals(1, taken.getCode());
		ok(UserIDCardService.validRealIdCardUpload("front.jpg", new byte[] { 1, 2, 3 }));
		d = me();
		assertEquals(2, d.getCertificationState().intValue());
		assertNull(d.getCardIdentity());
	}
}
