/*
 * Setter-only body for the apiurl17 code and login calls; fields never set remain null.
 */
package com.norbeto.app.apiurl17;

public class WeiHaoYongBody {
    private String phone;
    private String vcode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
