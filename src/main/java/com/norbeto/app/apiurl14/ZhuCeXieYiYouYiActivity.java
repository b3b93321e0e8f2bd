/*
 * Supplies the relative page path apiurl14/zhucexieyi.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl14;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class ZhuCeXieYiYouYiActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl14/zhucexieyi.html";
    }
}
