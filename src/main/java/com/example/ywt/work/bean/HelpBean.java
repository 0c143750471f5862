/*
 * Immutable topic: the constructor sets all three fields and only getters follow. resId is an
 * Android drawable resource ID, which is resolved wherever the topic is shown.
 */
package com.example.ywt.work.bean;

/**
 * One help topic: its title, its kind and the drawable that shows it.
 */
public class HelpBean {

    private String title;

    private String type;

    private int resId;

    public HelpBean(String title, String type, int resId) {
        this.title = title;
        this.type = type;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getResId() {
        return resId;
    }
}
