/*
 * Not a class of the AMap SDK: how the stand-in's markers and lines reach the map that holds them
 * (com.amap.api.maps.AMap), so that changing or removing one redraws the map.
 */
package com.amap.api.maps.model;

import android.graphics.Point;

public interface OverlayHost {
    /** Something drawn changed. */
    void overlayChanged();

    void removeMarker(Marker marker);

    void removePolyline(Polyline polyline);

    void showInfoWindow(Marker marker);

    void hideInfoWindow(Marker marker);

    /** The map position under a screen pixel of the map view, with the camera as it is now. */
    LatLng fromScreenLocation(Point point);
}
