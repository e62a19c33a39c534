/*
 * Downloads one image URL off the main thread and delivers the Bitmap to one of two targets chosen
 * by the constructor. With a handle, the handle always receives the result, null on failure. With
 * an ImageView, only a successful bitmap is shown and a failure leaves the current picture.
 */
package com.norvidor.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 后台下载网络图片，参数为图片地址<br/>
 * 下载完成后交给INetImageHandle(下载失败时为null)，或直接显示到ImageView(失败时保持原图)
 */
public class LoadImageAsyncTask extends AsyncTask<String, Integer, Bitmap> {

	private ImageView imageView;
	private INetImageHandle handle;

	public LoadImageAsyncTask(ImageView imageView) {
		this.imageView = imageView;
	}

	public LoadImageAsyncTask(INetImageHandle handle) {
		this.handle = handle;
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		// Any exception, including a missing URL argument or a timeout after 10 seconds, ends as
		// null; decodeStream also returns null for data that is not an image.
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(params[0]).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			InputStream in = conn.getInputStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
				conn.disconnect();
			}
		} catch (Exception e) {
			// 地址为空、无法连接或不是图片
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		// The handle is checked first because only one constructor sets it; in ImageView mode it
		// stays null.
		if (handle != null) {
			handle.handle(bitmap);
		} else if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
