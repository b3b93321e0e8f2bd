package com.norbeto.app.apiurl3;

import com.norbeto.app.ui.base.BaseWebActivity;

//注册协议
public class Api3ZhuCeXieYiActivity extends BaseWebActivity {
    @Override
    protected String path() {
        return "apiurl3/zhucexieyi.html";
    }
}
