/*
 * Stand-in for the AMap map SDK (com.amap.api.maps.model.Marker): a marker held by the stand-in
 * map; changing it redraws the map view. A marker set by pixels stays on that screen pixel while
 * the map moves under it, so its position is the map point under the pixel.
 */
package com.amap.api.maps.model;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final OverlayHost host;
    private LatLng position;
    private Point pixelPosition;
    private LatLng animatedPosition;
    private String title;
    private BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private boolean visible = true;
    private boolean clickable = true;
    private float zIndex;
    private float rotateAngle;
    private Animation animation;
    private ValueAnimator animator;

    public Marker(OverlayHost host, MarkerOptions options) {
        this.host = host;
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
    }

    public LatLng getPosition() {
        if (animatedPosition != null) {
            return animatedPosition;
        }
        if (pixelPosition != null) {
            return host.fromScreenLocation(new Point(pixelPosition));
        }
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.pixelPosition = null;
        host.overlayChanged();
    }

    /** Pins the marker to a pixel of the map view. */
    public void setPositionByPixels(int x, int y) {
        this.pixelPosition = new Point(x, y);
        host.overlayChanged();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        host.overlayChanged();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        host.overlayChanged();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        host.overlayChanged();
    }

    /** An unclickable marker lets taps through to the map. */
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        host.overlayChanged();
    }

    /** Degrees the icon is turned anticlockwise. */
    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        host.overlayChanged();
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }

    public void remove() {
        if (animator != null) {
            animator.cancel();
        }
        host.removeMarker(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Plays the animation set last (on the calling thread's looper): the marker moves from where
     * it is towards the animation's target as the interpolator says. A marker set by pixels goes
     * back to its pixel afterwards; any other stays where the animation left it.
     */
    public boolean startAnimation() {
        if (animation == null || animation.getTarget() == null) {
            return false;
        }
        if (animator != null) {
            animator.cancel();
        }
        final LatLng start = getPosition();
        final LatLng target = animation.getTarget();
        final android.view.animation.Interpolator interpolator = animation.getInterpolator();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animation.getDuration());
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                float t = (Float) a.getAnimatedValue();
                float f = interpolator == null ? t : interpolator.getInterpolation(t);
                animatedPosition = new LatLng(start.latitude + (target.latitude - start.latitude) * f,
                        start.longitude + (target.longitude - start.longitude) * f);
                if (t >= 1f) {
                    if (pixelPosition == null) {
                        position = animatedPosition;
                    }
                    animatedPosition = null;
                }
                host.overlayChanged();
            }
        });
        animator.start();
        return true;
    }
}
