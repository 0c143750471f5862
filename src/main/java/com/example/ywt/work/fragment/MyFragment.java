/*
 * Shows the profile tab: on every resume it fills the login-dependent views from stored
 * preferences, and its clicks open the login screen, a logout confirmation dialog, or a dialog
 * offering two phone numbers. The dialogs' listeners and the logout callback receive this fragment
 * and reach back through the static refreshLoginState and dialPhoneFrom accessors. uploadPushId
 * sends the stored push id and hands the response to LogoutCallback.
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
import app.car.add.DialPhoneClickListener;
import app.car.add.FuGongDialPhoneClickListener;
import app.car.add.LogoutCallback;
import app.car.add.MyFragmentDismissListener;
import app.car.add.MyFragmentRefreshListener;
import app.util.PreferenceUtils;
import app.util.AppInfoUtil;
import app.widget.CustomDialog;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.work.activity.LoginActivity;

public class MyFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.login)
    public Button login;
    @Bind(R.id.iv_head)
    public Button yesMycenterImage;
    @Bind(R.id.name)
    public TextView name;
    @Bind(R.id.companyname)
    public TextView companyname;
    @Bind(R.id.noKefuImage)
    public ImageView noKefuImage;
    @Bind(R.id.ll_login)
    public LinearLayout llLogin;
    @Bind(R.id.rl_top)
    public RelativeLayout rlTop;
    @Bind(R.id.outLogin)
    public Button outLogin;
    @Bind(R.id.tv_versoncode)
    public TextView tvVersoncode;


    /**
     * Each show method replaces its field with a new dialog, so the field always refers to the one
     * most recently opened.
     */
    public CustomDialog logoutDialog, choiceDialog;

    @Override
    public int getLayoutId() {
        return R.layout.mfragment_my;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    /**
     * Logged-in users see name, company and a head button labelled with the username; otherwise
     * those are hidden but their text is left as it was. The version line is set in both cases,
     * and updateLoginView performs the same steps.
     */
    public final void refreshUserInfo() {//刷新前页面信息
        if (MyApp.getApplications().isLogin()) {//检测是否是登录成功的用户，true代表登陆成功，否则相反
            login.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
            name.setText(PreferenceUtils.getValue("username", "").toString());
            companyname.setText(PreferenceUtils.getValue("companyName", "").toString());
            yesMycenterImage.setText(PreferenceUtils.getValue("username", "").toString());
            yesMycenterImage.setVisibility(View.VISIBLE);
            outLogin.setVisibility(View.VISIBLE);
        } else {
            yesMycenterImage.setVisibility(View.INVISIBLE);
            llLogin.setVisibility(View.INVISIBLE);
            login.setVisibility(View.VISIBLE);
            outLogin.setVisibility(View.GONE);
        }
        tvVersoncode.setText(AppInfoUtil.getVersionName(getContext()));//显示版本
    }

    @Override
    @OnClick({R.id.login, R.id.outLogin, R.id.rl_kefu})
    public void onClick(View v) {
        switch (v.getId()) {
            // finish only schedules the host activity to close, so startActivity right after still
            // runs from the attached fragment, and going back from the login screen does not
            // return here.
            case R.id.login:
                Intent intent = new Intent(getContext(), LoginActivity.class);
                getActivity().finish();
                startActivity(intent);
                break;
            case R.id.outLogin:
                showLogoutDialog();//弹出退出登录对话框
                break;
            case R.id.rl_kefu:
                showChoiceDialog();
                break;
        }
    }

    public final void showLogoutDialog() {//弹出退出登录对话框
        final View dialogView = View.inflate(getContext(), R.layout.dialog_logout, null);
        logoutDialog = new CustomDialog(getContext(), 0, 0, dialogView, R.style.dialog);
        logoutDialog.show();//弹出退出登录窗口
        // Touches outside are ignored, leaving confirm and cancel as the on-screen ways to close
        // it.
        logoutDialog.setCanceledOnTouchOutside(false);
        TextView message = (TextView) dialogView.findViewById(R.id.tv_message);//退出登录确认消息
        TextView tvLogoutConfirm = (TextView) dialogView.findViewById(R.id.tv_logout_confirm);//确定按钮
        TextView tvLogoutCancel = (TextView) dialogView.findViewById(R.id.tv_logout_cancel);//取消按钮
        // Confirm and cancel are handled by listener classes that each hold this fragment.
        message.setText("确定退出账号？");//退出登录确认消息
        /**确定*/
        tvLogoutConfirm.setOnClickListener(new MyFragmentRefreshListener(MyFragment.this));
        /**取消*/
        tvLogoutCancel.setOnClickListener(new MyFragmentDismissListener(MyFragment.this));
    }

    /**
     * Sends the stored regid, an empty string if none was saved, and LogoutCallback receives the
     * result.
     */
    public void uploadPushId() {//上传推送id
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService()
                .uploadRegId(PreferenceUtils.getValue("regid", "").toString()))
                .subscribe(new LogoutCallback(MyFragment.this));
    }

    /**
     * 显示拨打电话的选择对话框
     */
    public final void showChoiceDialog() {
        // Unlike the logout dialog this one closes on an outside touch; each of the two rows gets
        // its own dial listener.
        View dialogView = View.inflate(getContext(), R.layout.dialog_choice, null);
        choiceDialog = new CustomDialog(getContext(), 0, 0, dialogView, R.style.dialog);
        choiceDialog.show();
        choiceDialog.setCanceledOnTouchOutside(true);
        LinearLayout llFuGong = (LinearLayout) dialogView.findViewById(R.id.ll_fugong);
        LinearLayout llzuoGong = (LinearLayout) dialogView.findViewById(R.id.ll_zuogong);
        llFuGong.setOnClickListener(new FuGongDialPhoneClickListener(MyFragment.this));
        llzuoGong.setOnClickListener(new DialPhoneClickListener(MyFragment.this));
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, e.g. 123 becomes tel:123, and
     * places no call; any failure to start it, such as no app handling the intent, is caught and
     * ignored.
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
     * Same steps as refreshUserInfo; the static refreshLoginState calls this one.
     */
    public final void updateLoginView() {//更新用户信息
        if (MyApp.getApplications().isLogin()) {
            login.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
            name.setText(PreferenceUtils.getValue("username", "").toString());
            companyname.setText(PreferenceUtils.getValue("companyName", "").toString());
            yesMycenterImage.setText(PreferenceUtils.getValue("username", "").toString());
            yesMycenterImage.setVisibility(View.VISIBLE);
            outLogin.setVisibility(View.VISIBLE);
        } else {
            yesMycenterImage.setVisibility(View.INVISIBLE);
            llLogin.setVisibility(View.INVISIBLE);
            login.setVisibility(View.VISIBLE);
            outLogin.setVisibility(View.GONE);
        }
        tvVersoncode.setText(AppInfoUtil.getVersionName(getContext()));
    }

    /**
     * Static accessors for LogoutCallback and the two dial listeners.
     */
    public static void refreshLoginState(MyFragment fragment) {
        // Fields are null after unbind, so callers may use this only while the fragment's views
        // are bound.
        fragment.updateLoginView();
    }

    /**
     * Forwards to callPhone for callers outside the class.
     */
    public static void dialPhoneFrom(MyFragment fragment, String phone) {
        fragment.callPhone(phone);
    }

}
