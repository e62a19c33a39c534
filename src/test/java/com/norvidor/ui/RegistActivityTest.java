/*
 * Walks registration end to end through real activities against the test server: from the login
 * page to the register page with its SMS code and terms link, then the continue page with an
 * exchange code, then the identity check leading to bank card binding, and finally the alternative
 * path that finishes back at the login page. The shared helpers open each next screen from a
 * button, type into fields and click with the message expected after the click.
 */
package com.norvidor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvidor.AppTestCase;
import com.norvidor.R;
import com.norvidor.service.UserService;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A2 注册：登录页 -> 注册（短信验证码、条款）-> 继续注册（兑换码）-> 实名认证 -> 绑银行卡 / 回到登录
 */
public class RegistActivityTest extends AppTestCase {

	@Test
	public void registerThenContinueOrFinish() throws Exception {
		LoginActivity login = open(userCenter(), R.id.to_login, LoginActivity.class);
		RegistActivity reg = open(login, R.id.btn_login_regist, RegistActivity.class);
		// With an empty form the phone number check fires first, before any request.
		click(reg, R.id.reg_btn, "请输入手机号！");

		String mobile = newMobile();
		type(reg, R.id.account, mobile);
		// After sending, the button turns into a countdown label beginning with "获取中(".
		click(reg, R.id.send_valid_btn, sent(mobile));
		assertTrue(text(reg, R.id.send_valid_btn).startsWith("获取中("));

		// 条款链接打开协议对话框
		TextView info = (TextView) reg.findViewById(R.id.agree_info);
		// The agreement text carries clickable spans; the first one opens a dialog whose WebView
		// loads the protocol page from the app's assets.
		ClickableSpan[] links = ((Spanned) info.getText()).getSpans(0, info.length(), ClickableSpan.class);
		links[0].onClick(info);
		WebView web = (WebView) ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.agreementWebView);
		assertEquals("file:///android_asset/html/protocol_1.html", shadowOf(web).getLastLoadedUrl());

		type(reg, R.id.password, "abc123");
		// The code sent is read back from the test server under the key "reg:" plus the mobile.
		String code = server.getCode("reg:" + mobile);
		// Appending a digit gives a code that cannot match, so the server's wrong-code message
		// must reach the screen.
		type(reg, R.id.valid_code, code + "1");
		click(reg, R.id.reg_btn, "验证码错误");
		type(reg, R.id.valid_code, code);
		ContinueRegActivity next = open(reg, R.id.reg_btn, ContinueRegActivity.class);

		// 填了兑换码就提交，然后去实名认证，认证后去绑银行卡（仍在注册流程里）
		type(next, R.id.exchange_code, "TYJ5000");
		ValidIdCardActivity valid = open(next, R.id.continue_reg_btn, ValidIdCardActivity.class);
		// A second register2 with the same exchange code is refused, which proves the continue
		// page really submitted it.
		assertEquals("该兑换码已使用", UserService.register2("", "TYJ5000").getMessage());
		type(valid, R.id.realname, "张三");
		type(valid, R.id.idcard, idCard(mobile));
		click(valid, R.id.valid_btn, "实名认证成功！");
		// The bank card page is started with the extra param set to "reg".
		assertEquals("reg", started(valid, AddBankCardActivity.class).getStringExtra("param"));

		// The same continue page is reused: with the exchange code emptied, finishing goes
		// straight to the login page and shows the completion toast.
		type(next, R.id.exchange_code, "");
		click(next, R.id.finish_reg_btn);
		started(next, LoginActivity.class);
		waitToast("注册完成！");
	}
}
