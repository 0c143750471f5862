/*
 * The outer class only namespaces DataBean, the full driver record as parsed. Codes are ints and
 * dates are unparsed text, so a screen must map the codes through their dictionaries and parse the
 * dates itself. A missing int key reads as 0. There are no setters, so edits made on the page
 * never reach this object. Being Serializable, a record can be serialized whole.
 */
package com.example.ywt.work.bean;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * Driver list reply; callers read it as {@code BaseResponse<List<DriverMsgBean.DataBean>>}.
 */
public class DriverMsgBean {

    /**
     * A driver's record as shown and edited on the driver page. sex, polity, health and state
     * are dictionary codes; isLongTerm, isInseries and allowType are dictionary keys; dates are
     * "yyyy-MM-dd HH:mm:ss".
     */
    public static class DataBean implements Serializable {

        private String id;

        private String name;

        /**
         * nation is text, while sex, polity and health are int codes.
         */
        private String nation;

        /**
         * 0 when the reply omits the key, which may not match any real code.
         */
        private int sex;

        /**
         * All four dates share one text form. For example, in "1985-03-02 00:00:00" the first ten
         * characters are the date.
         */
        private String birthDate;

        private String workDate;

        private String initDate;

        private String firstStartTime;

        private int polity;

        private int health;

        /**
         * A dictionary key kept as text, unlike the int codes.
         */
        private String isLongTerm;

        /**
         * mobile and phone are two separate numbers, and either can be null.
         */
        private String mobile;

        private String phone;

        private String isInseries;

        /**
         * An int state code; 0 when it is missing.
         */
        private int state;

        /** Driving licence number and permitted car class. */
        private String cardId;

        private String allowType;

        /**
         * The licence expiry date as text; the field name keeps its spelling.
         */
        private String exprieDate;

        /** File number of the licence. */
        private String fn;

        /** Image URLs: photo, licence, ID card front and back. */
        private String photoImg;

        private String cardImg;

        private String idCardF;

        private String idCardB;

        /** Star rating as text, for example "4.5". */
        private String starRating;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNation() {
            return nation;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getWorkDate() {
            return workDate;
        }

        public String getInitDate() {
            return initDate;
        }

        public String getFirstStartTime() {
            return firstStartTime;
        }

        public int getPolity() {
            return polity;
        }

        public int getHealth() {
            return health;
        }

        public String getIsLongTerm() {
            return isLongTerm;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhone() {
            return phone;
        }

        public String getIsInseries() {
            return isInseries;
        }

        public int getState() {
            return state;
        }

        public String getCardId() {
            return cardId;
        }

        public String getAllowType() {
            return allowType;
        }

        public String getExprieDate() {
            return exprieDate;
        }

        public String getFn() {
            return fn;
        }

        public String getPhotoImg() {
            return photoImg;
        }

        public String getCardImg() {
            return cardImg;
        }

        public String getIdCardF() {
            return idCardF;
        }

        public String getIdCardB() {
            return idCardB;
        }

        public String getStarRating() {
            return starRating;
        }
    }
}
