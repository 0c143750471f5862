/*
 * Shows a help image whose drawable resource id comes from the launching intent, and only when the
 * "type" extra is "2".
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;

public class HelpDetailActivity extends ThemeActivity {
   public ImageView helpImage;


    @Override
    public int getLayoutId() {
        return R.layout.help_activity_layout;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        helpImage=(ImageView)findView(R.id.help_image);
        showHelpImage();
    }

    public final void showHelpImage() {
        String type =getIntent().getStringExtra("type");
        // Falls back to 1 when the extra is absent.
        int resId =getIntent().getIntExtra("resId",1);
        // Any other type leaves the view empty. A missing "type" extra makes type null, and equals
        // then throws a NullPointerException.
        if(type.equals("2")){
            helpImage.setImageDrawable(getActivity().getResources().getDrawable(resId));
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
