/*
 * Maps a driver-list response: a String code and message, an elapsed time, a record count and a
 * list of RespInfo entries. Each entry pairs a company name and driver age with a nested
 * Car_Driver record of personal, licence and image fields. The outer class does not implement
 * Serializable while both nested classes do, so only the entries can be serialized on their own.
 * Both nested classes are static, fields are public, and accessors read and write those same
 * fields without checks. RecordCount is stored apart from RespInfo, so nothing keeps it equal to
 * the list size.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.List;

public class DriverListBean {

    /**
     * Here the code is a String, unlike the int code fields of the other response beans, so
     * compare it with equals; null means absent.
     */
    public String Code;
    public String Msg;
    /**
     * An int number of milliseconds, so it cannot hold more than Integer.MAX_VALUE, 2147483647 ms
     * or about 24.8 days.
     */
    public int ElapsedMilliseconds;
    public int RecordCount;
    /**
     * The field shares its name with its element type. In type positions RespInfo still names the
     * nested class, and in expressions it names this field.
     */
    public List<RespInfo> RespInfo;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getElapsedMilliseconds() {
        return ElapsedMilliseconds;
    }

    public void setElapsedMilliseconds(int ElapsedMilliseconds) {
        this.ElapsedMilliseconds = ElapsedMilliseconds;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int RecordCount) {
        this.RecordCount = RecordCount;
    }

    public List<RespInfo> getRespInfo() {
        return RespInfo;
    }

    public void setRespInfo(List<RespInfo> RespInfo) {
        this.RespInfo = RespInfo;
    }

    public static class RespInfo implements Serializable {

        public String CompanyName;
        /**
         * Same pattern: the field Car_Driver and its type Car_Driver share a name, and Java
         * resolves which one is meant by context.
         */
        public Car_Driver Car_Driver;
        /**
         * Driver age is a String here, whereas DriverSelectBean2 uses an int drivingAge and an
         * Object driverAge.
         */
        public String DriverAge;

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public Car_Driver getCar_Driver() {
            return Car_Driver;
        }

        public void setCar_Driver(Car_Driver Car_Driver) {
            this.Car_Driver = Car_Driver;
        }

        public String getDriverAge() {
            return DriverAge;
        }

        public void setDriverAge(String DriverAge) {
            this.DriverAge = DriverAge;
        }
    }

    public static class Car_Driver implements Serializable {

        public String Id;
        public String Name;
        public String CompanyId;
        public String Sex;
        /**
         * BirthDate, WorkDate, InitDate and ExprieDate are raw Strings; nothing here parses or
         * checks them as dates.
         */
        public String BirthDate;
        public String WorkDate;
        public String InitDate;
        public String Polity;
        public String Health;
        public String Mobile;
        public String Phone;
        public String Nation;
        public String IsInseries;
        public String State;
        public String CardId;
        public String AllowType;
        public String ExprieDate;
        /**
         * PhotoImg, CardImg, IDCardF and IDCardB are Strings stored exactly as given.
         */
        public String PhotoImg;
        public String CardImg;
        public String IDCardF;
        public String IDCardB;
        /**
         * Defaults to false when unset, so a record that never received this value reads as not
         * deleted.
         */
        public boolean IsDelete;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getBirthDate() {
            return BirthDate;
        }

        public void setBirthDate(String BirthDate) {
            this.BirthDate = BirthDate;
        }

        public String getWorkDate() {
            return WorkDate;
        }

        public void setWorkDate(String WorkDate) {
            this.WorkDate = WorkDate;
        }

        public String getInitDate() {
            return InitDate;
        }

        public void setInitDate(String InitDate) {
            this.InitDate = InitDate;
        }

        public String getPolity() {
            return Polity;
        }

        public void setPolity(String Polity) {
            this.Polity = Polity;
        }

        public String getHealth() {
            return Health;
        }

        public void setHealth(String Health) {
            this.Health = Health;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getNation() {
            return Nation;
        }

        public void setNation(String Nation) {
            this.Nation = Nation;
        }

        public String getIsInseries() {
            return IsInseries;
        }

        public void setIsInseries(String IsInseries) {
            this.IsInseries = IsInseries;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getCardId() {
            return CardId;
        }

        public void setCardId(String CardId) {
            this.CardId = CardId;
        }

        public String getAllowType() {
            return AllowType;
        }

        public void setAllowType(String AllowType) {
            this.AllowType = AllowType;
        }

        public String getExprieDate() {
            return ExprieDate;
        }

        public void setExprieDate(String ExprieDate) {
            this.ExprieDate = ExprieDate;
        }

        public String getPhotoImg() {
            return PhotoImg;
        }

        public void setPhotoImg(String PhotoImg) {
            this.PhotoImg = PhotoImg;
        }

        public String getCardImg() {
            return CardImg;
        }

        public void setCardImg(String CardImg) {
            this.CardImg = CardImg;
        }

        public String getIDCardF() {
            return IDCardF;
        }

        public void setIDCardF(String IDCardF) {
            this.IDCardF = IDCardF;
        }

        public String getIDCardB() {
            return IDCardB;
        }

        public void setIDCardB(String IDCardB) {
            this.IDCardB = IDCardB;
        }

        /**
         * These accessors follow the boolean bean pattern isDelete and setDelete, so bean
         * introspection sees a property named delete rather than IsDelete. The method name differs
         * from the field name only in the case of its first letter.
         */
        public boolean isDelete() {
            return IsDelete;
        }

        public void setDelete(boolean delete) {
            IsDelete = delete;
        }
    }
}
