/*
 * Supplies the relative page path apiurl8/zhucexieyi.html to BaseWebActivity by overriding path().
 */
package com.norbeto.app.apiurl8;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class ZhuCeXieYiJiXiangActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl8/zhucexieyi.html";
    }
}
