package com.norvidor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norvidor.AppTestCase;
import com.norvidor.GaltaDexApplication;
import com.norvidor.R;
import com.norvidor.service.UserIDCardService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.Callable;

/**
 * 我的推荐码：注册链接的二维码、复制链接、保存到图库、长按打开链接
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareCodeActivityTest extends AppTestCase {

	@Test
	public void shareCodeOfTheRegisterUrl() throws Exception {
		String mobile = register(newMobile(), "abc12345");
		login(mobile, "abc12345");
		// 通过实名认证后才能进入推荐码页面
		assertTrue(UserIDCardService.validRealIdCard("张三", "110101" + mobile + "X").isResult());
		final Activity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return center.findViewById(R.id.sharecode).isShown();
			}
		});
		center.findViewById(R.id.sharecode).performClick();
		Intent intent = waitStarted(center);
		assertEquals(ShareCodeActivity.class.getName(), intent.getComponent().getClassName());
		Activity share = Robolectric.buildActivity(ShareCodeActivity.class, intent).setup().get();
		String code = GaltaDexApplication.instance.getUser().getRecommendedCode();
		assertTrue(code, code.startsWith("NV"));
		String url = server.getBaseUrl() + "/Appreg.html?rem=" + code;

		// 二维码识别出注册链接(中间盖着图标)
		Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.mycode)).getDrawable()).getBitmap();
		int[] pixels = new int[qr.getWidth() * qr.getHeight()];
		qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
		int logo = 0;
		for (int p : pixels) {
			logo += p != Color.BLACK && p != Color.WHITE ? 1 : 0;
		}
		assertTrue(logo > 0);
		RGBLuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
		assertEquals(url, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());

		share.findViewById(R.id.copy_link_btn).performClick();
		waitToast("链接已经复制到剪切板！");
		assertEquals(url, ((ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

		share.findViewById(R.id.save_link_btn).performClick();
		waitToast("二维码已经保存到系统图库！");
		Cursor saved = share.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
		assertEquals(1, saved.getCount());

		share.findViewById(R.id.mycode).performLongClick();
		Intent open = shadowOf(share).getNextStartedActivity();
		assertEquals(MyWebView.class.getName(), open.getComponent().getClassName());
		assertEquals(url, open.getStringExtra("url"));
	}
}
