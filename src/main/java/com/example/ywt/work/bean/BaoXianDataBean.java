package com.example.ywt.work.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Insurance store list reply; callers read it as {@code BaseResponse<List<BaoXianDataBean.DataBean>>}.
 */
public class BaoXianDataBean {

    /**
     * An insurance store. visible, types and selected are local UI state (whether its insurance
     * types are unfolded, those types, and the positions picked among them) and are not sent by
     * the server.
     */
    public static class DataBean {

        private String insureStoreId;

        /** The store's company id; the server spells the key "companId". */
        private String companId;

        private String storeName;

        private String storeAddress;

        private String storeTel;

        private String storeImg;

        private boolean visible;

        private List<BaoXianTypeBean.DataBean> types = new ArrayList<>();

        private List<Integer> selected = new ArrayList<>();

        public String getInsureStoreId() {
            return insureStoreId;
        }

        public String getCompanId() {
            return companId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public String getStoreTel() {
            return storeTel;
        }

        public String getStoreImg() {
            return storeImg;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public List<BaoXianTypeBean.DataBean> getTypes() {
            return types;
        }

        public void setTypes(List<BaoXianTypeBean.DataBean> types) {
            this.types = types;
        }

        public List<Integer> getSelected() {
            return selected;
        }

        public void setSelected(List<Integer> selected) {
            this.selected = selected;
        }
    }
}
