/*
 * Routes apiurl17 code and login through HttpPost's body-based partner helpers, sending the same
 * WeiHaoYongBody type to both; login results arrive as BaseBean wrapping LoginBean.
 */
package com.norbeto.app.apiurl17;

import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.LoginBean;
import com.norbeto.app.url.HttpPost;

//apiurl17 接口
public class WeiHaoYongHttpPost {
    public interface Get<T> extends HttpPost.Get<T> {
    }

    public static void loginCode(WeiHaoYongBody body, Get<BaseBean> get) {
        HttpPost.partnerBodyCode("apiurl17", body, get);
    }

    public static void CodeLogin(WeiHaoYongBody body, Get<BaseBean<LoginBean>> get) {
        HttpPost.partnerBodyLogin("apiurl17", body, get);
    }
}
