/*
 * Opens the server page yinsizhengce.html in BaseWebActivity's WebView.
 */
package com.norbeto.app.ui.login;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class YiSiZhengCeActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "yinsizhengce.html";
    }
}
