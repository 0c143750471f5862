/* Stand-in for the AMap map SDK (com.amap.api.maps.CameraUpdateFactory): makes camera changes. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private CameraUpdateFactory() {
    }

    static float clampZoom(double zoom) {
        return (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** Same centre, this zoom level (3 to 20). */
    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((current, width, height, density) ->
                new CameraPosition(current.target, clampZoom(zoom), current.tilt, current.bearing));
    }

    /** This centre, same zoom. */
    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate((current, width, height, density) ->
                new CameraPosition(target, current.zoom, current.tilt, current.bearing));
    }

    /** This centre, same zoom. */
    public static CameraUpdate newLatLng(LatLng target) {
        return changeLatLng(target);
    }

    /**
     * Centres the box and takes the largest zoom at which it fits the map view inside a margin of
     * padding pixels. A box of one point keeps its centre at the largest zoom; an empty box
     * leaves the camera as it is.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, width, height, density) -> {
            if (bounds == null || bounds.southwest == null || bounds.northeast == null) {
                return current;
            }
            double x1 = Projection.worldX(bounds.southwest.longitude);
            double x2 = Projection.worldX(bounds.northeast.longitude);
            double y1 = Projection.worldY(bounds.northeast.latitude);
            double y2 = Projection.worldY(bounds.southwest.latitude);
            LatLng centre = new LatLng(Projection.latitudeOf((y1 + y2) / 2), Projection.longitudeOf((x1 + x2) / 2));
            double base = Projection.worldSize(0, density);
            double spanX = (x2 - x1) * base;
            double spanY = (y2 - y1) * base;
            double roomX = width - 2.0 * padding > 0 ? width - 2.0 * padding : width;
            double roomY = height - 2.0 * padding > 0 ? height - 2.0 * padding : height;
            double zoom = MAX_ZOOM;
            if (spanX > 0) {
                zoom = Math.min(zoom, Math.log(roomX / spanX) / Math.log(2));
            }
            if (spanY > 0) {
                zoom = Math.min(zoom, Math.log(roomY / spanY) / Math.log(2));
            }
            return new CameraPosition(centre, clampZoom(zoom), current.tilt, current.bearing);
        });
    }
}
