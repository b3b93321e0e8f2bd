/*
 * Setter-only body that Api2HttpPost sends both to the shared code helper and to its own login
 * endpoint.
 */
package com.norbeto.app.apiurl2;

public class Api2Body {
    private String phone;
    private String type;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
