/*
 * Supplies the relative page path apiurl13/yinsizhengce.html to BaseWebActivity by overriding its
 * path() hook.
 */
package com.norbeto.app.apiurl13;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class YinSiZhengCeChengYiTActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl13/yinsizhengce.html";
    }
}
