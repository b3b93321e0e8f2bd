/*
 * Supplies the relative page path apiurl16/zhucexieyi.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl16;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class ZhuCeXieYiHaoHanActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl16/zhucexieyi.html";
    }
}
