/*
 * Stand-in for the AMap search SDK (com.amap.api.services.route.RouteSearch): driving routes
 * answered from the query's points. The route runs start, via points, end in order; each leg is
 * the great-circle line between its points and its length the haversine distance, so the path's
 * distance is the sum of the legs. The stand-in has no road network or traffic data.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Gazetteer;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {

    /** Average driving speed the stand-in takes for a path's duration: 40 km/h, in metres per second. */
    public static final double AVERAGE_DRIVING_SPEED = 40_000 / 3600.0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    /** The start and end of a route. */
    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    /** A driving route query: ends, driving mode, via points, areas and road to avoid. */
    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private String extensions = "base";

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
        }

        /** "base" or "all"; kept with the query, the stand-in's answer is the same for both. */
        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers on the main looper, reading the listener then (callers set it after this call).
     * A query without both ends gets a null result and
     * {@link AMapException#CODE_AMAP_INVALID_PARAMS}.
     */
    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                DriveRouteResult result = null;
                int code = AMapException.CODE_AMAP_INVALID_PARAMS;
                if (query != null && query.fromAndTo != null && query.fromAndTo.getFrom() != null
                        && query.fromAndTo.getTo() != null) {
                    result = drive(query);
                    code = AMapException.CODE_AMAP_SUCCESS;
                }
                if (listener != null) {
                    listener.onDriveRouteSearched(result, code);
                }
            }
        });
    }

    private static DriveRouteResult drive(DriveRouteQuery query) {
        List<LatLonPoint> stops = new ArrayList<>();
        stops.add(query.fromAndTo.getFrom());
        if (query.passedByPoints != null) {
            stops.addAll(query.passedByPoints);
        }
        stops.add(query.fromAndTo.getTo());
        List<DriveStep> steps = new ArrayList<>();
        double distance = 0;
        for (int i = 0; i < stops.size() - 1; i++) {
            LatLonPoint a = stops.get(i);
            LatLonPoint b = stops.get(i + 1);
            double legLength = Gazetteer.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            distance += legLength;
            steps.add(new DriveStep(leg(a, b, legLength)));
        }
        // The mode reaches the path only as its strategy text and never changes the route; exactly
        // one path is always returned, while the SDK can return several for some modes.
        DrivePath path = new DrivePath((float) distance, Math.round(distance / AVERAGE_DRIVING_SPEED),
                String.valueOf(query.mode), steps);
        List<DrivePath> paths = new ArrayList<>();
        paths.add(path);
        return new DriveRouteResult(query.fromAndTo.getFrom(), query.fromAndTo.getTo(), paths);
    }

    /** The great-circle line of one leg, a point every kilometre or so. */
    private static List<LatLonPoint> leg(LatLonPoint a, LatLonPoint b, double length) {
        List<LatLonPoint> points = new ArrayList<>();
        points.add(a);
        // Legs under 2 km get only their two ends, e.g. 1500 m gives pieces 1 and no middle point;
        // the SDK's polylines follow the roads instead.
        int pieces = (int) Math.min(100, Math.floor(length / 1000));
        double bearing = Gazetteer.bearing(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
        for (int i = 1; i < pieces; i++) {
            double[] p = Gazetteer.offset(a.getLatitude(), a.getLongitude(), bearing, length * i / pieces);
            points.add(new LatLonPoint(p[0], p[1]));
        }
        points.add(b);
        return points;
    }
}
