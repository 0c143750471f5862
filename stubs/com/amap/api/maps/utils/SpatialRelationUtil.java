/* Stand-in for the AMap map SDK (com.amap.api.maps.utils.SpatialRelationUtil): point and line relations. */
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {

    private SpatialRelationUtil() {
    }

    /**
     * The point of the line nearest to the given one, with the index of the vertex that starts its
     * segment (or of the vertex itself when that is nearest). Distances are measured in metres on
     * a plane tangent at the given point. Null for an empty line.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> line, LatLng point) {
        if (line == null || line.isEmpty() || point == null) {
            return null;
        }
        if (line.size() == 1) {
            return new Pair<>(0, line.get(0));
        }
        double metresPerLat = 111_320.0;
        double metresPerLng = 111_320.0 * Math.cos(Math.toRadians(point.latitude));
        double bestDistance = Double.MAX_VALUE;
        Pair<Integer, LatLng> best = null;
        for (int i = 0; i < line.size() - 1; i++) {
            LatLng a = line.get(i);
            LatLng b = line.get(i + 1);
            double ax = (a.longitude - point.longitude) * metresPerLng;
            double ay = (a.latitude - point.latitude) * metresPerLat;
            double bx = (b.longitude - point.longitude) * metresPerLng;
            double by = (b.latitude - point.latitude) * metresPerLat;
            double dx = bx - ax;
            double dy = by - ay;
            double lengthSquared = dx * dx + dy * dy;
            double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / lengthSquared));
            double px = ax + t * dx;
            double py = ay + t * dy;
            double distance = Math.hypot(px, py);
            if (distance < bestDistance) {
                bestDistance = distance;
                LatLng foot = t == 0 ? a : t == 1 ? b : new LatLng(a.latitude + t * (b.latitude - a.latitude),
                        a.longitude + t * (b.longitude - a.longitude));
                best = new Pair<>(t == 1 ? i + 1 : i, foot);
            }
        }
        return best;
    }
}
