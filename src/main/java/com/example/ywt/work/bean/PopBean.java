/*
 * Immutable one-field event; msg is set once by the constructor and never changed.
 */
package com.example.ywt.work.bean;

/**
 * EventBus event from a popup: msg is the popup's command ("10"...).
 */
public class PopBean {

    private String msg;

    public PopBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
