/*
 * A dictionary entry pairing a display name with its code, both text with getters only.
 */
package com.example.ywt.work.bean;

/**
 * A fuel type dictionary entry.
 */
public class OilTypeBean2 {

    private String name;

    private String dataCode;

    public String getName() {
        return name;
    }

    public String getDataCode() {
        return dataCode;
    }
}
