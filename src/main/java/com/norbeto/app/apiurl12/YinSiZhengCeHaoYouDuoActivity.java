/*
 * Supplies the relative page path apiurl12/yinsizhengce.html to BaseWebActivity by overriding its
 * path() hook.
 */
package com.norbeto.app.apiurl12;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class YinSiZhengCeHaoYouDuoActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl12/yinsizhengce.html";
    }
}
