/*
 * Stand-in for the AMap map SDK (com.amap.api.maps.MapView): the map renderer. A real View
 * (FrameLayout) that draws its AMap's lines, markers and device position over a plain ground in
 * Web Mercator, takes taps on markers and info windows and drags of the map, and hosts the info
 * window view of the marker whose window is shown. It needs the host's lifecycle calls as the
 * real one does; the map counts as loaded once the view is attached after onCreate.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "com.amap.api.maps.MapView.camera";
    private static final int GROUND_COLOR = 0xFFF2EFE9;
    private static final int GRID_COLOR = 0xFFE0DCD2;

    private AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Drawable> icons = new SparseArray<>();
    private FrameLayout infoWindow;
    private Marker infoWindowMarker;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Must come before getMap, with the host's saved state; a saved camera is taken back. */
    public void onCreate(Bundle savedInstanceState) {
        final AMap amap = getMap();
        if (savedInstanceState != null) {
            double[] saved = savedInstanceState.getDoubleArray(STATE_CAMERA);
            if (saved != null && saved.length == 3) {
                amap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(saved[0], saved[1])));
                amap.moveCamera(CameraUpdateFactory.zoomTo((float) saved[2]));
            }
        }
        // View.post runs once the view is attached, so the map is "loaded" when first shown.
        post(amap::mapLoaded);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onResume() {
        if (map != null) {
            map.onResume();
        }
    }

    public void onPause() {
        if (map != null) {
            map.onPause();
        }
    }

    public void onDestroy() {
        if (map != null) {
            map.onDestroy();
        }
        hideInfoWindow(null);
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map != null && outState != null) {
            CameraPosition camera = map.getCameraPosition();
            outState.putDoubleArray(STATE_CAMERA, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
        }
    }

    // ---- size ----

    int mapWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int mapHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    float density() {
        return getResources().getDisplayMetrics().density;
    }

    // ---- changes from the map (any thread) ----

    void mapChanged() {
        postInvalidate();
    }

    void cameraChanged() {
        postInvalidate();
        if (infoWindow != null) {
            post(this::requestLayout);
        }
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(GROUND_COLOR);
        if (map == null) {
            return;
        }
        Projection projection = map.getProjection();
        float d = density();
        drawGrid(canvas, d);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Polyline line : map.polylines) {
            List<LatLng> points = line.getPoints();
            if (points.size() < 2 || line.getTransparency() <= 0f) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                PointF p = projection.toScreen(points.get(i));
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            int color = line.getColor();
            paint.setColor(color);
            paint.setAlpha(Math.round(Color.alpha(color) * line.getTransparency()));
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setAlpha(255);
        for (Marker marker : markersByZIndex()) {
            drawMarker(canvas, projection, marker, d);
        }
        Location location = map.myLocation();
        if (location != null && map.myLocationStyle().isMyLocationShowing()) {
            PointF p = projection.toScreen(new LatLng(location.getLatitude(), location.getLongitude()));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y, 8 * d, paint);
            paint.setColor(0xFF2A7FFF);
            canvas.drawCircle(p.x, p.y, 6 * d, paint);
        }
    }

    private void drawGrid(Canvas canvas, float d) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(d);
        paint.setColor(GRID_COLOR);
        float step = 64 * d;
        for (float x = step; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = step; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }

    private List<Marker> markersByZIndex() {
        List<Marker> sorted = new ArrayList<>(map.markers);
        Collections.sort(sorted, (a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return sorted;
    }

    private void drawMarker(Canvas canvas, Projection projection, Marker marker, float d) {
        LatLng position = marker.getPosition();
        if (!marker.isVisible() || position == null) {
            return;
        }
        PointF p = projection.toScreen(position);
        canvas.save();
        canvas.rotate(-marker.getRotateAngle(), p.x, p.y);
        BitmapDescriptor icon = marker.getIcon();
        Bitmap bitmap = icon == null ? null : icon.getBitmap();
        Drawable drawable = icon == null ? null : iconDrawable(icon.getResourceId());
        if (bitmap != null) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawBitmap(bitmap, p.x - marker.getAnchorU() * bitmap.getWidth(),
                    p.y - marker.getAnchorV() * bitmap.getHeight(), paint);
        } else if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            int left = Math.round(p.x - marker.getAnchorU() * w);
            int top = Math.round(p.y - marker.getAnchorV() * h);
            drawable.setBounds(left, top, left + w, top + h);
            drawable.draw(canvas);
        } else {
            // The default pin: a red dot above its point.
            float r = 8 * d;
            float cx = p.x + (0.5f - marker.getAnchorU()) * 2 * r;
            float cy = p.y + (0.5f - marker.getAnchorV()) * 2 * r;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFE53935);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, r / 3, paint);
        }
        canvas.restore();
    }

    private Drawable iconDrawable(int resourceId) {
        if (resourceId == 0) {
            return null;
        }
        Drawable drawable = icons.get(resourceId);
        if (drawable == null) {
            try {
                drawable = getContext().getResources().getDrawable(resourceId, getContext().getTheme());
            } catch (RuntimeException e) {
                return null;
            }
            icons.put(resourceId, drawable);
        }
        return drawable;
    }

    /** The marker's icon rectangle on screen, for taps and info windows: {left, top, right, bottom}. */
    private float[] iconBounds(Projection projection, Marker marker) {
        PointF p = projection.toScreen(marker.getPosition());
        float d = density();
        float w = 16 * d;
        float h = 16 * d;
        BitmapDescriptor icon = marker.getIcon();
        Bitmap bitmap = icon == null ? null : icon.getBitmap();
        Drawable drawable = icon == null ? null : iconDrawable(icon.getResourceId());
        if (bitmap != null) {
            w = bitmap.getWidth();
            h = bitmap.getHeight();
        } else if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            w = drawable.getIntrinsicWidth();
            h = drawable.getIntrinsicHeight();
        }
        float left = p.x - marker.getAnchorU() * w;
        float top = p.y - marker.getAnchorV() * h;
        return new float[]{left, top, left + w, top + h};
    }

    // ---- info window ----

    /**
     * Shows the marker's info window, in place of any other: the adapter's window, or its contents
     * in a plain frame, or else the marker's title. Main thread only.
     */
    void showInfoWindow(final Marker marker, AMap.InfoWindowAdapter adapter) {
        hideInfoWindow(null);
        View content = null;
        boolean framed = false;
        if (adapter != null) {
            content = adapter.getInfoWindow(marker);
            if (content == null) {
                content = adapter.getInfoContents(marker);
                framed = content != null;
            }
        }
        // With no adapter view, only the marker's title is shown here, and a marker without a
        // title gets no window at all; the real AMap default info window also shows the marker's
        // snippet.
        if (content == null) {
            if (marker.getTitle() == null || marker.getTitle().isEmpty()) {
                return;
            }
            TextView title = new TextView(getContext());
            title.setText(marker.getTitle());
            title.setTextColor(Color.BLACK);
            content = title;
            framed = true;
        }
        if (content.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) content.getParent()).removeView(content);
        }
        FrameLayout window = new FrameLayout(getContext());
        if (framed) {
            int pad = Math.round(8 * density());
            window.setPadding(pad, pad, pad, pad);
            window.setBackgroundColor(Color.WHITE);
        }
        window.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        window.setOnClickListener(v -> getMap().infoWindowTapped(marker));
        infoWindow = window;
        infoWindowMarker = marker;
        addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Hides the info window of this marker, or of any marker for null. Main thread only. */
    void hideInfoWindow(Marker marker) {
        if (infoWindow != null && (marker == null || marker == infoWindowMarker)) {
            removeView(infoWindow);
            infoWindow = null;
            infoWindowMarker = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null && infoWindowMarker != null && infoWindowMarker.getPosition() != null && map != null) {
            // The window stands centred above the marker's icon.
            float[] icon = iconBounds(map.getProjection(), infoWindowMarker);
            int w = infoWindow.getMeasuredWidth();
            int h = infoWindow.getMeasuredHeight();
            int x = Math.round((icon[0] + icon[2]) / 2 - w / 2f);
            int y = Math.round(icon[1] - h);
            infoWindow.layout(x, y, x + w, y + h);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) {
            return super.onTouchEvent(event);
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // The real AMap view also zooms on a pinch and on a double tap, but this stub only pans on
        // a one-finger drag and takes single taps; any other action, such as a second finger going
        // down, lands in the default branch and just ends the drag.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    dragging = true;
                }
                if (dragging) {
                    map.scrollBy(lastX - event.getX(), lastY - event.getY());
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    Marker tapped = markerAt(event.getX(), event.getY());
                    if (tapped != null) {
                        map.markerTapped(tapped);
                    } else {
                        hideInfoWindow(null);
                    }
                    performClick();
                }
                dragging = false;
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The topmost visible, clickable marker whose icon holds the point. */
    private Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        List<Marker> sorted = markersByZIndex();
        for (int i = sorted.size() - 1; i >= 0; i--) {
            Marker marker = sorted.get(i);
            if (!marker.isVisible() || !marker.isClickable() || marker.getPosition() == null) {
                continue;
            }
            float[] b = iconBounds(projection, marker);
            if (x >= b[0] && x <= b[2] && y >= b[1] && y <= b[3]) {
                return marker;
            }
        }
        return null;
    }
}
