/*
 * Setter-only request body for ApiHttpPost's code and login calls; fields the caller never sets
 * remain null.
 */
package com.norbeto.app.apiurl;

public class ApiBody {
    private String phoneNum;
    private String code;
    private String ip;

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
