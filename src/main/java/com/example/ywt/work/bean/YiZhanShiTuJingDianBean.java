/*
 * Serializable holder for one trip entry: start and end address and time, type, area, org code,
 * cost and remark, with optional nested HotelIntentBean and ZuCheSubmitBean objects attached.
 * Every field is public and also has a getter and setter, so callers can read or write either way
 * with the same effect. Four boolean flags start false and are set independently of one another;
 * nothing here ties a flag to whether the matching nested bean is present.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;

/**
 * Java serialization writes the nested beans along with this one, so a non-null field whose class
 * is not Serializable makes writing fail with NotSerializableException.
 */
public class YiZhanShiTuJingDianBean implements Serializable {
    /**
     * Cost is kept as text; no parsing or range check happens in this class.
     */
    public String vehicleCost;
    public String type;
    public String orgCode;
    public String startAddress;
    public String areaName;
    public String startTime;
    public boolean isSelectCar=false;
    public boolean hasTotel=false;
    public boolean isZhuSu=false;
    public boolean hasSelectCar=false;
    public String remark;
    public String endArrress;
    public String endTime;
    public HotelIntentBean hotelIntentBean;
    public ZuCheSubmitBean zuCheSubmitBean;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVehicleCost() {
        return vehicleCost;
    }

    public void setVehicleCost(String vehicleCost) {
        this.vehicleCost = vehicleCost;
    }

    public boolean isHasTotel() {
        return hasTotel;
    }

    public void setHasTotel(boolean hasTotel) {
        this.hasTotel = hasTotel;
    }

    public boolean isHasSelectCar() {
        return hasSelectCar;
    }

    public void setHasSelectCar(boolean hasSelectCar) {
        this.hasSelectCar = hasSelectCar;
    }

    public HotelIntentBean getHotelIntentBean() {
        return hotelIntentBean;
    }

    public void setHotelIntentBean(HotelIntentBean hotelIntentBean) {
        this.hotelIntentBean = hotelIntentBean;
    }

    public ZuCheSubmitBean getZuCheSubmitBean() {
        return zuCheSubmitBean;
    }

    public void setZuCheSubmitBean(ZuCheSubmitBean zuCheSubmitBean) {
        this.zuCheSubmitBean = zuCheSubmitBean;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndArrress() {
        return endArrress;
    }

    public void setEndArrress(String endArrress) {
        this.endArrress = endArrress;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Because the field itself starts with is, the bean property named by this getter and
     * setSelectCar is selectCar while the field is isSelectCar, so a field-based mapper and a
     * getter-based one see different names.
     */
    public boolean isSelectCar() {
        return isSelectCar;
    }

    public void setSelectCar(boolean selectCar) {
        isSelectCar = selectCar;
    }

    /**
     * Same pattern as isSelectCar: the bean property is zhuSu while the field is isZhuSu.
     */
    public boolean isZhuSu() {
        return isZhuSu;
    }

    public void setZhuSu(boolean zhuSu) {
        isZhuSu = zhuSu;
    }
}
