/*
 * Supplies the relative page path apiurl16/yinsizhengce.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl16;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class YinSiZhengCeHaoHanActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl16/yinsizhengce.html";
    }
}
