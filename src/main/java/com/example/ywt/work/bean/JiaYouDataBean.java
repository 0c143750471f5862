/*
 * The outer class has no fields and only names the row type; each DataBean is one gas station row.
 * Rows expose getters only, so their fields keep whatever values they were read with.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * Gas station list reply; callers read it as {@code BaseResponse<List<JiaYouDataBean.DataBean>>}.
 */
public class JiaYouDataBean {

    /**
     * Every field is text, ids and the phone number included, so nothing is parsed when a row is
     * read.
     */
    public static class DataBean {

        private String gasStationName;

        private String gasStationAddress;

        private String gasTel;

        private String stationImg;

        private String gasStationId;

        private String companyId;

        /** The fuel company's name, a key of CodeTables.fuelCompanyToCode(). */
        private String type;

        public String getGasStationName() {
            return gasStationName;
        }

        public String getGasStationAddress() {
            return gasStationAddress;
        }

        public String getGasTel() {
            return gasTel;
        }

        public String getStationImg() {
            return stationImg;
        }

        public String getGasStationId() {
            return gasStationId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getType() {
            return type;
        }
    }
}
