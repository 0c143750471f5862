/*
 * Holds one place's title, address, coordinates and POI id. Values go in through setters and come
 * back unchanged, so the object can travel as a Serializable extra.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;

/**
 * A picked place (name, address, coordinates and AMap POI id) handed between the address
 * screens in Intents and kept in the app's via-point list.
 */
public class AddressLatPointBean implements Serializable {

    /**
     * The place's shown name.
     */
    private String titlename;

    /**
     * The place's written address.
     */
    private String address;

    /** Latitude in degrees. */
    private double lat;

    /** Longitude in degrees. */
    private double lng;

    /** The AMap POI id; "" or "0" when the place was typed in rather than picked. */
    private String POIiD;

    public String getTitlename() {
        return titlename;
    }

    public void setTitlename(String titlename) {
        this.titlename = titlename;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 0.0 until set.
     */
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * null until set.
     */
    public String getPOIiD() {
        return POIiD;
    }

    public void setPOIiD(String POIiD) {
        this.POIiD = POIiD;
    }
}
