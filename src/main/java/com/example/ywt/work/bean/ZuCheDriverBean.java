/*
 * Pairs a company id with a driverIds string, with plain accessors and a toString for display.
 */
package com.example.ywt.work.bean;

public class ZuCheDriverBean {
    public String companyId;
    public String driverIds;

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset value prints as
        // companyId='null' rather than failing.
        return "ZuCheDriverBean{" +
                "companyId='" + companyId + '\'' +
                ", driverIds='" + driverIds + '\'' +
                '}';
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDriverIds() {
        return driverIds;
    }

    public void setDriverIds(String driverIds) {
        this.driverIds = driverIds;
    }
}
