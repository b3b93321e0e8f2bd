/*
 * Supplies the relative page path apiurl15/yinsizhengce.html to BaseWebActivity by overriding its
 * path() hook.
 */
package com.norbeto.app.apiurl15;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class YinSiZhengCeZhenXiangActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl15/yinsizhengce.html";
    }
}
