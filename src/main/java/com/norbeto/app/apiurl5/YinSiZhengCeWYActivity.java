/*
 * Supplies the relative page path apiurl5/yinsizhengce.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl5;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class YinSiZhengCeWYActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl5/yinsizhengce.html";
    }
}
