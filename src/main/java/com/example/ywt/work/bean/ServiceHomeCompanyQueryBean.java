/*
 * The outer class only names the row type; each row describes one service company: id, name,
 * address, phone, type code and store picture, all text with getters only.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * Service company list reply; callers read it as
 * {@code BaseResponse<List<ServiceHomeCompanyQueryBean.DataBean>>}.
 */
public class ServiceHomeCompanyQueryBean {

    /**
     * A service company. companyType "1" rents cars, "2" repairs, "3" sells fuel, "4" insures.
     */
    public static class DataBean {

        private String companyId;

        private String companyName;

        private String companyAddress;

        private String companyPhone;

        /**
         * Compared as text against "1" to "4"; an unset value is null and matches none of them.
         */
        private String companyType;

        private String storeImg;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getStoreImg() {
            return storeImg;
        }
    }
}
