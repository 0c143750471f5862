/*
 * Read-only holder of one repair store's ids, name, address, phone and picture. It has only
 * getters, and being Serializable lets it be put in an Intent or Bundle.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;

/**
 * A repair store offered in the repair approval.
 */
public class WeiBaoStoreBean implements Serializable {

    private String companyId;

    private String maintenanceStoreId;

    private String storeName;

    private String storeAddress;

    private String storeTel;

    private String storeImg;

    public String getCompanyId() {
        return companyId;
    }

    public String getMaintenanceStoreId() {
        return maintenanceStoreId;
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
}
