/*
 * Wraps a list of rental car offers. Each DataBean is one company's car series, with its brand,
 * goods name, picture and average prices. Two offers are equal when their company id and car
 * series match, whatever their prices, count or picture.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * Rental car offer list.
 */
public class ZuCheDataBean {

    /**
     * The offers in order; getData hands out this same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A car series offered by a rental company, with its average prices.
     */
    public static class DataBean {

        private String companyId;

        private String companyName;

        private String carBrand;

        private String carSeries;

        private String goodsName;

        private String imgUrl;

        /**
         * The average prices are kept as the strings given; nothing here parses or compares them.
         */
        private String avgRent;

        private String avgMonthRent;

        private int num;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public String getCarSeries() {
            return carSeries;
        }

        public String getGoodsName() {
            return goodsName;
        }

        /**
         * goodsName and imgUrl are the only fields with setters. Changing them never affects
         * equals or hashCode, because neither method reads them.
         */
        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getAvgRent() {
            return avgRent;
        }

        public String getAvgMonthRent() {
            return avgMonthRent;
        }

        public int getNum() {
            return num;
        }

        /**
         * One offer per company and series: the rental list finds an offer already in the saved
         * selection (List.contains) by these two, as the saved copies are other objects.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DataBean)) {
                return false;
            }
            DataBean other = (DataBean) obj;
            // Objects.equals counts two nulls as equal. So two offers with a null companyId and
            // carSeries "X" match. So do offers with companyId "7" and carSeries "X" whose avgRent
            // values are "100" and "120".
            return java.util.Objects.equals(companyId, other.companyId) && java.util.Objects.equals(carSeries, other.carSeries);
        }

        @Override
        public int hashCode() {
            // Built from the same two fields as equals, as hash-based sets and maps need: equal
            // offers always give equal hashes.
            return java.util.Objects.hash(companyId, carSeries);
        }
    }
}
