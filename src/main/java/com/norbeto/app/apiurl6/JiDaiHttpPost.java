package com.norbeto.app.apiurl6;

import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.LoginBean;
import com.norbeto.app.url.HttpPost;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//apiurl6 接口
public class JiDaiHttpPost {
    public interface Get<T> extends HttpPost.Get<T> {
    }

    interface Api {
        @FormUrlEncoded
        @POST("apiurl6/code")
        Call<BaseBean> jidaiapiphoneCode(@Field("phone") String phone);

        @FormUrlEncoded
        @POST("apiurl6/login")
        Call<BaseBean<LoginBean>> jidaiapiregisterPhoneCode(@Field("phone") String phone, @Field("code") String code);
    }

    private static final Api api = HttpPost.create(Api.class);

    public static void jidaiapiphoneCode(String phone, Get<BaseBean> get) {
        HttpPost.call(api.jidaiapiphoneCode(phone), get);
    }

    public static void jidaiapiregisterPhoneCode(String phone, String code, Get<BaseBean<LoginBean>> get) {
        HttpPost.call(api.jidaiapiregisterPhoneCode(phone, code), get);
    }
}
