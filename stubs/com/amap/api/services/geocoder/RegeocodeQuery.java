/* Stand-in for the AMap search SDK (com.amap.api.services.geocoder.RegeocodeQuery): a point to reverse geocode. */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    private final String latLonType;

    /**
     * @param radius     search radius in metres (the stand-in names the point itself, so it does
     *                   not narrow anything)
     * @param latLonType {@link GeocodeSearch#AMAP} or {@link GeocodeSearch#GPS}
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        // The radius is dropped, so unlike the SDK's query this one has no getRadius.
        this.point = point;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public String getLatLonType() {
        return latLonType;
    }
}
