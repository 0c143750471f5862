/*
 * Holds one list response: an int code, a message, a count and a list of DataBean records, each a
 * flat snapshot of one vehicle dispatch with vehicle, driver, applicant, time, route, status and
 * cost fields. Every field is public and also has a getter and setter that read or write that same
 * field, so direct access and accessor calls always agree. Nothing here validates, converts or
 * derives a value, so whatever fills the object decides what it holds. Readers must expect null
 * Strings, a null list and zero numbers for anything left unset. DataBean is an inner, non-static
 * class, so each of its instances is tied to an outer DiaoDuBean2.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable covers the primitive and String fields directly. Writing the data list succeeds
 * only if the List object stored there and its elements are serializable. DataBean declares
 * Serializable for that reason.
 */
public class DiaoDuBean2 implements Serializable {

    /**
     * As an int this defaults to 0 when never set, so a missing code cannot be told apart from an
     * explicit 0.
     */
    public int code;
    public String msg;
    /**
     * Set independently of data, and nothing keeps it equal to data.size(). After setData with
     * three records on a fresh object, count still reads 0.
     */
    public int count;
    /**
     * Null until set, so callers that iterate it must check for null as well as for an empty list.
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

    /**
     * Returns the stored list reference itself, so adding or removing through the returned list
     * changes this object's records.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's reference without copying, so later changes the caller makes to that
     * list show through here. Passing null leaves no records.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Being non-static, each DataBean holds a hidden reference to an enclosing DiaoDuBean2 and
     * must be created as outer.new DataBean(). Serializing a DataBean therefore also writes that
     * outer object, including its data list.
     */
    public class DataBean  implements Serializable{

        /**
         * Flag-like values such as this one, isDelete and isTangshan are Strings, so they must be
         * compared with equals rather than ==, and null means unset. isOur below is an int and
         * compares numerically instead.
         */
        public String isExtraStaff;
        public String id;
        public String name;
        public String dispatchNumber;
        public String carPlateNum;
        public String carPlateColor;
        public String userId;
        public String dispatchType;
        public String companyId;
        /**
         * An int among String neighbours, so an unset value reads as 0 rather than null.
         */
        public int carArea;
        public String carDepName;
        public String carThings;
        public String carPeople;
        public String carPeoplePhone;
        /**
         * This and the next three time fields, like curTime and createTime, are raw Strings that
         * nothing here parses. Comparing or ordering them needs parsing first. Plain text
         * comparison only matches time order when every value uses one fixed-width format.
         */
        public String outCarTime;
        public String estBackCarTime;
        public String carOutTime;
        public String carBackTime;
        public String passengers;
        public String driverName;
        public String driverCardId;
        public String driverPhone;
        public String ridePlace;
        public String destination;
        public String carId;
        /**
         * Two status fields coexist: this String and the int newDispatchStatus below. They are
         * independent, so setting one leaves the other untouched.
         */
        public String dispatchStatus;
        public String remark;
        public String isDelete;
        public String carNumber;
        public String applyInfoID;
        public String carTypeId;
        /**
         * Defaults to 0 when unset, like the other int fields carArea and isOur.
         */
        public int newDispatchStatus;
        public String carLFront;
        public String carDipId;
        public String carVersionKey;
        /**
         * Stored exactly as given; nothing here checks that it forms a valid address.
         */
        public String linkUrl;
        public String curTime;
        public String updatePathStatus;
        public String pathRemark;
        /**
         * carStatus, carCurState and the later status field are separate Strings. None of them is
         * linked to dispatchStatus, and each changes only through its own setter or field.
         */
        public String carStatus;
        public String carCurState;
        public String evaluate;
        public String orgType;
        public String userName;
        public String isTangshan;
        public String oilNumber;
        public String companyName;
        public String orgParent;
        public String status;
        public String createTime;
        public String changeAddress;
        /**
         * Numeric flag whose default is 0, so an unset value looks the same as an explicit 0.
         */
        public int isOur;
        public String carDispatchType;


        /**
         * The three cost-related doubles default to 0.0. Summing them uses binary floating point,
         * so 0.1 plus 0.2 gives 0.30000000000000004, and totals need rounding before display.
         */
        public double mileage;    //出险公里数
        public double bridgeFee;  //过路费
        public double fuelFee;    //加油费
        public String dispatchName;

        /**
         * The accessors below mirror the public fields one to one, in declaration order. Each
         * getter returns its field and each setter overwrites it with no checks.
         */
        public String getIsExtraStaff() {
            return isExtraStaff;
        }

        public void setIsExtraStaff(String isExtraStaff) {
            this.isExtraStaff = isExtraStaff;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDispatchNumber() {
            return dispatchNumber;
        }

        public void setDispatchNumber(String dispatchNumber) {
            this.dispatchNumber = dispatchNumber;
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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getDispatchType() {
            return dispatchType;
        }

        public void setDispatchType(String dispatchType) {
            this.dispatchType = dispatchType;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public int getCarArea() {
            return carArea;
        }

        public void setCarArea(int carArea) {
            this.carArea = carArea;
        }

        public String getCarDepName() {
            return carDepName;
        }

        public void setCarDepName(String carDepName) {
            this.carDepName = carDepName;
        }

        public String getCarThings() {
            return carThings;
        }

        public void setCarThings(String carThings) {
            this.carThings = carThings;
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

        public String getCarOutTime() {
            return carOutTime;
        }

        public void setCarOutTime(String carOutTime) {
            this.carOutTime = carOutTime;
        }

        public String getCarBackTime() {
            return carBackTime;
        }

        public void setCarBackTime(String carBackTime) {
            this.carBackTime = carBackTime;
        }

        public String getPassengers() {
            return passengers;
        }

        public void setPassengers(String passengers) {
            this.passengers = passengers;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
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

        public String getRidePlace() {
            return ridePlace;
        }

        public void setRidePlace(String ridePlace) {
            this.ridePlace = ridePlace;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getDispatchStatus() {
            return dispatchStatus;
        }

        public void setDispatchStatus(String dispatchStatus) {
            this.dispatchStatus = dispatchStatus;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getApplyInfoID() {
            return applyInfoID;
        }

        public void setApplyInfoID(String applyInfoID) {
            this.applyInfoID = applyInfoID;
        }

        public String getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public int getNewDispatchStatus() {
            return newDispatchStatus;
        }

        public void setNewDispatchStatus(int newDispatchStatus) {
            this.newDispatchStatus = newDispatchStatus;
        }

        public String getCarLFront() {
            return carLFront;
        }

        public void setCarLFront(String carLFront) {
            this.carLFront = carLFront;
        }

        public String getCarDipId() {
            return carDipId;
        }

        public void setCarDipId(String carDipId) {
            this.carDipId = carDipId;
        }

        public String getCarVersionKey() {
            return carVersionKey;
        }

        public void setCarVersionKey(String carVersionKey) {
            this.carVersionKey = carVersionKey;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getCurTime() {
            return curTime;
        }

        public void setCurTime(String curTime) {
            this.curTime = curTime;
        }

        public String getUpdatePathStatus() {
            return updatePathStatus;
        }

        public void setUpdatePathStatus(String updatePathStatus) {
            this.updatePathStatus = updatePathStatus;
        }

        public String getPathRemark() {
            return pathRemark;
        }

        public void setPathRemark(String pathRemark) {
            this.pathRemark = pathRemark;
        }

        public String getCarStatus() {
            return carStatus;
        }

        public void setCarStatus(String carStatus) {
            this.carStatus = carStatus;
        }

        public String getCarCurState() {
            return carCurState;
        }

        public void setCarCurState(String carCurState) {
            this.carCurState = carCurState;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public String getOrgType() {
            return orgType;
        }

        public void setOrgType(String orgType) {
            this.orgType = orgType;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getIsTangshan() {
            return isTangshan;
        }

        public void setIsTangshan(String isTangshan) {
            this.isTangshan = isTangshan;
        }

        public String getOilNumber() {
            return oilNumber;
        }

        public void setOilNumber(String oilNumber) {
            this.oilNumber = oilNumber;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getOrgParent() {
            return orgParent;
        }

        public void setOrgParent(String orgParent) {
            this.orgParent = orgParent;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getChangeAddress() {
            return changeAddress;
        }

        public void setChangeAddress(String changeAddress) {
            this.changeAddress = changeAddress;
        }

        public int getIsOur() {
            return isOur;
        }

        public void setIsOur(int isOur) {
            this.isOur = isOur;
        }

        public String getCarDispatchType() {
            return carDispatchType;
        }

        public void setCarDispatchType(String carDispatchType) {
            this.carDispatchType = carDispatchType;
        }

        /**
         * Returns 0.0 both when the value was never set and when it was set to zero.
         */
        public double getMileage() {
            return mileage;
        }

        /**
         * Accepts any double, including negative values or NaN, because no range is enforced.
         */
        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public double getBridgeFee() {
            return bridgeFee;
        }

        public void setBridgeFee(double bridgeFee) {
            this.bridgeFee = bridgeFee;
        }

        public double getFuelFee() {
            return fuelFee;
        }

        /**
         * Like the other cost setters, this keeps any double exactly as passed.
         */
        public void setFuelFee(double fuelFee) {
            this.fuelFee = fuelFee;
        }

        public String getDispatchName() {
            return dispatchName;
        }

        public void setDispatchName(String dispatchName) {
            this.dispatchName = dispatchName;
        }
    }
}
