/*
 * Holds one value of any type in t, with no type checks.
 */
package com.example.ywt.work.bean;

public class ObjectBean {

    public Object t;

    public Object getT() {
        return t;
    }

    public void setT(Object t) {
        this.t = t;
    }

}
