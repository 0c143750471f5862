package app.util.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import app.approval.map.LatLonPointConverter;
import app.approval.map.MapOverlayManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one driving path on the map: the route line through every step, start and end markers,
 * and a marker on each via point. The via-point markers are the overlay's node icons, tracked in
 * markers, so setNodeIconVisibility shows or hides them.
 */
public class DriveRouteOverlay extends MapOverlayManager {
    public static final float ROUTE_WIDTH = 18f;

    public DrivePath drivePath;
    public List<LatLonPoint> throughPoints;
    public List<LatLng> routePoints = new ArrayList<>();
    /**
     * Traffic colours need the traffic state of each step, which the route result does not carry
     * here, so the line keeps getLineColor() whichever way this is set.
     */
    public boolean colorfulLine = true;
    public float transparency = 1.0f;

    public DriveRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start, LatLonPoint end,
                             List<LatLonPoint> throughPoints) {
        super(context);
        this.map = map;
        this.drivePath = path;
        this.startPoint = LatLonPointConverter.toLatLng(start);
        this.endPoint = LatLonPointConverter.toLatLng(end);
        this.throughPoints = throughPoints;
    }

    public void setNodeIconVisibility(boolean visible) {
        setMarkersVisible(visible);
    }

    public void setColorfulLine(boolean colorfulLine) {
        this.colorfulLine = colorfulLine;
    }

    public void removeFromMap() {
        clear();
    }

    /** Adds the line from start through the steps' points to the end, then the markers. */
    public void addToMap() {
        if (map == null || drivePath == null) {
            return;
        }
        routePoints.clear();
        routePoints.add(startPoint);
        if (drivePath.getSteps() != null) {
            for (DriveStep step : drivePath.getSteps()) {
                for (LatLonPoint point : step.getPolyline()) {
                    routePoints.add(LatLonPointConverter.toLatLng(point));
                }
            }
        }
        routePoints.add(endPoint);
        addPolyline(new PolylineOptions().addAll(routePoints).color(getLineColor()).width(ROUTE_WIDTH));
        setTransparency(transparency);
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                addMarker(new MarkerOptions().position(LatLonPointConverter.toLatLng(point))
                        .icon(getPassIconDescriptor()).title("途经点"));
            }
        }
        setMarkersVisible(markersVisible);
        addMarkers();
    }

    /** Moves the camera so the whole route shows. */
    public void zoomToSpan() {
        zoomToFit();
    }

    @Override
    public LatLngBounds getBounds() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);
        for (LatLng point : routePoints) {
            builder.include(point);
        }
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                builder.include(LatLonPointConverter.toLatLng(point));
            }
        }
        return builder.build();
    }

    /** 1 is opaque, 0 invisible; applies to the lines drawn and to those drawn later. */
    public void setTransparency(float transparency) {
        this.transparency = transparency;
        for (Polyline line : polylines) {
            line.setTransparency(transparency);
        }
    }
}
