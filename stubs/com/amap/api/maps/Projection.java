/*
 * Stand-in for the AMap map SDK (com.amap.api.maps.Projection): turns map points into pixels of
 * the map view and back, in Web Mercator with the camera's target at the view's centre and
 * 256 dp for the whole world at zoom 0.
 */
package com.amap.api.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private static final double MAX_LATITUDE = 85.05112878;

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public Point toScreenLocation(LatLng point) {
        PointF p = toScreen(point);
        return new Point(Math.round(p.x), Math.round(p.y));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = worldSize(camera.zoom, density);
        double cx = worldX(camera.target.longitude) * scale;
        double cy = worldY(camera.target.latitude) * scale;
        double x = (cx + point.x - width / 2.0) / scale;
        double y = (cy + point.y - height / 2.0) / scale;
        return new LatLng(latitudeOf(y), longitudeOf(x));
    }

    /** Like toScreenLocation, without rounding. */
    PointF toScreen(LatLng point) {
        // Only the camera's target and zoom place a point here, and its tilt and bearing are
        // ignored, unlike the real map, whose projection follows both.
        double scale = worldSize(camera.zoom, density);
        double cx = worldX(camera.target.longitude) * scale;
        double cy = worldY(camera.target.latitude) * scale;
        double x = worldX(point.longitude) * scale - cx + width / 2.0;
        double y = worldY(point.latitude) * scale - cy + height / 2.0;
        return new PointF((float) x, (float) y);
    }

    /** Pixels the whole world spans at a zoom. */
    static double worldSize(double zoom, float density) {
        return 256.0 * density * Math.pow(2, zoom);
    }

    /** 0..1 from west to east. */
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** 0..1 from north to south. */
    static double worldY(double latitude) {
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double longitudeOf(double worldX) {
        return worldX * 360.0 - 180.0;
    }

    static double latitudeOf(double worldY) {
        double n = Math.PI - 2 * Math.PI * worldY;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
