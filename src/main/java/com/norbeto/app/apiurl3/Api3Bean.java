/*
 * Answer of both apiurl3 calls, exposing only the token field.
 */
package com.norbeto.app.apiurl3;

public class Api3Bean {
    private String token;

    public String getToken() {
        return token;
    }
}
