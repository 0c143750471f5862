/*
 * Models a counted list response: an int code, a message, an int count and a list of DataBean
 * records. Each DataBean is a flat dispatch record of strings, ints and two doubles, read and
 * written through public fields or matching getters and setters. Both levels implement
 * Serializable, so a whole response can go through Java serialization as long as the list
 * implementation is serializable too. No method derives or checks any value; all logic on these
 * fields lives with callers.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.List;

public class DiaoDuBean implements Serializable {
    /**
     * code is an int here, unlike the String Code in DanWeiMsgBean, so callers compare it
     * numerically.
     */
    public int code;
    public String msg;
    /**
     * count is independent of data.size(); nothing here keeps the two equal.
     */
    public int count;

    /**
     * data stays null until set, so callers must check it before iterating.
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
     * It declares no serialVersionUID, so the JVM derives one from the class; changing its fields
     * changes that value and makes older serialized copies unreadable.
     */
    public static class DataBean implements Serializable{
        /**
         * createTime and the other time fields are kept as strings, so ordering or comparing them
         * depends on their text form.
         */
        public String createTime;//创建时间
        public String id;
        public String name;
        public String carPlateNum;
        public String carPlateColor;
        /**
         * dispatchType is an int here, while DispatchType in Car_rentalBean.JsonDataBean is a
         * String, so values must be converted when copied between them.
         */
        public int dispatchType;
        public String companyId;
        /**
         * carNumber, carPlateNum and carId are separate fields; none is derived from another.
         */
        public String carNumber;
        /**
         * Both fees are doubles and read as 0.0 when never set.
         */
        public double bridgeFee;//便道费
        public double fuelFee;//加油费
        public String carId;
        public String carOutTime;//用车时间
        public String carBackTime;//还车时间
        public String carDepName;
        public String carThings;//用车事由
        public String carPeople;//申请人
        public String carPeoplePhone;//申请人电话
        /**
         * outCarTime and estBackCarTime sit beside carOutTime and carBackTime; all four are
         * separate strings with no link between them.
         */
        public String outCarTime;
        public String estBackCarTime;
        public String ridePlace;
        public String destination;
        public String dispatchStatus;//发车状态
        public String dispatchNumber;
        /**
         * isDelete is a String here, whereas RespInfoBean in DanWeiMsgBean uses a boolean
         * IsDelete.
         */
        public String isDelete;
        public String orgParent;
        /**
         * The passenger, driver and remark fields are free text with no checks.
         */
        public String passengers;
        public String driverName;
        public String driverCardId;
        public String remark;//备注
        public String userId;
        /**
         * carArea is an int that defaults to 0, while CarArea in Car_rentalBean.JsonDataBean is a
         * String.
         */
        public int carArea;

        public String driverPhone;

        public String applyInfoID;
        public String carTypeId;
        /**
         * Two status fields exist side by side: dispatchStatus as a String and newDispatchStatus
         * as an int; they are set separately, and nothing here keeps them in step.
         */
        public int newDispatchStatus;
        public String carLFront;
        /**
         * carLFront, carDipId and carVersionKey are stored as received with no checks.
         */
        public String carDipId;
        public String carVersionKey;

        /**
         * linkUrl is stored as given; nothing here checks its form.
         */
        public String linkUrl;

        /**
         * isOur is an int, not a boolean, and reads as 0 when unset.
         */
        public int isOur;

        /**
         * curTime is text like the other time fields; this class never parses it.
         */
        public String curTime;


        /**
         * getCarArea returns the raw int, so callers map its numbers themselves.
         */
        public int getCarArea() {
            return carArea;
        }

        public void setCarArea(int carArea) {
            this.carArea = carArea;
        }

        /**
         * This accessor comes before its field oilNumber; the order of instance fields does not
         * matter to Java here, since neither field has an initializer.
         */
        public int getOilNumber() {
            return oilNumber;
        }

        public void setOilNumber(int oilNumber) {
            this.oilNumber = oilNumber;
        }

        /**
         * oilNumber and mileage are primitive ints, so a missing value reads as 0 and cannot be
         * told apart from a real zero.
         */
        public int oilNumber;//加油公里数
        public int mileage;//公里数

        public double getBridgeFee() {
            return bridgeFee;
        }

        public void setBridgeFee(double bridgeFee) {
            this.bridgeFee = bridgeFee;
        }

        public double getFuelFee() {
            return fuelFee;
        }

        public void setFuelFee(double fuelFee) {
            this.fuelFee = fuelFee;
        }

        public int getMileage() {
            return mileage;
        }

        /**
         * The setter stores the value as is and does not reject negative mileage.
         */
        public void setMileage(int mileage) {
            this.mileage = mileage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public int getDispatchType() {
            return dispatchType;
        }

        public void setDispatchType(int dispatchType) {
            this.dispatchType = dispatchType;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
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



        /**
         * dispatchNumber is text, so leading zeros or letters are kept as given.
         */
        public String getDispatchNumber() {
            return dispatchNumber;
        }

        public void setDispatchNumber(String dispatchNumber) {
            this.dispatchNumber = dispatchNumber;
        }



        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        /**
         * Returns the text as stored; null means it was never set.
         */
        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getOrgParent() {
            return orgParent;
        }

        public void setOrgParent(String orgParent) {
            this.orgParent = orgParent;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        /**
         * Returns the int status, which is 0 when unset.
         */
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

        public int getIsOur() {
            return isOur;
        }

        public void setIsOur(int isOur) {
            this.isOur = isOur;
        }
    }
}
