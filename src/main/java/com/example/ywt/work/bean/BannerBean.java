/*
 * Read-only holder of a banner's title and text. Both are null unless filled by reflection.
 */
package com.example.ywt.work.bean;

/**
 * One entry of the home page banner/notice roll.
 */
public class BannerBean {

    private String title;

    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
