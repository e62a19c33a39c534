package com.galtadex.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norvidor.ui.ShareInfoActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Gathers helpers that configure a WebView and load content into it. setWebView turns on
 * JavaScript, file access, DOM storage, geolocation and a private database directory. It also
 * installs a BuildWebViewClient and exposes two script bridges, named history and appcf. The
 * loaders either call it first or assume it already ran. Content comes from a URL, from an HTML
 * file in the app assets, or from a string, and asset files are read line by line into one string
 * before they are rendered.
 */
public class WebViewUtil {
    @SuppressLint({"SetJavaScriptEnabled"})
    public static WebView setWebView(Context context, WebView webView) {
        WebSettings webSetting = webView.getSettings();
        webSetting.setBlockNetworkImage(false);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.rgb(255, 255, 255));
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setDatabaseEnabled(true);
        // Places the WebView database under a private app directory named database, which getDir
        // creates if it is absent.
        String dir = context.getDir("database", Context.MODE_PRIVATE).getPath();
        webSetting.setDatabasePath(dir);
        webView.setWebViewClient(new BuildWebViewClient(context));
        // The bridges cast context to Activity, so callers must pass an Activity or the first
        // bridge call throws ClassCastException.
        addJsInvactionSupport(context, webView);
        return webView;
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public static void loadUrl(Context contex, WebView webView, String url) {
        setWebView(contex, webView);
        webView.loadUrl(url);
    }

    /**
     * Loads without touching settings, for a WebView already set up by setWebView.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    public static void loadUrl(final WebView webView, String url) {
        webView.loadUrl(url);
    }

    /**
     * Script on the page calls these as history.back(), appcf.closeWin() and so on. They run on
     * the WebView's bridge thread, not the UI thread.
     */
    private static void addJsInvactionSupport(final Context context, WebView webView) {
        Object history = new Object() {
            @JavascriptInterface
            public void back() {
                Activity activity = (Activity) context;
                activity.finish();
            }
        };
        webView.addJavascriptInterface(history, "history");
        Object appcf = new Object() {
            @JavascriptInterface
            public void closeWin() {
                Activity activity = (Activity) context;
                activity.finish();
            }

            @JavascriptInterface
            public String getInfo() {
                return "norvidor";
            }

            // Sets result code 1 before finishing, so a caller waiting for a result gets 1 instead
            // of the default RESULT_CANCELED (0).
            @JavascriptInterface
            public void rongBaoPaySuccess() {
                Activity activity = (Activity) context;
                activity.setResult(1);
                activity.finish();
            }

            @JavascriptInterface
            public void appShare(final String shareTitle, final String shareDes, final String shareImgPath, final String shareUrl) {
                // 网页在 JS 线程上调用，分享框要在界面线程上弹出
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new ShareInfoActivity(context).share(shareTitle, shareDes, shareImgPath, shareUrl);
                    }
                });
            }
        };
        webView.addJavascriptInterface(appcf, "appcf");
    }

    /**
     * Lines are joined without separators, so a file holding "a" and "b" on two lines renders as
     * "ab". A read failure puts the exception message on the page instead. A null base URL and
     * history URL are passed.
     */
    public static void loadData(Context contex, WebView webView, String fileName) {
        setWebView(contex, webView);
        StringBuffer sb = new StringBuffer();
        try (InputStreamReader inputReader = new InputStreamReader(webView.getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            while (true) {
                String line = bufReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
        } catch (Exception e) {
            sb.append(e.getMessage());
        }
        String data = sb.toString();
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    /**
     * Same as above but skips setWebView, for an already configured WebView.
     */
    public static void loadData(WebView webView, String fileName) {
        StringBuffer sb = new StringBuffer();
        try (InputStreamReader inputReader = new InputStreamReader(webView.getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            while (true) {
                String line = bufReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
        } catch (Exception e) {
            sb.append(e.getMessage());
        }
        String data = sb.toString();
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    /**
     * Returns the asset text with line breaks dropped. It returns null when the file cannot be
     * opened or read, rather than the error text that the other overloads render.
     */
    public static String loadData(Context contex, String fileName) {
        StringBuffer sb = new StringBuffer();
        try (InputStreamReader inputReader = new InputStreamReader(contex.getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            while (true) {
                String line = bufReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Renders the given string as UTF-8 HTML with no base URL.
     */
    public static void loadDataWithBaseURL(WebView webView, String data) {
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }
}
