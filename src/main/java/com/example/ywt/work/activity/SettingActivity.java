/*
 * Settings screen that shows the app's version name and a logout button. Tapping logout opens a
 * confirmation dialog built from its own layout. Its confirm and cancel texts get listener objects
 * that receive both the activity and the dialog, so they can act on the choice and close the
 * dialog.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AppInfoUtil;
import app.widget.CustomDialog;
import app.ui.listener.SettingDismissListener;
import app.ui.listener.SettingLogoutClickListener;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;

/**
 * 设置界面
 */
public class SettingActivity extends ThemeActivity implements View.OnClickListener {
    public TitleBar titleBar;
    public RelativeLayout logoutLayout;
    public Button logoutButton;
    public TextView versionText;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        titleBar = findViewById(R.id.titleBar);
        titleBar.showBackTitle(this, "设置");
        logoutLayout = (RelativeLayout) findViewById(R.id.person_layout);
        logoutLayout.setOnClickListener(SettingActivity.this);
        logoutButton = findView(R.id.button_logout);
        logoutButton.setOnClickListener(SettingActivity.this);
        versionText = findView(R.id.tv_version);
        // The version label is filled once, while the view is set up, from
        // AppInfoUtil.getVersionName.
        versionText.setText(AppInfoUtil.getVersionName(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_logout:
                showLogoutDialog();
                break;
            case R.id.person_layout:

                break;
        }
    }

    /**
     * 退出dialog
     */
    public final void showLogoutDialog() {
        // Inflated with no parent, so the dialog's child views are looked up in dialogLogoutView
        // rather than in the activity.
        View dialogLogoutView = View.inflate(this, R.layout.dialog_setting_logout, null);
        CustomDialog alertDialog = new CustomDialog(this, 0, 0, dialogLogoutView, R.style.MyDialog);
        alertDialog.show();
        // Applied after show. Taps outside the dialog leave it open.
        alertDialog.setCanceledOnTouchOutside(false);
        TextView tv_message = (TextView) dialogLogoutView.findViewById(R.id.tv_message);
        TextView tv_logout_confirm = (TextView) dialogLogoutView.findViewById(R.id.tv_logout_confirm);
        TextView tv_logout_cancel = (TextView) dialogLogoutView.findViewById(R.id.tv_logout_cancel);

        tv_message.setText("确定退出账号？");
        // Both listeners are given the dialog instance along with the activity, so confirm and
        // cancel can each dismiss it.
        tv_logout_confirm.setOnClickListener(
                new SettingLogoutClickListener(this, alertDialog));
        tv_logout_cancel.setOnClickListener(
                new SettingDismissListener(this, alertDialog));
    }


}
