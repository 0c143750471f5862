/*
 * Models a car-use request as nested plain data holders: the top level pairs a user ID and an
 * approve ID with a flow section and a form section. The flow section lists approval steps, each
 * with an int type, an info string and member strings, plus a copy list of unspecified element
 * type. The form section keeps every request detail as a string, besides an extra-staff string and
 * a list of strings. No method checks or converts values, and every field is public, so getters,
 * setters and direct field access read and write the same state.
 */
package com.example.ywt.work.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The top-level record does no work of its own; it only groups the two sections with the two IDs.
 */
public class Car_rentalBean {

    /**
     * UserID and ApproveID are plain strings with no default, so they stay null until set.
     */
    public String UserID;
    public String ApproveID;
    /**
     * FlowJsonData and JsonData start null, so callers must set them before reading nested values,
     * or the access throws NullPointerException.
     */
    public FlowJsonDataBean FlowJsonData;
    public JsonDataBean JsonData;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getApproveID() {
        return ApproveID;
    }

    public void setApproveID(String ApproveID) {
        this.ApproveID = ApproveID;
    }

    public FlowJsonDataBean getFlowJsonData() {
        return FlowJsonData;
    }

    public void setFlowJsonData(FlowJsonDataBean FlowJsonData) {
        this.FlowJsonData = FlowJsonData;
    }

    public JsonDataBean getJsonData() {
        return JsonData;
    }

    public void setJsonData(JsonDataBean JsonData) {
        this.JsonData = JsonData;
    }

    public static class FlowJsonDataBean {
        /**
         * CopyList is a wildcard list: elements come back typed as Object, and through this
         * reference only null can be added.
         */
        public List<?> CopyList;
        /**
         * FlowList keeps the steps in list order; nothing here sorts them or removes duplicates.
         */
        public List<FlowListBean> FlowList;

        public List<?> getCopyList() {
            return CopyList;
        }

        public void setCopyList(List<?> CopyList) {
            this.CopyList = CopyList;
        }

        public List<FlowListBean> getFlowList() {
            return FlowList;
        }

        public void setFlowList(List<FlowListBean> FlowList) {
            this.FlowList = FlowList;
        }

        /**
         * One approval step in the flow, with its int type, its info text and its member strings.
         */
        public static class FlowListBean {

            /**
             * ApproveType is a primitive int, so an unset step reads as 0 rather than null.
             */
            public int ApproveType;
            public String Info;
            /**
             * The setter stores the Member list by reference and does not copy it.
             */
            public List<String> Member;

            public int getApproveType() {
                return ApproveType;
            }

            public void setApproveType(int ApproveType) {
                this.ApproveType = ApproveType;
            }

            public String getInfo() {
                return Info;
            }

            public void setInfo(String Info) {
                this.Info = Info;
            }

            public List<String> getMember() {
                return Member;
            }

            public void setMember(List<String> Member) {
                this.Member = Member;
            }
        }
    }

    /**
     * Form section of the request. Apart from urList, every field is a String, so times, IDs and
     * phone numbers are kept as text and are never parsed or validated here.
     */
    public static class JsonDataBean {
        /**
         * isExtraStaff is a String rather than a boolean, so it can be null, and this class fixes
         * no set of accepted text values for it.
         */
        public String isExtraStaff;

        /**
         * urList is declared as ArrayList, not List, so the setter accepts only ArrayList
         * instances or null.
         */
        public ArrayList<String> urList;

        public String UserId;
        /**
         * The time fields are plain strings; their format is set wherever they are filled, not in
         * this class.
         */
        public String CarOutTime;//用车时间
        public String CarBackTime;//还车时间
        public String Passengers;//乘车人姓名
        public String CarArea;//用车区域
        public String Remark;
        public String DriverCardId;//身份证号
        public String DriverName;//司机姓名
        public String DriverPhone;//司机手机
        public String CarTypeId;//车辆类型
        public String CarId;//车辆ID
        public String CarDepName;//发车部门
        public String CarThings;//发车事由
        public String CarPeople;//发车人
        public String CarPeoplePhone;//发车电话
        public String OutCarTime;//发车时间
        public String EstBackCarTime;//预计回厂时间
        public String RidePlace;//始发地点
        public String Destination;//目的地点
        public String DispatchStatus;//发车单状态
        public String DispatchType;
        public String CompanyId;

        public String getIsExtraStaff() {
            return isExtraStaff;
        }

        public void setIsExtraStaff(String isExtraStaff) {
            this.isExtraStaff = isExtraStaff;
        }

        public ArrayList<String> getUrList() {
            return urList;
        }

        public void setUrList(ArrayList<String> urList) {
            this.urList = urList;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        /**
         * This setter and several below take a lowercase parameter, so the assignment needs no
         * this prefix; the others write through this because parameter and field share one name.
         */
        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        public String getDispatchStatus() {
            return DispatchStatus;
        }

        public void setDispatchStatus(String dispatchStatus) {
            DispatchStatus = dispatchStatus;
        }

        public String getDispatchType() {
            return DispatchType;
        }

        public void setDispatchType(String dispatchType) {
            DispatchType = dispatchType;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getCarOutTime() {
            return CarOutTime;
        }

        public void setCarOutTime(String CarOutTime) {
            this.CarOutTime = CarOutTime;
        }

        public String getCarBackTime() {
            return CarBackTime;
        }

        public void setCarBackTime(String CarBackTime) {
            this.CarBackTime = CarBackTime;
        }

        public String getPassengers() {
            return Passengers;
        }

        public void setPassengers(String passengers) {
            Passengers = passengers;
        }

        public String getCarArea() {
            return CarArea;
        }

        public void setCarArea(String CarArea) {
            this.CarArea = CarArea;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getDriverCardId() {
            return DriverCardId;
        }

        public void setDriverCardId(String DriverCardId) {
            this.DriverCardId = DriverCardId;
        }

        public String getDriverName() {
            return DriverName;
        }

        public void setDriverName(String DriverName) {
            this.DriverName = DriverName;
        }

        public String getDriverPhone() {
            return DriverPhone;
        }

        public void setDriverPhone(String DriverPhone) {
            this.DriverPhone = DriverPhone;
        }

        public String getCarTypeId() {
            return CarTypeId;
        }

        public void setCarTypeId(String CarTypeId) {
            this.CarTypeId = CarTypeId;
        }

        public String getCarId() {
            return CarId;
        }

        public void setCarId(String CarId) {
            this.CarId = CarId;
        }

        public String getCarDepName() {
            return CarDepName;
        }

        public void setCarDepName(String CarDepName) {
            this.CarDepName = CarDepName;
        }

        public String getCarThings() {
            return CarThings;
        }

        public void setCarThings(String CarThings) {
            this.CarThings = CarThings;
        }

        public String getCarPeople() {
            return CarPeople;
        }

        public void setCarPeople(String CarPeople) {
            this.CarPeople = CarPeople;
        }

        public String getCarPeoplePhone() {
            return CarPeoplePhone;
        }

        public void setCarPeoplePhone(String CarPeoplePhone) {
            this.CarPeoplePhone = CarPeoplePhone;
        }

        public String getOutCarTime() {
            return OutCarTime;
        }

        public void setOutCarTime(String OutCarTime) {
            this.OutCarTime = OutCarTime;
        }

        public String getEstBackCarTime() {
            return EstBackCarTime;
        }

        public void setEstBackCarTime(String EstBackCarTime) {
            this.EstBackCarTime = EstBackCarTime;
        }


        public String getRidePlace() {
            return RidePlace;
        }

        public void setRidePlace(String RidePlace) {
            this.RidePlace = RidePlace;
        }

        public String getDestination() {
            return Destination;
        }

        public void setDestination(String Destination) {
            this.Destination = Destination;
        }

        /**
         * Builds a one-line dump for logging that leaves out isExtraStaff and urList. Values go
         * through string concatenation, so a null field prints as null; every shown field except
         * Passengers is wrapped in single quotes, so a null Remark shows as Remark='null' while a
         * null Passengers shows as Passengers=null.
         */
        @Override
        public String toString() {
            return "JsonDataBean{" +
                    "UserId='" + UserId + '\'' +
                    ", CarOutTime='" + CarOutTime + '\'' +
                    ", CarBackTime='" + CarBackTime + '\'' +
                    ", Passengers=" + Passengers +
                    ", CarArea='" + CarArea + '\'' +
                    ", Remark='" + Remark + '\'' +
                    ", DriverCardId='" + DriverCardId + '\'' +
                    ", DriverName='" + DriverName + '\'' +
                    ", DriverPhone='" + DriverPhone + '\'' +
                    ", CarTypeId='" + CarTypeId + '\'' +
                    ", CarId='" + CarId + '\'' +
                    ", CarDepName='" + CarDepName + '\'' +
                    ", CarThings='" + CarThings + '\'' +
                    ", CarPeople='" + CarPeople + '\'' +
                    ", CarPeoplePhone='" + CarPeoplePhone + '\'' +
                    ", OutCarTime='" + OutCarTime + '\'' +
                    ", EstBackCarTime='" + EstBackCarTime + '\'' +
                    ", RidePlace='" + RidePlace + '\'' +
                    ", Destination='" + Destination + '\'' +
                    ", DispatchStatus='" + DispatchStatus + '\'' +
                    ", DispatchType='" + DispatchType + '\'' +
                    ", CompanyId='" + CompanyId + '\'' +
                    '}';
        }
    }
}
