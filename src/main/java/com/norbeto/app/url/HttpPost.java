/*
 * Talks to the app's own server and to partner backends through one Retrofit instance whose base
 * address is server_url. Each public method builds a call and passes it to call(), which enqueues
 * it and delivers the outcome to a Get on the main thread. Partner calls put the backend's folder
 * pkg in front of the endpoint and send either form fields or a JSON body converted by Gson. Event
 * reports go out with no Get, so nothing waits on them.
 */
package com.norbeto.app.url;

import android.os.Handler;
import android.os.Looper;

import com.norbeto.app.MyApplication;
import com.norbeto.app.R;
import com.norbeto.app.Utils.SettingUtil;
import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.LoginBean;
import com.norbeto.app.bean.ProductListBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Client of the app's own server, and the Retrofit plumbing that every partner backend's client
 * shares. The server address is the string resource server_url; each partner lives under its own
 * folder of it.
 */
public class HttpPost {
    /**
     * Gets exactly one result per call: success with the body or error with the failure.
     */
    public interface Get<T> {
        void success(T data);

        void error(Throwable throwable);
    }

    /**
     * Endpoints of the app's own server, resolved relative to server_url.
     */
    interface Api {
        @POST("getApi")
        Call<BaseBean<LoginBean>> getApi();

        @FormUrlEncoded
        @POST("code")
        Call<BaseBean> loginCode(@Field("phone") String phone);

        @FormUrlEncoded
        @POST("login")
        Call<BaseBean<LoginBean>> CodeLogin(@Field("phone") String phone, @Field("code") String code);

        @FormUrlEncoded
        @POST("passwordLogin")
        Call<BaseBean<LoginBean>> passwordLogin(@Field("phone") String phone, @Field("password") String password);

        @FormUrlEncoded
        @POST("productList")
        Call<BaseBean<ProductListBean>> getProductList(@Field("page") int page);

        @FormUrlEncoded
        @POST("event")
        Call<BaseBean> event(@Field("type") String type, @Field("phone") String phone);
    }

    /** Partner backends, each under its folder pkg, that take form fields or a JSON body. */
    interface PartnerApi {
        /**
         * pkg fills the first path segment, so for pkg "x" the request goes to server_url followed
         * by "x/code".
         */
        @FormUrlEncoded
        @POST("{pkg}/code")
        Call<BaseBean> code(@Path("pkg") String pkg, @Field("phone") String phone);

        @FormUrlEncoded
        @POST("{pkg}/login")
        Call<BaseBean<LoginBean>> login(@Path("pkg") String pkg, @Field("phone") String phone, @Field("code") String code);

        /**
         * The body object is serialized to JSON by the Gson converter, for backends that read JSON
         * instead of form fields.
         */
        @POST("{pkg}/code")
        Call<BaseBean> bodyCode(@Path("pkg") String pkg, @Body Object body);

        @POST("{pkg}/login")
        Call<BaseBean<LoginBean>> bodyLogin(@Path("pkg") String pkg, @Body Object body);
    }

    // Callbacks touch views, so they run on the main thread.
    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(serverUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
            .build();
    /**
     * api and partnerApi are built from retrofit, so they must stay declared after it. Static
     * fields initialize in order, and create() would otherwise find retrofit still null.
     */
    private static final Api api = create(Api.class);
    private static final PartnerApi partnerApi = create(PartnerApi.class);

    /**
     * Also read when HttpPost is first loaded to build retrofit, which needs
     * MyApplication.getInstance() to be ready by then. Retrofit rejects a base address without a
     * trailing slash.
     */
    public static String serverUrl() {
        return MyApplication.getInstance().getString(R.string.server_url);
    }

    /**
     * Gives any service interface the shared Gson converter and main-thread callbacks.
     */
    public static <S> S create(Class<S> service) {
        return retrofit.create(service);
    }

    /**
     * A 2xx answer goes to success, any other to error(HttpException), a failed call to error.
     * A null get ignores the answer.
     */
    public static <T> void call(Call<T> call, Get<T> get) {
        // enqueue runs the request off the main thread, and the executor set on retrofit posts
        // both callbacks back to the main looper.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A null get comes from calls whose outcome nobody reads, such as event.
                if (get == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    // body() can be null for a 2xx answer without content, so success may receive
                    // null.
                    get.success(response.body());
                } else {
                    // A non-2xx answer, such as a 502 gateway page, reaches error as an
                    // HttpException, and its body is never parsed as JSON.
                    get.error(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (get != null) {
                    get.error(t);
                }
            }
        });
    }

    public static void partnerCode(String pkg, String phone, Get<BaseBean> get) {
        call(partnerApi.code(pkg, phone), get);
    }

    public static void partnerLogin(String pkg, String phone, String code, Get<BaseBean<LoginBean>> get) {
        call(partnerApi.login(pkg, phone, code), get);
    }

    public static void partnerBodyCode(String pkg, Object body, Get<BaseBean> get) {
        call(partnerApi.bodyCode(pkg, body), get);
    }

    public static void partnerBodyLogin(String pkg, Object body, Get<BaseBean<LoginBean>> get) {
        call(partnerApi.bodyLogin(pkg, body), get);
    }

    public static void getApi(Get<BaseBean<LoginBean>> get) {
        call(api.getApi(), get);
    }

    public static void loginCode(String phone, Get<BaseBean> get) {
        call(api.loginCode(phone), get);
    }

    public static void CodeLogin(String phone, String code, Get<BaseBean<LoginBean>> get) {
        call(api.CodeLogin(phone, code), get);
    }

    public static void passwordLogin(String phone, String password, Get<BaseBean<LoginBean>> get) {
        call(api.passwordLogin(phone, password), get);
    }

    public static void getProductList(int page, Get<BaseBean<ProductListBean>> get) {
        call(api.getProductList(page), get);
    }

    public static void event(String type) {
        // The phone is read from KEY_PHON at sending time, so a report carries whatever is stored
        // at that moment.
        call(api.event(type, SettingUtil.getString("KEY_PHON")), null);
    }
}
