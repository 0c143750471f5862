/*
 * Describes one point with an id, a name, an address, two double coordinates and its position in
 * an ordered sequence; toString prints all six values.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;

public class StartAndEndPoint implements Serializable {

    /**
     * OrderIndex : 0起点 最后一个终点 中间是经过点
     */

    public String PoiID = "";
    /**
     * Strings start empty and numbers start at 0, so a fresh point has no null fields. An unset
     * point still reads as coordinates 0,0, which is a real location.
     */
    public String PoiName = "";
    public String Address = "";
    public double Lgtd = 0;
    public double Lttd = 0;
    public int OrderIndex = 0;

    @Override
    public String toString() {
        return "StartAndEndPoint{" +
                "PoiID='" + PoiID + '\'' +
                ", PoiName='" + PoiName + '\'' +
                ", Address='" + Address + '\'' +
                ", Lgtd=" + Lgtd +
                ", Lttd=" + Lttd +
                ", OrderIndex=" + OrderIndex +
                '}';
    }

    public String getPoiID() {
        return PoiID;
    }

    /**
     * The parameters share the fields' capitalized names, so this. is required in every setter;
     * without it each setter would assign the parameter to itself.
     */
    public void setPoiID(String PoiID) {
        this.PoiID = PoiID;
    }

    public String getPoiName() {
        return PoiName;
    }

    public void setPoiName(String PoiName) {
        this.PoiName = PoiName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public double getLgtd() {
        return Lgtd;
    }

    public void setLgtd(double Lgtd) {
        this.Lgtd = Lgtd;
    }

    public double getLttd() {
        return Lttd;
    }

    public void setLttd(double Lttd) {
        this.Lttd = Lttd;
    }

    public int getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(int OrderIndex) {
        this.OrderIndex = OrderIndex;
    }
}
