/*
 * Model of a custom approval form: data lists its RespInfoBean inputs, and each describes its
 * kind, prompt, unit and options. Only hint has a setter, so a filled-in value is written back
 * into the same object that was parsed, replacing the prompt text.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * A custom approval form: the list of its inputs.
 */
public class Custom_Bean {

    private List<RespInfoBean> data;

    public List<RespInfoBean> getData() {
        return data;
    }

    /**
     * One input of a custom form. hint holds the prompt text and, once the user fills the
     * input, its value; verify is 1 for a required input.
     */
    public static class RespInfoBean {

        private String id;

        private String title;

        /** "text", "number", "image", "file", "time"... */
        private String type;

        /**
         * Holds the prompt first; after setHint it holds the user's value, so the prompt is lost.
         */
        private String hint;

        private String unit;

        /**
         * Read through isVerify, which returns this int rather than a boolean, so callers compare
         * it with 1.
         */
        private int verify;

        /** Date pattern of a "datetime" or "datetimegroup" input, e.g. "yyyyMMddHHmm". */
        private String datetype;

        /** Options of a "radio" or "checkbox" input. */
        private List<String> item;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public String getUnit() {
            return unit;
        }

        public int isVerify() {
            return verify;
        }

        public String getDatetype() {
            return datetype;
        }

        public List<String> getItem() {
            return item;
        }
    }
}
