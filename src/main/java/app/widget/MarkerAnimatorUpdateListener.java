/*
 * On every animation frame this moves the mover's marker to the interpolated point. It then works
 * out how far the current segment has progressed and reports the remaining route distance to the
 * move listener.
 */
package app.widget;

import android.animation.ValueAnimator;

import com.amap.api.maps.model.LatLng;
import com.example.ywt.work.bean.LngLat;

public class MarkerAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SmoothMarkerMover owner;

    public MarkerAnimatorUpdateListener(SmoothMarkerMover owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        LngLat val = (LngLat) valueAnimator.getAnimatedValue();
        owner.currentPoint = new LatLng(val.getLat(), val.getLng());
        owner.marker.setPosition(owner.currentPoint);
        // This is the share of the segment length matching the elapsed play time. For example,
        // segment 100 m, duration 10000 ms, play time 2500 ms gives 25 m.
        owner.segmentProgress = owner.segmentLength
                * valueAnimator.getCurrentPlayTime() / (double) owner.segmentDuration;
        // Continuing that example with 500 m remaining gives 475 m still to go.
        owner.distanceOffset = owner.remainingDistance - owner.segmentProgress;
        if (owner.moveListener != null) {
            // Rounding of the play time can push the value slightly below zero, so it is clamped
            // before being reported. The clamp only happens when a listener exists.
            if (owner.distanceOffset < 0) {
                owner.distanceOffset = 0;
            }
            owner.moveListener.onProgress(owner.distanceOffset, owner.totalDistance);
        }
    }
}
