/*
 * Supplies the relative page path apiurl14/yinsizhengce.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl14;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class YinSiZhengCeYouYiActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl14/yinsizhengce.html";
    }
}
