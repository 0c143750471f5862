/*
 * Unlike the other dictionary replies, this class holds the list itself in data, so a reply parses
 * straight into it. Each DataBean points to its parent brand entry through pId.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * Car series (brand dictionary) reply: the whole list comes in data.
 */
public class CarBrandBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One dictionary entry: a car series under a brand (pId is the brand entry's id).
     */
    public static class DataBean {

        private String pId;

        private String name;

        private String dataCode;

        private String imgUrl;

        /**
         * The getter keeps the field's spelling with a lower-case p: getpId, not getPId.
         */
        public String getpId() {
            return pId;
        }

        public String getName() {
            return name;
        }

        public String getDataCode() {
            return dataCode;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
