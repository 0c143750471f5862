/*
 * Second profile tab: whenever its hidden state changes it refreshes the login-dependent views,
 * and clicks lead to login, a logout popup, a fixed phone number, help, settings or a version
 * check. The push-id upload starts only when a PopBean with message 10 arrives, with
 * LogoutResponseCallback handling the reply. The static accessors hand progressDialog and
 * updateLoginView to callback classes.
 */
package com.example.ywt.work.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseFragment;
import app.net.DownloadDialog;
import app.car.add.DismissCallbackListener;
import app.car.add.LogoutResponseCallback;
import app.car.add.VersionCheckCallback;
import app.util.ActivityHolder;
import app.util.AppUpdateHelper;
import app.util.PopupManager;
import app.util.PreferenceUtils;
import app.util.AppInfoUtil;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.work.activity.Activity_Help;
import com.example.ywt.work.activity.LoginActivity;
import com.example.ywt.work.activity.SettingActivity;
import com.example.ywt.work.bean.PopBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment2 extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.name)
    public TextView name;
    @Bind(R.id.companyname)
    public TextView companyname;
    @Bind(R.id.noKefuImage)
    public ImageView noKefuImage;
    @Bind(R.id.rl_kefu)
    public RelativeLayout rlKefu;
    @Bind(R.id.iv_question)
    public ImageView ivQuestion;
    @Bind(R.id.rl_help)
    public RelativeLayout rlHelp;
    @Bind(R.id.iv_setting)
    public ImageView ivSetting;
    @Bind(R.id.noShezhiImage)
    public TextView noShezhiImage;
    @Bind(R.id.tv_versoncode)
    public TextView tvVersoncode;
    @Bind(R.id.rl_setting)
    public RelativeLayout rlSetting;
    @Bind(R.id.outLogin)
    public TextView outLogin;
    @Bind(R.id.login)
    public Button login;
    @Bind(R.id.iv_head)
    public Button ivHead;
    @Bind(R.id.ll_userinfo)
    public LinearLayout llUserinfo;
    public AppUpdateHelper progressDialog = new AppUpdateHelper(getActivity());

    @Override
    public int getLayoutId() {
        return R.layout.mfragment_my2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    /**
     * Needs ivSetting already bound; since the binder gives it no listener, this is what makes the
     * iv_setting case in onClick reachable.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The settings icon opens the settings screen; the rest of its row checks the version.
        ivSetting.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Refreshes on hiding as well as showing, since hidden is not checked.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateLoginView();
    }


    @Override
    @OnClick({R.id.login, R.id.outLogin, R.id.rl_kefu, R.id.rl_help, R.id.rl_setting})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                Intent intent = new Intent(ActivityHolder.getCurrentActivity(), LoginActivity.class);
                // NEW_TASK with CLEAR_TASK ends every activity in the task before LoginActivity
                // starts, so back does not lead here; the context is the activity from
                // ActivityHolder rather than this fragment.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ActivityHolder.getCurrentActivity().startActivity(intent);
                break;
            case R.id.outLogin:
                // Only shows the popup; the upload runs later from onMessageEvent.
                PopupManager.showPayPopup("您确定要退出登录？", 3);
                break;
            case R.id.rl_kefu:
                callPhone("12345678901");
                break;
            case R.id.rl_help:
                Intent intent1 = new Intent(getContext(), Activity_Help.class);
                startActivity(intent1);
                break;
            case R.id.rl_setting:
                loadSettingsData();
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
        }
    }

    /**
     * The dismiss listener is attached to progressDialog before the request starts, so it is in
     * place by the time VersionCheckCallback runs.
     */
    public final void loadSettingsData() {
        progressDialog.setDismissListener(new DismissCallbackListener(MyFragment2.this));
        /**版本升级*/
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService()
                .checkVersion()).subscribe(new VersionCheckCallback(MyFragment2.this));
    }


    public final void updateLoginView() {//更新用户信息
        if (MyApp.getApplications().isLogin()) {
            login.setVisibility(View.GONE);
            name.setText(PreferenceUtils.getValue("username", "").toString());
            companyname.setText(PreferenceUtils.getValue("companyName", "").toString());

            // name.length() is the length of the name view's text, just set to the same username,
            // so the head shows its last two characters, e.g. abcd gives cd; a one-character or
            // empty name is shown whole.
            if (PreferenceUtils.getValue("username", "").toString().length() >= 2) {
                ivHead.setText(PreferenceUtils.getValue("username", "").toString().substring(name.length() - 2));//设置头像显示姓名
            } else {
                ivHead.setText(PreferenceUtils.getValue("username", "").toString());
            }

            ivHead.setVisibility(View.VISIBLE);
            outLogin.setVisibility(View.VISIBLE);
            llUserinfo.setVisibility(View.VISIBLE);
        } else {
            // llUserinfo and the head are hidden, but name and company keep their old text.
            llUserinfo.setVisibility(View.INVISIBLE);
            ivHead.setVisibility(View.INVISIBLE);
            login.setVisibility(View.VISIBLE);
            outLogin.setVisibility(View.GONE);
        }
        tvVersoncode.setText(AppInfoUtil.getVersionName(getContext()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PopBean msg) {
        // Only message 10 triggers the upload; every other PopBean is ignored here.
        if (msg.getMsg().equals("10")) {
            uploadPushId();
        }
    }

    public void uploadPushId() {//上传推送id
        BaseFragment.showLoading(getActivity());
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService()
                .uploadRegId(PreferenceUtils.getValue("regid", "").toString()))
                .subscribe(new LogoutResponseCallback(MyFragment2.this));
    }

    /**
     * Opens the dialer with the number prefilled and places no call; a failure to start it is
     * swallowed.
     */
    public final void callPhone(String phone) {//拨打电话
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Static accessors for the version check and logout callbacks.
     */
    public static AppUpdateHelper getProgressDialog(MyFragment2 fragment) {
        // Gives callback classes the same AppUpdateHelper whose dismiss listener loadSettingsData
        // set.
        return fragment.progressDialog;
    }

    /**
     * Forwards to updateLoginView; valid only while the views are bound.
     */
    public static void refreshUserViewFrom(MyFragment2 fragment) {
        fragment.updateLoginView();
    }
}
