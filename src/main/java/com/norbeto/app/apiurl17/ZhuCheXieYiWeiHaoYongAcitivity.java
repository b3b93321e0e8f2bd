/*
 * Supplies the relative page path apiurl17/zhucexieyi.html to BaseWebActivity by overriding its
 * path() hook.
 */
package com.norbeto.app.apiurl17;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class ZhuCheXieYiWeiHaoYongAcitivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl17/zhucexieyi.html";
    }
}
