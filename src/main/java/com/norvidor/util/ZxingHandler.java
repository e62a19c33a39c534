/*
 * Builds a QR code bitmap for a string using ZXing. The version uses UTF-8, the highest
 * error-correction level and a wide margin, and can draw an optional logo file in the centre.
 * Returns null if encoding fails.
 */
package com.norvidor.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class ZxingHandler {

	/**
	 * 生成二维码图片(可修改的Bitmap，调用方可在上面继续绘制)<br/>
	 * 使用最高容错级别，中间盖上图标后仍可识别
	 * @param logoPath 中间图标的文件路径，文件不存在时不加图标
	 * @return 生成失败时返回null
	 */
	public static Bitmap encode2(String content, int width, int height, String logoPath) {
		Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		// Level H lets the code survive up to about 30 percent damage, which leaves room for the
		// centred logo.
		hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
		// 6 个模块的白边：ShareCodeActivity 保存时在图底部 95 像素内写两行说明，不能压在码上
		hints.put(EncodeHintType.MARGIN, 6);
		BitMatrix matrix;
		try {
			matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
		} catch (WriterException e) {
			return null;
		}
		int w = matrix.getWidth();
		int h = matrix.getHeight();
		int[] pixels = new int[w * h];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// Row-major order matching setPixels with stride w: set modules become black and
				// the rest white.
				pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}
		// The matrix size is used, not the requested width and height. createBitmap with a config
		// returns a mutable bitmap, which allows the Canvas below and callers to draw on it.
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);

		// decodeFile returns null for a missing or unreadable file, so no logo is drawn.
		Bitmap logo = logoPath == null ? null : BitmapFactory.decodeFile(logoPath);
		if (logo != null) {
			// 图标占二维码短边的1/5，居中绘制
			int size = Math.min(w, h) / 5;
			int left = (w - size) / 2;
			int top = (h - size) / 2;
			new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
		}
		return bitmap;
	}
}
