package com.norbeto.app.apiurl2;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class Api2ZhuCeXieYiActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl2/zhucexieyi.html";
    }
}
