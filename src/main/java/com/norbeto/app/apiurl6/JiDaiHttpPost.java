/*
 * Sends apiurl6's phone-code and login requests through HttpPost's shared partnerCode and
 * partnerLogin helpers with the "apiurl6" prefix; login answers arrive as BaseBean wrapping
 * LoginBean.
 */
package com.norbeto.app.apiurl6;

import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.LoginBean;
import com.norbeto.app.url.HttpPost;

//apiurl6 接口
public class JiDaiHttpPost {
    public interface Get<T> extends HttpPost.Get<T> {
    }

    public static void jidaiapiphoneCode(String phone, Get<BaseBean> get) {
        HttpPost.partnerCode("apiurl6", phone, get);
    }

    public static void jidaiapiregisterPhoneCode(String phone, String code, Get<BaseBean<LoginBean>> get) {
        HttpPost.partnerLogin("apiurl6", phone, code, get);
    }
}
