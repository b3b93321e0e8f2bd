/*
 * Answer of apiurl/login: a status code and a message, with no payload.
 */
package com.norbeto.app.bean;

public class ApiLoginBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
