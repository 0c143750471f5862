/*
 * Carries three text values, fuelGauge, mileage and currentPath, with plain accessors. Callers
 * must parse numeric readings themselves and handle null for any field never set.
 */
package com.example.ywt.work.bean;

public class SelectCarLocationBean {

    public String fuelGauge;
    public String mileage;
    public String currentPath;

    public String getFuelGauge() {
        return fuelGauge;
    }

    public void setFuelGauge(String fuelGauge) {
        this.fuelGauge = fuelGauge;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
    }
}
