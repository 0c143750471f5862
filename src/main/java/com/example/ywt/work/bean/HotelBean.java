/*
 * One page of a hotel search: data holds this page's hotels, and total holds the count across all
 * pages. For example, with 10 hotels loaded and total 25, more pages remain.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * One page of hotels.
 */
public class HotelBean {

    private List<DataBean> data;

    /**
     * 0 when the key is missing, which would mean no more pages.
     */
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean {

        /**
         * The hotel's id and contact fields are all text read through getters.
         */
        private String companyId;

        private String companyName;

        private String companyAddress;

        private String companyPhone;

        private String storeImg;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public String getStoreImg() {
            return storeImg;
        }
    }
}
