/*
 * Inflates a bottom bar layout into this RelativeLayout and exposes its title views; after
 * construction, setTitle writes text into the content title TextView, which the constructor must
 * have found in the inflated layout.
 */
package com.example.ywt.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ywt.R.styleable;
import com.umeng.umcrash.R;

public class BottomBar extends RelativeLayout {

    public View titleView;

    public TextView titleTextView;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching with true makes this view the parent, so the findViewById lookups below search
        // the inflated children.
        LayoutInflater.from(context).inflate(com.example.ywt.R.layout.layout_bottom_bar, this, true);
        titleView = findViewById(R.id.title);
        titleTextView = (TextView) findViewById(com.example.ywt.R.id.content_title);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.CustomEditextView);
        // 释放allow final parsing of styled attribute information to be performed.

        typedArray.recycle();
    }

    public void setTitle(String title){
        titleTextView.setText(title);
    }
}
