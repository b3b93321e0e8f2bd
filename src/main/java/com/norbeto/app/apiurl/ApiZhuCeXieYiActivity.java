/*
 * Supplies the relative page path apiurl/zhucexieyi.html to BaseWebActivity by overriding path().
 */
package com.norbeto.app.apiurl;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class ApiZhuCeXieYiActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl/zhucexieyi.html";
    }
}
