/*
 * Collects the values for one submission as Strings: car, store and maintenance ids, a status,
 * mileage and its file, a return time, a destination, driver details, an apply time, two type
 * values and a path. Every field is public with a plain getter and setter. Nothing is checked or
 * converted, and the class is not Serializable.
 */
package com.example.ywt.work.bean;

public class WeiBaoSubmitBean {

    public String carId;

    public String maintenanceStoreId;

    public String status;

    /**
     * The field is spelled mainTenanceId with a capital T, and so are its accessors
     * getMainTenanceId and setMainTenanceId. Code that matches by name must use that exact
     * spelling.
     */
    public String mainTenanceId;

    /**
     * curMile is text, so a reading of 12034 is stored as "12034". Any range or numeric check is
     * left to the code that sets it.
     */
    public String curMile;

    public String mileFile;

    public String backTime;

    public String destination;

    public String carDriver;
    public String driverPhone;
    public String driverCardId;

    public String getMaintenanceStoreId() {
        return maintenanceStoreId;
    }

    public void setMaintenanceStoreId(String maintenanceStoreId) {
        this.maintenanceStoreId = maintenanceStoreId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCurMile() {
        return curMile;
    }

    public void setCurMile(String curMile) {
        this.curMile = curMile;
    }

    public String getMileFile() {
        return mileFile;
    }

    public void setMileFile(String mileFile) {
        this.mileFile = mileFile;
    }

    public String getBackTime() {
        return backTime;
    }

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getCarDriver() {
        return carDriver;
    }

    public void setCarDriver(String carDriver) {
        this.carDriver = carDriver;
    }

    public String getDriverCardId() {
        return driverCardId;
    }

    public void setDriverCardId(String driverCardId) {
        this.driverCardId = driverCardId;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    /**
     * applyTime, type, serviceType and tppath are declared after the first accessors, but their
     * position has no effect; they behave like the fields above.
     */
    public String applyTime;


    public String type;


    public String serviceType;
    public String tppath;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getMainTenanceId() {
        return mainTenanceId;
    }

    public void setMainTenanceId(String mainTenanceId) {
        this.mainTenanceId = mainTenanceId;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getTppath() {
        return tppath;
    }

    public void setTppath(String tppath) {
        this.tppath = tppath;
    }
}
