/*
 * Supplies the relative page path apiurl17/yinsizhengce.html to BaseWebActivity by overriding its
 * path() hook.
 */
package com.norbeto.app.apiurl17;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class YinSiZhengCeWeiHaoYongActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl17/yinsizhengce.html";
    }
}
