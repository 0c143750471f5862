/*
 * Holds a result made of a status code, a message, a record count and a list of DataBean records.
 * Each record carries ids, time strings, mileage readings, a money amount, file references, and
 * car and driver details. Every field is public and also has a plain getter and setter, so reading
 * or writing either way has the same effect. Nothing here validates or converts values; the code
 * that fills the bean decides their content. Only the nested DataBean can go through java.io
 * serialization on its own.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only DataBean implements Serializable. Writing an instance of this outer class through
 * ObjectOutputStream throws NotSerializableException, so pass the records rather than this object
 * where Java serialization is needed.
 */
public class QingKuangLuRuWeiBaoBean {

    /**
     * code is an int, so it reads 0 both when the source sent 0 and when nothing ever set it; this
     * class cannot tell the two apart.
     */
    public int code;
    public String msg;
    /**
     * count is stored independently of data, and nothing keeps it equal to data.size(); a count of
     * 25 beside a list of 10 records is accepted as is.
     */
    public int count;
    /**
     * data is null until set. getData returns this same list reference, so edits made through the
     * returned list change the bean.
     */
    public List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record. Java serialization needs every non-transient field value to be serializable:
     * String and int are, but each Object-typed field works only if the object assigned to it is
     * serializable. No serialVersionUID is declared, so the runtime computes one from the class
     * structure, and adding or removing fields changes it.
     */
    public static class DataBean implements Serializable{

        public String id;
        public String depId;
        public String carId;
        /**
         * The Object-typed fields (createUser, estRepairContent, repairTime1, repairTime2, status,
         * startTime, endTime) accept any value. Readers must check the runtime type with
         * instanceof before casting, or the cast throws ClassCastException.
         */
        public Object createUser;
        public String dispatchNum;
        public String repairCompanyId;
        public Object estRepairContent;
        /**
         * applyTime, checkTime, outCarTime and estBackCarTime are raw strings; no format is
         * enforced, and nothing here parses or compares them.
         */
        public String applyTime;
        public String checkTime;
        /**
         * curMile and afterCurMile are ints, while WeiBaoSubmitBean keeps curMile as a String.
         * Copying between the two needs String.valueOf in one direction and Integer.parseInt in
         * the other, and parseInt throws NumberFormatException on non-numeric text.
         */
        public int curMile;
        public Object repairTime1;
        public Object repairTime2;
        /**
         * repairMoney is an int, so only whole amounts fit; an amount such as 12.5 cannot be
         * stored here without losing the fraction.
         */
        public int repairMoney;
        public String repairInfo;
        public String invoiceFile;
        /**
         * repairState is an int while newDispatchStatus is a String, so the first is compared with
         * == and the second must be compared with equals.
         */
        public int repairState;
        public String mileFile;
        public String remark;
        public Object status;
        public String carPlateNum;
        public String carPlateColor;
        public int carType;
        public int fuel;
        public int disPlaceMent;
        public String carPeople;
        public String carPeoplePhone;
        public Object startTime;
        public Object endTime;
        public String applyInfoID;
        public String name;
        public int afterCurMile;
        public String afterMileFile;
        public String outCarTime;
        public String estBackCarTime;
        public String newDispatchStatus;

        public String getNewDispatchStatus() {
            return newDispatchStatus;
        }

        public void setNewDispatchStatus(String newDispatchStatus) {
            this.newDispatchStatus = newDispatchStatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDepId() {
            return depId;
        }

        public void setDepId(String depId) {
            this.depId = depId;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public String getDispatchNum() {
            return dispatchNum;
        }

        public void setDispatchNum(String dispatchNum) {
            this.dispatchNum = dispatchNum;
        }

        public String getRepairCompanyId() {
            return repairCompanyId;
        }

        public void setRepairCompanyId(String repairCompanyId) {
            this.repairCompanyId = repairCompanyId;
        }

        public Object getEstRepairContent() {
            return estRepairContent;
        }

        public void setEstRepairContent(Object estRepairContent) {
            this.estRepairContent = estRepairContent;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public int getCurMile() {
            return curMile;
        }

        public void setCurMile(int curMile) {
            this.curMile = curMile;
        }

        public Object getRepairTime1() {
            return repairTime1;
        }

        public void setRepairTime1(Object repairTime1) {
            this.repairTime1 = repairTime1;
        }

        public Object getRepairTime2() {
            return repairTime2;
        }

        public void setRepairTime2(Object repairTime2) {
            this.repairTime2 = repairTime2;
        }

        public int getRepairMoney() {
            return repairMoney;
        }

        public void setRepairMoney(int repairMoney) {
            this.repairMoney = repairMoney;
        }

        public String getRepairInfo() {
            return repairInfo;
        }

        public void setRepairInfo(String repairInfo) {
            this.repairInfo = repairInfo;
        }

        public String getInvoiceFile() {
            return invoiceFile;
        }

        public void setInvoiceFile(String invoiceFile) {
            this.invoiceFile = invoiceFile;
        }

        public int getRepairState() {
            return repairState;
        }

        public void setRepairState(int repairState) {
            this.repairState = repairState;
        }

        public String getMileFile() {
            return mileFile;
        }

        public void setMileFile(String mileFile) {
            this.mileFile = mileFile;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public String getCarPlateNum() {
            return carPlateNum;
        }

        public void setCarPlateNum(String carPlateNum) {
            this.carPlateNum = carPlateNum;
        }

        public String getCarPlateColor() {
            return carPlateColor;
        }

        public void setCarPlateColor(String carPlateColor) {
            this.carPlateColor = carPlateColor;
        }

        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public int getFuel() {
            return fuel;
        }

        public void setFuel(int fuel) {
            this.fuel = fuel;
        }

        public int getDisPlaceMent() {
            return disPlaceMent;
        }

        public void setDisPlaceMent(int disPlaceMent) {
            this.disPlaceMent = disPlaceMent;
        }

        public String getCarPeople() {
            return carPeople;
        }

        public void setCarPeople(String carPeople) {
            this.carPeople = carPeople;
        }

        public String getCarPeoplePhone() {
            return carPeoplePhone;
        }

        public void setCarPeoplePhone(String carPeoplePhone) {
            this.carPeoplePhone = carPeoplePhone;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public String getApplyInfoID() {
            return applyInfoID;
        }

        public void setApplyInfoID(String applyInfoID) {
            this.applyInfoID = applyInfoID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAfterCurMile() {
            return afterCurMile;
        }

        public void setAfterCurMile(int afterCurMile) {
            this.afterCurMile = afterCurMile;
        }

        public String getAfterMileFile() {
            return afterMileFile;
        }

        public void setAfterMileFile(String afterMileFile) {
            this.afterMileFile = afterMileFile;
        }

        public String getOutCarTime() {
            return outCarTime;
        }

        public void setOutCarTime(String outCarTime) {
            this.outCarTime = outCarTime;
        }

        public String getEstBackCarTime() {
            return estBackCarTime;
        }

        public void setEstBackCarTime(String estBackCarTime) {
            this.estBackCarTime = estBackCarTime;
        }
    }
}
