/*
 * The outer class is a namespace. Each DataBean is one event, with a numeric cycleType and the
 * time it happened as unparsed text.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * Car life-cycle reply; callers read it as {@code BaseResponse<List<CarZhouQiBean.DataBean>>}.
 */
public class CarZhouQiBean {

    /**
     * One life-cycle event of a car.
     */
    public static class DataBean {

        /**
         * The numeric event kind; 0 when the reply omits it.
         */
        private int cycleType;

        /** "yyyy-MM-dd HH:mm:ss". */
        private String happenTime;

        public int getCycleType() {
            return cycleType;
        }

        public String getHappenTime() {
            return happenTime;
        }
    }
}
