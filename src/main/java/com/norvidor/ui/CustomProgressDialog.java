/*
 * Shows a transparent, modal loading dialog with a line of text and a frame animation set as the
 * image background. animId must refer to an animation-list drawable, or the cast in
 * onWindowFocusChanged throws. The animation runs only while the window has focus, so it starts
 * once the dialog is actually shown and stops when focus leaves.
 */
package com.norvidor.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvidor.R;

/**
 * 自定义 加载框：一行提示文字，加上一段逐帧动画（动画在窗口获得焦点时开始）。
 */
public class CustomProgressDialog extends Dialog {

	private ImageView mLoadingIv;

	public CustomProgressDialog(Context context, String des, int animId) {
		super(context, R.style.Theme_TransparentDialog);
		setContentView(R.layout.progress_dialog);
		setCanceledOnTouchOutside(false);
		mLoadingIv = (ImageView) findViewById(R.id.loadingIv);
		mLoadingIv.setBackgroundResource(animId);
		((TextView) findViewById(R.id.loadingTv)).setText(des);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		AnimationDrawable animation = (AnimationDrawable) mLoadingIv.getBackground();
		if (hasFocus)
			animation.start();
		else
			animation.stop();
	}
}
