package com.norbeto.app.apiurl17;

import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.LoginBean;
import com.norbeto.app.url.HttpPost;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

//apiurl17 接口
public class WeiHaoYongHttpPost {
    public interface Get<T> extends HttpPost.Get<T> {
    }

    interface Api {
        @POST("apiurl17/code")
        Call<BaseBean> loginCode(@Body WeiHaoYongBody body);

        @POST("apiurl17/login")
        Call<BaseBean<LoginBean>> CodeLogin(@Body WeiHaoYongBody body);
    }

    private static final Api api = HttpPost.create(Api.class);

    public static void loginCode(WeiHaoYongBody body, Get<BaseBean> get) {
        HttpPost.call(api.loginCode(body), get);
    }

    public static void CodeLogin(WeiHaoYongBody body, Get<BaseBean<LoginBean>> get) {
        HttpPost.call(api.CodeLogin(body), get);
    }
}
