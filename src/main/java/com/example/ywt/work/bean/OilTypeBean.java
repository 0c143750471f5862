/*
 * The outer class only names the row type; each row carries one fuel type name as text, read
 * through its getter.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * Fuel type list reply; callers read it as {@code BaseResponse<List<OilTypeBean.DataBean>>}.
 */
public class OilTypeBean {

    public static class DataBean {

        private String oilType;

        public String getOilType() {
            return oilType;
        }
    }
}
