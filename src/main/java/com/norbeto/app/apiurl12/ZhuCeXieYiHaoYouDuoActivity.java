/*
 * Supplies the relative page path apiurl12/zhucexieyi.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl12;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class ZhuCeXieYiHaoYouDuoActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl12/zhucexieyi.html";
    }
}
