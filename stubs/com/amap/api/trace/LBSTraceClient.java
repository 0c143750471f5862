/*
 * Stand-in for the AMap trace SDK (com.amap.api.trace.LBSTraceClient): trace correction. With no
 * road network to snap to, the corrected trace is the input points themselves (converted from GPS
 * when the coordinate type says so) and its distance the sum of the haversine lengths between
 * them; the answer goes through the listener on the main looper.
 */
package com.amap.api.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.Gazetteer;

import java.util.ArrayList;
import java.util.List;

public class LBSTraceClient {
    /** Points in AMap's coordinates (GCJ-02). */
    public static final int TYPE_AMAP = 1;
    /** Raw GPS points (WGS-84). */
    public static final int TYPE_GPS = 2;


    /** The line, coordinate type and listener of the last processed-trace query. */
    private int lastLineId;
    private int lastCoordType = TYPE_AMAP;
    private TraceListener lastListener;

    public LBSTraceClient(Context context) {
    }

    /**
     * Corrects these points as the last processed-trace query did, with its line, coordinate type
     * and listener; before any such query there is no one to tell.
     */
    public void queryTrace(List<TraceLocation> locations) {
        queryProcessedTrace(lastLineId, locations, lastCoordType, lastListener);
    }

    /**
     * Reports the whole trace once through onTraceProcessing, then onFinished with the distance in
     * metres and no waiting time; fewer than two points is a failed request.
     */
    public void queryProcessedTrace(final int lineId, List<TraceLocation> locations, final int coordType,
                                    final TraceListener listener) {
        lastLineId = lineId;
        lastCoordType = coordType;
        lastListener = listener;
        final List<LatLng> points = new ArrayList<>();
        if (locations != null) {
            for (TraceLocation location : locations) {
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                if (coordType == TYPE_GPS) {
                    double[] converted = Gazetteer.wgs84ToGcj02(lat, lng);
                    lat = converted[0];
                    lng = converted[1];
                }
                points.add(new LatLng(lat, lng));
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (points.size() < 2) {
                    listener.onRequestFailed(lineId, "轨迹点不足，无法纠偏");
                    return;
                }
                double distance = 0;
                for (int i = 0; i < points.size() - 1; i++) {
                    LatLng a = points.get(i);
                    LatLng b = points.get(i + 1);
                    distance += Gazetteer.distance(a.latitude, a.longitude, b.latitude, b.longitude);
                }
                listener.onTraceProcessing(lineId, 0, new ArrayList<>(points));
                listener.onFinished(lineId, points, (int) Math.round(distance), 0);
            }
        });
    }
}
