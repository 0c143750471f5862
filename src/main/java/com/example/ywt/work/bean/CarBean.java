/*
 * Only the nested DataBean has fields. The outer class serves as a namespace for the element type
 * that a reply's data list is parsed into.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Car list reply; callers read it as {@code BaseResponse<List<CarBean.DataBean>>}.
 */
public class CarBean {

    /**
     * A car the user can pick in an approval form; returned to the form as a Serializable extra.
     */
    public static class DataBean implements Serializable {

        private String carBaseId;

        /**
         * Plate number and plate colour stay as text, exactly as they are parsed.
         */
        private String carPlateNum;

        private String carPlateColor;

        /** The car's type code ("6" and "7" are the types that need no driver). */
        private String type;

        public String getCarBaseId() {
            return carBaseId;
        }

        public String getCarPlateNum() {
            return carPlateNum;
        }

        public String getCarPlateColor() {
            return carPlateColor;
        }

        public String getType() {
            return type;
        }
    }
}
