/*
 * Routes app start. For one phone type it first starts a token thread. It then opens the main
 * screen if the application reports a login and the login screen otherwise, and finishes itself so
 * back does not return here.
 */
package com.example.ywt.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.listener.HuaweiTokenThread;
import app.util.PhoneTypeUtils;

import com.example.ywt.base.MyApp;

public class LunchActivity extends Activity {
    public Intent intent = new Intent();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PhoneTypeUtils.getPhoneType().equals("huawei")){
            getToken();
        }
        if (MyApp.getApplications().isLogin()) {
            intent.setClass(this, MainActivity.class);
        } else {
            intent.setClass(this, LoginActivity.class);
        }

        startActivity(intent);
        finish();
    }
    public void getToken() {
        final HuaweiTokenThread hmsRunnable = new HuaweiTokenThread(this);
        hmsRunnable.start();
    }

}
