package com.norvidor.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvidor.AppTestCase;
import com.norvidor.MainActivityTest;
import com.norvidor.R;
import com.norvidor.service.UserIDCardService;

import org.robolectric.Robolectric;

import java.util.Random;

/**
 * 帐户相关页面测试的公共步骤：点击后跟随打开的页面、输入、实名认证
 */
public abstract class AccountTestCase extends AppTestCase {

	/** 等到 from 打开 cls 页面，返回它的 Intent */
	protected static Intent started(Activity from, Class<?> cls) throws Exception {
		Intent intent = waitStarted(from);
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** 点击 from 里的 clickId，打开它启动的 cls 页面 */
	protected static <T extends Activity> T open(Activity from, int clickId, Class<T> cls) throws Exception {
		click(from, clickId);
		return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
	}

	/** 从启动页点标题栏的用户图标进入用户中心 */
	protected static UserCenterActivity userCenter() throws Exception {
		return open(MainActivityTest.launch(), R.id.head_userimg, UserCenterActivity.class);
	}

	protected static void click(Activity a, int id) {
		a.findViewById(id).performClick();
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

	/** 服务端发送验证码后的提示 */
	protected static String sent(String mobile) {
		return "验证码已发送至" + mobile.substring(0, 3) + "****" + mobile.substring(7);
	}

	/** 合法的身份证号码（出生日期随机，不与别的测试重复） */
	protected static String idNumber() {
		Random r = new Random();
		String s = String.format("110101%04d%02d%02d%03d", 1950 + r.nextInt(50), 1 + r.nextInt(12), 1 + r.nextInt(28), r.nextInt(1000));
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (s.charAt(i) - '0') * ((1 << (17 - i)) % 11);
		}
		return s + "10X98765432".charAt(sum % 11);
	}

	/** 注册、登录并通过实名认证，返回手机号 */
	protected static String certifiedUser(String name, String idCard) throws Exception {
		String mobile = register(newMobile(), "abc123");
		login(mobile, "abc123");
		assertEquals("实名认证成功", UserIDCardService.validRealIdCard(name, idCard).getMessage());
		return mobile;
	}
}
