/*
 * Supplies the relative page path apiurl13/zhucexieyi.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl13;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class ZhuCeXieYiChengYiTActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl13/zhucexieyi.html";
    }
}
