/*
 * Shows a page with a back-button header and loads a bundled HTML file into its WebView through
 * WebViewUtil.
 */
package com.norvidor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.galtadex.webview.WebViewUtil;
import com.norvidor.R;
import com.norvidor.util.UiUtil;

/**
 * 功能：关于详情描述Activity
 */
public class AboutDesActivity extends Activity {

	private WebView mWebView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_des);
		initView();
	}
	
	public void initView(){
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, R.string.head_text_14, false,null);
		
		mWebView = (WebView)findViewById(R.id.webView);
		
	    WebViewUtil.loadUrl(this, mWebView, "file:///android_asset/html/index.htm");
	}
}
