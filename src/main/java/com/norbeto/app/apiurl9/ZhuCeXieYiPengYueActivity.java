/*
 * Supplies the relative page path apiurl9/zhucexieyi.html to BaseWebActivity by overriding path().
 */
package com.norbeto.app.apiurl9;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class ZhuCeXieYiPengYueActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl9/zhucexieyi.html";
    }
}
