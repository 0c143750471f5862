/*
 * Login reply with getters only. code reads 0 and each text field reads null while unset, so an
 * absent url is null, not the "" that keeps the current server.
 */
package com.example.ywt.work.bean;

/**
 * Reply to the login request: the tokens and the server address the user belongs to.
 */
public class LoginBeans {

    private int code;

    private String msg;

    /** Base URL of the user's server; "" keeps the current one. */
    private String url;

    private String access_token;

    private String refresh_token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
