/*
 * One page of parts as a list of rows. Each row pairs the store and goods fields read from the
 * server with two fields the app manages itself, imgUrl and num. Rows count as equal by store id
 * and goods id alone, so list lookups and hash sets match a part whatever its price, picture or
 * quantity.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * One page of spare parts for sale.
 */
public class PeiJianDataBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A spare part offered by a store (companyId/companyName).
     */
    public static class DataBean {

        private String companyId;

        private String companyName;

        private String goodsId;

        private String goodsName;

        private String goodsDescribe;

        private String goodsPrice;

        /** Second level category of the part. */
        private String toweLeveCategory;

        private String firstPicture;

        /** The picture shown in the cart, set from firstPicture when the row is shown. */
        private String imgUrl;

        /** Quantity to put in the cart. */
        private int num;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsDescribe() {
            return goodsDescribe;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getToweLeveCategory() {
            return toweLeveCategory;
        }

        public String getFirstPicture() {
            return firstPicture;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getNum() {
            return num;
        }

        /**
         * The same goods of the same store, whatever was read or saved with it: the parts list
         * looks a tapped part up among the saved ones this way.
         */
        @Override
        public boolean equals(Object o) {
            // instanceof is false for null, so equals(null) returns false; a subclass instance can
            // still compare equal.
            if (!(o instanceof DataBean)) {
                return false;
            }
            DataBean other = (DataBean) o;
            // Objects.equals treats two nulls as equal: rows with companyId "5" and goodsId null
            // match each other, while companyId "5" with goodsId "7" against "5" with "8" does
            // not.
            return java.util.Objects.equals(companyId, other.companyId) && java.util.Objects.equals(goodsId, other.goodsId);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the fields that equals compares, so equal rows share a hash code;
            // changing one method without the other breaks HashMap and HashSet lookups.
            return java.util.Objects.hash(companyId, goodsId);
        }
    }
}
