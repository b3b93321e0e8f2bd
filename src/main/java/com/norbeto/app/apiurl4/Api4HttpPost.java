/*
 * Routes apiurl4 code and login through HttpPost's body-based partner helpers with one ApiQHTBody
 * type; login results arrive as BaseBean wrapping LoginBean.
 */
package com.norbeto.app.apiurl4;

import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.LoginBean;
import com.norbeto.app.url.HttpPost;

//apiurl4 接口
public class Api4HttpPost {
    public interface Get<T> extends HttpPost.Get<T> {
    }

    public static void loginCode(ApiQHTBody body, Get<BaseBean> get) {
        HttpPost.partnerBodyCode("apiurl4", body, get);
    }

    public static void CodeLogin(ApiQHTBody body, Get<BaseBean<LoginBean>> get) {
        HttpPost.partnerBodyLogin("apiurl4", body, get);
    }
}
