/* Stand-in for the AMap map SDK (com.amap.api.maps.AMapUtils): map arithmetic. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.Gazetteer;

public final class AMapUtils {

    private AMapUtils() {
    }

    /** Great-circle distance in metres. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        return (float) Gazetteer.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}
