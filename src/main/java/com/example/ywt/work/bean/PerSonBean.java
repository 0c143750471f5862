package com.example.ywt.work.bean;

/**
 * Person list reply of the dispatch page.
 */
public class PerSonBean {

    /**
     * A person entry; nothing reads its content yet.
     */
    public static class DataBean {
    }
}
