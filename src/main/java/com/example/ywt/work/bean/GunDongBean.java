/*
 * Holds only the line's text, set by parsing and read through getContent.
 */
package com.example.ywt.work.bean;

/**
 * A rolling notice line of the home page.
 */
public class GunDongBean {

    private String content;

    public String getContent() {
        return content;
    }
}
