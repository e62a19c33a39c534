/*
 * Connects a WebView's progress, title and file-chooser events to the hosting Activity. Both
 * chooser paths store their callback in a public field and then start the same image picker, so
 * the Activity can deliver the picked URI in onActivityResult.
 */
package com.galtadex.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvidor.R;

/**
 * 网页页面的 WebChromeClient：顶部进度条跟随加载进度，未指定标题时显示网页标题，
 * 网页选择文件时打开系统选图（结果由 WebViewActivity.onActivityResult 回传：Android 5 以下请求码 1，5 及以上请求码 2）。
 */
public class BuildWebChromeClient extends WebChromeClient {

	private Activity activity;
	/**
	 * Set by openFileChooser. The Activity must invoke it with the picked URI or null to complete
	 * the upload.
	 */
	public ValueCallback<Uri> uploadMsg;
	public ValueCallback<Uri[]> mUploadMessageForAndroid5;

	public BuildWebChromeClient(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Looked up on each call, so the Activity's layout must contain R.id.myprobarB.
		ProgressBar progressBar = (ProgressBar) activity.findViewById(R.id.myprobarB);
		progressBar.setProgress(newProgress);
		// Progress runs from 0 to 100; the bar is hidden once loading reaches 100.
		progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		// 打开页面时给了标题就保留它
		if (activity.getIntent().getStringExtra("title") == null)
			((TextView) activity.findViewById(R.id.head_title)).setText(title);
	}

	/** Android 5 以下（隐藏接口） */
	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		this.uploadMsg = uploadMsg;
		chooseImage(1);
	}

	/** Android 5 及以上 */
	@Override
	public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
		mUploadMessageForAndroid5 = filePathCallback;
		chooseImage(2);
		// Returning true tells the WebView the app will invoke filePathCallback itself.
		return true;
	}

	private void chooseImage(int requestCode) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		// A null title leaves the chooser dialog to its default title.
		activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
	}
}
