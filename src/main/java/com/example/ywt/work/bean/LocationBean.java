/*
 * A mutable position filled field by field through its setters. A new instance holds 0.0 for both
 * coordinates until they are set, which is a real point on the map rather than "no position".
 */
package com.example.ywt.work.bean;

/**
 * A car's last position on the live monitoring map, with its plate as name.
 */
public class LocationBean {

    private double lat;

    private double lng;

    private String name;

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

    public void setName(String name) {
        this.name = name;
    }
}
