/*
 * Sends apiurl11's phone-code and login requests through HttpPost's shared partnerCode and
 * partnerLogin helpers with the "apiurl11" prefix; login answers arrive as BaseBean wrapping
 * LoginBean.
 */
package com.norbeto.app.apiurl11;

import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.LoginBean;
import com.norbeto.app.url.HttpPost;

//apiurl11 接口
public class Wei51HttpPost {
    public interface Get<T> extends HttpPost.Get<T> {
    }

    public static void phoneCode(String phone, Get<BaseBean> get) {
        HttpPost.partnerCode("apiurl11", phone, get);
    }

    public static void registerPhoneCode(String phone, String code, Get<BaseBean<LoginBean>> get) {
        HttpPost.partnerLogin("apiurl11", phone, code, get);
    }
}
