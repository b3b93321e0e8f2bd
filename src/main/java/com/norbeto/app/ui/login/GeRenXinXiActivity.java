/*
 * Opens the server page geren.html in BaseWebActivity's WebView.
 */
package com.norbeto.app.ui.login;

import com.norbeto.app.ui.base.BaseWebActivity;

//个人信息授权书
public class GeRenXinXiActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "geren.html";
    }
}
