/*
 * Reply with getters only; code reads 0 while unset, which never equals the success code 200.
 */
package com.example.ywt.work.bean;

/**
 * A plain reply: code 200 on success, msg otherwise.
 */
public class RequestBean {

    private int code;

    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
