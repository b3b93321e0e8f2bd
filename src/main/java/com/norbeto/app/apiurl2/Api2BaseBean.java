/*
 * Read-only shape of the apiurl2 login answer: an int code, a message and a LoginBean typed
 * directly instead of through a generic.
 */
package com.norbeto.app.apiurl2;

import com.norbeto.app.bean.LoginBean;

public class Api2BaseBean {
    private int code;
    private String msg;
    private LoginBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public LoginBean getData() {
        return data;
    }
}
