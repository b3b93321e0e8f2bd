/*
 * Sends apiurl1's code and login requests through HttpPost's shared partnerCode and partnerLogin
 * helpers, keyed by "apiurl1"; login answers come back as BaseBean wrapping LoginBean.
 */
package com.norbeto.app.apiurl1;

import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.LoginBean;
import com.norbeto.app.url.HttpPost;

//apiurl1 接口
public class Api1HttpPost {
    public interface Get<T> extends HttpPost.Get<T> {
    }

    public static void loginCode(String phone, Get<BaseBean> get) {
        HttpPost.partnerCode("apiurl1", phone, get);
    }

    public static void CodeLogin(String phone, String code, Get<BaseBean<LoginBean>> get) {
        HttpPost.partnerLogin("apiurl1", phone, code, get);
    }
}
