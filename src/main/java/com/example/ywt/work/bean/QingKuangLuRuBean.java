/*
 * Holds a result with an int code, a String msg, an int count and a list of DataBean records,
 * exposed both as public fields and through plain getters and setters on the same storage. Only
 * the nested DataBean implements Serializable; the outer class does not, so a DataBean can be
 * serialized alone, while serializing a QingKuangLuRuBean itself throws NotSerializableException.
 * Neither class overrides toString, so printing one gives Object's class-name-and-hash form.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.List;

public class QingKuangLuRuBean {

    public int code;
    public String msg;
    /**
     * Kept apart from data: nothing here sets it from data.size() or checks that the two agree, so
     * a caller can see count 10 with a list of 3.
     */
    public int count;
    /**
     * Null until set; the setter keeps the caller's list reference rather than a copy, so edits
     * made through either reference are shared.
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

    /**
     * Only stores the number; the list in data is not resized or checked.
     */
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
     * Static nested, so it carries no link to an outer instance, which lets it be serialized while
     * the outer class is not. Adding a field of a non-serializable type would make serializing it
     * throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        public String id;
        public String depId;
        public String carId;
        public String createUser;
        public String dispatchNum;
        public String oilType;
        public String oilStationId;
        public String applyTime;
        public String checkTime;
        /**
         * curMile, addOilState, carType, fuel and disPlaceMent are ints that default to 0 when
         * never set, so a stored 0 cannot be told apart from a missing value.
         */
        public int curMile;
        public String addOilTime;
        public String addOilRise;
        /**
         * addOilRise and addOilMoney are Strings rather than numeric types, so no arithmetic or
         * range check happens here, and callers must parse them.
         */
        public String addOilMoney;
        public String mileFile;
        public String invoiceFile;
        public int addOilState;
        public String carPlateNum;
        /**
         * carType, fuel and disPlaceMent are int here but String in NewCarListBean.DataBean, so
         * moving a value between the two needs explicit parsing or formatting; for example, "1.6"
         * would not parse as an int.
         */
        public int carType;
        public int fuel;
        public int disPlaceMent;
        public String carPeople;
        public String carPeoplePhone;
        public String carPlateColor;
        public String startTime;
        public String endTime;
        public String gasStationName;
        public String applyInfoID;
        /**
         * A String while curMile is an int, so comparing the two needs a parse first; an empty or
         * non-numeric afterCurMil makes Integer.parseInt throw NumberFormatException.
         */
        public String afterCurMil;
        public String afterMileFile;
        /**
         * applyId and applyInfoID are separate fields; nothing here keeps them equal or links
         * either to id.
         */
        public String applyId;
        public String svcCompanyId;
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

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getDispatchNum() {
            return dispatchNum;
        }

        public void setDispatchNum(String dispatchNum) {
            this.dispatchNum = dispatchNum;
        }

        public String getOilType() {
            return oilType;
        }

        public void setOilType(String oilType) {
            this.oilType = oilType;
        }

        public String getOilStationId() {
            return oilStationId;
        }

        public void setOilStationId(String oilStationId) {
            this.oilStationId = oilStationId;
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

        /**
         * Accepts any int, including negatives; no check against afterCurMil is made.
         */
        public void setCurMile(int curMile) {
            this.curMile = curMile;
        }

        public String getAddOilTime() {
            return addOilTime;
        }

        public void setAddOilTime(String addOilTime) {
            this.addOilTime = addOilTime;
        }

        public String getAddOilRise() {
            return addOilRise;
        }

        public void setAddOilRise(String addOilRise) {
            this.addOilRise = addOilRise;
        }

        public String getAddOilMoney() {
            return addOilMoney;
        }

        public void setAddOilMoney(String addOilMoney) {
            this.addOilMoney = addOilMoney;
        }

        public String getMileFile() {
            return mileFile;
        }

        public void setMileFile(String mileFile) {
            this.mileFile = mileFile;
        }

        public String getInvoiceFile() {
            return invoiceFile;
        }

        public void setInvoiceFile(String invoiceFile) {
            this.invoiceFile = invoiceFile;
        }

        public int getAddOilState() {
            return addOilState;
        }

        /**
         * Any int is stored as is; no set of allowed values is enforced here.
         */
        public void setAddOilState(int addOilState) {
            this.addOilState = addOilState;
        }

        public String getCarPlateNum() {
            return carPlateNum;
        }

        public void setCarPlateNum(String carPlateNum) {
            this.carPlateNum = carPlateNum;
        }

        public int getCarType() {
            return carType;
        }

        /**
         * Takes an int, unlike NewCarListBean.DataBean.setCarType, which takes a String.
         */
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

        public String getCarPlateColor() {
            return carPlateColor;
        }

        public void setCarPlateColor(String carPlateColor) {
            this.carPlateColor = carPlateColor;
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

        public String getGasStationName() {
            return gasStationName;
        }

        public void setGasStationName(String gasStationName) {
            this.gasStationName = gasStationName;
        }

        public String getApplyInfoID() {
            return applyInfoID;
        }

        public void setApplyInfoID(String applyInfoID) {
            this.applyInfoID = applyInfoID;
        }

        public String getAfterCurMil() {
            return afterCurMil;
        }

        public void setAfterCurMil(String afterCurMil) {
            this.afterCurMil = afterCurMil;
        }

        public String getAfterMileFile() {
            return afterMileFile;
        }

        public void setAfterMileFile(String afterMileFile) {
            this.afterMileFile = afterMileFile;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getSvcCompanyId() {
            return svcCompanyId;
        }

        public void setSvcCompanyId(String svcCompanyId) {
            this.svcCompanyId = svcCompanyId;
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

        /**
         * Stored as raw text; nothing orders it against outCarTime, so a value earlier than
         * outCarTime is accepted.
         */
        public void setEstBackCarTime(String estBackCarTime) {
            this.estBackCarTime = estBackCarTime;
        }

    }
}
