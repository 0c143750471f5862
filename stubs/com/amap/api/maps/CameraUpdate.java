/* Stand-in for the AMap map SDK (com.amap.api.maps.CameraUpdate): a change of the camera, made by CameraUpdateFactory. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Change {
        /** The camera after the change, for a map view of this size in pixels. */
        CameraPosition apply(CameraPosition current, int width, int height, float density);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
