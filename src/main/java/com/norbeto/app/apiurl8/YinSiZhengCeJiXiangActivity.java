/*
 * Supplies the relative page path apiurl8/yinsizhengce.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl8;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class YinSiZhengCeJiXiangActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl8/yinsizhengce.html";
    }
}
