/*
 * Moves one AMap marker along a route, one segment at a time, with a linear ValueAnimator for each
 * segment. setRoute queues the points and segment lengths, sums the total distance and places the
 * marker on the first point. start or resume then calls startNextSegment, and the end listener
 * keeps calling it until the queue is empty and finishMoving sets the last point. pause cancels
 * the running animator and pushes the unfinished remainder back onto the queues, so resume
 * continues from the marker's current position.
 */
package app.widget;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.example.ywt.work.bean.LngLat;

import java.util.LinkedList;
import java.util.List;

public class SmoothMarkerMover {

    public AMap map;
    /**
     * Distance left to travel, in meters. setRoute sets it to the total, and the end listener
     * reduces it after each segment.
     */
    public double remainingDistance;
    public double segmentLength;
    public double segmentProgress;
    public Marker marker;
    public LatLng nextPoint;
    public LatLng currentPoint;
    public LatLng endPoint;
    public LatLng prevEndPoint;
    /**
     * pendingPoints and segmentLengths are used in step. Each segment polls one entry from both
     * queues, and pause pushes one entry back onto both.
     */
    public LinkedList<LatLng> pendingPoints;
    public LinkedList<Double> segmentLengths;
    /**
     * This starts as true, so pause does nothing before the first start, while the animator is
     * still null.
     */
    public boolean paused;
    public boolean cancelled;
    public float speed;
    public ValueAnimator animator;
    public long segmentDuration;
    /**
     * This is true when the marker was created before any icon existed. updateIcon applies the
     * icon later, once one has been set.
     */
    public boolean iconPending;
    public BitmapDescriptor icon;
    public double totalDistance;

    public MoveListener moveListener;
    public DistanceListener distanceListener;
    public double distanceOffset;

    public ValueAnimator.AnimatorUpdateListener updateListener;
    public AnimatorListenerAdapter endListener;

    /**
     * These static accessors read or write the public fields directly. Each setter returns the
     * value it stores.
     */
    public static double setSegmentProgress(SmoothMarkerMover mover, double value) {
        mover.segmentProgress = value;
        return value;
    }

    public static LatLng getCurrentPoint(SmoothMarkerMover mover) {
        return mover.currentPoint;
    }

    public static LatLng setCurrentPoint(SmoothMarkerMover mover, LatLng value) {
        mover.currentPoint = value;
        return value;
    }

    public static double setDistanceOffset(SmoothMarkerMover mover, double value) {
        mover.distanceOffset = value;
        return value;
    }

    public static Marker markerOf(SmoothMarkerMover mover) {
        return mover.marker;
    }

    public static double getSegmentProgress(SmoothMarkerMover mover) {
        return mover.segmentProgress;
    }

    public static double setRemainingDistance(SmoothMarkerMover mover, double value) {
        mover.remainingDistance = value;
        return value;
    }

    public static double getDistanceOffset(SmoothMarkerMover mover) {
        return mover.distanceOffset;
    }

    public static double getRemainingDistance(SmoothMarkerMover mover) {
        return mover.remainingDistance;
    }

    public static MoveListener getMoveListener(SmoothMarkerMover mover) {
        return mover.moveListener;
    }

    public static double getTotalDistance(SmoothMarkerMover mover) {
        return mover.totalDistance;
    }

    public static boolean isCancelled(SmoothMarkerMover mover) {
        return mover.cancelled;
    }

    public static boolean isPaused(SmoothMarkerMover mover) {
        return mover.paused;
    }

    public static void advanceSegment(SmoothMarkerMover mover) {
        mover.startNextSegment();
    }

    public interface DistanceListener {

        public void onTotalDistance(double distance);
    }

    public void setDistanceListener(DistanceListener distanceListener) {
        this.distanceListener = distanceListener;
    }

    public interface MoveListener {
        /***
         * 路径上的不同点应该做的事情
         * @param remainDis totalDis - moveDis
         * @param totalDis 总体路线距离
         */
        public void onProgress(double remainDis, double totalDis);
        public void stop();
    }

    public void setMoveListener(MoveListener dListener) {
        this.moveListener = dListener;
    }

    /**
     * Constructs a SmoothMarkerMover that controls a marker on a map.
     *
     * @param map
     *            to create the marker on
     */
    public SmoothMarkerMover(AMap map){
        pendingPoints = new LinkedList<LatLng>();
        segmentLengths = new LinkedList<Double>();
        totalDistance = 0;
        this.map = map;
        remainingDistance = 0;
        marker = null;
        iconPending = false;
        paused = true;
        cancelled = false;
        updateListener = new MarkerAnimatorUpdateListener(this);
        endListener = new MarkerAnimatorEndListener(this);
    }

    /**
     * Set the route to be travelled. Clears the map and places the marker
     * at the first point of the route.
     *
     * @param route
     *            points to travel through
     */
    public void setRoute(List<LatLng> route) {
        map.clear();
        pendingPoints.clear();
        for (LatLng point : route) {
            pendingPoints.add(point);
        }
        // The last two points give finishMoving its final position and heading. With fewer than
        // two points, these fields keep their earlier values.
        if (route.size() > 1) {
            endPoint = route.get(route.size() - 1);
            prevEndPoint = route.get(route.size() - 2);
        }
        segmentLengths.clear();
        totalDistance = 0;
        // For example, three points 100 m and 50 m apart give lengths [100, 50] and a total of
        // 150.
        for (int i = 0; i < route.size() - 1; i++) {
            double segLength = AMapUtils.calculateLineDistance(route.get(i),route.get(i + 1));
            segmentLengths.add(segLength);
            totalDistance += segLength;
        }
        Log.e("totalDistance", totalDistance + "");


        distanceListener.onTotalDistance(totalDistance);

        remainingDistance = totalDistance;
        // The first point is only the start position, which leaves n-1 points paired with n-1
        // lengths. An empty route makes removeFirst throw NoSuchElementException.
        LatLng start = pendingPoints.removeFirst();

        if (marker != null) {
            marker.setPosition(start);
            updateIcon();
        } else {
            if (icon == null) {
                iconPending = true;
            }
            // The 0.5 anchor centres the icon on the position.
            marker = map.addMarker(new MarkerOptions().belowMaskLayer(true).position(start)
                    .icon(icon).title("")
                    .anchor(0.5f, 0.5f));
        }
    }

    public final void updateIcon() {
        if (iconPending) {
            if (icon == null) {
                iconPending = true;
            } else {
                marker.setIcon(icon);
                iconPending = false;
            }
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Start the mover.
     */
    public void start() {
        // A route of one point leaves nothing to move towards, so start returns and paused stays
        // true.
        if (pendingPoints.size() < 1) {
            return;
        }
        paused = false;

        startNextSegment();
    }

    public void removeListeners() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeListener(endListener);
        }
    }

    public final void startNextSegment() {
        // An empty queue ends the trip instead of starting another animator.
        if (pendingPoints.size() < 1) {
            finishMoving();
            return;
        }
        segmentLength = segmentLengths.poll();
        // Treats the speed as km/h to turn meters into milliseconds. For example, 100 m at 36 km/h
        // gives 100 / 36 * 3600 = 10000 ms.
        segmentDuration = (long) (segmentLength / speed * 60 * 60) ;
        // Each segment starts from where the marker actually is, which after a pause is partway
        // along the segment.
        LatLng current = marker.getPosition();
        nextPoint = pendingPoints.poll();
        float tBearing = computeBearing(current, nextPoint);
        // For example, heading due east gives a bearing of 90, so with the camera bearing at 0 the
        // angle is 270.
        marker.setRotateAngle(360 - tBearing
                + map.getCameraPosition().bearing);

        animator = ValueAnimator.ofObject(new LngLatEvaluator(),
                new LngLat(current.longitude, current.latitude),
                new LngLat(nextPoint.longitude, nextPoint.latitude));
        animator.setDuration(segmentDuration);
        animator.setInterpolator(new LinearInterpolator());
        // The same two listener objects are attached to each new animator.
        animator.addUpdateListener(updateListener);
        animator.addListener(endListener);
        animator.start();
    }

    public final void finishMoving() {
        if (moveListener != null) {
            moveListener.stop();
        }
        // The heading comes from the route's last two points, not from the marker's current
        // position.
        float tBearing = computeBearing(prevEndPoint, endPoint);
        marker.setRotateAngle(360 - tBearing
                + map.getCameraPosition().bearing);
        marker.setPosition(endPoint);
    }

    public final float computeBearing(LatLng oldLocation, LatLng newLocation) {
        // Latitude change is used as x and longitude change as y. atan2 therefore gives degrees
        // from north towards east, in the range -180 to 180. Due north gives 0 and due east gives
        // 90, measured on the plain lat/lng grid.
        double dx = newLocation.latitude - oldLocation.latitude;
        double dy = newLocation.longitude - oldLocation.longitude;
        double br = Math.atan2(dy, dx);
        return (float) (br / Math.PI * 180);
    }

    /**
     * Pause the mover.
     */
    public void pause() {
        if (paused) {
            return;
        }
        // paused is set before cancel, so the end listener that cancel triggers does not start the
        // next segment.
        paused = true;
        boolean running = animator.isRunning();
        animator.cancel();
        if (running) {
            // The unreached point goes back on the queue with the straight-line distance from the
            // marker. For example, stopping 30 m into a 100 m segment re-queues about 70 m.
            pendingPoints.addFirst(nextPoint);
            segmentLengths.addFirst((double) AMapUtils.calculateLineDistance(marker.getPosition(), nextPoint));
            // The end listener took the whole segment off; the part still to run is given back.
            remainingDistance += segmentLengths.getFirst();
        }
    }

    /**
     * Change the speed of the mover.
     *
     * @param speed
     */
    public void changeSpeed(float speed) {
        // If the mover is already paused, pause returns at once and resume then starts it moving,
        // so a speed change also starts a paused mover.
        pause();
        this.speed = speed;
        resume();
    }

    /**
     * Resume the marker if it was paused.
     */
    public void resume() {
        if (!paused) {
            return;
        }
        paused = false;
        startNextSegment();
    }

    /**
     * Get the marker controlled by this mover.
     */
    public Marker getMarker() {
        return marker;
    }

    public void setIcon(BitmapDescriptor icon) {
        // The old icon is recycled before it is replaced. If no marker exists yet, setRoute uses
        // the new icon when it creates one.
        if (this.icon != null) {
            this.icon.recycle();
        }
        this.icon = icon;
        if (marker != null) {
            marker.setIcon(icon);
        }
    }
}
