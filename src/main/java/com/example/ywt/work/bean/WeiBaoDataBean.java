/*
 * The outer class only names the row type; each row gives a repair shop's name, address, phone and
 * store picture, all text with getters only.
 */
package com.example.ywt.work.bean;

/**
 * Repair shop list reply.
 */
public class WeiBaoDataBean {

    public static class DataBean {

        private String companyName;

        private String companyAddress;

        private String companyPhone;

        private String storeImg;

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
