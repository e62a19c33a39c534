package com.norvidor.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.norvidor.R;
import com.norvidor.service.UserService;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/**
 * A5 登录后的用户中心（姓名、认证图标、头像）与个人信息（掩码显示）
 */
public class UserCenterActivityTest extends AccountTestCase {

	@Test
	public void userCenterAndPersonalInfo() throws Exception {
		String id = idNumber();
		String mobile = certifiedUser("张三丰", id);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", png);
		assertEquals("头像上传成功", UserService.userHeadImageUpload("head.png", png.toByteArray()).getMessage());

		final UserCenterActivity center = userCenter();
		waitText(center, R.id.user_username, "张**");
		assertEquals(R.drawable.user_auth_idcard, resId(center, R.id.user_auth_idcard));
		assertEquals(R.drawable.user_auth_tel, resId(center, R.id.user_auth_tel));
		assertEquals(R.drawable.user_auth_email_nomal, resId(center, R.id.user_auth_email));
		// 头像从服务端下载后显示（不再是默认头像）
		waitUntil(() -> resId(center, R.id.user_headimg) != R.drawable.default_round_head);

		UserInfoManagerActivity info = open(center, R.id.info_manager, UserInfoManagerActivity.class);
		waitText(info, R.id.user_phone, mobile.substring(0, 3) + "****" + mobile.substring(7));
		assertEquals(mobile, text(info, R.id.user_account));
		assertEquals("张**", text(info, R.id.user_realname));
		assertEquals(id.substring(0, 4) + "**********" + id.substring(14), text(info, R.id.user_idcard));
	}

	private static int resId(UserCenterActivity a, int id) {
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}
}
