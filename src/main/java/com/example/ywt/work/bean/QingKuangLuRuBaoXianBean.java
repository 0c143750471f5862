/*
 * The outer class only names the row type. Each row carries the car, the store and agent, the
 * policy period, the apply and check times, the file URLs and the submitted form. Rows are
 * Serializable, so a whole record can be put in an Intent extra or a Bundle; every field is a
 * String or an int, and both serialize as they are.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Insurance record list reply; callers read it as
 * {@code BaseResponse<List<QingKuangLuRuBaoXianBean.DataBean>>}.
 */
public class QingKuangLuRuBaoXianBean {

    /**
     * An insurance record of a car. insuranceState 1 means the record is still to be filled in;
     * remark holds the submitted form as JSON.
     */
    public static class DataBean implements Serializable {

        /**
         * Record id as text, used as given.
         */
        private String id;

        /**
         * Reads 0 while unset, which is not the to-be-filled value 1.
         */
        private int insuranceState;

        private String carPlateNum;

        private String carPlateColor;

        /**
         * Car type kept as an int code; its meanings are not defined here.
         */
        private int carType;

        /** Engine displacement in litres. */
        private int disPlaceMent;

        private String storeName;

        private String agent;

        private String agentPhone;

        /**
         * Dates and times are kept as text, so this class does no date parsing and no time zone
         * handling.
         */
        private String startDate;

        private String endDate;

        private String applyTime;

        private String checkTime;

        /** URLs of the invoice and of the policy's two pages. */
        private String invoiceFile;

        private String invoiceFileA;

        private String invoiceFileB;

        /**
         * This class never parses the form, so reading it means decoding this string separately.
         */
        private String remark;

        public String getId() {
            return id;
        }

        public int getInsuranceState() {
            return insuranceState;
        }

        public String getCarPlateNum() {
            return carPlateNum;
        }

        public String getCarPlateColor() {
            return carPlateColor;
        }

        public int getCarType() {
            return carType;
        }

        public int getDisPlaceMent() {
            return disPlaceMent;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getAgent() {
            return agent;
        }

        public String getAgentPhone() {
            return agentPhone;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getInvoiceFile() {
            return invoiceFile;
        }

        public String getInvoiceFileA() {
            return invoiceFileA;
        }

        public String getInvoiceFileB() {
            return invoiceFileB;
        }

        public String getRemark() {
            return remark;
        }
    }
}
