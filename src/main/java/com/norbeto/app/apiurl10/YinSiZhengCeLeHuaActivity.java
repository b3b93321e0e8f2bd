/*
 * Supplies the relative page path apiurl10/yinsizhengce.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl10;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class YinSiZhengCeLeHuaActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl10/yinsizhengce.html";
    }
}
