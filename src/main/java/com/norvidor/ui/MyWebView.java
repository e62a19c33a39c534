/*
 * Web page screen that reads url, title, show and rclose from the intent extras and passes them to
 * initWebView. The header callback steps back through page history when it receives true and the
 * page can go back; otherwise it finishes the activity.
 */
package com.norvidor.ui;

import android.os.Bundle;

import com.galtadex.webview.WebViewActivity;
import com.norvidor.R;
import com.norvidor.service.IFinished;
import com.norvidor.util.UiUtil;

public class MyWebView extends WebViewActivity {
	@Override
	protected void onWebViewCreate(Bundle savedInstanceState) {
		String url = this.getIntent().getExtras().getString("url");
		String title = this.getIntent().getExtras().getString("title");
		boolean show = this.getIntent().getExtras().getBoolean("show");
		boolean rclose = this.getIntent().getExtras().getBoolean("rclose");
		//关闭按钮
		UiUtil.initHeadInfo(this, rclose, R.string.app_name, false,new IFinished() {
			@Override
			public void finished(boolean rclose) {
				if(rclose){
					if(webView.canGoBack()){
						goBack();
					}else{
						MyWebView.this.finish();
					}
				}else{
					MyWebView.this.finish();
				}
			}
		});
		initWebView(rclose,show,title,url);
	}
}
