/*
 * Supplies the relative page path apiurl11/zhucexieyi.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl11;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class ZhuCeXieYiWei51Activity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl11/zhucexieyi.html";
    }
}
