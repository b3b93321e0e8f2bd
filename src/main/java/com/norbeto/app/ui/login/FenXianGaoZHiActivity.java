/*
 * Opens the server page fenxian.html in BaseWebActivity's WebView.
 */
package com.norbeto.app.ui.login;

import com.norbeto.app.ui.base.BaseWebActivity;

//风险告知
public class FenXianGaoZHiActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "fenxian.html";
    }
}
