/*
 * An immutable coordinate: both fields are set once by the constructor and only read afterwards.
 */
package com.example.ywt.work.bean;

/**
 * A longitude/latitude pair, the value a moving-marker animation interpolates.
 */
public class LngLat {

    private double lng;

    private double lat;

    /**
     * Takes longitude first, then latitude; swapping the two arguments puts the point elsewhere.
     */
    public LngLat(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }
}
