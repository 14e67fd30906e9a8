package com.ixvoto.nb.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseWebActivity;

/**
 * Offer-wall page (extras "url" and "title"). The page talks to the app through the "android"
 * JavaScript object: it asks whether an app is installed (answered with CheckInstall_Return),
 * sets the bottom button and asks for a reload. Leaving is confirmed in a dialog.
 */
public class XwWebActivity extends BaseWebActivity {
    TextView actionButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xw_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        actionButton = findViewById(R.id.actionButton);
        webView.addJavascriptInterface(this, "android");
        loadUrl(getIntent().getStringExtra("url"));
    }

    @JavascriptInterface
    public void CheckInstall(String packageName) {
        boolean installed;
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        runOnUiThread(installed ? new CheckInstallSuccessTask(this, packageName)
                : new CheckInstallFailTask(this, packageName));
    }

    @JavascriptInterface
    public void UpdateButton(String visible, String text, String enabled) {
        runOnUiThread(new XwWebButtonUpdateTask(this, visible, text, enabled));
    }

    @JavascriptInterface
    public void Reload() {
        runOnUiThread(new XwWebReloadTask(this));
    }

    /**
     * Detaches the page from the app before the screen closes, so no late call reaches it.
     */
    final void prepareExit() {
        webView.stopLoading();
        webView.removeJavascriptInterface("android");
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("确定退出吗？")
                .setPositiveButton("退出", new XwWebExitListener(this))
                .setNegativeButton("取消", null)
                .show();
    }
}
