/*
 * Runs the verification tasks reachable from the user center: real-name check by ID number, the
 * fallback of uploading ID photos, changing the phone, binding an email and uploading an avatar.
 * The image tests register JPEG files in the media store with addImage and choose them through the
 * multi-image selector with pick, which hands the selector's result back to the activity that
 * asked for it. loaded waits until the user center has fetched the user before any of its buttons
 * is used. The static counter added gives each inserted image a larger DATE_ADDED than the one
 * before.
 */
package com.norvidor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.galtadex.multiimage.MultiImageSelectorActivity;
import com.norvidor.AppTestCase;
import com.norvidor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 认证类任务（B1-B4），都从个人中心开始
 */
public class ValidJobsTest extends AppTestCase {

	/** 等到用户中心取回用户信息（手机图标点亮） */
	private static UserCenterActivity loaded(UserCenterActivity uc) throws Exception {
		// The phone icon switches to its lit drawable only once the user info has arrived.
		waitUntil(() -> shownRes(uc, R.id.user_auth_tel) == R.drawable.user_auth_tel);
		return uc;
	}

	/** 输入检查，认证成功后回到用户中心 */
	@Test
	public void realNameFromUserCenter() throws Exception {
		// The user is created without a real name; idCard turns the mobile into the ID number used
		// below.
		String id = idCard(newUser(null));
		ValidIdCardActivity valid = open(loaded(userCenter()), R.id.user_auth_idcard, ValidIdCardActivity.class);
		click(valid, R.id.valid_btn, "请输入真实姓名！");
		type(valid, R.id.realname, "张三丰");
		click(valid, R.id.valid_btn, "请输入身份证号码！");
		// The 18th character is swapped for a different digit, 1 if it was 0 and 0 otherwise, so
		// the number fails its check.
		type(valid, R.id.idcard, id.substring(0, 17) + (id.charAt(17) == '0' ? '1' : '0'));
		click(valid, R.id.valid_btn, "身份证号码输入有误！");
		type(valid, R.id.idcard, id);
		click(valid, R.id.valid_btn, "实名认证成功！");
		UserCenterActivity uc = follow(valid, UserCenterActivity.class);
		waitText(uc, R.id.user_username, "张**");
		assertEquals(R.drawable.user_auth_idcard, shownRes(uc, R.id.user_auth_idcard));
	}

	/** 证件号已被他人认证（结果码 1）：改传身份证件的正反面 */
	@Test
	public void realNameByIdPhotos() throws Exception {
		// The first user takes this ID number; the second user then submits the same number under
		// another name.
		String taken = idCard(newUser("张三丰"));
		newUser(null);
		ValidIdCardActivity valid = open(loaded(userCenter()), R.id.user_auth_idcard, ValidIdCardActivity.class);
		type(valid, R.id.realname, "王五");
		type(valid, R.id.idcard, taken);
		click(valid, R.id.valid_btn, "实名认证失败，请上传身份证件！");
		ValidImageActivity upload = follow(valid, ValidImageActivity.class);
		assertEquals("王五", text(upload, R.id.realname));
		// The upload page is prefilled with the name and number from the failed attempt.
		assertEquals(taken, text(upload, R.id.idcard));
		click(upload, R.id.uploadValidBtn, "请上传身份证件的正反面！");

		// Different colors make the front and back files distinct.
		String front = addImage("front", Color.RED), back = addImage("back", Color.BLUE);
		// count is 2 because exactly two images have been added to the store.
		pick(upload, R.id.upload_01, 2, front);
		pick(upload, R.id.upload_02, 2, back);
		click(upload, R.id.uploadValidBtn, "身份证件上传成功，请等待审核！");
		// Once the photos are under review, the ID icon shows only the pending message.
		click(loaded(follow(upload, UserCenterActivity.class)), R.id.user_auth_idcard, "实名认证中...");
	}

	/** 选中的文件读不出图片：不算已选，上传时仍要正反面（真实图形下解码才会失败） */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void unreadablePhotoIsNotTaken() throws Exception {
		// createTempFile makes an empty file with a .jpg name, which cannot be decoded as an
		// image.
		File text = File.createTempFile("card", ".jpg");
		ValidImageActivity upload = Robolectric.buildActivity(ValidImageActivity.class).setup().get();
		upload.findViewById(R.id.upload_01).performClick();
		Intent intent = shadowOf(upload).getNextStartedActivityForResult().intent;
		// The selector is not used here; its result is returned directly with the path in the
		// "select_result" list.
		shadowOf(upload).receiveResult(intent, Activity.RESULT_OK,
				new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(text.getPath()))));
		type(upload, R.id.realname, "王五");
		type(upload, R.id.idcard, idCard(newMobile()));
		click(upload, R.id.uploadValidBtn, "请上传身份证件的正反面！");
	}

	@Test
	public void changePhone() throws Exception {
		// A fresh mobile gives a second ID number that differs from the user's, used below for a
		// mismatching identity.
		String id = idCard(newUser("张三丰")), mobile = newMobile();
		ValidPhoneActivity phone = open(loaded(userCenter()), R.id.user_auth_tel, ValidPhoneActivity.class);
		// Step 0 reveals the identity form that must pass before a new number can be entered.
		click(phone, R.id.valid_phone_btn_step_0);
		assertEquals(View.VISIBLE, phone.findViewById(R.id.valid_realinfo).getVisibility());
		type(phone, R.id.realname, "张三丰");
		type(phone, R.id.idcard, idCard(mobile));
		click(phone, R.id.valid_realinfo_btn, "姓名或身份证号码与认证信息不符");
		type(phone, R.id.idcard, id);
		click(phone, R.id.valid_realinfo_btn);
		waitShown(phone, R.id.valid_phone_lay_step_2);
		type(phone, R.id.phonenum, mobile);
		// The field groups the number 3-4-4 as it is typed, e.g. 13812345678 shows as "138 1234
		// 5678".
		assertEquals(mobile.substring(0, 3) + " " + mobile.substring(3, 7) + " " + mobile.substring(7), text(phone, R.id.phonenum));
		click(phone, R.id.send_valid_btn, sent(mobile));
		// Codes for the new number are keyed "NewTel:" plus that number.
		String code = server.getCode("NewTel:" + mobile);
		type(phone, R.id.phone_valid_code, code + "1");
		click(phone, R.id.valid_phone_btn_step_2, "验证码错误");
		type(phone, R.id.phone_valid_code, code);
		click(phone, R.id.valid_phone_btn_step_2, "手机号码修改成功！");
		UserCenterActivity uc = loaded(follow(phone, UserCenterActivity.class));
		UserInfoManagerActivity info = open(uc, R.id.info_manager, UserInfoManagerActivity.class);
		waitText(info, R.id.user_phone, mobile.substring(0, 3) + "****" + mobile.substring(7));
	}

	@Test
	public void bindEmail() throws Exception {
		// Embedding the mobile keeps each test's email address unique.
		String mobile = newUser("张三丰"), email = "u" + mobile + "@example.com";
		ValidEmailActivity mail = open(loaded(userCenter()), R.id.user_auth_email, ValidEmailActivity.class);
		assertEquals(View.VISIBLE, mail.findViewById(R.id.valid_realinfo).getVisibility());
		type(mail, R.id.realname, "张三丰");
		type(mail, R.id.idcard, idCard(mobile));
		click(mail, R.id.valid_realinfo_btn);
		waitShown(mail, R.id.valid_email_lay_step_2);
		// "u@example" is rejected before any code is sent.
		type(mail, R.id.new_email, "u@example");
		click(mail, R.id.send_valid_btn, "电子邮箱输入有误！");
		type(mail, R.id.new_email, email);
		click(mail, R.id.send_valid_btn, "验证码已发送至邮箱" + email);
		type(mail, R.id.new_email_code, server.getCode("email:" + email));
		click(mail, R.id.valid_email_btn_step_2, "email设置成功！");
		UserCenterActivity uc = follow(mail, UserCenterActivity.class);
		waitUntil(() -> shownRes(uc, R.id.user_auth_email) == R.drawable.user_auth_email);
	}

	@Test
	public void uploadAvatar() throws Exception {
		newUser("张三丰");
		String path = addImage("head", Color.GREEN);
		// The controller is kept so the user center can be paused and resumed after the upload.
		ActivityController<UserCenterActivity> center = Robolectric.buildActivity(UserCenterActivity.class).setup();
		UploadImageActivity upload = open(loaded(center.get()), R.id.user_headimg, UploadImageActivity.class);
		click(upload, R.id.uploadBtn, "请先选择头像图片！");
		// count is 1: only one image has been added in this test.
		pick(upload, R.id.content_img, 1, path);
		click(upload, R.id.uploadBtn, "头像上传成功！");
		assertTrue(upload.isFinishing());
		// Cycling through pause and resume is what makes the center show the new avatar.
		center.pause().resume();
		ImageView head = (ImageView) center.get().findViewById(R.id.user_headimg);
		waitUntil(() -> head.getDrawable() instanceof BitmapDrawable);
		// 替身取回的新头像（400x300）；圆角在 Robolectric 的旧图形模式下画不出像素，不验
		Bitmap shown = ((BitmapDrawable) head.getDrawable()).getBitmap();
		assertEquals(400, shown.getWidth());
		assertEquals(300, shown.getHeight());
	}

	/** 点照片框打开选图页：首格拍照，其后是 count 张相册图片；点 path 那格，结果交回 */
	private static void pick(Activity from, int frame, int count, String path) throws Exception {
		// The click starts the selector for a result; that intent is captured below.
		from.findViewById(frame).performClick();
		// Granted before the selector is built, so it can read the media store when it loads.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
		Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
		Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, intent).setup().get();
		GridView grid = (GridView) picker.findViewById(R.id.grid);
		// The grid holds the camera cell plus count images, so more than count children means the
		// images are loaded.
		waitUntil(() -> grid.getChildCount() > count);
		assertEquals(null, grid.getChildAt(0).findViewById(R.id.image));
		// Image positions run from 1 to count; the loop walks down from count until the item
		// equals path.
		int position = count;
		while (!path.equals(grid.getAdapter().getItem(position))) {
			position--;
		}
		// Passing the child view makes the click look like a tap on that cell.
		grid.performItemClick(grid.getChildAt(position), position, position);
		assertTrue(picker.isFinishing());
		// The selector's own result code and intent are delivered to the opener, as the system
		// would after the selector finishes.
		shadowOf(from).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	/**
	 * Starts at 0 and only grows; being static, it keeps counting across tests that run in the
	 * same class loader.
	 */
	private static long added = 0;

	/** 经 ContentResolver 在系统相册登记一张图片，写到相册给的路径，返回该路径 */
	private static String addImage(String name, int color) throws Exception {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
		values.put(MediaStore.Images.Media.DATE_ADDED, added++);
		Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		// The store assigns the DATA path for the new row; the file is written there afterwards,
		// so the row exists before its file does.
		Cursor c = resolver.query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
		c.moveToFirst();
		String path = c.getString(0);
		c.close();
		// A solid 400x300 bitmap in the given color, saved as JPEG at quality 90.
		Bitmap bm = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
		bm.eraseColor(color);
		// The path handed out by the store may point into directories that do not exist yet.
		new File(path).getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(path);
		bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		return path;
	}
}
