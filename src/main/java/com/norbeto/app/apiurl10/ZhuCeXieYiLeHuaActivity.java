/*
 * Supplies the relative page path apiurl10/zhucexieyi.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl10;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class ZhuCeXieYiLeHuaActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl10/zhucexieyi.html";
    }
}
