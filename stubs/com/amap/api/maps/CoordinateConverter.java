/*
 * Stand-in for the AMap map SDK (com.amap.api.maps.CoordinateConverter): converts other
 * coordinate systems into AMap's (GCJ-02). GPS (WGS-84) points are converted with the published
 * offset formula; points outside China stay as they are.
 */
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.Gazetteer;

public class CoordinateConverter {

    public enum CoordType {
        GPS
    }

    private CoordType from = CoordType.GPS;
    private LatLng point;

    public CoordinateConverter(Context context) {
    }

    public CoordinateConverter from(CoordType type) {
        this.from = type;
        return this;
    }

    public CoordinateConverter coord(LatLng point) {
        this.point = point;
        return this;
    }

    /** The converted point; null before coord is given one. */
    public LatLng convert() {
        if (point == null) {
            return null;
        }
        if (from != CoordType.GPS) {
            return point;
        }
        double[] p = Gazetteer.wgs84ToGcj02(point.latitude, point.longitude);
        return new LatLng(p[0], p[1]);
    }
}
