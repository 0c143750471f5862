/*
 * Carries three String values for one submission: a company id, car ids and driver ids. carIds and
 * driverIds each hold their ids in a single string, so any list format is set by the code that
 * fills and reads them. toString prints all three in quotes.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;

/**
 * Serializable, since YiZhanShiCarBean keeps these in leaseInfoByCar.
 */
public class SubmitDriversBean implements Serializable {
    public String companyId;
    public String carIds;
    public String driverIds;

    @Override
    public String toString() {
        return "SubmitDriversBean{" +
                "companyId='" + companyId + '\'' +
                ", carIds='" + carIds + '\'' +
                ", driverIds='" + driverIds + '\'' +
                '}';
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCarIds() {
        return carIds;
    }

    public void setCarIds(String carIds) {
        this.carIds = carIds;
    }

    public String getDriverIds() {
        return driverIds;
    }

    public void setDriverIds(String driverIds) {
        this.driverIds = driverIds;
    }

}
