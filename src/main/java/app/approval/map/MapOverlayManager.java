/*
 * Tracks the overlays drawn on an AMap map so they can be removed together. The owner sets map,
 * startPoint and endPoint directly on the public fields before calling addMarkers or zoomToFit.
 * addMarker and addPolyline draw through map and keep each overlay they get back in markers or
 * polylines, where clear() and setMarkersVisible can reach it later. The start and end markers are
 * kept in their own fields, not in markers. clear() removes every overlay it holds and then
 * releases the icon bitmaps.
 */
package app.approval.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.umeng.umcrash.R;

import java.util.ArrayList;
import java.util.List;

public class MapOverlayManager {
    public Context context;
    public AMap map;
    public LatLng startPoint;
    public LatLng endPoint;

    // 存放 Marker 和 Polyline
    public List<com.amap.api.maps.model.Marker> markers = new ArrayList<>();
    public List<com.amap.api.maps.model.Polyline> polylines = new ArrayList<>();

    public com.amap.api.maps.model.Marker startMarker;
    public com.amap.api.maps.model.Marker endMarker;

    /**
     * Holds the last value passed to setMarkersVisible; the shown code only writes it.
     */
    public boolean markersVisible = true;

    /**
     * recycleBitmaps frees whichever of these icon bitmaps the owner has set and nulls each field.
     */
    public Bitmap startIcon;
    public Bitmap endIcon;
    public Bitmap busIcon;
    public Bitmap walkIcon;
    public Bitmap driveIcon;

    public MapOverlayManager(Context context) {
        this.context = context;
    }

    /**
     * The start and end markers may not exist yet, hence the null checks. The bitmaps are recycled
     * last, so any icon set before clear() can't be used afterwards.
     */
    public void clear() {
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        for (com.amap.api.maps.model.Marker marker : markers) {
            marker.remove();
        }
        for (com.amap.api.maps.model.Polyline line : polylines) {
            line.remove();
        }
        recycleBitmaps();
    }

    /**
     * 释放所有bitmap资源
     */
    public final void recycleBitmaps() {
        // Nulling each field after recycle() makes a second call skip it instead of touching a
        // bitmap that is already recycled.
        if (startIcon != null) {
            startIcon.recycle();
            startIcon = null;
        }
        if (endIcon != null) {
            endIcon.recycle();
            endIcon = null;
        }
        if (busIcon != null) {
            busIcon.recycle();
            busIcon = null;
        }
        if (walkIcon != null) {
            walkIcon.recycle();
            walkIcon = null;
        }
        if (driveIcon != null) {
            driveIcon.recycle();
            driveIcon = null;
        }
    }

    /**
     * Each call builds a new descriptor from a drawable resource; addMarkers uses the start and
     * end variants.
     */
    public BitmapDescriptor getStartIconDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.point_start);
    }

    public BitmapDescriptor getEndIconDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.point_end);
    }

    public BitmapDescriptor getPassIconDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.point_pass);
    }

    /**
     * Needs map, startPoint and endPoint to be set first, since map is used without a check. The
     * new markers go into startMarker and endMarker, so setMarkersVisible leaves them alone but
     * clear() removes them.
     */
    public void addMarkers(){
        startMarker = map.addMarker(new MarkerOptions()
                .position(startPoint)
                .icon(getStartIconDescriptor())
                .title("起点"));
        endMarker = map.addMarker(new MarkerOptions()
                .position(endPoint)
                .icon(getEndIconDescriptor())
                .title("终点"));
    }

    public void zoomToFit() {
        if (startPoint != null) {
            if(map==null){
                return;
            }
            // Catching Throwable turns the exception from getBounds(), or any camera failure, into
            // a printed stack trace so the caller keeps running. The 100 is the padding in pixels
            // kept around the bounds.
            try {
                LatLngBounds bounds = getBounds();
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
            } catch (Throwable e){
                e.printStackTrace();
            }
        }
    }

    // 默认无实现，调用即抛出 NullPointerException
    public LatLngBounds getBounds() {
        throw null;
    }

    public void setMarkersVisible(boolean visible) {
        try {
            // The flag is stored even when there are no tracked markers. Only markers added
            // through addMarker change visibility; startMarker and endMarker are not in the list.
            markersVisible = visible;
            if (this.markers != null && this.markers.size() > 0) {
                for (int i = 0; i < this.markers.size(); i++) {
                    this.markers.get(i).setVisible(visible);
                }
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    // 添加 marker 后自动跟踪管理，以后清除的时候可以统一清除
    public void addMarker(MarkerOptions options) {
        if (options == null) {
            return;
        }
        // map must be set here. A null result is not tracked.
        com.amap.api.maps.model.Marker marker = map.addMarker(options);
        if (marker != null) {
            markers.add(marker);
        }
    }

    // 添加 polyline 后自动跟踪管理，以后清除的时候可以统一清除
    public void addPolyline(PolylineOptions options) {
        if (options == null) {
            return;
        }
        com.amap.api.maps.model.Polyline polyline = map.addPolyline(options);
        if (polyline != null) {
            polylines.add(polyline);
        }
    }

    /**
     * The string is parsed on every call; "#537edc" gives the opaque ARGB int 0xFF537EDC.
     */
    public int getLineColor() {
        return Color.parseColor("#537edc");
    }
}
