/*
 * A TextView subclass that adds nothing; both constructors only pass their arguments on to
 * TextView.
 */
package com.example.ywt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text line at tv_text on the home page, bound by HomePageFragment; it behaves as a plain
 * TextView.
 */
public class Util extends TextView {

    public Util(Context context) {
        super(context);
    }

    public Util(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
