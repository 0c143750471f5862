/*
 * Order tree of a parts request. The top level holds the delivery details, remark, total and a
 * list of per-store entries, and each store entry holds the parts bought from that store. App code
 * fills the tree through setters and sends it as JSON text with an approval, then reads that text
 * back. Prices, totals and quantities are all kept as text, so no arithmetic happens in this
 * class.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * The spare parts order sent (as JSON text) with a parts approval, and read back from it.
 */
public class PeiJianSubmitBean {

    /**
     * Null until setList is called, so code reading an order back must check it before looping.
     */
    private List<leaseInfo> list;

    /** "1" for delivery to receivingAddress, otherwise pickup. */
    private String receivingType;

    private String receivingAddress;

    private String receivingName;

    private String receivingPhone;

    private String remarke;

    /**
     * Taken as given; it is never recomputed from the parts below, so a caller must keep it in
     * line with them.
     */
    private String totalPrice;

    private String leaseCompanyId;

    public List<leaseInfo> getList() {
        return list;
    }

    public void setList(List<leaseInfo> list) {
        this.list = list;
    }

    public String getReceivingType() {
        return receivingType;
    }

    public void setReceivingType(String receivingType) {
        this.receivingType = receivingType;
    }

    public String getReceivingAddress() {
        return receivingAddress;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress;
    }

    public String getReceivingName() {
        return receivingName;
    }

    public void setReceivingName(String receivingName) {
        this.receivingName = receivingName;
    }

    public String getReceivingPhone() {
        return receivingPhone;
    }

    public void setReceivingPhone(String receivingPhone) {
        this.receivingPhone = receivingPhone;
    }

    public String getRemarke() {
        return remarke;
    }

    public void setRemarke(String remarke) {
        this.remarke = remarke;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setLeaseCompanyId(String leaseCompanyId) {
        this.leaseCompanyId = leaseCompanyId;
    }

    /**
     * The parts ordered from one store.
     */
    public static class leaseInfo {

        /**
         * Id of the store; d_companyName beside it holds the same store's name.
         */
        private String companyId;

        private String d_companyName;

        /**
         * Parts bought from this store; it shares the field name list with the outer level but
         * holds carInfo rows.
         */
        private List<carInfo> list;

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getD_companyName() {
            return d_companyName;
        }

        public void setD_companyName(String d_companyName) {
            this.d_companyName = d_companyName;
        }

        public List<carInfo> getList() {
            return list;
        }

        public void setList(List<carInfo> list) {
            this.list = list;
        }

        /**
         * One ordered part: its id, name, unit price and quantity.
         */
        public static class carInfo {

            private String goodId;

            private String d_goodName;

            private String d_price;

            /**
             * Quantity as text, unlike the int num of PeiJianDataBean.DataBean, so copying from a
             * parts row means converting it, for example 3 to "3".
             */
            private String num;

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public void setD_goodName(String d_goodName) {
                this.d_goodName = d_goodName;
            }

            public void setD_price(String d_price) {
                this.d_price = d_price;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
