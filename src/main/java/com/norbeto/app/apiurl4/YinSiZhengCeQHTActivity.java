/*
 * Supplies the relative page path apiurl4/yinsizhengce.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl4;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class YinSiZhengCeQHTActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl4/yinsizhengce.html";
    }
}
