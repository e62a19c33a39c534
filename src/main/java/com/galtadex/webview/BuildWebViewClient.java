/*
 * Decides per URL whether the WebView loads it. http, https and file URLs stay in the view; any
 * other scheme is sent to the system as an ACTION_VIEW intent.
 */
package com.galtadex.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页在当前 WebView 内打开；tel:、mailto: 等非网页链接交给系统处理（拨号、邮件等）。
 */
public class BuildWebViewClient extends WebViewClient {

	private Context context;

	public BuildWebViewClient(Context context) {
		this.context = context;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// startsWith is case-sensitive, so "HTTP:" goes to the system branch. Returning false lets
		// the WebView load the URL itself.
		if (url.startsWith("http:") || url.startsWith("https:") || url.startsWith("file:"))
			return false;
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			// 没有能处理的应用，忽略该链接
		}
		// true even when no app handled it, so the WebView does not try to load that scheme.
		return true;
	}
}
