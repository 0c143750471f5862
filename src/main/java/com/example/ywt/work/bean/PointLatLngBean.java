/*
 * Immutable event set once by the constructor; the receiver branches on type and reads the address
 * out of the intent the way it would read a picker's result.
 */
package com.example.ywt.work.bean;

import android.content.Intent;

/**
 * EventBus event returning an address picked for the route planner: type "0" is the start,
 * "2" the end, and intent holds the picked address as the picker's result data.
 */
public class PointLatLngBean {

    private String type;

    private Intent intent;

    public PointLatLngBean(String type, Intent intent) {
        this.type = type;
        this.intent = intent;
    }

    public String getType() {
        return type;
    }

    public Intent getIntent() {
        return intent;
    }
}
