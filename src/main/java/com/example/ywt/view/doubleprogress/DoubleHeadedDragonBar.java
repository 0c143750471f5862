/*
 * Draws a two-thumb range slider and its labels by itself, including the toast views, which are
 * measured and drawn by hand rather than added to a parent. Thumb places are kept as percentages
 * with minPercent at most maxPercent. xOf and percentAt convert between percentages and x within
 * the bar, and valueAt turns a percentage into a whole value between minValue and maxValue for the
 * toasts. From the top, the view stacks the toast height, the bar, and the range texts. A touch
 * picks a thumb on down, moves it on move, and reports on up or cancel.
 */
package com.example.ywt.view.doubleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A range bar with two thumbs. Each thumb carries a toast view above it that shows its value
 * between the minimum and maximum value; the range texts sit under the two ends. When a thumb is
 * let go, the callback gets both thumbs as percentages of the bar (0 to 100).
 */
public class DoubleHeadedDragonBar extends View {

    /** Told of the range when a thumb is let go. */
    public static class RangeCallback {
        /**
         * Does nothing by default; callers override it.
         */
        public void onRangeChanged(float minPercent, float maxPercent) {
        }
    }

    public RangeCallback callback;
    public int minValue = 0;
    public int maxValue = 100;
    public String minText = "", maxText = "";
    /** Toast views of the upper (toastView) and lower (toastView1) thumb. */
    public View toastView, toastView1;
    /** Thumb places as percentages of the bar. */
    public float minPercent = 0F, maxPercent = 100F;
    /** 1 while the lower thumb is dragged, 2 for the upper one, 0 otherwise. */
    public int dragging;
    /**
     * 10 dp; it also reserves room at both ends of the bar, so a thumb at 0 or 100 is drawn whole.
     */
    public final float thumbRadius;
    public final float barHeight;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DoubleHeadedDragonBar(Context context) {
        this(context, null);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        barHeight = 4 * density;
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setCallBack(RangeCallback callback) {
        this.callback = callback;
    }

    public void setRangeText(String minText, String maxText) {
        this.minText = minText;
        this.maxText = maxText;
        invalidate();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        updateToasts();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        updateToasts();
    }

    public void setToastView(View toastView) {
        this.toastView = toastView;
        updateToasts();
        requestLayout();
    }

    public void setToastView1(View toastView1) {
        this.toastView1 = toastView1;
        updateToasts();
        requestLayout();
    }

    public final int valueAt(float percent) {
        // Example: minValue 0, maxValue 500 and percent 33 give 165; the result is rounded to the
        // nearest whole value.
        return Math.round(minValue + (maxValue - minValue) * percent / 100F);
    }

    /** Puts each thumb's value into its toast view (when it is a TextView) and measures it. */
    public final void updateToasts() {
        // A toast that is not a TextView keeps its content, though it is still measured below.
        if (toastView1 instanceof TextView) {
            ((TextView) toastView1).setText(String.valueOf(valueAt(minPercent)));
        }
        if (toastView instanceof TextView) {
            ((TextView) toastView).setText(String.valueOf(valueAt(maxPercent)));
        }
        measureToast(toastView);
        measureToast(toastView1);
        invalidate();
    }

    public static void measureToast(View toast) {
        if (toast != null) {
            // The toast is drawn by this bar, not added to a parent, so it gets the params a
            // parent would give; a TextView without any fails when its text changes.
            if (toast.getLayoutParams() == null) {
                toast.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // UNSPECIFIED lets the toast take its natural size.
            int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            toast.measure(spec, spec);
            // Laying the toast out at the origin gives it bounds to draw into; drawToast then
            // moves the canvas instead of the view.
            toast.layout(0, 0, toast.getMeasuredWidth(), toast.getMeasuredHeight());
        }
    }

    /**
     * The taller toast sets the space above the bar; 0 when neither is set.
     */
    public final int toastHeight() {
        int height = 0;
        if (toastView != null) {
            height = toastView.getMeasuredHeight();
        }
        if (toastView1 != null) {
            height = Math.max(height, toastView1.getMeasuredHeight());
        }
        return height;
    }

    public final float barTop() {
        return toastHeight() + thumbRadius;
    }

    public final float barLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    public final float barWidth() {
        // Example: width 300 px, no padding and a 30 px radius put the bar from x 30 over 240 px,
        // so 50 percent sits at x 150.
        return getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
    }

    public final float xOf(float percent) {
        return barLeft() + barWidth() * percent / 100F;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Toast height, thumb diameter, one line of text and a half-radius gap, plus padding; the
        // width comes from the parent's spec.
        int height = (int) (toastHeight() + 2 * thumbRadius + (fm.descent - fm.ascent) + thumbRadius / 2)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Vertical centre of the bar, one thumb radius below the toasts.
        float cy = getPaddingTop() + barTop();
        float left = barLeft();
        float right = left + barWidth();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawRect(left, cy - barHeight / 2, right, cy + barHeight / 2, paint);
        float minX = xOf(minPercent);
        float maxX = xOf(maxPercent);
        paint.setColor(Color.parseColor("#4A8AFF"));
        // The part between the thumbs is drawn over the full track.
        canvas.drawRect(minX, cy - barHeight / 2, maxX, cy + barHeight / 2, paint);
        drawThumb(canvas, minX, cy);
        drawThumb(canvas, maxX, cy);
        // The lower thumb's toast is toastView1 and the upper one's is toastView, matching
        // updateToasts.
        drawToast(canvas, toastView1, minX);
        drawToast(canvas, toastView, maxX);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The range texts start half a radius below the thumbs' lower edge; subtracting ascent
        // turns that top line into a baseline.
        float textY = cy + thumbRadius + thumbRadius / 2 - fm.ascent;
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(minText, getPaddingLeft(), textY, textPaint);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(maxText, getWidth() - getPaddingRight(), textY, textPaint);
    }

    public final void drawThumb(Canvas canvas, float x, float cy) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, cy, thumbRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(thumbRadius / 5);
        paint.setColor(Color.parseColor("#4A8AFF"));
        // The ring is inset by half its stroke width, radius/10, so its outer edge stays at
        // thumbRadius.
        canvas.drawCircle(x, cy, thumbRadius - thumbRadius / 10, paint);
    }

    public final void drawToast(Canvas canvas, View toast, float x) {
        if (toast == null) {
            return;
        }
        // Centred on the thumb, then clamped inside the view. For example, in a 300 px view a 60
        // px toast at x 10 starts at 0 instead of -20.
        float toastLeft = Math.max(0, Math.min(getWidth() - toast.getMeasuredWidth(), x - toast.getMeasuredWidth() / 2F));
        canvas.save();
        canvas.translate(toastLeft, getPaddingTop());
        toast.draw(canvas);
        canvas.restore();
    }

    public final float percentAt(float x) {
        float width = barWidth();
        // A view narrower than two thumb radii has no bar, so every touch maps to 0.
        if (width <= 0) {
            return 0;
        }
        // Touches beyond either end are clamped to 0 or 100.
        return Math.max(0F, Math.min(100F, (x - barLeft()) * 100F / width));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float percent = percentAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; between equal distances the one on the touched side.
                float toMin = Math.abs(percent - minPercent);
                float toMax = Math.abs(percent - maxPercent);
                // Example: thumbs at 40 and 40, touch at 30. Both distances are 10 and 30 is below
                // 40, so the lower thumb moves; a touch at 50 takes the upper one.
                dragging = toMin < toMax || (toMin == toMax && percent < minPercent) ? 1 : 2;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    // Each thumb stops at the other, so minPercent never passes maxPercent.
                    minPercent = Math.min(percent, maxPercent);
                } else if (dragging == 2) {
                    maxPercent = Math.max(percent, minPercent);
                }
                // The toasts change on every move; the callback runs only on release.
                updateToasts();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The callback fires once per drag, and dragging is reset so a later up without a
                // down reports nothing.
                if (dragging != 0) {
                    dragging = 0;
                    if (callback != null) {
                        callback.onRangeChanged(minPercent, maxPercent);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
