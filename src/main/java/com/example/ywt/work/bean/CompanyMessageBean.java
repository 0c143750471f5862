/*
 * Read-only model of a company profile. The outer class only namespaces DataBean, whose fields are
 * all set by parsing and read through getters. The text fields hold names, contacts and image
 * URLs; the int fields hold codes and counts. An int reads 0 when its key is missing, so a screen
 * cannot tell a missing count from a real zero.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * Company profile reply; callers read it as {@code BaseResponse<List<CompanyMessageBean.DataBean>>}
 * and show the first entry.
 */
public class CompanyMessageBean {

    /**
     * The company record shown on the company page. The number fields are dictionary codes
     * (nature, level, org types, fee type, law enforcement flag) or head counts.
     */
    public static class DataBean {

        /**
         * The company identifier, kept as text.
         */
        private String id;

        private String name;

        private String address;

        /**
         * Only a code; its readable text comes from the matching dictionary, not from this bean.
         */
        private int nature;

        /**
         * A code as well, mapped through its own dictionary like nature.
         */
        private int companyLevel;

        /** Staff posts in the establishment and staff actually in place. */
        private int peopleOrganiz;

        private int peopleReal;

        /** Leader posts and chief leader posts. */
        private int leader;

        private int leaderChief;

        /** Cars in the establishment and cars actually held. */
        private int carOrganiz;

        private int carReal;

        /**
         * Two separate organisation type codes, each read on its own.
         */
        private int orgType2;

        private int orgType3;

        /**
         * The fee type as an int code.
         */
        private int feeType;

        /**
         * An int code, not a boolean, so read it by its code value.
         */
        private int isLaw;

        /**
         * The contact person and phone, both kept as text.
         */
        private String linkMan;

        private String linkPhone;

        /** Image URLs: organisation certificate, new check and check documents. */
        private String imgOrg;

        private String imgNewCheck;

        private String imgCheck;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public int getNature() {
            return nature;
        }

        public int getCompanyLevel() {
            return companyLevel;
        }

        public int getPeopleOrganiz() {
            return peopleOrganiz;
        }

        public int getPeopleReal() {
            return peopleReal;
        }

        public int getLeader() {
            return leader;
        }

        public int getLeaderChief() {
            return leaderChief;
        }

        public int getCarOrganiz() {
            return carOrganiz;
        }

        public int getCarReal() {
            return carReal;
        }

        public int getOrgType2() {
            return orgType2;
        }

        public int getOrgType3() {
            return orgType3;
        }

        public int getFeeType() {
            return feeType;
        }

        public int getIsLaw() {
            return isLaw;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getImgOrg() {
            return imgOrg;
        }

        public String getImgNewCheck() {
            return imgNewCheck;
        }

        public String getImgCheck() {
            return imgCheck;
        }
    }
}
