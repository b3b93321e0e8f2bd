package com.norbeto.app.apiurl5;

import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.LoginBean;
import com.norbeto.app.url.HttpPost;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

//apiurl5 接口
public class Api5HttpPost {
    public interface Get<T> extends HttpPost.Get<T> {
    }

    interface Api {
        @POST("apiurl5/code")
        Call<BaseBean> loginCode(@Body ApiWYBody body);

        @POST("apiurl5/login")
        Call<BaseBean<LoginBean>> CodeLogin(@Body ApiWYBody body);
    }

    private static final Api api = HttpPost.create(Api.class);

    public static void loginCode(ApiWYBody body, Get<BaseBean> get) {
        HttpPost.call(api.loginCode(body), get);
    }

    public static void CodeLogin(ApiWYBody body, Get<BaseBean<LoginBean>> get) {
        HttpPost.call(api.CodeLogin(body), get);
    }
}
