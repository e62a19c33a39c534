/*
 * Static bitmap helpers: rounding the corners of a bitmap, and encoding a bitmap as PNG bytes with
 * optional recycling.
 */
package com.norvidor.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;

/**
 * 图片处理工具类
 */
public class ImageUtil {

	/**
	 * 圆角图片(头像)
	 * @param roundPx 圆角半径(像素)
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
		// A new ARGB_8888 bitmap, so the corners can be transparent and the input bitmap is left
		// unchanged.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(new RectF(rect), roundPx, roundPx, paint);
		// 只保留圆角矩形内的原图
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/**
	 * 图片转为PNG字节(微信分享缩略图)
	 * @param needRecycle 转换后是否回收原图
	 */
	public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		// Recycled only after compress has read the pixels; the bytes are already in the stream.
		if (needRecycle) {
			bmp.recycle();
		}
		return out.toByteArray();
	}
}
