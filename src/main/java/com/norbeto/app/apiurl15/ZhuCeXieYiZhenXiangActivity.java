/*
 * Supplies the relative page path apiurl15/zhucexieyi.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl15;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class ZhuCeXieYiZhenXiangActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl15/zhucexieyi.html";
    }
}
