/*
 * Supplies the relative page path apiurl1/zhucexieyi.html to BaseWebActivity by overriding path().
 */
package com.norbeto.app.apiurl1;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class Api2ZhuCheXieYiAcitivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl1/zhucexieyi.html";
    }
}
