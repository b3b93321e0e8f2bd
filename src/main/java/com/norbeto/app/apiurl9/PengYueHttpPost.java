package com.norbeto.app.apiurl9;

import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.LoginBean;
import com.norbeto.app.url.HttpPost;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//apiurl9 接口
public class PengYueHttpPost {
    public interface Get<T> extends HttpPost.Get<T> {
    }

    interface Api {
        @FormUrlEncoded
        @POST("apiurl9/code")
        Call<BaseBean> phoneCode(@Field("phone") String phone);

        @FormUrlEncoded
        @POST("apiurl9/login")
        Call<BaseBean<LoginBean>> registerPhoneCode(@Field("phone") String phone, @Field("code") String code);
    }

    private static final Api api = HttpPost.create(Api.class);

    public static void phoneCode(String phone, Get<BaseBean> get) {
        HttpPost.call(api.phoneCode(phone), get);
    }

    public static void registerPhoneCode(String phone, String code, Get<BaseBean<LoginBean>> get) {
        HttpPost.call(api.registerPhoneCode(phone, code), get);
    }
}
