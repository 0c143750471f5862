/* Stand-in for the AMap map SDK (com.amap.api.maps.model.Polyline): a line held by the stand-in map. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies points, width and colour from the options; unlike AMap's Polyline, this stub has no
 * setters for them.
 */
public final class Polyline {
    private final OverlayHost host;
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private float transparency = 1f;

    public Polyline(OverlayHost host, PolylineOptions options) {
        this.host = host;
        this.points = new ArrayList<>(options.points);
        this.width = options.width;
        this.color = options.color;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    /** Width in pixels. */
    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    /** 1 is opaque, 0 invisible. */
    public float getTransparency() {
        return transparency;
    }

    public void setTransparency(float transparency) {
        this.transparency = Math.max(0f, Math.min(1f, transparency));
        host.overlayChanged();
    }

    public void remove() {
        host.removePolyline(this);
    }
}
