package com.ixvoto.nb.utils;

import android.webkit.WebViewClient;

/**
 * With a WebViewClient set, links the page opens load in the same WebView instead of an outside
 * browser.
 */
public class ProgressWebViewClient extends WebViewClient {
}
