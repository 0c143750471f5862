/*
 * Shows a compact avatar. The constructor inflates the layout and looks up the name label and
 * background image, then setNameAndVisible shortens the name and shows or hides the image.
 */
package com.example.ywt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ywt.R;

public class CustomHeadImagView extends RelativeLayout {
    public ImageView headImageView;
    public TextView nameTextView;

    public CustomHeadImagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_custom_head_img, this, true);
        nameTextView = (TextView) findViewById(R.id.tv_name);
        headImageView = (ImageView) findViewById(R.id.im_bg);
    }

    /**
     * 设置用户名字，设置头像背景
     */
    public void setNameAndVisible(String name, boolean visible) {
        // A null name leaves the current label untouched; otherwise names longer than two
        // characters show only their last two, so "Zhang" becomes "ng", while one- or
        // two-character names are shown whole.
        if (name != null) {
            if (name.length() >= 2) {
                nameTextView.setText(name.substring(name.length() - 2));
            } else {
                nameTextView.setText(name);
            }
        }

        if(visible){
            headImageView.setVisibility(View.VISIBLE);
        }else{
            headImageView.setVisibility(View.GONE);
        }
    }

}
