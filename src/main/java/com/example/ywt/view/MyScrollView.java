/*
 * Reports the scroll position of a ScrollView to registered listeners. onTouchEvent forwards drag
 * moves straight away. When the finger lifts, it stores the position in lastScrollY and sends
 * scrollHandler a message after 5 ms. Every scroll change stamps lastScrollTime and, when no check
 * is pending, posts stopCheck after scrollCheckDelay. The static getters and setters give the
 * handler and runnable built in the constructor access to this shared state, and onScrollStopped
 * delivers the resting position.
 */
package com.example.ywt.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import app.widget.ScrollHandler;
import app.widget.ScrollRunnable;

/**
 * A ScrollView that tells its listeners the scroll position while it moves, also during the
 * glide after the finger lifts (ScrollHandler polls it every 5 ms until it stops), and once more
 * when no scroll has happened for the check delay (ScrollRunnable).
 */
public class MyScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    /**
     * Position taken when the finger lifts; read and written through the static accessors.
     */
    public int lastScrollY;
    /** Time of the last scroll, or -1 while no stop check is pending. */
    public long lastScrollTime = -1L;
    /**
     * Milliseconds between a scroll and the check for whether it has stopped.
     */
    public long scrollCheckDelay = 100L;
    public List<OnScrollListener> scrollListeners = new ArrayList<>();
    public Handler scrollHandler;
    public Runnable stopCheck;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both helpers receive this view and reach its state through the static methods below.
        scrollHandler = new ScrollHandler(this);
        stopCheck = new ScrollRunnable(this);
    }

    public static int getLastScrollY(MyScrollView view) {
        return view.lastScrollY;
    }

    public static void setLastScrollY(MyScrollView view, int scrollY) {
        view.lastScrollY = scrollY;
    }

    public static Handler getScrollHandler(MyScrollView view) {
        return view.scrollHandler;
    }

    public static List<OnScrollListener> getScrollListeners(MyScrollView view) {
        return view.scrollListeners;
    }

    public static long getLastScrollTime(MyScrollView view) {
        return view.lastScrollTime;
    }

    public static void setLastScrollTime(MyScrollView view, long time) {
        view.lastScrollTime = time;
    }

    public static long getScrollCheckDelay(MyScrollView view) {
        return view.scrollCheckDelay;
    }

    /**
     * Called by ScrollRunnable once the view has been still for the check delay: the listeners
     * get the resting position.
     */
    public static void onScrollStopped(MyScrollView view) {
        for (OnScrollListener listener : view.scrollListeners) {
            listener.onScroll(view.getScrollY());
        }
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // -1 means no check is pending, so a burst of scroll changes posts one stopCheck rather
        // than one per change.
        if (lastScrollTime == -1L) {
            scrollHandler.postDelayed(stopCheck, scrollCheckDelay);
        }
        // Refreshed on every change, also while a check is pending, so it always holds the time of
        // the latest scroll.
        lastScrollTime = System.currentTimeMillis();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While the finger drags, every move is passed on; after it lifts, ScrollHandler follows
        // the glide.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            for (OnScrollListener listener : scrollListeners) {
                listener.onScroll(getScrollY());
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            lastScrollY = getScrollY();
            // The message comes from scrollHandler itself, so it is delivered back to that
            // handler.
            scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 5);
        }
        // ScrollView still handles every event, so normal scrolling and flinging are unchanged.
        return super.onTouchEvent(ev);
    }
}
