/*
 * Draws a vertical wheel of PickerItem names driven by one pixel offset, scrollY, in which item i
 * rests at i times itemHeight. A drag changes scrollY directly, while a fling goes through flingBy
 * into the Scroller. computeScroll copies the Scroller's position into scrollY on each frame and
 * calls settle when the animation ends. settle either starts a short snap toward the nearest item,
 * whose end comes back through computeScroll, or records selectedIndex and posts a
 * WheelScrollTask. The static access methods hand the listeners, selection and items to those
 * helper classes.
 */
package com.example.flycotablayout_lib.time_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import app.picker.util.PickerItem;
import app.picker.util.WheelFlingListener;
import app.picker.util.WheelScrollTask;

/**
 * A wheel of PickerItem names. A drag moves it, a fling (WheelFlingListener) throws it, and once
 * it rests on an item a WheelScrollTask tells the listeners which index and name are selected.
 */
public class WheelView extends View {

    /**
     * Height of the view in rows: onMeasure asks for this many item heights, and onDraw fades rows
     * over half of it plus one row.
     */
    public static final int VISIBLE_ITEMS = 5;

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    public interface OnWheelListener {
        void onItemSelected(boolean isUserScroll, int index, String item);
    }

    /**
     * setItems replaces this with its own copy, so later changes to the caller's list do not reach
     * the wheel.
     */
    public List<PickerItem> items = new ArrayList<>();
    /**
     * Changed only by setItems and by settle once the wheel rests exactly on an item; during a
     * drag or fling it keeps the last settled index.
     */
    public int selectedIndex;
    /** Scroll position in pixels; item i rests at i times the item height. */
    public int scrollY;
    public final Scroller scroller;
    public final GestureDetector gestureDetector;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OnItemSelectListener indexListener;
    public OnWheelListener itemListener;
    /**
     * Finger position at the previous touch event; each ACTION_MOVE scrolls by the change since
     * then.
     */
    public float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    /**
     * Shows the items with the one at selected in the middle; nothing is reported for this.
     */
    public void setItems(List<? extends PickerItem> items, int selected) {
        this.items = new ArrayList<>(items);
        // Clamps into 0..size-1; for an empty list min gives -1 and max lifts it back to 0.
        selectedIndex = Math.max(0, Math.min(selected, this.items.size() - 1));
        // Stops a running fling or snap so that its next computeScroll cannot overwrite the new
        // scrollY.
        scroller.forceFinished(true);
        scrollY = selectedIndex * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.indexListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.itemListener = listener;
    }

    public static OnItemSelectListener accessIndexListener(WheelView wheelView) {
        return wheelView.indexListener;
    }

    public static OnWheelListener accessItemListener(WheelView wheelView) {
        return wheelView.itemListener;
    }

    public static int accessSelectedIndex(WheelView wheelView) {
        return wheelView.selectedIndex;
    }

    public static List<PickerItem> accessItems(WheelView wheelView) {
        return wheelView.items;
    }

    /**
     * Throws the wheel with the vertical speed of a fling; a downward fling moves to earlier
     * items.
     */
    public static void flingBy(WheelView wheelView, float velocityY) {
        wheelView.scroller.forceFinished(true);
        // The velocity is negated because a finger moving down (positive velocityY) must lower
        // scrollY and show earlier items; the fling is bounded to 0..maxScrollY.
        wheelView.scroller.fling(0, wheelView.scrollY, 0, (int) -velocityY, 0, 0, 0, wheelView.maxScrollY());
        wheelView.postInvalidateOnAnimation();
    }

    public final int itemHeight() {
        // Follows the text size: text of 48 px gives rows of 115 px (48 × 2.4 = 115.2, truncated
        // by the cast).
        return (int) (paint.getTextSize() * 2.4F);
    }

    public final int maxScrollY() {
        // Rest position of the last item; max keeps it at 0 for an empty list instead of minus one
        // row.
        return Math.max(0, (items.size() - 1) * itemHeight());
    }

    @Override
    public void computeScroll() {
        // Returns true on the frame where the Scroller reaches its end, which marks it finished,
        // and false afterwards, so settle runs once per animation.
        if (scroller.computeScrollOffset()) {
            scrollY = scroller.getCurrY();
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    /**
     * Snaps to the nearest item and reports it once the snap is done.
     */
    public final void settle() {
        if (items.isEmpty()) {
            return;
        }
        int itemHeight = itemHeight();
        // Rounds to the nearest row: with 115 px rows a scrollY of 290 gives 2.52, so index 3 and
        // target 345; the result is clamped to the list.
        int index = Math.max(0, Math.min(items.size() - 1, Math.round(scrollY / (float) itemHeight)));
        int target = index * itemHeight;
        if (target != scrollY) {
            // A 150 ms snap; when it ends, computeScroll calls settle again, which then finds
            // target equal to scrollY and goes on to report.
            scroller.startScroll(0, scrollY, 0, target - scrollY, 150);
            postInvalidateOnAnimation();
            return;
        }
        selectedIndex = index;
        // Posted to the main-thread handler rather than run from inside computeScroll or
        // onTouchEvent.
        handler.post(new WheelScrollTask(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // The gesture detector sees every event first; when it reports an event as handled, the
        // drag code below does not run for it.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving down gives a positive delta and a smaller scrollY; the clamp
                // stops a drag at the first and last item.
                scrollY = Math.max(0, Math.min(maxScrollY(), scrollY - (int) (event.getY() - lastY)));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // If this gesture started a fling, the Scroller is still running and computeScroll
                // settles the wheel when the fling ends.
                if (scroller.isFinished()) {
                    settle();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps an exact or at-most height from the parent; with wrap_content the
        // wheel asks for five rows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight() * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2F;
        for (int i = 0; i < items.size(); i++) {
            // Item i is drawn i rows below the middle and shifted up by scrollY, so an item sits
            // at centerY when scrollY equals its rest position.
            float y = centerY + i * itemHeight - scrollY;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // Distance from the middle scaled so that 3.5 rows counts as 1: a row one item away
            // gives 1/3.5 ≈ 0.29 and an alpha of 255 × (1 − 0.2) = 204.
            float distance = Math.min(1F, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2F + 1)));
            // Only rows within a tenth of that range of the middle get the first colour; all
            // others get the second.
            paint.setColor(distance < 0.1F ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Set after setColor, because setColor also replaces the alpha.
            paint.setAlpha((int) (255 * (1F - distance * 0.7F)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Moving the baseline by half of ascent plus descent centres the glyphs vertically on
            // y.
            canvas.drawText(items.get(i).getName(), getWidth() / 2F, y - (fm.ascent + fm.descent) / 2F, paint);
        }
    }
}
