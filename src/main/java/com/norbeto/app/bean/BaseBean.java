/*
 * One read-only answer type shared by many endpoints, whose getters each expose one field. Fields
 * a given backend leaves unset keep Java defaults, 0 for the int fields and null for the strings
 * and data, so a caller must read the getters that backend fills.
 */
package com.norbeto.app.bean;

/**
 * Answer of the app's server and of the partner backends. Each backend fills only its own fields:
 * code or status or rspCode, and msg, message, info or rspMsg.
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private String message;
    private String info;
    private int status;
    private int rspCode;
    private String rspMsg;
    /**
     * Generic payload; the raw BaseBean is used where no payload is expected, such as the code
     * requests.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }

    public String getInfo() {
        return info;
    }

    public int getStatus() {
        return status;
    }

    public int getRspCode() {
        return rspCode;
    }

    public String getRspMsg() {
        return rspMsg;
    }

    public T getData() {
        return data;
    }
}
