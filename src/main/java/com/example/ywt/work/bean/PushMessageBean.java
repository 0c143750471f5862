/*
 * Immutable event set once by the constructor; regid means something only together with type,
 * which names the service that issued it.
 */
package com.example.ywt.work.bean;

/**
 * EventBus event carrying the push registration id and the push service that issued it
 * ("XIAOMI", "HUAWEI"...).
 */
public class PushMessageBean {

    private String type;

    private String regid;

    public PushMessageBean(String type, String regid) {
        this.type = type;
        this.regid = regid;
    }

    public String getType() {
        return type;
    }

    public String getRegid() {
        return regid;
    }
}
