/*
 * Draws the 27 entries of WORDS evenly down the view's height and maps a touch's y to one of them.
 * onTouchEvent highlights the entry under the finger and calls the listener only when that entry
 * changes. setTouchIndex sets the highlight from outside without calling the listener. Both share
 * touchIndex.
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

/**
 * The letter index beside a list: a column of A to Z and "#". Touching or sliding over a letter
 * tells the listener that letter; setTouchIndex highlights the letter of the list's top row.
 */
public class WordsNavigation extends View {

    public interface OnWordsChangeListener {
        void wordsChange(String words);
    }

    public static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into WORDS of the highlighted letter; -1 for none.
     */
    public int touchIndex = -1;
    public OnWordsChangeListener listener;

    public WordsNavigation(Context context) {
        this(context, null);
    }

    public WordsNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnWordsChangeListener(OnWordsChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Highlights the given letter; a text that is not in the column clears the highlight.
     */
    public void setTouchIndex(String word) {
        int index = -1;
        for (int i = 0; i < WORDS.length; i++) {
            if (WORDS[i].equals(word)) {
                index = i;
                break;
            }
        }
        // Redraws only when the highlight actually moves.
        if (index != touchIndex) {
            touchIndex = index;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal slice of the height; for example, a 540 px view gives 20 px
        // per letter.
        float itemHeight = getHeight() / (float) WORDS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < WORDS.length; i++) {
            paint.setColor(i == touchIndex ? Color.parseColor("#4A8AFF") : Color.parseColor("#666666"));
            float centerY = itemHeight * i + itemHeight / 2;
            // Subtracting half of ascent plus descent centres each glyph on centerY instead of
            // using centerY as its baseline.
            canvas.drawText(WORDS[i], getWidth() / 2F, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example at 540 px height: y 95 gives 95/540*27 = 4.75, cast to 4, which is "E".
                // A y below the view gives 27 or more and is ignored, while a y just above the top
                // truncates to 0.
                int index = (int) (event.getY() / getHeight() * WORDS.length);
                // Sliding within one letter sends no repeat callback.
                if (index >= 0 && index < WORDS.length && index != touchIndex) {
                    touchIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.wordsChange(WORDS[index]);
                    }
                }
                // Every event is consumed, and up does not clear the highlight, so the last letter
                // stays marked after the finger lifts.
                return true;
            default:
                return true;
        }
    }
}
