/*
 * Runs when each segment animator of a SmoothMarkerMover ends. It subtracts the finished distance
 * and then chains the next segment unless the mover is paused.
 */
package app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class MarkerAnimatorEndListener extends AnimatorListenerAdapter {

    public final SmoothMarkerMover owner;

    public MarkerAnimatorEndListener(SmoothMarkerMover owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // When cancelled is set, only the distance actually covered is subtracted, not the whole
        // segment.
        if (!owner.cancelled) {
            owner.remainingDistance -= owner.segmentLength;
        } else {
            owner.remainingDistance -= owner.segmentProgress;
        }
        // pause sets paused before cancelling the animator, so a cancelled segment stops the chain
        // here.
        if (!owner.paused) {
            owner.startNextSegment();
        }
    }
}
