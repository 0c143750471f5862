/*
 * Wrapper type only. The outer class holds no data, and each area is a nested DataBean.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Area list reply; callers read it as {@code BaseResponse<List<AreaBean.DataBean>>}.
 */
public class AreaBean {

    /**
     * One area (region code and name); passed back to the caller screen as a Serializable extra.
     */
    public static class DataBean implements Serializable {

        /**
         * The region code string, kept as text.
         */
        private String areaId;

        /**
         * The area's shown name.
         */
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
