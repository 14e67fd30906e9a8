/*
 * Shows a web page in a screen whose title, URL or inline HTML come from intent extras. Both the
 * hardware back key and the toolbar home button step back through the web view's history before
 * they leave the screen.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseWebActivity;

public class WebViewActivity extends BaseWebActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String link = getIntent().getStringExtra("url");
        String data = getIntent().getStringExtra("data");
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        // A non-empty "url" wins over "data". If both are empty or missing, nothing is loaded, and
        // only the title is set.
        if (!TextUtils.isEmpty(link))
            loadUrl(link);
        else if (!TextUtils.isEmpty(data))
            loadData(data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 接管webView返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            // Returning true consumes the back key, so the activity closes only once the web
            // history is empty.
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (webView.canGoBack()) {
                webView.goBack();
                // Going back in history returns false without calling super. With no history left,
                // onBackPressed runs and the event still falls through to super.
                return false;
            } else onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }
}
