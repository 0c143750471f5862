/*
 * Models a paged list response: a numeric code, a msg text, a count and a list of vehicle records
 * in the nested DataBean. The outer getters return the stored field itself, so getData hands back
 * the same list object that was set, and changes to it show through the envelope. Nothing ties
 * count to the list size or interprets code, so a caller must check data for null before
 * iterating. DataBean repeats the vehicle fields of CarDetaiBean but has carPlateColor as an int,
 * lacks companyName, TransmissionType and num, and defines no equals or toString of its own.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * The outer fields are public as well as wrapped by accessors, so reading code or data directly
 * and through the getters gives the same value.
 */
public class CarDetaiBean2 {

    /**
     * As an int it reads 0 when never set; no method here maps its values to success or failure.
     */
    public int code;
    public String msg;
    /**
     * Kept separately from data; nothing here updates it when the list changes, so it may differ
     * from data.size().
     */
    public int count;
    /**
     * Null until setData or a direct assignment stores a list; there is no empty default.
     */
    public List<DataBean> data;

    /**
     * Reads 0 both when the code was never set and when it was set to 0.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the field reference itself, so callers share and can modify the stored list.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference, null included; a later call replaces the whole list rather than
     * merging.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * As a static nested class it can be created without an outer CarDetaiBean2. With no equals
     * override it inherits identity comparison from Object, so two records with the same companyId
     * and carId are different to List.contains or indexOf unless they are the same instance,
     * unlike CarDetaiBean.
     */
    public static class DataBean {

        /**
         * Every field here is public and has a matching accessor that only reads or writes it,
         * with no default beyond Java's: null for Strings and 0 for ints.
         */
        public String hourRentA;
        public String hourRentB;
        public String fuel;
        public String uniformity;
        public String businessRisk;
        public String rent;
        public String carPlateNum;
        public String isHave;
        public String carType;
        public String carCurState;
        public String emissionStandard;
        public String power;
        public String carSeries;
        public String mileage;
        public String carStructure;
        public String carBrand;
        public String registerTime;
        /**
         * Declared int here but String in CarDetaiBean, so moving a value between the two needs an
         * explicit conversion such as String.valueOf or Integer.parseInt, and an unset value reads
         * 0 instead of null.
         */
        public int carPlateColor;
        public String disPlaceMent;
        /**
         * Also an int, so it defaults to 0 when never set.
         */
        public int isDelete;
        public String greenBook;
        public String strongRisk;
        public String factoryTime;
        public String engineNum;
        public String frameNum;
        public String purchaseInvoice;
        public String personCount;
        /**
         * carId and companyId have no special role inside this class; no method here compares or
         * checks them.
         */
        public String carId;
        public String carAge;
        public String dayRentB;
        public String companyId;
        public String dayRentA;
        public String milRentA;
        public String carImg;
        /**
         * Times such as createTime, registerTime and factoryTime are kept as raw Strings; no
         * format is parsed or enforced here.
         */
        public String createTime;
        public String milRentB;
        public String drivingLicense;
        public String monthRentA;
        public String creater;
        public String monthRentB;
        public String dutiableInvoice;

        public String getHourRentA() {
            return hourRentA;
        }

        public void setHourRentA(String hourRentA) {
            this.hourRentA = hourRentA;
        }

        public String getHourRentB() {
            return hourRentB;
        }

        public void setHourRentB(String hourRentB) {
            this.hourRentB = hourRentB;
        }

        public String getFuel() {
            return fuel;
        }

        public void setFuel(String fuel) {
            this.fuel = fuel;
        }

        public String getUniformity() {
            return uniformity;
        }

        public void setUniformity(String uniformity) {
            this.uniformity = uniformity;
        }

        public String getBusinessRisk() {
            return businessRisk;
        }

        public void setBusinessRisk(String businessRisk) {
            this.businessRisk = businessRisk;
        }

        public String getRent() {
            return rent;
        }

        public void setRent(String rent) {
            this.rent = rent;
        }

        public String getCarPlateNum() {
            return carPlateNum;
        }

        public void setCarPlateNum(String carPlateNum) {
            this.carPlateNum = carPlateNum;
        }

        public String getIsHave() {
            return isHave;
        }

        public void setIsHave(String isHave) {
            this.isHave = isHave;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCarCurState() {
            return carCurState;
        }

        public void setCarCurState(String carCurState) {
            this.carCurState = carCurState;
        }

        public String getEmissionStandard() {
            return emissionStandard;
        }

        public void setEmissionStandard(String emissionStandard) {
            this.emissionStandard = emissionStandard;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getCarSeries() {
            return carSeries;
        }

        public void setCarSeries(String carSeries) {
            this.carSeries = carSeries;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getCarStructure() {
            return carStructure;
        }

        public void setCarStructure(String carStructure) {
            this.carStructure = carStructure;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        /**
         * Getter and setter use int to match the field, so a caller holding the color as text must
         * convert it first.
         */
        public int getCarPlateColor() {
            return carPlateColor;
        }

        public void setCarPlateColor(int carPlateColor) {
            this.carPlateColor = carPlateColor;
        }

        public String getDisPlaceMent() {
            return disPlaceMent;
        }

        public void setDisPlaceMent(String disPlaceMent) {
            this.disPlaceMent = disPlaceMent;
        }

        public int getIsDelete() {
            return isDelete;
        }

        /**
         * Accepts any int; no range is checked.
         */
        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getGreenBook() {
            return greenBook;
        }

        public void setGreenBook(String greenBook) {
            this.greenBook = greenBook;
        }

        public String getStrongRisk() {
            return strongRisk;
        }

        public void setStrongRisk(String strongRisk) {
            this.strongRisk = strongRisk;
        }

        public String getFactoryTime() {
            return factoryTime;
        }

        public void setFactoryTime(String factoryTime) {
            this.factoryTime = factoryTime;
        }

        public String getEngineNum() {
            return engineNum;
        }

        public void setEngineNum(String engineNum) {
            this.engineNum = engineNum;
        }

        public String getFrameNum() {
            return frameNum;
        }

        public void setFrameNum(String frameNum) {
            this.frameNum = frameNum;
        }

        public String getPurchaseInvoice() {
            return purchaseInvoice;
        }

        public void setPurchaseInvoice(String purchaseInvoice) {
            this.purchaseInvoice = purchaseInvoice;
        }

        public String getPersonCount() {
            return personCount;
        }

        public void setPersonCount(String personCount) {
            this.personCount = personCount;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCarAge() {
            return carAge;
        }

        public void setCarAge(String carAge) {
            this.carAge = carAge;
        }

        public String getDayRentB() {
            return dayRentB;
        }

        public void setDayRentB(String dayRentB) {
            this.dayRentB = dayRentB;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getDayRentA() {
            return dayRentA;
        }

        public void setDayRentA(String dayRentA) {
            this.dayRentA = dayRentA;
        }

        public String getMilRentA() {
            return milRentA;
        }

        public void setMilRentA(String milRentA) {
            this.milRentA = milRentA;
        }

        public String getCarImg() {
            return carImg;
        }

        public void setCarImg(String carImg) {
            this.carImg = carImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMilRentB() {
            return milRentB;
        }

        public void setMilRentB(String milRentB) {
            this.milRentB = milRentB;
        }

        public String getDrivingLicense() {
            return drivingLicense;
        }

        public void setDrivingLicense(String drivingLicense) {
            this.drivingLicense = drivingLicense;
        }

        public String getMonthRentA() {
            return monthRentA;
        }

        public void setMonthRentA(String monthRentA) {
            this.monthRentA = monthRentA;
        }

        public String getCreater() {
            return creater;
        }

        public void setCreater(String creater) {
            this.creater = creater;
        }

        public String getMonthRentB() {
            return monthRentB;
        }

        public void setMonthRentB(String monthRentB) {
            this.monthRentB = monthRentB;
        }

        public String getDutiableInvoice() {
            return dutiableInvoice;
        }

        public void setDutiableInvoice(String dutiableInvoice) {
            this.dutiableInvoice = dutiableInvoice;
        }
    }
}
