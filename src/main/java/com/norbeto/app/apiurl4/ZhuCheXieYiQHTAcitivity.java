/*
 * Supplies the relative page path apiurl4/zhucexieyi.html to BaseWebActivity by overriding path().
 */
package com.norbeto.app.apiurl4;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class ZhuCheXieYiQHTAcitivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl4/zhucexieyi.html";
    }
}
