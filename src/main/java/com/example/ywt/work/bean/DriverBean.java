/*
 * The outer class is a namespace. DataBean holds only name, mobile and cardId, all as text read
 * through getters.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * Driver list reply; callers read it as {@code BaseResponse<List<DriverBean.DataBean>>}.
 */
public class DriverBean {

    public static class DataBean {

        private String name;

        private String mobile;

        /** Driving licence number. */
        private String cardId;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCardId() {
            return cardId;
        }
    }
}
