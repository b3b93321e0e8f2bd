/*
 * Supplies the relative page path apiurl1/yinsizhengce.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl1;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class Api1YinSiZhengCeActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl1/yinsizhengce.html";
    }
}
