/*
 * Read-only login payload shared by the partners; each backend fills its own subset and the rest
 * stay null. It is also the payload of apiurl12's channel() answer and the whole unwrapped answer
 * of apiurl16's login.
 */
package com.norbeto.app.bean;

public class LoginBean {
    private String apiType;
    private String token;
    private String access_token;
    private String h5BiaodanDay;
    private String only;
    private String channelToken;
    private String licence;

    public String getApiType() {
        return apiType;
    }

    public String getToken() {
        return token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getH5BiaodanDay() {
        return h5BiaodanDay;
    }

    public String getOnly() {
        return only;
    }

    public String getChannelToken() {
        return channelToken;
    }

    public String getLicence() {
        return licence;
    }
}
