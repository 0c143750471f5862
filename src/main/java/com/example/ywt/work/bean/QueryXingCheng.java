/*
 * The outer class only names the row type; the row holds the trip address and the expected car
 * return time, both text with getters only.
 */
package com.example.ywt.work.bean;

/**
 * Trip reply of an approval; callers read it as {@code BaseResponse<QueryXingCheng.DataBean>}.
 */
public class QueryXingCheng {

    public static class DataBean {

        private String address;

        private String estBackCarTime;

        public String getAddress() {
            return address;
        }

        public String getEstBackCarTime() {
            return estBackCarTime;
        }
    }
}
