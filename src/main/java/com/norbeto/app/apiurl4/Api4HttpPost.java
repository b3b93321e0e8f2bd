package com.norbeto.app.apiurl4;

import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.LoginBean;
import com.norbeto.app.url.HttpPost;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

//apiurl4 接口
public class Api4HttpPost {
    public interface Get<T> extends HttpPost.Get<T> {
    }

    interface Api {
        @POST("apiurl4/code")
        Call<BaseBean> loginCode(@Body ApiQHTBody body);

        @POST("apiurl4/login")
        Call<BaseBean<LoginBean>> CodeLogin(@Body ApiQHTBody body);
    }

    private static final Api api = HttpPost.create(Api.class);

    public static void loginCode(ApiQHTBody body, Get<BaseBean> get) {
        HttpPost.call(api.loginCode(body), get);
    }

    public static void CodeLogin(ApiQHTBody body, Get<BaseBean<LoginBean>> get) {
        HttpPost.call(api.CodeLogin(body), get);
    }
}
