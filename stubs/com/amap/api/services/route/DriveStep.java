/* Stand-in for the AMap search SDK (com.amap.api.services.route.DriveStep): one leg of a driving path. */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep {
    /**
     * Only the points here; the SDK's step also gives its road, distance and instruction.
     */
    private final List<LatLonPoint> polyline;

    public DriveStep(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    /** The leg's points, from its start to its end. */
    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
