/*
 * The apiurl16 code request uses HttpPost's shared partnerCode helper, but login posts phone and
 * code as form fields through this class's own Retrofit interface and parses a bare LoginBean with
 * no BaseBean wrapper.
 */
package com.norbeto.app.apiurl16;

import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.LoginBean;
import com.norbeto.app.url.HttpPost;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//apiurl16 接口：失败时回 HTTP 错误，正文为 {"error": "..."}
public class HaoHanHttpPost {
    public interface Get<T> extends HttpPost.Get<T> {
    }

    interface Api {
        @FormUrlEncoded
        @POST("apiurl16/login")
        Call<LoginBean> registerPhoneCode(@Field("phone") String phone, @Field("code") String code);
    }

    /**
     * Built once at class load from HttpPost's shared Retrofit setup.
     */
    private static final Api api = HttpPost.create(Api.class);

    public static void phoneCode(String phone, Get<BaseBean> get) {
        HttpPost.partnerCode("apiurl16", phone, get);
    }

    /**
     * The callback type is LoginBean rather than BaseBean, matching the unwrapped login answer.
     */
    public static void registerPhoneCode(String phone, String code, Get<LoginBean> get) {
        HttpPost.call(api.registerPhoneCode(phone, code), get);
    }
}
