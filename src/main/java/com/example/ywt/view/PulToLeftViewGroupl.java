/*
 * Lets the user pull a horizontal child past its end to start a refresh or a load.
 * onInterceptTouchEvent takes a drag over only when it is past the touch slop, mostly horizontal,
 * and heading where target() can scroll no further. onTouchEvent then shifts target() with
 * translationX. On lift, the offset picks pendingAction and the strip animates back in 200 ms with
 * LeftViewRunnable as end action. runPendingAction consumes pendingAction and calls the listener;
 * loading then blocks further loads until finishLoad.
 */
package com.example.ywt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.widget.LeftViewRunnable;

/**
 * Holds a horizontal strip (the move view, for example a date list). When the strip is at its
 * end and the finger keeps pulling it left, the strip follows the finger part of the way; let go
 * far enough and it springs back, then the listener's onLoadMore runs. Pulling right at the
 * strip's start does the same with onRefresh. finishLoad allows the next load.
 */
public class PulToLeftViewGroupl extends FrameLayout {

    public interface OnPullLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    public static final int ACTION_NONE = 0;
    public static final int ACTION_REFRESH = 1;
    public static final int ACTION_LOAD_MORE = 2;

    public View moveView;
    public OnPullLoadListener listener;
    public float downX, downY;
    /**
     * Current translation of the strip; negative when pulled left.
     */
    public float offset;
    /**
     * Chosen when the finger lifts and consumed by runPendingAction.
     */
    public int pendingAction = ACTION_NONE;
    /**
     * Set when a load starts and cleared only by finishLoad; while it is true, pulls still move
     * the strip but start no load.
     */
    public boolean loading;
    /**
     * Finger travel needed before a drag counts, taken from the system view configuration.
     */
    public final int touchSlop;
    /** How far, in pixels, the strip must be pulled for a load. */
    public final float threshold;

    public PulToLeftViewGroupl(Context context) {
        this(context, null);
    }

    public PulToLeftViewGroupl(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60 dp in pixels, for example 180 px at density 3.
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Runs the load chosen when the finger lifted, once the strip is back in place.
     */
    public static void runPendingAction(PulToLeftViewGroupl viewGroup) {
        int action = viewGroup.pendingAction;
        // Cleared first, so each pull's action runs at most once even if the method is called
        // again.
        viewGroup.pendingAction = ACTION_NONE;
        // A pull that ends while a load is running is dropped, not queued.
        if (action == ACTION_NONE || viewGroup.listener == null || viewGroup.loading) {
            return;
        }
        viewGroup.loading = true;
        if (action == ACTION_LOAD_MORE) {
            viewGroup.listener.onLoadMore();
        } else {
            viewGroup.listener.onRefresh();
        }
    }

    public void setMoveViews(View moveView) {
        this.moveView = moveView;
    }

    public void setOnPullToLeftListener(OnPullLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Ends the current load so the next pull can start one.
     */
    public void finishLoad() {
        loading = false;
    }

    public final View target() {
        // Without setMoveViews, the first child is the one moved.
        return moveView != null ? moveView : getChildAt(0);
    }

    /** Whether the view or any view inside it can still scroll that way. */
    public static boolean canScroll(View view, int direction) {
        // direction 1 asks whether content further along can still come into view (a finger moving
        // left); -1 asks the same toward the start.
        if (view.canScrollHorizontally(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Searches depth-first, so a scrollable list nested inside wrappers still holds
                // off the pull.
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = target();
        if (target == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Down is never intercepted, so children still get taps and ordinary scrolls.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Example with a touch slop of 24: a move of dx -30, dy 10 is horizontal and
                // leftward, so it is taken only when target() cannot scroll further in direction
                // 1.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    // A left pull is taken over only at the strip's end, a right pull at its start.
                    return dx < 0 ? !canScroll(target, 1) : !canScroll(target, -1);
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View target = target();
        if (target == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // Returning true keeps the gesture here when no child took the down.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The strip moves half as far as the finger, at most twice the threshold.
                offset = Math.max(-2 * threshold, Math.min(2 * threshold, (event.getX() - downX) / 2));
                // Example at threshold 180: a finger 400 px left of downX gives -200, and one 900
                // px left gives -450, held at -360.
                target.setTranslationX(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reaching the threshold takes twice as much finger travel, for example 360 px at
                // threshold 180.
                if (offset <= -threshold) {
                    pendingAction = ACTION_LOAD_MORE;
                } else if (offset >= threshold) {
                    pendingAction = ACTION_REFRESH;
                } else {
                    pendingAction = ACTION_NONE;
                }
                // Reset so the next gesture does not start from an old offset.
                offset = 0;
                // The load waits for the end action, so the listener runs with the strip at rest.
                target.animate().translationX(0).setDuration(200).withEndAction(new LeftViewRunnable(this)).start();
                return true;
            default:
                return true;
        }
    }
}
