/*
 * Shows a page of the app's server in a WebView, and subclasses choose only which page.
 */
package com.norbeto.app.ui.base;

import android.webkit.WebView;

import com.norbeto.app.R;
import com.norbeto.app.url.HttpPost;

/**
 * Document page: its WebView loads path() from the server address.
 */
public abstract class BaseWebActivity extends BaseActivity {
    protected abstract String path();

    @Override
    protected int setLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        super.initView();
        WebView webView = findViewById(R.id.web_view);
        // The address is plain concatenation, e.g. server_url followed by "fenxian.html", so
        // server_url must end with a slash.
        webView.loadUrl(HttpPost.serverUrl() + path());
    }
}
