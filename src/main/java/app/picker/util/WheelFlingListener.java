/*
 * Gesture listener that turns a fling into wheel motion by passing only the vertical velocity to
 * WheelView.flingBy; returning true marks the fling as consumed.
 */
package app.picker.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.example.flycotablayout_lib.time_picker.WheelView;

/**
 * 滚轮手势监听器
 */
public class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        WheelView.flingBy(wheelView, velocityY);
        return true;
    }
}
