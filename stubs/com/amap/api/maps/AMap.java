/*
 * Stand-in for the AMap map SDK (com.amap.api.maps.AMap): the map controller of a MapView. It
 * keeps markers, lines, camera, listeners and settings as state, and its view draws them. Camera
 * moves take effect at once and the camera listener hears of them on the main looper (one
 * notice for moves made together). Showing the device position uses the location source set, or
 * else the stand-in location device (com.amap.api.location.AMapLocationClient).
 */
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.OverlayHost;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMap {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        /** True when the click is handled; false lets the map show the marker's info window. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    /** Builds info windows: a whole window, or else just the contents of the map's own frame. */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    /** Where a new map looks: the middle of Beijing at zoom 10. */
    static final CameraPosition DEFAULT_CAMERA = new CameraPosition(new LatLng(39.904179, 116.407387), 10f, 0f, 0f);

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new CopyOnWriteArrayList<>();
    final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    private volatile CameraPosition camera = DEFAULT_CAMERA;
    private boolean trafficEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private LocationSource locationSource;
    private AMapLocationClient ownLocationClient;
    private volatile Location myLocation;
    private boolean centredOnMyLocation;
    private OnMapLoadedListener mapLoadedListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private boolean cameraNoticePending;
    private boolean loaded;

    private final OverlayHost host = new OverlayHost() {
        @Override
        public void overlayChanged() {
            view.mapChanged();
        }

        @Override
        public void removeMarker(Marker marker) {
            markers.remove(marker);
            hideInfoWindow(marker);
            view.mapChanged();
        }

        @Override
        public void removePolyline(Polyline polyline) {
            polylines.remove(polyline);
            view.mapChanged();
        }

        @Override
        public void showInfoWindow(final Marker marker) {
            runOnMain(() -> {
                if (markers.contains(marker)) {
                    view.showInfoWindow(marker, infoWindowAdapter);
                }
            });
        }

        @Override
        public void hideInfoWindow(final Marker marker) {
            runOnMain(() -> view.hideInfoWindow(marker));
        }

        @Override
        public LatLng fromScreenLocation(Point point) {
            return getProjection().fromScreenLocation(point);
        }
    };

    private final LocationSource.OnLocationChangedListener myLocationListener;

    AMap(MapView view) {
        this.view = view;
        this.myLocationListener = location -> {
            myLocation = location;
            // The camera is centred only on the first fix after the layer starts, for every
            // location type but 0; in the real SDK the follow types keep the map centred on each
            // new fix.
            if (location != null && myLocationStyle.getMyLocationType() != 0 && !centredOnMyLocation) {
                centredOnMyLocation = true;
                moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            }
            view.mapChanged();
        };
    }

    private void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    // ---- overlays ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(host, options);
        markers.add(marker);
        view.mapChanged();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(host, options);
        polylines.add(polyline);
        view.mapChanged();
        return polyline;
    }

    /** Removes every marker, line and info window. */
    public void clear() {
        markers.clear();
        polylines.clear();
        runOnMain(() -> view.hideInfoWindow(null));
        view.mapChanged();
    }

    /** The visible markers whose position is on the map view now. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> result = new ArrayList<>();
        Projection projection = getProjection();
        for (Marker marker : markers) {
            if (marker.isVisible() && marker.getPosition() != null) {
                Point p = projection.toScreenLocation(marker.getPosition());
                if (p.x >= 0 && p.y >= 0 && p.x <= view.mapWidth() && p.y <= view.mapHeight()) {
                    result.add(marker);
                }
            }
        }
        return result;
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.mapWidth(), view.mapHeight(), view.density());
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) {
            return;
        }
        camera = update.change.apply(camera, view.mapWidth(), view.mapHeight(), view.density());
        view.cameraChanged();
        noticeCameraChange();
    }

    /** The stand-in map does not animate: the camera is where it goes at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Moves the camera by whole pixels, as dragging the map does. */
    void scrollBy(float dx, float dy) {
        Projection projection = getProjection();
        LatLng target = projection.fromScreenLocation(
                new Point(Math.round(view.mapWidth() / 2f + dx), Math.round(view.mapHeight() / 2f + dy)));
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        view.cameraChanged();
        noticeCameraChange();
    }

    private void noticeCameraChange() {
        synchronized (this) {
            if (cameraNoticePending) {
                return;
            }
            cameraNoticePending = true;
        }
        mainHandler.post(() -> {
            synchronized (AMap.this) {
                cameraNoticePending = false;
            }
            OnCameraChangeListener listener = cameraChangeListener;
            if (listener != null) {
                CameraPosition now = camera;
                // Both callbacks come once, with the same final position, while the real map calls
                // onCameraChange repeatedly as the camera moves and onCameraChangeFinish when it
                // stops.
                listener.onCameraChange(now);
                listener.onCameraChangeFinish(now);
            }
        });
    }

    // ---- settings ----

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The stand-in has no traffic data; the flag is kept. */
    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    // ---- my location ----

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style == null ? new MyLocationStyle() : style;
        view.mapChanged();
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled) {
            stopMyLocation();
        }
        this.locationSource = source;
        if (myLocationEnabled) {
            startMyLocation();
        }
    }

    /**
     * Turns the device position layer on or off. On, the location source set is activated with the
     * map's listener; without one the map asks the location device itself.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (enabled) {
            startMyLocation();
        } else {
            stopMyLocation();
            myLocation = null;
            view.mapChanged();
        }
    }

    /** The last device position the map got; null while the position layer is off or has none yet. */
    public Location getMyLocation() {
        return myLocation;
    }

    private void startMyLocation() {
        centredOnMyLocation = false;
        if (locationSource != null) {
            locationSource.activate(myLocationListener);
            return;
        }
        ownLocationClient = new AMapLocationClient(view.getContext().getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // The map's own location device asks for one fix per start, where the real map keeps
        // updating the position at the style's interval for continuous location types.
        option.setOnceLocation(true);
        ownLocationClient.setLocationOption(option);
        ownLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null && location.getErrorCode() == 0) {
                    myLocationListener.onLocationChanged(location);
                }
            }
        });
        ownLocationClient.startLocation();
    }

    private void stopMyLocation() {
        if (locationSource != null) {
            locationSource.deactivate();
        }
        if (ownLocationClient != null) {
            ownLocationClient.onDestroy();
            ownLocationClient = null;
        }
    }

    /** The map view resumes: a position layer without a source asks the device again. */
    void onResume() {
        if (myLocationEnabled && locationSource == null && ownLocationClient != null) {
            ownLocationClient.startLocation();
        }
    }

    void onPause() {
        if (ownLocationClient != null) {
            ownLocationClient.stopLocation();
        }
    }

    void onDestroy() {
        if (myLocationEnabled) {
            stopMyLocation();
        }
    }

    MyLocationStyle myLocationStyle() {
        return myLocationStyle;
    }

    Location myLocation() {
        return myLocationEnabled ? myLocation : null;
    }

    // ---- listeners ----

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        this.mapLoadedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    /** The view has been shown for the first time: tell the loaded listener, once. */
    void mapLoaded() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (mapLoadedListener != null) {
            mapLoadedListener.onMapLoaded();
        }
    }

    /** A tap on a marker: its listener, or else the marker's info window. */
    void markerTapped(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
            return;
        }
        marker.showInfoWindow();
    }

    void infoWindowTapped(Marker marker) {
        if (infoWindowClickListener != null) {
            infoWindowClickListener.onInfoWindowClick(marker);
        }
    }
}
