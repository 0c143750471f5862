/*
 * Stand-in for the AMap map SDK (com.amap.api.maps.utils.overlay.SmoothMoveMarker): a marker that
 * glides along points at an even speed over a total time, played with an animator on the main
 * looper. The marker is added to the map at the first point when points are set.
 */
package com.amap.api.maps.utils.overlay;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {
    private final AMap map;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private Marker marker;
    private long totalDuration = 10_000;
    private ValueAnimator animator;

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    /** Stops any move and puts the marker at the first point. */
    public void setPoints(List<LatLng> points) {
        stopMove();
        this.points.clear();
        if (points != null) {
            this.points.addAll(points);
        }
        if (this.points.isEmpty()) {
            return;
        }
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(this.points.get(0)).icon(descriptor).anchor(0.5f, 0.5f));
        } else {
            marker.setPosition(this.points.get(0));
        }
    }

    /** Total time of the move in seconds. */
    public void setTotalDuration(int seconds) {
        this.totalDuration = Math.max(0, seconds) * 1000L;
    }

    /** Turns the icon, in degrees. */
    public void setRotate(float rotate) {
        if (marker != null) {
            marker.setRotateAngle(rotate);
        }
    }

    /** Starts the glide from the first point to the last. */
    public void startSmoothMove() {
        if (points.size() < 2 || marker == null) {
            return;
        }
        final List<LatLng> path = new ArrayList<>(points);
        final double[] along = new double[path.size()];
        for (int i = 1; i < path.size(); i++) {
            along[i] = along[i - 1] + AMapUtils.calculateLineDistance(path.get(i - 1), path.get(i));
        }
        final double total = along[along.length - 1];
        mainHandler.post(() -> {
            stopMove();
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(totalDuration);
            animator.setInterpolator(new LinearInterpolator());
            // Only the position changes during the glide; the SDK's smooth-move marker also turns
            // the icon to face each leg, while here the icon keeps the angle last passed to
            // setRotate.
            animator.addUpdateListener(a -> marker.setPosition(pointAt(path, along, total * (Float) a.getAnimatedValue())));
            animator.start();
        });
    }

    public void stopMove() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private static LatLng pointAt(List<LatLng> path, double[] along, double distance) {
        for (int i = 1; i < path.size(); i++) {
            if (distance <= along[i] || i == path.size() - 1) {
                double leg = along[i] - along[i - 1];
                double f = leg <= 0 ? 1 : Math.max(0, Math.min(1, (distance - along[i - 1]) / leg));
                LatLng a = path.get(i - 1);
                LatLng b = path.get(i);
                return new LatLng(a.latitude + f * (b.latitude - a.latitude), a.longitude + f * (b.longitude - a.longitude));
            }
        }
        return path.get(path.size() - 1);
    }
}
