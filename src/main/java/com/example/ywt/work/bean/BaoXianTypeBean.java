/*
 * Wrapper type only. Each insurance type is a nested DataBean.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * Insurance types of a store; callers read it as {@code BaseResponse<List<BaoXianTypeBean.DataBean>>}.
 */
public class BaoXianTypeBean {

    /**
     * Holds only the insurance kind code, with a getter. Without a setter it stays null unless
     * filled by reflection.
     */
    public static class DataBean {

        /**
         * The insurance kind as a dictionary code (for example "syx_dszzrbx"), looked up in the app's
         * code list for its display name.
         */
        private String insuranceName;

        public String getInsuranceName() {
            return insuranceName;
        }
    }
}
