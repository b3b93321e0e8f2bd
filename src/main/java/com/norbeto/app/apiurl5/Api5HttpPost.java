/*
 * Routes apiurl5 code and login through HttpPost's body-based partner helpers with one ApiWYBody
 * type; login results arrive as BaseBean wrapping LoginBean.
 */
package com.norbeto.app.apiurl5;

import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.LoginBean;
import com.norbeto.app.url.HttpPost;

//apiurl5 接口
public class Api5HttpPost {
    public interface Get<T> extends HttpPost.Get<T> {
    }

    public static void loginCode(ApiWYBody body, Get<BaseBean> get) {
        HttpPost.partnerBodyCode("apiurl5", body, get);
    }

    public static void CodeLogin(ApiWYBody body, Get<BaseBean<LoginBean>> get) {
        HttpPost.partnerBodyLogin("apiurl5", body, get);
    }
}
