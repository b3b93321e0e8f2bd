/*
 * Talks to apiurl12 through this class's own Retrofit interface rather than the shared partner
 * helpers. channel() takes no input and returns a LoginBean payload; phoneCode and
 * registerPhoneCode then post form fields whose channel value is read from SettingUtil at call
 * time. Nothing here stores that value, so the caller must save it under KEY_HYDCHANNEL between
 * channel() and the other two calls.
 */
package com.norbeto.app.apiurl12;

import com.norbeto.app.Utils.SettingUtil;
import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.LoginBean;
import com.norbeto.app.url.HttpPost;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//apiurl12 接口：先取渠道令牌(KEY_HYDCHANNEL)，验证码和登录都带上它
public class HaoYouDuoHttpPost {
    public interface Get<T> extends HttpPost.Get<T> {
    }

    interface Api {
        /**
         * The only call here that needs no stored state, which is why it comes first.
         */
        @POST("apiurl12/channel")
        Call<BaseBean<LoginBean>> channel();

        @FormUrlEncoded
        @POST("apiurl12/code")
        Call<BaseBean> phoneCode(@Field("channel") String channel, @Field("phone") String phone, @Field("imgCode") String imgCode);

        @FormUrlEncoded
        @POST("apiurl12/login")
        Call<BaseBean<LoginBean>> registerPhoneCode(@Field("channel") String channel, @Field("phone") String phone, @Field("code") String code);
    }

    /**
     * Created once at class load from HttpPost's shared Retrofit setup.
     */
    private static final Api api = HttpPost.create(Api.class);

    public static void channel(Get<BaseBean<LoginBean>> get) {
        HttpPost.call(api.channel(), get);
    }

    public static void phoneCode(String phone, String imgCode, Get<BaseBean> get) {
        // If nothing was stored yet, the channel field carries SettingUtil's default for unset
        // keys.
        HttpPost.call(api.phoneCode(SettingUtil.getString("KEY_HYDCHANNEL"), phone, imgCode), get);
    }

    public static void registerPhoneCode(String phone, String code, Get<BaseBean<LoginBean>> get) {
        // Uses the same stored channel value as phoneCode, so both must run after it was saved.
        HttpPost.call(api.registerPhoneCode(SettingUtil.getString("KEY_HYDCHANNEL"), phone, code), get);
    }
}
