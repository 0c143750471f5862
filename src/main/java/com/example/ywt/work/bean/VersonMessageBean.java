/*
 * Getters-only version reply; versionCode is an int, so it compares directly with an installed
 * version code, and type and url read 0 and null while unset.
 */
package com.example.ywt.work.bean;

/**
 * The latest app version: its code, the update type, the download URL and the notes.
 */
public class VersonMessageBean {

    private int versionCode;

    private int type;

    private String url;

    private String content;

    public int getVersionCode() {
        return versionCode;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
