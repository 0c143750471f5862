/*
 * Holds a response of driver records: an int code, a message, a count and a list of DataBean
 * entries with identity, licence, contact, image and status fields. Besides the received values,
 * each entry has a boolean isCheck declared with an initial false, which changes only through
 * setCheck or direct assignment. Neither class implements Serializable, and the nested DataBean is
 * static, so entries can be created on their own. Accessors read and write the public fields
 * directly with no checks.
 */
package com.example.ywt.work.bean;

import java.util.List;

public class DriverSelectBean2 {

    public int code;
    public String msg;
    /**
     * Independent of data; nothing keeps it equal to data.size().
     */
    public int count;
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

    public static class DataBean {

        public String driverId;
        public String driverCard;
        public String driverName;
        /**
         * driverAge, marke and driverBirth are typed Object, so they hold whatever value the
         * filler supplies. Readers must test the type with instanceof before casting.
         */
        public Object driverAge;
        public Object marke;
        public String driverAllow;
        /**
         * The sex, state, polity, drivingAge and isDelete fields are ints defaulting to 0, so an
         * unset value cannot be told apart from an explicit 0.
         */
        public int driverSex;
        public int driverState;
        public String driverExpire;
        public Object driverBirth;
        public String createTime;
        public int polity;
        public int drivingAge;
        public int isDelete;
        public String driverPhone;
        public String peopleCardImgB;
        public String peopleCardImgF;
        public String firstStartTime;
        public String companyId;
        public String driverCardImg;
        public String driverPhoto;
        public String driverInitDate;
        /**
         * The only field with an explicit initializer. Since false is also the boolean default, an
         * object built with new starts unchecked either way.
         */
        public boolean isCheck=false;

        /**
         * Named in the boolean bean pattern, so introspection sees a property named check. The
         * public field can also be read or set directly, bypassing these methods.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public int getDrivingAge() {
            return drivingAge;
        }

        public void setDrivingAge(int drivingAge) {
            this.drivingAge = drivingAge;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getPolity() {
            return polity;
        }

        public void setPolity(int polity) {
            this.polity = polity;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        /**
         * Returns the Object exactly as stored: null, a String, a number or any other value the
         * filler assigned.
         */
        public Object getMarke() {
            return marke;
        }

        public void setMarke(Object marke) {
            this.marke = marke;
        }

        public String getDriverAllow() {
            return driverAllow;
        }

        public void setDriverAllow(String driverAllow) {
            this.driverAllow = driverAllow;
        }

        public String getDriverExpire() {
            return driverExpire;
        }

        public void setDriverExpire(String driverExpire) {
            this.driverExpire = driverExpire;
        }

        public int getDriverSex() {
            return driverSex;
        }

        public void setDriverSex(int driverSex) {
            this.driverSex = driverSex;
        }

        public int getDriverState() {
            return driverState;
        }

        public void setDriverState(int driverState) {
            this.driverState = driverState;
        }

        public Object getDriverBirth() {
            return driverBirth;
        }

        public void setDriverBirth(Object driverBirth) {
            this.driverBirth = driverBirth;
        }

        public String getDriverCard() {
            return driverCard;
        }

        public void setDriverCard(String driverCard) {
            this.driverCard = driverCard;
        }

        public Object getDriverAge() {
            return driverAge;
        }

        public void setDriverAge(Object driverAge) {
            this.driverAge = driverAge;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getPeopleCardImgB() {
            return peopleCardImgB;
        }

        public void setPeopleCardImgB(String peopleCardImgB) {
            this.peopleCardImgB = peopleCardImgB;
        }

        public String getPeopleCardImgF() {
            return peopleCardImgF;
        }

        public void setPeopleCardImgF(String peopleCardImgF) {
            this.peopleCardImgF = peopleCardImgF;
        }

        public String getFirstStartTime() {
            return firstStartTime;
        }

        public void setFirstStartTime(String firstStartTime) {
            this.firstStartTime = firstStartTime;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getDriverCardImg() {
            return driverCardImg;
        }

        public void setDriverCardImg(String driverCardImg) {
            this.driverCardImg = driverCardImg;
        }

        public String getDriverPhoto() {
            return driverPhoto;
        }

        public void setDriverPhoto(String driverPhoto) {
            this.driverPhoto = driverPhoto;
        }

        public String getDriverInitDate() {
            return driverInitDate;
        }

        public void setDriverInitDate(String driverInitDate) {
            this.driverInitDate = driverInitDate;
        }

        /**
         * The id is a String, so comparing two drivers' ids needs equals rather than ==, and null
         * means unset.
         */
        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }
    }
}
