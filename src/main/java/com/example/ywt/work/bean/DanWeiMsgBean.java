/*
 * Models a response envelope around a single record: the outer class holds a code string, a
 * message, an elapsed time in milliseconds, a record count and one RespInfoBean. The record is a
 * flat set of string fields plus one boolean, each with a getter and setter. Only the nested
 * record implements Serializable, so it can be stored or passed on alone, while the envelope
 * cannot be written by Java serialization.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;

/**
 * Unlike its nested record, this envelope does not implement Serializable.
 */
public class DanWeiMsgBean {

    /**
     * Code is kept as a String here, so callers compare it as text, not as a number.
     */
    public String Code;
    public String Msg;
    /**
     * ElapsedMilliseconds and RecordCount are primitive ints and read as 0 when never set.
     */
    public int ElapsedMilliseconds;
    public int RecordCount;
    /**
     * RespInfo is a single object, not a list, and stays null until set; no code here ties
     * RecordCount to it.
     */
    public RespInfoBean RespInfo;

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

    public RespInfoBean getRespInfo() {
        return RespInfo;
    }

    public void setRespInfo(RespInfoBean RespInfo) {
        this.RespInfo = RespInfo;
    }

    /**
     * It declares no serialVersionUID, so the JVM computes one from the class shape; adding or
     * removing a field changes that value, and instances serialized before the change can no
     * longer be read.
     */
    public static class RespInfoBean implements Serializable {

        /**
         * Every field except IsDelete is a string, and none is parsed or checked.
         */
        public String Id;
        public String Name;
        public String Address;
        public String Nature;
        public String Level;
        public String PeopleOrganiz;
        public String PeopleReal;
        public String Leader;
        public String LeaderChief;
        public String CarOrganiz;
        public String CarReal;
        public String ImgOrg;
        public String ImgCheck;
        /**
         * OrgId, OrgParent and OrgParent1 are independent strings; no code here links one to
         * another.
         */
        public String OrgId;
        public String OrgParent;
        public String OrgParent1;
        public String OrgType;
        public String OrderCode;
        /**
         * IsDelete is a primitive boolean, so it defaults to false.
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

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getNature() {
            return Nature;
        }

        public void setNature(String Nature) {
            this.Nature = Nature;
        }

        public String getLevel() {
            return Level;
        }

        public void setLevel(String Level) {
            this.Level = Level;
        }

        public String getPeopleOrganiz() {
            return PeopleOrganiz;
        }

        public void setPeopleOrganiz(String PeopleOrganiz) {
            this.PeopleOrganiz = PeopleOrganiz;
        }

        public String getPeopleReal() {
            return PeopleReal;
        }

        public void setPeopleReal(String PeopleReal) {
            this.PeopleReal = PeopleReal;
        }

        public String getLeader() {
            return Leader;
        }

        public void setLeader(String Leader) {
            this.Leader = Leader;
        }

        public String getLeaderChief() {
            return LeaderChief;
        }

        public void setLeaderChief(String LeaderChief) {
            this.LeaderChief = LeaderChief;
        }

        public String getCarOrganiz() {
            return CarOrganiz;
        }

        public void setCarOrganiz(String CarOrganiz) {
            this.CarOrganiz = CarOrganiz;
        }

        public String getCarReal() {
            return CarReal;
        }

        public void setCarReal(String CarReal) {
            this.CarReal = CarReal;
        }

        public String getImgOrg() {
            return ImgOrg;
        }

        public void setImgOrg(String ImgOrg) {
            this.ImgOrg = ImgOrg;
        }

        public String getImgCheck() {
            return ImgCheck;
        }

        public void setImgCheck(String ImgCheck) {
            this.ImgCheck = ImgCheck;
        }

        public String getOrgId() {
            return OrgId;
        }

        public void setOrgId(String OrgId) {
            this.OrgId = OrgId;
        }

        public String getOrgParent() {
            return OrgParent;
        }

        public void setOrgParent(String OrgParent) {
            this.OrgParent = OrgParent;
        }

        public String getOrgParent1() {
            return OrgParent1;
        }

        public void setOrgParent1(String OrgParent1) {
            this.OrgParent1 = OrgParent1;
        }

        public String getOrgType() {
            return OrgType;
        }

        public void setOrgType(String OrgType) {
            this.OrgType = OrgType;
        }

        public String getOrderCode() {
            return OrderCode;
        }

        public void setOrderCode(String OrderCode) {
            this.OrderCode = OrderCode;
        }

        /**
         * These accessors follow the JavaBeans boolean form isX/setX, so bean introspection sees a
         * property named delete, not IsDelete.
         */
        public boolean isDelete() {
            return IsDelete;
        }

        public void setDelete(boolean delete) {
            IsDelete = delete;
        }
    }
}
