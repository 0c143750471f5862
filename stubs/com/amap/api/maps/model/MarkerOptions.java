/* Stand-in for the AMap map SDK (com.amap.api.maps.model.MarkerOptions): what a new marker looks like. */
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title;
    BitmapDescriptor icon;
    float anchorU = 0.5f;
    float anchorV = 1f;
    boolean draggable;
    boolean flat;
    boolean belowMaskLayer;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Which point of the icon sits on the position, as fractions of its width and height. */
    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    /** Whether a long press drags the marker; the stand-in map view drags only the map, so this is kept unused. */
    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    /** Lying flat on the map; the stand-in map has no tilt, so it draws flat and upright icons alike. */
    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    /** Drawn under the map's mask layer; the stand-in map has none, so it draws the marker as usual. */
    public MarkerOptions belowMaskLayer(boolean belowMaskLayer) {
        this.belowMaskLayer = belowMaskLayer;
        return this;
    }
}
