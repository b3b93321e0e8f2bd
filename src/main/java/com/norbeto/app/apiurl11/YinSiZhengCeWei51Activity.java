/*
 * Supplies the relative page path apiurl11/yinsizhengce.html to BaseWebActivity by overriding
 * path().
 */
package com.norbeto.app.apiurl11;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class YinSiZhengCeWei51Activity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl11/yinsizhengce.html";
    }
}
