/*
 * Screen that only inflates R.layout.activity_peibeigengxin through ThemeActivity; both setup
 * hooks are empty, so it adds no behaviour of its own.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;

public class NewPeiBeiGengXinActivity extends ThemeActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_peibeigengxin;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
