/*
 * Checks the referral code page: the QR code it shows must decode to the registration URL carrying
 * the user's code, the copy button must put that URL on the clipboard, the save button must write
 * a captioned image into the media store, and a long press must open the URL in MyWebView. Native
 * graphics mode is used so bitmaps hold real pixels that ZXing can decode and that the test can
 * sample. The decode helper turns a bitmap's ARGB pixels into a ZXing luminance source and reads a
 * single QR code from it.
 */
package com.norvidor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norvidor.AppTestCase;
import com.norvidor.GaltaDexApplication;
import com.norvidor.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;

/**
 * 我的推荐码：注册链接的二维码、复制链接、保存到图库、长按打开链接
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareCodeActivityTest extends AppTestCase {

	/**
	 * The screen qualifier fixes the pixel sizes that the saved image is checked against below.
	 */
	@Test
	@Config(qualifiers = "w360dp-h640dp-xxhdpi")
	public void shareCodeOfTheRegisterUrl() throws Exception {
		// 通过实名认证后才能进入推荐码页面
		newUser("张三");
		UserCenterActivity center = userCenter();
		// The share code entry is waited for together with validID == 1, since the page is only
		// reachable after the real-name check.
		waitUntil(() -> center.findViewById(R.id.sharecode).isShown() && GaltaDexApplication.instance.getUser().getValidID() == 1);
		ShareCodeActivity share = open(center, R.id.sharecode, ShareCodeActivity.class);
		String code = GaltaDexApplication.instance.getUser().getRecommendedCode();
		// The code itself is the assertion message, so a failure shows what was returned.
		assertTrue(code, code.startsWith("NV"));
		String url = server.getBaseUrl() + "/Appreg.html?rem=" + code;

		// 二维码识别出注册链接
		Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.mycode)).getDrawable()).getBitmap();
		// Decoding the displayed bitmap, rather than reading the URL from code, proves what the QR
		// code actually encodes.
		assertEquals(url, decode(qr));

		click(share, R.id.copy_link_btn, "链接已经复制到剪切板！");
		assertEquals(url, ((ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

		click(share, R.id.save_link_btn, "二维码已经保存到系统图库！");
		// The query counts every image in the media store, so it relies on the store holding
		// nothing else at this point; a second save would make the count 2.
		Cursor saved = share.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
		assertEquals(1, saved.getCount());
		saved.moveToFirst();
		// The row ID is appended to the collection URI to open the saved file's bytes.
		Uri image = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getLong(saved.getColumnIndex(MediaStore.Images.Media._ID)));
		saved.close();
		Bitmap copy;
		try (InputStream in = share.getContentResolver().openInputStream(image)) {
			copy = BitmapFactory.decodeStream(in);
		}
		// 1080x1920 的窗口：1060x940 的图，两行 35 像素的说明写在底部 95 像素内，说明两侧都是白底
		assertEquals(1060, copy.getWidth());
		assertEquals(940, copy.getHeight());
		assertEquals(url, decode(copy));
		// Scans the bottom 95 rows and skips a band of 150 pixels each side of x = 530, where the
		// caption sits; every other pixel must have red above 200, which rules out dark pixels
		// there.
		for (int y = copy.getHeight() - 95; y < copy.getHeight(); y++) {
			for (int x = 0; x < copy.getWidth(); x++) {
				if (Math.abs(x - copy.getWidth() / 2) > 150) {
					assertTrue(x + "," + y, Color.red(copy.getPixel(x, y)) > 200);
				}
			}
		}

		// The long press starts MyWebView with the same URL in its "url" extra.
		share.findViewById(R.id.mycode).performLongClick();
		Intent open = shadowOf(share).getNextStartedActivity();
		assertEquals(MyWebView.class.getName(), open.getComponent().getClassName());
		assertEquals(url, open.getStringExtra("url"));
	}

	/**
	 * Throws ZXing's NotFoundException when no QR code can be located; HybridBinarizer thresholds
	 * locally, so scaled or smoothed modules still read.
	 */
	private static String decode(Bitmap qr) throws Exception {
		int[] pixels = new int[qr.getWidth() * qr.getHeight()];
		qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
		RGBLuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
	}
}
