/*
 * Draws a horizontal row of star images whose fill shows a fractional rating. The constructor
 * reads the styled attributes, builds starCount ImageViews through getStarImageView, gives each a
 * RatingBarClickListener, then paints them through setStar. setStar is the only method that puts
 * drawables on the stars after construction. The drawable setters therefore change nothing on
 * screen until the next setStar call, and the size setter never changes the stars already built.
 */
package com.example.ywt.wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.rating.RatingBarClickListener;

import com.example.ywt.R;

import java.math.BigDecimal;

public class RatingBar extends LinearLayout {
    /**
     * Sizes are in pixels, because getDimension returns the attribute already converted. They
     * default to 20 for starImageSize and 10 for starMargin.
     */
    public float starImageSize;
    public float starMargin;
    /**
     * Holds the last value passed to setStar after capping at starCount. It is assigned only after
     * the listener has fired.
     */
    public float rating;
    public Drawable starFillDrawable;
    public Drawable starHalfDrawable;
    public Drawable starEmptyDrawable;
    /**
     * Fixed once the constructor has added this many child views. setStar indexes children 0 to
     * starCount-1 and assumes each one exists.
     */
    public int starCount;
    public RatingStep stepSize;
    public boolean clickable;
    public OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        // attribute indices within R.styleable.RatingBar
        starImageSize = typedArray.getDimension(5, 20f);
        starMargin = typedArray.getDimension(6, 10f);
        rating = typedArray.getFloat(7, 1f);
        // The attribute value 0 maps to Half and 1 to Full. fromStep throws
        // IllegalArgumentException for any other integer, so a bad XML value makes inflation fail.
        stepSize = RatingStep.fromStep(typedArray.getInt(8, 1));
        starCount = typedArray.getInteger(1, 5);
        starEmptyDrawable = typedArray.getDrawable(2);
        starFillDrawable = typedArray.getDrawable(3);
        starHalfDrawable = typedArray.getDrawable(4);
        clickable = typedArray.getBoolean(0, true);
        // Recycling returns the TypedArray for reuse, so every attribute read must come before
        // this call.
        typedArray.recycle();
        ImageView imageView;
        for (int i = 0; i < starCount; i++) {
            imageView = getStarImageView();
            imageView.setImageDrawable(starEmptyDrawable);
            imageView.setOnClickListener(new RatingBarClickListener(this,imageView));
            addView(imageView);
        }

        setStar(rating);
    }

    /***
     * 创建星星View
     */
    private ImageView getStarImageView() {
        ImageView imageView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(Math.round(starImageSize), Math.round(starImageSize));
        // Only a right margin is set, so every star, the last one included, is followed by
        // starMargin pixels of space.
        layoutParams.setMargins(0, 0, Math.round(starMargin), 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMinimumWidth(10);
        imageView.setMaxHeight(10);
        return imageView;
    }

    /***
     * 设置星级
     */
    public void setStar(float rating) {
        // The cap is starCount, so every filled star has a view.
        if (rating > starCount) {
            rating = starCount;
        }
        // The listener runs before this.rating is updated. During the callback, b(this) still
        // returns the previous rating, while the argument carries the new, capped one.
        if (onRatingChangeListener!=null){
            onRatingChangeListener.onRatingChange(rating);
        }
        this.rating = rating;
        int fint = (int) rating;
        // Float.toString gives the shortest decimal form, so the BigDecimal subtraction yields the
        // fraction without binary noise. For example, 3.7f becomes "3.7", and subtracting 3 gives
        // exactly 0.7.
        BigDecimal b1 = new BigDecimal(Float.toString(rating));
        BigDecimal b2 = new BigDecimal(Integer.toString(fint));
        float fPoint = b1.subtract(b2).floatValue();
        for (int i = 0; i < fint; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageDrawable(starFillDrawable);
        }
        // Empties every star from fint onward, which clears stars left filled by an earlier,
        // higher rating. The fractional star is repainted just below.
        for (int i = fint; i < starCount; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageDrawable(starEmptyDrawable);
        }

        // Only a positive fraction touches child fint, so a whole rating equal to starCount never
        // reads past the last view. For 3.7, fint is 3 and fPoint 0.7 > 0.5, so the fourth star
        // shows full. For 2.5 or 2.3, the third star shows half. A negative rating such as -0.5
        // truncates to fint 0 with a negative fraction, so every star stays empty.
        if (fPoint > 0) {
            if (fPoint > 0.5) {
                ImageView imageView = (ImageView) getChildAt(fint);
                imageView.setImageDrawable(starFillDrawable);
            } else {
                ImageView imageView = (ImageView) getChildAt(fint);
                imageView.setImageDrawable(starHalfDrawable);
            }
        }

    }

    /**
     * Only stores the value. The star views already built keep the size given to them by
     * getStarImageView.
     */
    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }

    public void setStepSize(RatingStep stepSize) {
        this.stepSize = stepSize;
    }


    public static interface OnRatingChangeListener{
        void onRatingChange(float rating);
    }
    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener){
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /**
     * The step field holds the integer used in the layout attribute, which fromStep matches
     * against.
     */
    public enum RatingStep{
        Half(0), Full(1);
        public int step;
        private RatingStep(int step){
            this.step=step;
        }

        public static RatingStep fromStep(int step){
            for(RatingStep mode : RatingStep.values()){
                if(mode.step == step){
                    return mode;
                }
            }
            throw new IllegalArgumentException();
        }
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.starHalfDrawable = starHalfDrawable;
    }

    /**
     * Only stores the flag that a() returns. super.setClickable is not called, so the layout's own
     * View clickable state is left unchanged.
     */
    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Static accessors for RatingBarClickListener: whether taps change the rating, the current
     * rating, the step size and the half-star drawable.
     */
    public static boolean a(RatingBar ratingBar) {
        return ratingBar.clickable;
    }

    public static float b(RatingBar ratingBar) {
        return ratingBar.rating;
    }

    public static RatingStep c(RatingBar ratingBar) {
        return ratingBar.stepSize;
    }

    public static Drawable d(RatingBar ratingBar) {
        return ratingBar.starHalfDrawable;
    }


}
