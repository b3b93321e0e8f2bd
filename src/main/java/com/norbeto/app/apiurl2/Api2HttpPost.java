/*
 * Serves apiurl2 in three ways: the code request goes through HttpPost.partnerBodyCode, login
 * posts an Api2Body to apiurl2/login and parses an Api2BaseBean, and event posts one form field,
 * type, to apiurl2/event. Both Retrofit calls come from one interface instance built at class
 * load.
 */
package com.norbeto.app.apiurl2;

import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.url.HttpPost;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//apiurl2 接口
public class Api2HttpPost {
    public interface Get<T> extends HttpPost.Get<T> {
    }

    interface Api {
        @POST("apiurl2/login")
        Call<Api2BaseBean> CodeLogin(@Body Api2Body body);

        @FormUrlEncoded
        @POST("apiurl2/event")
        Call<BaseBean> event(@Field("type") String type);
    }

    private static final Api api = HttpPost.create(Api.class);

    public static void loginCode(Api2Body body, Get<BaseBean> get) {
        HttpPost.partnerBodyCode("apiurl2", body, get);
    }

    /**
     * Unlike the code step, the answer here is Api2BaseBean, not BaseBean.
     */
    public static void CodeLogin(Api2Body body, Get<Api2BaseBean> get) {
        HttpPost.call(api.CodeLogin(body), get);
    }

    //埋点
    public static void event(String type) {
        // No callback is passed, so the answer never reaches the caller.
        HttpPost.call(api.event(type), null);
    }
}
