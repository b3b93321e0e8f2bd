package com.norbeto.app.apiurl2;

import com.norbeto.app.ui.base.BaseWebActivity;

//隐私政策
public class Api2YinSiZhengCeActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl2/yinsizhengce.html";
    }
}
