/*
 * Shows a QR code for the current user's recommendation link and lets the user open it, copy it or
 * save it to the gallery. genRecommendUrl builds the link from the SDK registration URL and the
 * user's recommended code. genQRCode turns the link into a bitmap sized from the window, and
 * genImage stamps the launcher icon into its centre. Saving builds a second bitmap with the icon
 * and two caption lines instead of reusing the one on screen.
 */
package com.norvidor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.norvidor.R;
import com.norvidor.util.BaseTools;
import com.norvidor.util.UiUtil;
import com.norvidor.util.ZxingHandler;

import genesis.norvidor.android.sdk.DefaultGaltadexClient;

public class ShareCodeActivity extends BaseActivity {

	private ImageView mMycode;
	private Button mSaveCodeBtn;
	private Button mCopyLinkBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_code);
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, R.string.usercent_10, false, null);
		mMycode = (ImageView) findViewById(R.id.mycode);
		mSaveCodeBtn = (Button) findViewById(R.id.save_link_btn);
		mCopyLinkBtn = (Button) findViewById(R.id.copy_link_btn);
		// The icon is drawn into bmp itself, so the bitmap returned by genQRCode must be mutable;
		// it is only displayed after the overlay is drawn.
		Bitmap bmp = genQRCode();
		genImage(bmp);
		mMycode.setImageBitmap(bmp);
		mMycode.setLongClickable(true);
		mMycode.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				UiUtil.openWebview(true, true, ShareCodeActivity.this,  genRecommendUrl(), null);
				// Returning false reports the long click as not consumed.
				return false;
			}
		});
		mSaveCodeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveImageToGallery(ShareCodeActivity.this);
				UiUtil.toastTip(ShareCodeActivity.this, "二维码已经保存到系统图库！");
			}
		});
		mCopyLinkBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UiUtil.copy(genRecommendUrl(), ShareCodeActivity.this);
				UiUtil.toastTip(ShareCodeActivity.this, "链接已经复制到剪切板！");
			}
		});
	}

	/**
	 * Scales the launcher icon to 80% and draws it centred on bmp using integer halves; for a
	 * 1060-wide code and a 100-pixel icon scaled to 80, the left edge is 530 - 40 = 490.
	 */
	public void genImage(Bitmap bmp) {
		Canvas canvas = new Canvas(bmp);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		Bitmap bmpImg = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
		Matrix matrix = new Matrix();
		matrix.postScale(0.8f, 0.8f);
		Bitmap newBitmap = Bitmap.createBitmap(bmpImg, 0, 0, bmpImg.getWidth(), bmpImg.getHeight(), matrix,
				true);
		canvas.drawBitmap(newBitmap, bmp.getWidth() / 2 - newBitmap.getWidth() / 2, bmp.getHeight() / 2
				- newBitmap.getHeight() / 2, paint);
	}

	/**
	 * Writes two horizontally centred caption lines in 35-pixel text, with baselines 60 and 10
	 * pixels above the bottom edge, so the second line sits below the first.
	 */
	public void genImageText(Bitmap bmp) {
		Canvas canvas = new Canvas(bmp);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(35);
		canvas.drawText("点击图片全屏", bmp.getWidth() / 2, bmp.getHeight() - 60, paint);
		canvas.drawText("长按识别二维码", bmp.getWidth() / 2, bmp.getHeight() - 10, paint);
	}

	/**
	 * The code is the window width minus 20 by half the window height minus 20; a 1080x1920 window
	 * gives 1060x940.
	 */
	private Bitmap genQRCode() {
		return ZxingHandler.encode2(genRecommendUrl(), BaseTools.getWindowsWidth(this) - 20,
				BaseTools.getWindowsHeight(this) / 2 - 20, "target\\zxing.png");
	}

	/**
	 * 保存图片
	 */
	public void saveImageToGallery(Context context) {
		// A fresh bitmap is generated so that the captions land only on the saved copy, not on the
		// one shown on screen; a null result skips the insert entirely.
		Bitmap bmp2 = genQRCode();
		if (null != bmp2) {
			genImage(bmp2);
			genImageText(bmp2);
			// 保存图片到相册
			MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp2, "jnonline_" + System.currentTimeMillis(),
					getResources().getString(R.string.share_code_des));
		}
	}

	/**
	 * The QR code, the long-press web view and the copy button all call this, so all three carry
	 * the same link.
	 */
	private String genRecommendUrl() {
		return DefaultGaltadexClient.getH5RegUrl(this, getUserInfo().getRecommendedCode());
	}

}
