/*
 * Cart model with two levels. Store entries hold their goods list and the drivers picked for them;
 * goods entries hold a car or part with its prices. Both levels mix server fields with local
 * selection flags that only app code sets, so a store's check box and its goods' check boxes live
 * in the same objects. Store entries can be cloned shallowly, and both levels are Serializable, so
 * a cart can be put into an Intent extra as it stands.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The rental/parts cart, grouped by store.
 */
public class ShoppingCarDataBean {

    /**
     * The cart entries of one store, with the drivers chosen for them.
     */
    public static class DatasBean implements Serializable, Cloneable {

        private String store_id;

        private String store_name;

        /** Local selection state of the whole store. */
        private boolean isSelect_shop;

        /** Comma separated ids of the chosen drivers. */
        private String driverIds;

        /**
         * Count of chosen drivers, kept beside driverIds; nothing here links the two, so a caller
         * changing one must also set the other. Example: driverIds "3,8" goes with driverNum 2.
         */
        private int driverNum;

        private List<GoodsBean> goods;

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public boolean getIsSelect_shop() {
            return isSelect_shop;
        }

        public void setIsSelect_shop(boolean isSelect_shop) {
            this.isSelect_shop = isSelect_shop;
        }

        public String getDriverIds() {
            return driverIds;
        }

        public void setDriverIds(String driverIds) {
            this.driverIds = driverIds;
        }

        public int getDriverNum() {
            return driverNum;
        }

        public void setDriverNum(int driverNum) {
            this.driverNum = driverNum;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Stores the list it is given; giving a clone a new list here is what separates the clone
         * from the entry it was copied from.
         */
        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * A copy of this store entry that shares its goods list; callers give the copy a list of
         * its own before changing it.
         */
        @Override
        public DatasBean clone() {
            // Object.clone copies every field as it stands: driverNum and the flag by value, the
            // immutable strings as shared references, and goods as the same list object.
            try {
                // This cannot throw, because DatasBean implements Cloneable; the AssertionError
                // marks that case as impossible instead of returning null.
                return (DatasBean) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        /**
         * One cart entry: a car (or part) and its prices. Prices and counts are decimal text.
         */
        public static class GoodsBean implements Serializable {

            /**
             * Id of the car or part. GoodsBean defines no equals, so two entries with the same id
             * are still different objects to list lookups.
             */
            private String goods_id;

            private String goods_name;

            private String goods_image;

            /**
             * Quantity as decimal text such as "2"; parse it before any arithmetic, and expect
             * null while unset.
             */
            private String goods_num;

            /** Day price. */
            private String goods_price;

            /**
             * Hour, month and mileage prices, each decimal text like goods_price and null while
             * unset.
             */
            private String hourRentB;

            private String monthRentB;

            private String milRentB;

            private String avgMonthRent;

            private String carBrand;

            private String carSeries;

            private String carType;

            /** The car series name shown next to the car. */
            private String d_chexi;

            /** Local selection state. */
            private boolean isSelect;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getHourRentB() {
                return hourRentB;
            }

            public void setHourRentB(String hourRentB) {
                this.hourRentB = hourRentB;
            }

            public String getMonthRentB() {
                return monthRentB;
            }

            public void setMonthRentB(String monthRentB) {
                this.monthRentB = monthRentB;
            }

            public String getMilRentB() {
                return milRentB;
            }

            public void setMilRentB(String milRentB) {
                this.milRentB = milRentB;
            }

            public String getAvgMonthRent() {
                return avgMonthRent;
            }

            public void setAvgMonthRent(String avgMonthRent) {
                this.avgMonthRent = avgMonthRent;
            }

            public String getCarBrand() {
                return carBrand;
            }

            public void setCarBrand(String carBrand) {
                this.carBrand = carBrand;
            }

            public String getCarSeries() {
                return carSeries;
            }

            public void setCarSeries(String carSeries) {
                this.carSeries = carSeries;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getD_chexi() {
                return d_chexi;
            }

            public void setD_chexi(String d_chexi) {
                this.d_chexi = d_chexi;
            }

            public boolean getIsSelect() {
                return isSelect;
            }

            /**
             * Setting one item's flag leaves the store's isSelect_shop as it was; the caller works
             * out whether every item of the store is picked.
             */
            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
