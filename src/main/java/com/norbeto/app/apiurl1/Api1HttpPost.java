package com.norbeto.app.apiurl1;

import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.LoginBean;
import com.norbeto.app.url.HttpPost;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//apiurl1 接口
public class Api1HttpPost {
    public interface Get<T> extends HttpPost.Get<T> {
    }

    interface Api {
        @FormUrlEncoded
        @POST("apiurl1/code")
        Call<BaseBean> loginCode(@Field("phone") String phone);

        @FormUrlEncoded
        @POST("apiurl1/login")
        Call<BaseBean<LoginBean>> CodeLogin(@Field("phone") String phone, @Field("code") String code);
    }

    private static final Api api = HttpPost.create(Api.class);

    public static void loginCode(String phone, Get<BaseBean> get) {
        HttpPost.call(api.loginCode(phone), get);
    }

    public static void CodeLogin(String phone, String code, Get<BaseBean<LoginBean>> get) {
        HttpPost.call(api.CodeLogin(phone, code), get);
    }
}
