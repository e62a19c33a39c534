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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtadex.multiimage.MultiImageSelectorActivity;

import com.norvidor.AppTestCase;
import com.norvidor.R;
import com.norvidor.service.UserIDCardService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

/**
 * 认证类任务（B1-B4），都从个人中心开始
 */
public class ValidJobsTest extends AppTestCase {

	private static long ids = System.nanoTime();

	/** 校验位正确、每次不同的身份证号码 */
	static String newIdCard() {
		String s = "110101" + String.format("%011d", (ids++ * 7919) % 100000000000L);
		int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (s.charAt(i) - '0') * w[i];
		}
		return s + "10X98765432".charAt(sum % 11);
	}

	/** 注册并登录一个新用户；certified 时经服务端以"张三丰"完成实名认证。返回身份证号码 */
	static String newUser(boolean certified) throws Exception {
		String mobile = newMobile(), idCard = newIdCard();
		register(mobile, "abc123");
		login(mobile, "abc123");
		if (certified) {
			assertTrue(UserIDCardService.validRealIdCard("张三丰", idCard).isResult());
		}
		return idCard;
	}

	/** 打开个人中心，等到取回用户信息（手机图标点亮） */
	static ActivityController<UserCenterActivity> userCenter(Intent intent) throws Exception {
		ActivityController<UserCenterActivity> controller = Robolectric.buildActivity(UserCenterActivity.class, intent).setup();
		final Activity uc = controller.get();
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return shownRes((ImageView) uc.findViewById(R.id.user_auth_tel)) == R.drawable.user_auth_tel;
			}
		});
		return controller;
	}

	/** 点击 id，打开并返回 from 启动的页面 */
	@SuppressWarnings("unchecked")
	static Activity open(Activity from, int id) throws Exception {
		from.findViewById(id).performClick();
		Intent next = waitStarted(from);
		return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next)
				.setup().get();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static int shownRes(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/** 点按钮，等到这条提示 */
	static void click(Activity a, int id, String toast) throws Exception {
		a.findViewById(id).performClick();
		waitToast(toast);
	}

	@Test
	public void realNameFromUserCenter() throws Exception {
		newUser(false);
		Activity valid = open(userCenter(null).get(), R.id.user_auth_idcard);
		assertEquals(ValidIdCardActivity.class, valid.getClass());
		type(valid, R.id.realname, "张三丰");
		type(valid, R.id.idcard, newIdCard());
		click(valid, R.id.valid_btn, "实名认证成功！");
		final Activity uc = userCenter(waitStarted(valid)).get();
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return text(uc, R.id.user_username).equals("张**");
			}
		});
		assertEquals(R.drawable.user_auth_idcard, shownRes((ImageView) uc.findViewById(R.id.user_auth_idcard)));
	}

	/** 注册后接着实名认证（ContinueRegActivity 带 param=reg）：输入检查，成功后去绑银行卡 */
	@Test
	public void realNameChecksThenBankCard() throws Exception {
		newUser(false);
		Activity valid = Robolectric.buildActivity(ValidIdCardActivity.class,
				new Intent().putExtra("param", "reg")).setup().get();
		click(valid, R.id.valid_btn, "请输入真实姓名！");
		type(valid, R.id.realname, "张三丰");
		click(valid, R.id.valid_btn, "请输入身份证号码！");
		String idCard = newIdCard();
		type(valid, R.id.idcard, idCard.substring(0, 17) + (idCard.charAt(17) == '0' ? '1' : '0'));
		click(valid, R.id.valid_btn, "身份证号码输入有误！");
		type(valid, R.id.idcard, idCard);
		click(valid, R.id.valid_btn, "实名认证成功！");
		Intent next = waitStarted(valid);
		assertEquals(AddBankCardActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("reg", next.getStringExtra("param"));
	}

	@Test
	public void realNameByIdPhotos() throws Exception {
		String idCard = newUser(true);
		newUser(false);
		Activity valid = open(userCenter(null).get(), R.id.user_auth_idcard);
		type(valid, R.id.realname, "王五");
		type(valid, R.id.idcard, idCard);
		click(valid, R.id.valid_btn, "实名认证失败，请上传身份证件！");
		Activity upload = Robolectric.buildActivity(ValidImageActivity.class, waitStarted(valid)).setup().get();
		assertEquals("王五", text(upload, R.id.realname));
		assertEquals(idCard, text(upload, R.id.idcard));
		click(upload, R.id.uploadValidBtn, "请上传身份证件的正反面！");

		String front = addImage("front", Color.RED), back = addImage("back", Color.BLUE);
		pick(upload, R.id.upload_01, 2, front);
		pick(upload, R.id.upload_02, 2, back);
		click(upload, R.id.uploadValidBtn, "身份证件上传成功，请等待审核！");
		click(userCenter(waitStarted(upload)).get(), R.id.user_auth_idcard, "实名认证中...");
	}

	@Test
	public void changePhone() throws Exception {
		String idCard = newUser(true);
		final String mobile = newMobile();
		Activity phone = open(userCenter(null).get(), R.id.user_auth_tel);
		phone.findViewById(R.id.valid_phone_btn_step_0).performClick();
		assertEquals(View.VISIBLE, phone.findViewById(R.id.valid_realinfo).getVisibility());
		type(phone, R.id.realname, "张三丰");
		type(phone, R.id.idcard, newIdCard());
		click(phone, R.id.valid_realinfo_btn, "姓名或身份证号码与认证信息不符");
		type(phone, R.id.idcard, idCard);
		phone.findViewById(R.id.valid_realinfo_btn).performClick();
		waitUntil(visible(phone, R.id.valid_phone_lay_step_2));
		type(phone, R.id.phonenum, mobile);
		assertEquals(mobile.substring(0, 3) + " " + mobile.substring(3, 7) + " " + mobile.substring(7), text(phone, R.id.phonenum));
		click(phone, R.id.send_valid_btn, "验证码已发送至" + mobile.substring(0, 3) + "****" + mobile.substring(7));
		type(phone, R.id.phone_valid_code, server.getCode("NewTel:" + mobile) + "1");
		click(phone, R.id.valid_phone_btn_step_2, "验证码错误");
		type(phone, R.id.phone_valid_code, server.getCode("NewTel:" + mobile));
		click(phone, R.id.valid_phone_btn_step_2, "手机号码修改成功！");
		final Activity info = open(userCenter(waitStarted(phone)).get(), R.id.info_manager);
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return text(info, R.id.user_phone).equals(mobile.substring(0, 3) + "****" + mobile.substring(7));
			}
		});
	}

	@Test
	public void bindEmail() throws Exception {
		String idCard = newUser(true);
		String email = "u" + newMobile() + "@example.com";
		Activity mail = open(userCenter(null).get(), R.id.user_auth_email);
		assertEquals(View.VISIBLE, mail.findViewById(R.id.valid_realinfo).getVisibility());
		type(mail, R.id.realname, "张三丰");
		type(mail, R.id.idcard, idCard);
		mail.findViewById(R.id.valid_realinfo_btn).performClick();
		waitUntil(visible(mail, R.id.valid_email_lay_step_2));
		type(mail, R.id.new_email, "u@example");
		click(mail, R.id.send_valid_btn, "电子邮箱输入有误！");
		type(mail, R.id.new_email, email);
		click(mail, R.id.send_valid_btn, "验证码已发送至邮箱" + email);
		type(mail, R.id.new_email_code, server.getCode("email:" + email));
		click(mail, R.id.valid_email_btn_step_2, "email设置成功！");
		final Activity uc = userCenter(waitStarted(mail)).get();
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return shownRes((ImageView) uc.findViewById(R.id.user_auth_email)) == R.drawable.user_auth_email;
			}
		});
	}

	@Test
	public void uploadAvatar() throws Exception {
		newUser(true);
		String path = addImage("head", Color.GREEN);
		ActivityController<UserCenterActivity> controller = userCenter(null);
		Activity upload = open(controller.get(), R.id.user_headimg);
		click(upload, R.id.uploadBtn, "请先选择头像图片！");
		pick(upload, R.id.content_img, 1, path);
		click(upload, R.id.uploadBtn, "头像上传成功！");
		assertTrue(upload.isFinishing());
		controller.pause().resume();
		final ImageView head = (ImageView) controller.get().findViewById(R.id.user_headimg);
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return head.getDrawable() instanceof BitmapDrawable;
			}
		});
		Bitmap shown = ((BitmapDrawable) head.getDrawable()).getBitmap();
		// 替身取回的新头像（400x300）；圆角在 Robolectric 的旧图形模式下画不出像素，不验
		assertEquals(400, shown.getWidth());
		assertEquals(300, shown.getHeight());
	}

	static Callable<Boolean> visible(final Activity a, final int id) {
		return new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return a.findViewById(id).getVisibility() == View.VISIBLE;
			}
		};
	}

	/** 点照片框打开选图页：首格拍照，其后是 count 张相册图片；点 path 那格，结果交回 */
	static void pick(Activity from, int frame, final int count, String path) throws Exception {
		from.findViewById(frame).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
		Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
		Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, intent).setup().get();
		final GridView grid = (GridView) picker.findViewById(R.id.grid);
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return grid.getChildCount() > count;
			}
		});
		assertEquals(null, grid.getChildAt(0).findViewById(R.id.image));
		int position = count;
		while (!path.equals(grid.getAdapter().getItem(position))) {
			position--;
		}
		grid.performItemClick(grid.getChildAt(position), position, position);
		assertTrue(picker.isFinishing());
		shadowOf(from).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	private static long added = 0;

	/** 经 ContentResolver 在系统相册登记一张图片，写到相册给的路径，返回该路径 */
	static String addImage(String name, int color) throws Exception {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
		values.put(MediaStore.Images.Media.DATE_ADDED, added++);
		Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		Cursor c = resolver.query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
		c.moveToFirst();
		String path = c.getString(0);
		c.close();
		Bitmap bm = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
		bm.eraseColor(color);
		new File(path).getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(path);
		bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		return path;
	}
}
