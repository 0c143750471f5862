/*
 * Carries one company vehicle's record as public fields with plain accessors, plus a toString dump
 * and an equals that treats two records as the same car when companyId and carId match. All other
 * fields, such as rents, insurance and invoice entries, play no part in equality, so records that
 * differ only there compare equal. Because ArrayList.contains, indexOf and remove go through
 * equals, list lookups of these beans match on that id pair. Most fields start null; companyName,
 * num and isDelete have explicit starting values.
 */
package com.example.ywt.work.bean;

/*
    获取公司车辆
 */
public class CarDetaiBean {
    /**
     * Rent values come in A/B pairs per period (hour, day, month and the mil pair). As Strings
     * they carry no numeric meaning here, and nothing checks one against another.
     */
    public String hourRentA;
    public String hourRentB;
    public String fuel;
    public String uniformity;
    /**
     * Like the other String fields, this is stored verbatim with no trimming or validation, so
     * empty and null both pass through the accessors unchanged.
     */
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
    public String carPlateColor;
    public String disPlaceMent;
    /**
     * This is the only int field, so it defaults to 0 rather than null, and toString prints it
     * without quotes.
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
     * carId together with companyId is the key equals reads, so changing either one after the bean
     * is placed in a list changes which entries it matches.
     */
    public String carId;
    public String carAge;
    public String dayRentB;
    /**
     * Second half of the equality key; it must be non-null on the receiver for equals to return
     * true against another instance.
     */
    public String companyId;
    /**
     * Starts as "" so getCompanyName and toString show an empty name instead of null until a value
     * is set.
     */
    public String companyName = "";
    public String dayRentA;
    public String milRentA;
    public String carImg;
    public String createTime;
    public String milRentB;
    public String drivingLicense;
    public String monthRentA;
    public String creater;
    public String monthRentB;
    public String dutiableInvoice;
    public String TransmissionType;    //变速器类型
    /**
     * Defaults to "1" rather than null; only setNum or a direct assignment changes it.
     */
    public String num = "1";

    @Override
    public String toString() {
        // Builds a one-line dump of every field by string concatenation. Null fields print as the
        // text null, and fields appear in this list's order, not declaration order, with
        // TransmissionType placed after emissionStandard.
        return "CarDetaiBean{" +
                "hourRentA='" + hourRentA + '\'' +
                ", hourRentB='" + hourRentB + '\'' +
                ", fuel='" + fuel + '\'' +
                ", uniformity='" + uniformity + '\'' +
                ", businessRisk='" + businessRisk + '\'' +
                ", rent='" + rent + '\'' +
                ", carPlateNum='" + carPlateNum + '\'' +
                ", isHave='" + isHave + '\'' +
                ", carType='" + carType + '\'' +
                ", carCurState='" + carCurState + '\'' +
                ", emissionStandard='" + emissionStandard + '\'' +
                ", TransmissionType='" + TransmissionType + '\'' +
                ", power='" + power + '\'' +
                ", carSeries='" + carSeries + '\'' +
                ", mileage='" + mileage + '\'' +
                ", carStructure='" + carStructure + '\'' +
                ", carBrand='" + carBrand + '\'' +
                ", registerTime='" + registerTime + '\'' +
                ", carPlateColor='" + carPlateColor + '\'' +
                ", disPlaceMent='" + disPlaceMent + '\'' +
                ", isDelete=" + isDelete +
                ", greenBook='" + greenBook + '\'' +
                ", strongRisk='" + strongRisk + '\'' +
                ", factoryTime='" + factoryTime + '\'' +
                ", engineNum='" + engineNum + '\'' +
                ", frameNum='" + frameNum + '\'' +
                ", purchaseInvoice='" + purchaseInvoice + '\'' +
                ", personCount='" + personCount + '\'' +
                ", carId='" + carId + '\'' +
                ", carAge='" + carAge + '\'' +
                ", dayRentB='" + dayRentB + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", dayRentA='" + dayRentA + '\'' +
                ", milRentA='" + milRentA + '\'' +
                ", carImg='" + carImg + '\'' +
                ", createTime='" + createTime + '\'' +
                ", milRentB='" + milRentB + '\'' +
                ", drivingLicense='" + drivingLicense + '\'' +
                ", monthRentA='" + monthRentA + '\'' +
                ", creater='" + creater + '\'' +
                ", monthRentB='" + monthRentB + '\'' +
                ", dutiableInvoice='" + dutiableInvoice + '\'' +
                ", num='" + num + '\'' +
                '}';
    }

    /**
     * Returns "" rather than null unless a caller has stored null through setCompanyName or the
     * public field.
     */
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getNum() {
        return num;
    }

    /**
     * Any String is accepted, including null, which replaces the "1" default.
     */
    public void setNum(String num) {
        this.num = num;
    }

    public String getTransmissionType() {
        return TransmissionType;
    }

    /**
     * The parameter differs in case from the capitalized field, so the plain assignment writes the
     * field without needing this.
     */
    public void setTransmissionType(String transmissionType) {
        TransmissionType = transmissionType;
    }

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

    public String getCarPlateColor() {
        return carPlateColor;
    }

    public void setCarPlateColor(String carPlateColor) {
        this.carPlateColor = carPlateColor;
    }

    public String getDisPlaceMent() {
        return disPlaceMent;
    }

    public void setDisPlaceMent(String disPlaceMent) {
        this.disPlaceMent = disPlaceMent;
    }

    /**
     * Returns 0 on a bean whose isDelete was never set, the same as an explicit 0, so the two
     * cases cannot be told apart.
     */
    public int getIsDelete() {
        return isDelete;
    }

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

    /**
     * Changing carId alters equality results, since equals reads it directly.
     */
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

    @Override
    public boolean equals(Object obj) {//companyId+carId
        if (obj == null) {
            return false;
        }
        // The self check comes first, so a bean still equals itself even when its ids are null and
        // the later check would fail.
        if (this == obj) {
            return true;
        }
        CarDetaiBean DataBean = null;
        if (obj instanceof CarDetaiBean) {
            DataBean = (CarDetaiBean) obj;
        } else {
            return false;
        }
        // Both ids of this bean must be non-null, otherwise the result is false for any other
        // object, even one whose ids are also null. The argument's ids go to String.equals, which
        // returns false for null. Example: this has companyId "5" and carId "9"; another bean with
        // "5" and "9" but a different plate gives true, while one with "5" and "10" gives false.
        if (companyId != null && this.getCarId() != null) {
            return (companyId.equals(DataBean.companyId) && carId.equals(DataBean.getCarId()));
        }
        return false;
    }
}
