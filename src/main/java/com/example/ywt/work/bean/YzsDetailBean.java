/*
 * Wraps a list of YiZhanShiShenPiBean entries under wayPlace, reachable directly or through the
 * getter and setter, and null until set.
 */
package com.example.ywt.work.bean;

import java.util.List;

public class YzsDetailBean {

    public List<YiZhanShiShenPiBean> wayPlace;

    public List<YiZhanShiShenPiBean> getWayPlace() {
        return wayPlace;
    }

    public void setWayPlace(List<YiZhanShiShenPiBean> wayPlace) {
        this.wayPlace = wayPlace;
    }


}
