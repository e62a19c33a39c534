/*
 * Provides a base screen that hosts a single WebView with an optional header bar, and leaves page
 * setup to subclasses through onWebViewCreate. onCreate inflates the layout, applies the shared
 * settings and script bridges from WebViewUtil and attaches a BuildWebChromeClient. Only then does
 * it call the subclass hook, so subclasses can call initWebView from it. File-chooser results come
 * back through onActivityResult, which hands the picked Uri to whichever pending callback the
 * chrome client holds. The back key walks the page history before it leaves the screen.
 */
package com.galtadex.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvidor.R;

@SuppressLint({"SetJavaScriptEnabled"})
public abstract class WebViewActivity extends Activity {
    private final String TAG = "WebViewActivity";
    // Kept so onActivityResult can reach the upload callbacks that the chrome client stores.
    private BuildWebChromeClient buildWebChromeClient;
    public Handler handler = new Handler();
    public WebView webView = null;

    // Needs onCreate to have run, since it uses webView and the header views from the inflated
    // layout. With rclose true the header button shows back_btn, otherwise closebtn, and a null
    // title falls back to app_name. It loads through the overload that skips settings, because
    // onCreate already applied them.
    protected void initWebView(boolean rclose, boolean show, String title, String url) {
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.main_head_layout);
        relativeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        TextView titleTV = (TextView) findViewById(R.id.head_title);
        ImageView headBack = (ImageView) findViewById(R.id.head_back);
        if (title != null) {
            titleTV.setText(title);
        } else {
            titleTV.setText(R.string.app_name);
        }
        if (rclose) {
            headBack.setImageResource(R.drawable.back_btn);
        } else {
            headBack.setImageResource(R.drawable.closebtn);
        }
        WebViewUtil.loadUrl(webView, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        webView = (WebView) findViewById(R.id.webView);
        webView.setFocusable(true);
        webView.requestFocus();
        this.buildWebChromeClient = new BuildWebChromeClient(this);
        webView.setWebChromeClient(this.buildWebChromeClient);
        WebViewUtil.setWebView(this, webView);
        // Runs last so the subclass sees a fully configured WebView.
        onWebViewCreate(savedInstanceState);
    }

    protected abstract void onWebViewCreate(Bundle bundle);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history, and only when there is none does the default
        // handling run.
        if (webView != null && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void goBack() {
        webView.goBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri result;
        Uri uri;
        // Request 1 answers the single-Uri callback and request 2 the array callback. Both pass
        // null or an empty array when the pick was cancelled or returned no intent.
        if (requestCode == 1) {
            if (this.buildWebChromeClient.uploadMsg != null) {
                if (intent == null || resultCode != RESULT_OK) {
                    uri = null;
                } else {
                    uri = intent.getData();
                }
                this.buildWebChromeClient.uploadMsg.onReceiveValue(uri);
                // Cleared so the same callback is not answered a second time.
                this.buildWebChromeClient.uploadMsg = null;
                return;
            }
            return;
        }
        if (requestCode == 2) {
            if (this.buildWebChromeClient.mUploadMessageForAndroid5 == null) {
                return;
            }
            if (intent == null || resultCode != RESULT_OK) {
                result = null;
            } else {
                result = intent.getData();
            }
            if (result != null) {
                this.buildWebChromeClient.mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                this.buildWebChromeClient.mUploadMessageForAndroid5.onReceiveValue(new Uri[0]);
            }
            this.buildWebChromeClient.mUploadMessageForAndroid5 = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // Gives a touched view focus on press or release if it lacks it, and returns false so the
    // touch still reaches the view.
    class WebViewOnTouchListener implements View.OnTouchListener {
        WebViewOnTouchListener() {
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    if (!v.hasFocus()) {
                        v.requestFocus();
                        break;
                    }
                    break;
            }
            return false;
        }
    }
}
