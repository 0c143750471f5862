/*
 * Holds one row of a vehicle list: every text field starts as "" and a boolean isVisible flag
 * starts false, all public and wrapped by plain accessors. Its equals compares seven of the text
 * fields, so list lookups through contains, indexOf or remove match beans on those values.
 */
package com.example.ywt.work.bean;

public class CarListBean {
    /**
     * The "" defaults matter because equals calls equals on this bean's own fields with no null
     * check, so these fields must stay non-null on any bean used as the receiver.
     */
    public String carNum = "";
    public String isOur = "";
    public String carPlateType = "";
    public String receiveTime = "";
    public String curTime = "";
    public String carId = "";
    public String carVersionKey = "";
    public String deviceState = "";
    public String carDipId = "";
    public String carColor = "";
    /**
     * Along with deviceState, carDipId and carColor, this field is left out of equals, so toggling
     * it never changes whether two beans match.
     */
    public boolean isVisible = false;

    /**
     * The accessor pair follows the boolean naming pattern isVisible/setVisible rather than
     * getIsVisible.
     */
    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getIsOur() {
        return isOur;
    }

    public void setIsOur(String isOur) {
        this.isOur = isOur;
    }

    public String getCarPlateType() {
        return carPlateType;
    }

    public void setCarPlateType(String carPlateType) {
        this.carPlateType = carPlateType;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getCurTime() {
        return curTime;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarVersionKey() {
        return carVersionKey;
    }

    public void setCarVersionKey(String carVersionKey) {
        this.carVersionKey = carVersionKey;
    }

    public String getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(String deviceState) {
        this.deviceState = deviceState;
    }

    public String getCarDipId() {
        return carDipId;
    }

    public void setCarDipId(String carDipId) {
        this.carDipId = carDipId;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    @Override
    public String toString() {
        return "CarListBean{" +
                "carNum='" + carNum + '\'' +
                ", isOur='" + isOur + '\'' +
                ", carPlateType='" + carPlateType + '\'' +
                ", receiveTime='" + receiveTime + '\'' +
                ", curTime='" + curTime + '\'' +
                ", carId='" + carId + '\'' +
                ", carVersionKey='" + carVersionKey + '\'' +
                ", deviceState='" + deviceState + '\'' +
                ", carDipId='" + carDipId + '\'' +
                ", carColor='" + carColor + '\'' +
                ", isVisible=" + isVisible +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        // A null or non-CarListBean argument yields false, and the same instance yields true,
        // before any field is read.
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        CarListBean carPersonBean = null;
        if (obj instanceof CarListBean) {
            carPersonBean = (CarListBean) obj;
        } else {
            return false;
        }
        // All seven of carNum, isOur, carPlateType, receiveTime, curTime, carId and carVersionKey
        // must match exactly, case included. Example: two beans equal in all seven but with
        // carColor "red" and "blue" compare equal, while changing only curTime makes them unequal.
        return (carNum.equals(carPersonBean.carNum) && isOur.equals(carPersonBean.isOur) && carPlateType.equals(carPersonBean.carPlateType) && receiveTime.equals(carPersonBean.receiveTime) && curTime.equals(carPersonBean.curTime) && carId.equals(carPersonBean.carId) && carVersionKey.equals(carPersonBean.carVersionKey));
    }
}
