/*
 * The apiurl code request goes through HttpPost's shared partnerBodyCode helper, while login uses
 * this class's own Retrofit interface, posting the body to apiurl/login and parsing an
 * ApiLoginBean.
 */
package com.norbeto.app.apiurl;

import com.norbeto.app.bean.ApiLoginBean;
import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.url.HttpPost;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

//apiurl 接口
public class ApiHttpPost {
    /**
     * Alias of HttpPost.Get so callers name this class's callback type; it adds no methods.
     */
    public interface Get<T> extends HttpPost.Get<T> {
    }

    interface Api {
        @POST("apiurl/login")
        Call<ApiLoginBean> CodeLogin(@Body ApiBody body);
    }

    /**
     * Built once when the class loads, from HttpPost's shared Retrofit setup.
     */
    private static final Api api = HttpPost.create(Api.class);

    public static void loginCode(ApiBody body, Get<BaseBean> get) {
        HttpPost.partnerBodyCode("apiurl", body, get);
    }

    public static void CodeLogin(ApiBody body, Get<ApiLoginBean> get) {
        HttpPost.call(api.CodeLogin(body), get);
    }
}
