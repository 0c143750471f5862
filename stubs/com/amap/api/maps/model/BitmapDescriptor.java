/*
 * Stand-in for the AMap map SDK (com.amap.api.maps.model.BitmapDescriptor): a marker icon, either
 * a bitmap or a drawable resource that the map view draws.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The icon's bitmap; null for an icon given as a resource, or after {@link #recycle()}. */
    public Bitmap getBitmap() {
        return bitmap == null || bitmap.isRecycled() ? null : bitmap;
    }

    /** The drawable resource of an icon made by fromResource, else 0. */
    public int getResourceId() {
        return resourceId;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
