/*
 * Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeSearch): reverse
 * geocoding answered from the queried coordinates with the stand-in's place table
 * (com.amap.api.services.core.Gazetteer), synchronously or through the listener on the main looper.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Gazetteer;
import com.amap.api.services.core.LatLonPoint;

public class GeocodeSearch {
    /** Coordinates already in AMap's system (GCJ-02). */
    public static final String AMAP = "autonavi";
    /** Raw GPS coordinates (WGS-84), converted before the lookup. */
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Answers the query on the calling thread. */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        LatLonPoint point = query == null ? null : query.getPoint();
        if (point == null || Double.isNaN(point.getLatitude()) || Double.isNaN(point.getLongitude())
                || Math.abs(point.getLatitude()) > 90 || Math.abs(point.getLongitude()) > 180) {
            throw new AMapException("无效的参数 - IllegalArgumentException");
        }
        double lat = point.getLatitude();
        double lng = point.getLongitude();
        if (GPS.equals(query.getLatLonType())) {
            double[] converted = Gazetteer.wgs84ToGcj02(lat, lng);
            lat = converted[0];
            lng = converted[1];
        }
        return new RegeocodeAddress(Gazetteer.reverse(lat, lng));
    }

    /**
     * Answers on the main looper, reading the listener then, so a listener set just after this
     * call still gets the answer. A query the stand-in can't answer gets a null result and
     * {@link AMapException#CODE_AMAP_INVALID_PARAMS}.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RegeocodeResult result = null;
                int code = AMapException.CODE_AMAP_SUCCESS;
                try {
                    result = new RegeocodeResult(getFromLocation(query));
                } catch (AMapException e) {
                    code = AMapException.CODE_AMAP_INVALID_PARAMS;
                }
                if (listener != null) {
                    listener.onRegeocodeSearched(result, code);
                }
            }
        });
    }
}
