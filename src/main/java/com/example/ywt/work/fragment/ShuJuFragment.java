/*
 * Turns taps on three rows of the fragment_shuju layout into the start of another screen. initData
 * registers the fragment itself as the click listener of each row, and onClick chooses the target
 * activity by the tapped view's id.
 */
package com.example.ywt.work.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.base.BaseFragment;

import com.example.ywt.R;
import com.example.ywt.work.activity.DanWeiMsgActivity;
import com.example.ywt.work.activity.DriverListActivity;
import com.example.ywt.work.activity.NewCarListActivity;

/**
 * Data centre tab of the home page, shown when the user's menus hold "dataCenter". Each row opens
 * one of the base records: cars, drivers and the user's own company. What can be added, changed or
 * deleted there is decided by the button permissions on those screens.
 */
public class ShuJuFragment extends BaseFragment implements View.OnClickListener {
    /**
     * These are public and stay null until initData has found them in the layout.
     */
    public RelativeLayout carInfoLayout;
    public RelativeLayout driverInfoLayout;
    public RelativeLayout companyInfoLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shuju;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        carInfoLayout = findView(R.id.rl_car_info);
        driverInfoLayout = findView(R.id.rl_driver_info);
        companyInfoLayout = findView(R.id.rl_company_info);
        // All three rows share this one listener, so onClick has to tell them apart by view id.
        carInfoLayout.setOnClickListener(this);
        driverInfoLayout.setOnClickListener(this);
        companyInfoLayout.setOnClickListener(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        // One Intent is filled with whichever target class the id selects.
        Intent intent = new Intent();
        int id = v.getId();
        if (id == R.id.rl_car_info) {
            intent.setClass(getContext(), NewCarListActivity.class);
        } else if (id == R.id.rl_driver_info) {
            intent.setClass(getContext(), DriverListActivity.class);
        } else if (id == R.id.rl_company_info) {
            intent.setClass(getContext(), DanWeiMsgActivity.class);
        } else {
            // An unknown id starts nothing, so the Intent is never started without a target class.
            return;
        }
        // getContext() is used for the target class, so this only works while the fragment is
        // attached.
        startActivity(intent);
    }
}
