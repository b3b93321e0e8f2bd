/*
 * Setter-only body for apiurl4's code and login calls; each call fills the fields it needs and the
 * rest remain null.
 */
package com.norbeto.app.apiurl4;

public class ApiQHTBody {
    private String phone;
    private String vcode;
    private String type;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
