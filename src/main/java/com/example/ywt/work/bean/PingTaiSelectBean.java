/*
 * An immutable pair set once by the constructor, so one instance posted as an event can be read by
 * every receiver without being changed.
 */
package com.example.ywt.work.bean;

/**
 * A dispatch platform the user can choose (title shown, id "2", "8" or "9" sent); also
 * posted on EventBus when picked.
 */
public class PingTaiSelectBean {

    private String title;

    private String id;

    public PingTaiSelectBean(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
