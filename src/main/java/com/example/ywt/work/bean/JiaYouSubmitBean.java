/*
 * Holds the values of one refuelling entry as plain strings, each exposed as a public field and
 * through a getter and setter with no checks or conversion. Quantities such as capacity, total and
 * curMile are kept as text. Any parsing, unit handling and formatting therefore stays with the
 * code that fills or reads the bean.
 */
package com.example.ywt.work.bean;

public class JiaYouSubmitBean {
    /**
     * This is declared apart from the other fields but is handled the same way: its setter stores
     * the value exactly as passed, including null.
     */
    public String oilCompany;
    public String getOilCompany() {
        return oilCompany;
    }

    public void setOilCompany(String oilCompany) {
        this.oilCompany = oilCompany;
    }

    /**
     * No field has a default, so every value starts as null until assigned.
     */
    public String carBaseId;
    // 加油站id
    public String gasStationId;
    // 加油站 油品id
    public String fuelType;
    // 加油时间
    public String time;
    // 加油 容量
    public String capacity;
    // 加油总金额
    public String total;
    // 公司id
    public String companyId;
    // 支付类型id
    public String payType;
    // 票据状态
    public String paperState;
    // 是否估计
    public String isEstimate;

    /**
     * These names sit next to gasStationId and fuelType, but nothing here keeps a name in step
     * with its id. Callers must update the name and the id together.
     */
    public String gasStationName;
    public String fuelName;
    /**
     * curMile, mileFile and backTime are set and read only through their own accessors, and
     * nothing here relates them to time or to each other.
     */
    public String curMile;
    public String mileFile;
    public String backTime;

    public String getBackTime() {
        return backTime;
    }

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }

    public String getMileFile() {
        return mileFile;
    }

    public void setMileFile(String mileFile) {
        this.mileFile = mileFile;
    }

    public String getCurMile() {
        return curMile;
    }

    public void setCurMile(String curMile) {
        this.curMile = curMile;
    }

    public String getGasStationName() {
        return gasStationName;
    }

    public void setGasStationName(String gasStationName) {
        this.gasStationName = gasStationName;
    }

    public String getFuelName() {
        return fuelName;
    }

    public void setFuelName(String fuelName) {
        this.fuelName = fuelName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPaperState() {
        return paperState;
    }

    public void setPaperState(String paperState) {
        this.paperState = paperState;
    }

    public String getGasStationId() {
        return gasStationId;
    }

    public void setGasStationId(String gasStationId) {
        this.gasStationId = gasStationId;
    }

    public String getCarBaseId() {
        return carBaseId;
    }

    public void setCarBaseId(String carBaseId) {
        this.carBaseId = carBaseId;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getIsEstimate() {
        return isEstimate;
    }

    public void setIsEstimate(String isEstimate) {
        this.isEstimate = isEstimate;
    }
}
