/*
 * Base screen that shows web content in the WebView found under the layout's webView id. initData
 * must run before loadData, loadUrl, onPause or onResume. It looks up the WebView and installs the
 * settings, a download listener, a chrome client that drives the progress bar and a view client.
 * The WebView receives the activity's pause and resume calls and is torn down in onDestroy.
 */
package com.ixvoto.nb.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ixvoto.nb.R;
import com.ixvoto.nb.utils.ProgressWebChromeClient;
import com.ixvoto.nb.utils.ProgressWebViewClient;

import core.app.kit.log.LogHelper;

public abstract class BaseWebActivity extends BaseActivity {
    public WebView webView;
    protected ProgressBar progressBar;
    protected ProgressWebViewClient webViewClient;
    protected ProgressWebChromeClient chromeClient;

    @Override
    public void initData(Bundle savedInstanceState) {
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);

        configureSettings(webView.getSettings());
        // 设置WebView的DownloadListener
        webView.setDownloadListener(new WebDownloadListener(this));
        chromeClient = new ProgressWebChromeClient(progressBar);
        webView.setWebChromeClient(chromeClient);

        webViewClient = new ProgressWebViewClient();// 设置webview的回调
        webView.setWebViewClient(webViewClient);
    }

    /**
     * 加载内容
     */
    public void loadData(String bodyContent) {
        // Wraps the given HTML fragment in a page with a fixed, non-zoomable device-width
        // viewport, images scaled to 98% of the width and a white body with grey text.
        String html = "<html><meta name=\"viewport\" content=\"width=device-width,"
                + "initial-scale=1, minimum-scale=1, maximum-scale=1, user-scalable=no\"/>"
                + "<style type=\"text/css\">img{width:98%}\n"
                + "body{background-color:#ffffff;font-weight:normal;color:#404040;line-height:24px;margin:10px;padding:0px;}\n"
                + "</style><body>" + bodyContent + "</body></html>";
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * 加载网页
     */
    public void loadUrl(String url) {
        LogHelper.d("加载链接：" + url);
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Removing every child of the parent detaches the WebView before it is destroyed; any
            // sibling views in that parent are removed too.
            ViewGroup parent = ((ViewGroup) webView.getParent());
            parent.removeAllViews();

            webView.removeAllViews();
            webView.destroy();
            // Nulling the field makes the check above skip the teardown if onDestroy runs again.
            webView = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        webView.onResume();
        super.onResume();
    }

    /**
     * Enables JavaScript, pinch zoom without on-screen buttons, DOM and database storage, and a
     * wide viewport with overview mode so pages open zoomed out to the screen width.
     */
    @SuppressLint("NewApi")
    private void configureSettings(WebSettings settings) {
        // 支持js
        settings.setJavaScriptEnabled(true);
        // 设置支持缩放
        settings.setBuiltInZoomControls(true);
        // 是否显示缩放按钮
        settings.setDisplayZoomControls(false);
        // 支持缩放
        settings.setSupportZoom(true);
        // 打开缓存
        settings.setDomStorageEnabled(true);
        // 打开数据库本地存储权限
        settings.setDatabaseEnabled(true);
        // 大视图
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
    }

    /**
     * Opens the URL in whichever app handles ACTION_VIEW for it.
     */
    void handleUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

}
