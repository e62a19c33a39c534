/*
 * Logs in a new user with a three-character name and checks the icons and masking rules shown by
 * the user center and the personal info page.
 */
package com.norvidor.ui;

import static org.junit.Assert.assertEquals;

import com.norvidor.AppTestCase;
import com.norvidor.R;

import org.junit.Test;

/**
 * A5 登录后的用户中心（姓名、认证图标）与个人信息（掩码显示）；头像见 ValidJobsTest.uploadAvatar
 */
public class UserCenterActivityTest extends AppTestCase {

	@Test
	public void userCenterAndPersonalInfo() throws Exception {
		String mobile = newUser("张三丰"), id = idCard(mobile);
		UserCenterActivity center = userCenter();
		// Only the first character of the name stays visible: three characters become one plus two
		// asterisks.
		waitText(center, R.id.user_username, "张**");
		assertEquals(R.drawable.user_auth_idcard, shownRes(center, R.id.user_auth_idcard));
		assertEquals(R.drawable.user_auth_tel, shownRes(center, R.id.user_auth_tel));
		// ID and phone icons are lit; the email icon uses its nomal drawable for a user who has
		// bound no email.
		assertEquals(R.drawable.user_auth_email_nomal, shownRes(center, R.id.user_auth_email));

		UserInfoManagerActivity info = open(center, R.id.info_manager, UserInfoManagerActivity.class);
		// The phone keeps its first 3 and last 4 digits, e.g. 13812345678 shows as 138****5678.
		waitText(info, R.id.user_phone, mobile.substring(0, 3) + "****" + mobile.substring(7));
		assertEquals(mobile, text(info, R.id.user_account));
		assertEquals("张**", text(info, R.id.user_realname));
		// Of the 18-character ID number, the first 4 and the last 4 stay visible and 10 are
		// hidden.
		assertEquals(id.substring(0, 4) + "**********" + id.substring(14), text(info, R.id.user_idcard));
	}
}
