/*
 * Supplies the relative page path apiurl5/zhucexieyi.html to BaseWebActivity by overriding path().
 */
package com.norbeto.app.apiurl5;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class ZhuCheXieYiWYAcitivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl5/zhucexieyi.html";
    }
}
