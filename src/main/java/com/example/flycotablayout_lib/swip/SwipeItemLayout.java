/*
 * Turns a row into a swipe-to-reveal item by scrolling the view's own content. The first child
 * fills the row and the menu children sit beyond its right edge. A scroll of x pixels reveals x
 * pixels of menu, capped at menuWidth. onInterceptTouchEvent takes over once a drag is clearly
 * horizontal, and onTouchEvent then follows the finger. On release the row snaps open or shut
 * through the Scroller, whose steps computeScroll applies on each frame.
 */
package com.example.flycotablayout_lib.swip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row whose first child is the content and whose other children are the menu (for example
 * a delete button) laid out to the right of it. Swiping the row left reveals the menu; it then
 * snaps fully open or shut, and close() shuts it.
 */
public class SwipeItemLayout extends ViewGroup {

    public final Scroller scroller;
    public final int touchSlop;
    public float downX, downY, lastX;
    public boolean dragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Total width of the menu children. */
    public final int menuWidth() {
        int width = 0;
        // Starts at 1 to skip the content, and skips GONE children just as onLayout does.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    public boolean isOpen() {
        // Any partly revealed menu counts as open.
        return getScrollX() > 0;
    }

    public void open() {
        smoothScrollTo(menuWidth());
    }

    public void close() {
        smoothScrollTo(0);
    }

    public final void smoothScrollTo(int x) {
        // Stops a running animation so the new one starts from the current scroll, and runs for
        // 250 ms.
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        // Redrawing leads to computeScroll, which advances the animation.
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Asks for another frame until the Scroller reports the animation finished.
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        View content = getChildAt(0);
        if (content != null) {
            // The row takes the content's size, so the menu adds nothing to the measured width.
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        int width = content != null ? content.getMeasuredWidth() : 0;
        int finalWidth = resolveSize(width, widthMeasureSpec);
        int finalHeight = resolveSize(height, heightMeasureSpec);
        // The menu children are as tall as the row.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // Only a positive width is forced; MATCH_PARENT and WRAP_CONTENT are not above 0 and
            // let the child pick its own width.
            int widthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, menuHeightSpec);
        }
        setMeasuredDimension(finalWidth, finalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getChildAt(0);
        if (content != null) {
            // Content fills the bounds, and the menu starts at x equal to the width. With width
            // 1080 and menu widths 200 and 160, the menu children sit at 1080 to 1280 and 1280 to
            // 1440, and a scroll of 360 reveals them.
            content.layout(0, 0, width, height);
        }
        int x = width;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(x, 0, x + child.getMeasuredWidth(), height);
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                scroller.forceFinished(true);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // The move must pass the touch slop and be more horizontal than vertical;
                // otherwise it is left to the parent, for example a scrolling list.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    lastX = ev.getX();
                    if (getParent() != null) {
                        // Stops the parent from taking the gesture once the row has started to
                        // drag.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // A tap on the open row's content shuts the menu instead of clicking the row.
                if (isOpen() && ev.getX() < getWidth() - getScrollX()) {
                    close();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                // Returning true keeps the move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the scroll: from lastX 300 to x 280 adds 20,
                // clamped to 0 through menuWidth.
                int target = getScrollX() + (int) (lastX - event.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), target)), 0);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // More than half revealed opens fully; otherwise the row shuts.
                if (getScrollX() > menuWidth() / 2) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return true;
        }
    }
}
