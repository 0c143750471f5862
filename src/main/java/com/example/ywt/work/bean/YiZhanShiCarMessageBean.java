/*
 * Bundles a cost string, a remark, one ZuCheSubmitBean, one HotelIntentBean and two ints named
 * type and adapterPosition, with plain accessors. Nothing here ties type to which bean is filled,
 * and both object fields may be null. Both ints read 0 when unset, which is also a valid position
 * value.
 */
package com.example.ywt.work.bean;

public class YiZhanShiCarMessageBean {

    public String vehicleCost;
    public String remark;
    public ZuCheSubmitBean zuCheSubmitBean;
    public HotelIntentBean hotelIntentBean;
    public int type;
    public int adapterPosition;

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

    public HotelIntentBean getHotelIntentBean() {
        return hotelIntentBean;
    }

    public void setHotelIntentBean(HotelIntentBean hotelIntentBean) {
        this.hotelIntentBean = hotelIntentBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ZuCheSubmitBean getZuCheSubmitBean() {
        return zuCheSubmitBean;
    }

    public void setZuCheSubmitBean(ZuCheSubmitBean zuCheSubmitBean) {
        this.zuCheSubmitBean = zuCheSubmitBean;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }
}
