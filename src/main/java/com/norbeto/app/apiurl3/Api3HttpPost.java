/*
 * Unlike most partners, apiurl3 uses no shared HttpPost partner helper: both the code request and
 * login post an Api3Body through this class's Retrofit interface and return an Api3Bean, so the
 * code step also yields a token field.
 */
package com.norbeto.app.apiurl3;

import com.norbeto.app.url.HttpPost;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

//apiurl3 接口
public class Api3HttpPost {
    public interface Get<T> extends HttpPost.Get<T> {
    }

    interface Api {
        @POST("apiurl3/code")
        Call<Api3Bean> loginCode(@Body Api3Body body);

        @POST("apiurl3/login")
        Call<Api3Bean> CodeLogin(@Body Api3Body body);
    }

    /**
     * Created once at class load from HttpPost's shared Retrofit setup.
     */
    private static final Api api = HttpPost.create(Api.class);

    public static void loginCode(Api3Body body, Get<Api3Bean> get) {
        HttpPost.call(api.loginCode(body), get);
    }

    public static void CodeLogin(Api3Body body, Get<Api3Bean> get) {
        HttpPost.call(api.CodeLogin(body), get);
    }
}
