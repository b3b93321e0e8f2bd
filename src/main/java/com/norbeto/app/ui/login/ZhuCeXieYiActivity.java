/*
 * Opens the server page zhucexieyi.html in BaseWebActivity's WebView.
 */
package com.norbeto.app.ui.login;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class ZhuCeXieYiActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "zhucexieyi.html";
    }
}
