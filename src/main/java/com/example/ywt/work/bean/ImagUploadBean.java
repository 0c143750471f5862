/*
 * Upload reply with getters only; nothing here sets its fields, and data stays null while unset,
 * so check code before indexing data.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * Reply to an image or file upload: code 200 on success, and data holds the stored file's
 * URL first.
 */
public class ImagUploadBean {

    private int code;

    private String msg;

    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
