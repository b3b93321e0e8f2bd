/*
 * Supplies the relative page path apiurl9/yinsizhengce.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl9;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class YinSiZhengCePengYueActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl9/yinsizhengce.html";
    }
}
