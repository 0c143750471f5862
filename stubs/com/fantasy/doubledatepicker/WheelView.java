/* Stand-in for the wheel of the DoubleDatePicker library (com.fantasy.doubledatepicker), which is
 * not served: a vertical wheel of texts from an app.widget.datepicker.WheelAdapter that is dragged
 * or flung by the finger, settles on an item and tells its OnWheelChangedListeners. */
package com.fantasy.doubledatepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import app.widget.datepicker.OnWheelChangedListener;
import app.widget.datepicker.WheelAdapter;

public class WheelView extends View {

    /** Items shown at once; the current one is in the middle. */
    public static final int VISIBLE_ITEMS = 5;

    public WheelAdapter adapter;
    public int currentItem;
    /** Shift of the items from their rest place, in pixels, positive when dragged down. */
    public int scrollingOffset;
    public int lastScrollerY;
    public boolean flinging;
    public final Scroller scroller;
    public final GestureDetector gestureDetector;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(2);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                flinging = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollerY = 0;
                flinging = true;
                scroller.fling(0, 0, 0, (int) velocityY / 2, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /**
     * Replaces the items; the current index is kept when the new items still reach it, otherwise
     * it moves to the last item.
     */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scrollingOffset = 0;
        int count = itemsCount();
        if (count > 0 && currentItem >= count) {
            currentItem = count - 1;
        }
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to the item at index, kept inside the items, and tells the changing listeners when
     * the index changes.
     */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, count - 1));
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public final int itemsCount() {
        return adapter == null ? 0 : Math.max(0, adapter.getItemsCount());
    }

    public final int itemHeight() {
        return (int) (textPaint.getTextSize() * 2.4F);
    }

    /**
     * Shifts the items; every whole item height passed moves the current index by one, and the
     * wheel stops at its first and last item.
     */
    public final void doScroll(int delta) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        int itemHeight = itemHeight();
        scrollingOffset += delta;
        int steps = scrollingOffset / itemHeight;
        int pos = currentItem - steps;
        if (pos < 0) {
            steps = currentItem;
            pos = 0;
        } else if (pos >= count) {
            steps = currentItem - count + 1;
            pos = count - 1;
        }
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        }
        scrollingOffset = offset - steps * itemHeight;
        // At either end the wheel may be pulled at most half an item further.
        if (currentItem == 0 && scrollingOffset > itemHeight / 2) {
            scrollingOffset = itemHeight / 2;
        } else if (currentItem == count - 1 && scrollingOffset < -itemHeight / 2) {
            scrollingOffset = -itemHeight / 2;
        }
        invalidate();
    }

    /**
     * Animates the remaining shift back to zero, so the current item rests in the middle.
     */
    public final void justify() {
        if (scrollingOffset != 0) {
            lastScrollerY = 0;
            scroller.startScroll(0, 0, 0, scrollingOffset, 200);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = flinging ? y - lastScrollerY : lastScrollerY - y;
            lastScrollerY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            if (flinging && (currentItem == 0 || currentItem == itemsCount() - 1)
                    && Math.abs(scrollingOffset) >= itemHeight() / 2) {
                scroller.forceFinished(true);
            }
            postInvalidateOnAnimation();
        } else if (flinging) {
            flinging = false;
            justify();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flinging) {
            justify();
        }
        return handled || action == MotionEvent.ACTION_UP;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight() * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2F;
        float centerX = getWidth() / 2F;
        canvas.drawLine(0, centerY - itemHeight / 2F, getWidth(), centerY - itemHeight / 2F, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2F, getWidth(), centerY + itemHeight / 2F, linePaint);
        int count = itemsCount();
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollingOffset;
            float distance = Math.min(1F, Math.abs(y - centerY) / (itemHeight * half));
            textPaint.setColor(distance < 0.5F / half ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            textPaint.setAlpha((int) (255 * (1F - distance * 0.7F)));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2F, textPaint);
        }
    }
}
