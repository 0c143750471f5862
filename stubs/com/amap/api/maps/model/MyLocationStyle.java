/*
 * Stand-in for the AMap map SDK (com.amap.api.maps.model.MyLocationStyle): how the map shows the
 * device position. Type 0 only shows the dot; the stand-in map centres on the first fix for any
 * other type.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
    /**
     * Defaults to type 1 here; the SDK's style defaults to type 4.
     */
    private int myLocationType = 1;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
