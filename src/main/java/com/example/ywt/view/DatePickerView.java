/*
 * Keeps a selected index and a pixel moveOffset. Dragging adds to moveOffset, and moveBy turns
 * each half row of offset into a step of selectedIndex, leaving an offset between minus and plus
 * half a row. onDraw places up to seven texts around the middle from those two values, wrapping
 * indices when the column loops. On release, startScrollBack schedules a Timer task every 10 ms
 * that sends a message to DatePickerHandler. The static accessors let the handler read and change
 * the offset and the task, and onScrollFinished reports the selection.
 */
package com.example.ywt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.widget.DatePickerHandler;

/**
 * One column of DatePickerDialog: a vertical list of texts that is dragged by the finger, shows
 * the selected text large in the middle and its neighbours smaller and fainter above and below.
 * After the finger lifts, DatePickerHandler moves the list back to rest in steps of 10 px and
 * then reports the selected text.
 */
public class DatePickerView extends View {

    /** Texts shown above and below the selected one. */
    public static final int SIDE_COUNT = 2;

    public interface OnSelectListener {
        void onSelect(int index, String text);
    }

    public List<String> dataList = new ArrayList<>();
    public int selectedIndex;
    /** Vertical shift of the whole column in pixels, positive when dragged down. */
    public float moveOffset;
    public float lastDownY;
    /**
     * A request only: isLooping also needs more than five texts.
     */
    public boolean loop = true;
    /**
     * When false, touches go to View's default handling and the column stays put.
     */
    public boolean canScroll = true;
    public float maxTextSize;
    public float minTextSize;
    public Paint paint;
    public OnSelectListener selectListener;
    /**
     * Runs scrollTask on its own thread; the task only sends a message to handler and does not
     * touch the view itself.
     */
    public Timer timer;
    public TimerTask scrollTask;
    public DatePickerHandler handler;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#333333"));
        // Size of the middle text; minTextSize is the size of texts at the edge.
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        timer = new Timer();
        handler = new DatePickerHandler(this);
    }

    public static float getMoveOffset(DatePickerView picker) {
        return picker.moveOffset;
    }

    public static void setMoveOffset(DatePickerView picker, float offset) {
        picker.moveOffset = offset;
    }

    public static TimerTask getScrollTask(DatePickerView picker) {
        return picker.scrollTask;
    }

    public static void setScrollTask(DatePickerView picker, TimerTask task) {
        picker.scrollTask = task;
    }

    /**
     * Called by DatePickerHandler once the column is at rest.
     */
    public static void onScrollFinished(DatePickerView picker) {
        // Skipped for an empty column, where get(selectedIndex) would fail.
        if (picker.selectListener != null && !picker.dataList.isEmpty()) {
            picker.selectListener.onSelect(picker.selectedIndex, picker.dataList.get(picker.selectedIndex));
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Replaces the texts; the selection moves to the first one until setSelected is called.
     */
    public void setData(List<String> data) {
        // The caller's list is kept by reference, so changes to it show on the next draw.
        dataList = data != null ? data : new ArrayList<String>();
        selectedIndex = 0;
        moveOffset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        // An index outside the list is ignored and the current selection stays.
        if (index >= 0 && index < dataList.size()) {
            selectedIndex = index;
            moveOffset = 0;
            invalidate();
        }
    }

    public String getSelectedText() {
        // Null for an empty column.
        return dataList.isEmpty() ? null : dataList.get(selectedIndex);
    }

    /**
     * A looping column wraps from its last text to its first; it loops only when it holds more
     * texts than it shows at once.
     */
    public void setLoop(boolean loop) {
        this.loop = loop;
        invalidate();
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public final boolean isLooping() {
        // With SIDE_COUNT 2 the column needs more than five texts: twelve months loop, three texts
        // do not, so a short list never shows a text twice.
        return loop && dataList.size() > SIDE_COUNT * 2 + 1;
    }

    public final float itemHeight() {
        // Before layout, falls back to the row height used by onMeasure; after layout, the actual
        // height is split into five rows.
        return getHeight() > 0 ? getHeight() / (float) (SIDE_COUNT * 2 + 1) : maxTextSize * 2.5F;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A maxTextSize of 54 px asks for 54 × 2.5 × 5 = 675 px.
        int height = (int) (maxTextSize * 2.5F * (SIDE_COUNT * 2 + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = dataList.size();
        if (size == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2F;
        float centerX = getWidth() / 2F;
        // One extra row beyond each side (i from -3 to 3), so the text sliding in during a drag is
        // already drawn at the edge.
        for (int i = -SIDE_COUNT - 1; i <= SIDE_COUNT + 1; i++) {
            int index = selectedIndex + i;
            if (isLooping()) {
                // The double modulo wraps negative values: selectedIndex 0, i = -2 and size 12
                // give ((-2 % 12) + 12) % 12 = 10.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * itemHeight + moveOffset;
            // Size and opacity fall off with the distance from the middle line.
            float scale = Math.max(0F, 1F - Math.abs(y - centerY) / (itemHeight * (SIDE_COUNT + 1)));
            // One row from the middle with no offset: scale = 1 − 1/3 ≈ 0.67, giving sizes about
            // two thirds of the way from min to max and an alpha of 60 + 130 = 190.
            paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
            paint.setAlpha((int) (60 + 195 * scale));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Moving the baseline by half of ascent plus descent centres each text on its row.
            canvas.drawText(dataList.get(index), centerX, y - (fm.ascent + fm.descent) / 2F, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running scroll-back, so the finger takes over from the
                // current offset.
                cancelScrollTask();
                lastDownY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - lastDownY);
                lastDownY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startScrollBack();
                break;
            default:
                break;
        }
        // Consumes every event while scrolling is on, so the view keeps receiving the rest of the
        // gesture.
        return true;
    }

    /**
     * Shifts the column and moves the selection whenever the shift passes half a text's height. A
     * column that does not loop stops at its first and last text.
     */
    public final void moveBy(float dy) {
        float itemHeight = itemHeight();
        moveOffset += dy;
        // Loops so that a long move steps several rows: with 100 px rows, an offset of 260 steps
        // twice and leaves 60.
        while (moveOffset > itemHeight / 2) {
            if (!isLooping() && selectedIndex == 0) {
                // At the first text of a column that does not loop, the offset is held at half a
                // row instead of stepping.
                moveOffset = Math.min(moveOffset, itemHeight / 2);
                break;
            }
            // Dragging down shows earlier texts, so the index goes down, wrapping from the first
            // text to the last when looping.
            selectedIndex = isLooping() ? (selectedIndex - 1 + dataList.size()) % dataList.size() : selectedIndex - 1;
            moveOffset -= itemHeight;
        }
        while (moveOffset < -itemHeight / 2) {
            if (!isLooping() && selectedIndex == dataList.size() - 1) {
                moveOffset = Math.max(moveOffset, -itemHeight / 2);
                break;
            }
            selectedIndex = isLooping() ? (selectedIndex + 1) % dataList.size() : selectedIndex + 1;
            moveOffset += itemHeight;
        }
    }

    public final void startScrollBack() {
        cancelScrollTask();
        scrollTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendMessage(handler.obtainMessage());
            }
        };
        // Starts at once and repeats every 10 ms until the task is cancelled.
        timer.schedule(scrollTask, 0, 10);
    }

    public final void cancelScrollTask() {
        if (scrollTask != null) {
            // Cancelling prevents further runs; a message the task has already sent is still
            // delivered.
            scrollTask.cancel();
            scrollTask = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks once the view has left the window.
        cancelScrollTask();
    }
}
