/*
 * Carries one form's values as Strings: vehicle use, reason and cost, arrival area, leave and
 * arrival times, a remark, a hotel flag and hotel details, and a lease-car flag, each with a plain
 * getter and setter. Nothing is derived or checked here. Values that depend on each other stay
 * consistent only if the code that fills them keeps them so.
 */
package com.example.ywt.work.bean;

public class YiZhanShiShenPiBean {

    /**
     * vehicleUser : 是否用车
     * vehicleCause : 用车原因
     * vehicleCost : 用车费用
     * isHotel : 是否需要住宿
     * roomPrice : 每晚价格
     * hotelId : 酒店
     * roomType : 房型
     * hotleCost : 房费
     * hotelStartTM : 开始日期
     * hotelEndTM : 结束日期
     * dayNumber : 天数
     * areaId : 到达大区
     * leaveTM : 出发时间
     * arrivalTM : 到达时间
     * remark : 备注
     */

    public String vehicleUser;
    public String vehicleCause;
    public String vehicleCost;
    public String areaId;
    public String leaveTM;
    public String arrivalTM;
    public String remark;
    /**
     * Yes/no values such as vehicleUser, isHotel and isLeaseCar are Strings. Tests must use equals
     * on whatever text the filling code chose, and a value is null when unset.
     */
    public String isHotel;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getLeaveTM() {
        return leaveTM;
    }

    public void setLeaveTM(String leaveTM) {
        this.leaveTM = leaveTM;
    }

    public String getArrivalTM() {
        return arrivalTM;
    }

    public void setArrivalTM(String arrivalTM) {
        this.arrivalTM = arrivalTM;
    }

    public String getIsHotel() {
        return isHotel;
    }

    public void setIsHotel(String isHotel) {
        this.isHotel = isHotel;
    }

    public String getRoomPrice() {
        return roomPrice;
    }

    public void setRoomPrice(String roomPrice) {
        this.roomPrice = roomPrice;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    /**
     * The field and its accessors are all spelled hotleCost; renaming only one side breaks the
     * getHotleCost/setHotleCost pair and any name-based mapping.
     */
    public String getHotleCost() {
        return hotleCost;
    }

    public void setHotleCost(String hotleCost) {
        this.hotleCost = hotleCost;
    }

    public String getHotelStartTM() {
        return hotelStartTM;
    }

    public void setHotelStartTM(String hotelStartTM) {
        this.hotelStartTM = hotelStartTM;
    }

    public String getHotelEndTM() {
        return hotelEndTM;
    }

    public void setHotelEndTM(String hotelEndTM) {
        this.hotelEndTM = hotelEndTM;
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public String roomPrice;
    public String hotelId;
    public String roomType;
    public String hotleCost;
    public String hotelStartTM;
    public String hotelEndTM;
    /**
     * dayNumber is not computed from hotelStartTM and hotelEndTM, and hotleCost is not computed
     * from roomPrice and dayNumber. With a roomPrice of "300" and a dayNumber of "2", hotleCost
     * stays whatever was set, not "600".
     */
    public String dayNumber;
    /**
     * isLeaseCar is missing from the field list in the comment above, but it is an ordinary String
     * field like the rest.
     */
    public String isLeaseCar;

    public String getIsLeaseCar() {
        return isLeaseCar;
    }

    public void setIsLeaseCar(String isLeaseCar) {
        this.isLeaseCar = isLeaseCar;
    }

    public String getVehicleUser() {
        return vehicleUser;
    }

    public void setVehicleUser(String vehicleUser) {
        this.vehicleUser = vehicleUser;
    }

    public String getVehicleCause() {
        return vehicleCause;
    }

    public void setVehicleCause(String vehicleCause) {
        this.vehicleCause = vehicleCause;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVehicleCost() {
        return vehicleCost;
    }

    public void setVehicleCost(String vehicleCost) {
        this.vehicleCost = vehicleCost;
    }
}
