/*
 * Supplies the relative page path apiurl/yinsizhengce.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class ApiYinSiZhengCeActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl/yinsizhengce.html";
    }
}
