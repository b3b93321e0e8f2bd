package com.norbeto.app.apiurl3;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class Api3YinSiZhengCeActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl3/yinsizhengce.html";
    }
}
