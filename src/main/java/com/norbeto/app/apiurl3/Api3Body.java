/*
 * Setter-only body posted to both apiurl3/code and apiurl3/login; fields the caller does not set
 * remain null.
 */
package com.norbeto.app.apiurl3;

public class Api3Body {
    private String phone;
    private String code;
    private String identification;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }
}
