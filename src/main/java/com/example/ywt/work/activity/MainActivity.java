/*
 * Runs the main tabbed screen. initData builds four fragments and adds them all to one container
 * in a single transaction, with only the home fragment shown and each keyed by its radio button
 * id; it then loads the start-up notices. MainTabCheckedListener later swaps the shown fragment
 * through the accessors at the end. Setup's permission request also starts a version check and a
 * user-info load every time. The update helper, the version data and the permission dialog are
 * shared with callback classes through static accessors. Back needs two presses within two seconds
 * to exit, and denying any requested permission closes the screen.
 */
package com.example.ywt.work.activity;

import androidx.fragment.app.FragmentTransaction;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.net.DownloadDialog;
import app.ui.listener.MainPasswordDialogDismissListener;
import app.ui.listener.MainDismissListener;
import app.ui.listener.MainPasswordClickListener;
import app.ui.listener.MainTabCheckedListener;
import app.ui.listener.MainToZuLinClickListener;
import app.ui.listener.MainUserInfoCallback;
import app.ui.listener.VersionCheckCallback;
import app.ui.listener.MainVersionUpdateCallback;
import app.util.AppUpdateHelper;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.ToastUtils;
import app.widget.CustomDialog;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.bean.MessageEvent;
import com.example.ywt.work.bean.PointLatLngBean;
import com.example.ywt.work.fragment.FuWuFragment;
import com.example.ywt.work.fragment.HomePageFragment;
import com.example.ywt.work.fragment.MessageFragment;
import com.example.ywt.work.fragment.MyFragment2;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends ThemeActivity implements EasyPermissions.PermissionCallbacks {
    @Bind(R.id.fragment_container)
    public FrameLayout fragmentContainer;
    @Bind(R.id.radio_button_today)
    public RadioButton todayTab;
    @Bind(R.id.radio_button_record)
    public RadioButton recordTab;
    @Bind(R.id.radio_button_contact)
    public RadioButton contactTab;
    @Bind(R.id.radio_button_settings)
    public RadioButton settingsTab;
    @Bind(R.id.tabs_rg)
    public RadioGroup tabsRg;
    @Bind(R.id.iv_sign)
    public ImageView signIv;
    @Bind(R.id.ll_zulin)
    public LinearLayout ll_zulin;
    /**
     * Holds the initial transaction, and afterwards whichever transaction setFragmentTransaction
     * stores.
     */
    public FragmentTransaction fragmentTransaction;
    public long lastBackPressTime = 0;
    /**
     * Same six permissions as the login screen; requestPermissions asks for all of them when any
     * is missing.
     */
    public String[] requiredPermissions;
    public Bundle savedState;
    public String pendingRegId;
    public String pendingPhoneType;
    public HomePageFragment homeFragment;
    public MessageFragment messageFragment;
    public FuWuFragment serviceFragment;
    public MyFragment2 myFragment;
    public SparseArray<Fragment> fragments;
    public Dialog permissionDialog;
    public AppUpdateHelper permissionHelper = new AppUpdateHelper(this);
    public int currentTab;
    public boolean isFirstLoad = true;

    {
        requiredPermissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        // todayTab and the other bound fields are assigned by the view binder, which has to run
        // before this method, or these calls hit null.
        todayTab.setCompoundDrawablePadding(6);
        todayTab.setCompoundDrawablePadding(6);
        recordTab.setCompoundDrawablePadding(6);
        contactTab.setCompoundDrawablePadding(6);
        settingsTab.setCompoundDrawablePadding(6);
        // Besides asking for permissions, this always starts the version check and the user-info
        // load, whatever the answer.
        requestPermissions();
        PrefsStore.putValue("isHome", "0");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        // The start-up notice, shown once per opening of the main screen.
        notices();
    }

    @Override
    public void onResume() {
        super.onResume();
        // homeFragment is null until initView runs, so an early resume skips the refresh. After
        // that it refreshes only while getCurrentFragment is non-null.
        if (homeFragment != null && homeFragment.getCurrentFragment() != null) {
            homeFragment.refresh();
        }

    }

    public final void initView() {
        tabsRg.setOnCheckedChangeListener(new MainTabCheckedListener(this));
        homeFragment = new HomePageFragment();
        messageFragment = new MessageFragment();
        serviceFragment = new FuWuFragment();
        myFragment = new MyFragment2();
        fragments = new SparseArray<>();
        // The keys are the radio button ids, the same ids a RadioGroup reports to its
        // checked-change listener, so the listener can look up the fragment directly.
        fragments.put(R.id.radio_button_today, homeFragment);
        fragments.put(R.id.radio_button_record, messageFragment);
        fragments.put(R.id.radio_button_contact, serviceFragment);
        fragments.put(R.id.radio_button_settings, myFragment);
        // 获取 Fragment 事务
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // All four fragments are added once and afterwards only shown or hidden, so switching tabs
        // keeps each fragment instead of recreating it.
        fragmentTransaction.add(R.id.fragment_container, homeFragment);
        fragmentTransaction.show(homeFragment);
        fragmentTransaction.add(R.id.fragment_container, messageFragment);
        fragmentTransaction.hide(messageFragment);
        fragmentTransaction.add(R.id.fragment_container, serviceFragment);
        fragmentTransaction.hide(serviceFragment);
        fragmentTransaction.add(R.id.fragment_container, myFragment);
        fragmentTransaction.hide(myFragment);
        // 提交事务，完成添加操作
        fragmentTransaction.commit();
        ll_zulin.setOnClickListener(new MainToZuLinClickListener(this));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().contains("qx")) {
            requestPermissions();
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PointLatLngBean messageEvent) {
    }

    public final void loadUserInfo() {
        // Shows the loading indicator; MainUserInfoCallback takes the reply.
        showLoading(this);
        DownloadDialog.bindToActivity(
                        this,
                        DownloadDialog.getApiService().getUserInfo()
                )
                .subscribe(new MainUserInfoCallback(this));

    }

    public final void refreshUserInfo() {
        loadUserInfo();
    }


    // 处理返回键事件
    public final void handleBackPress() {
        // 判断是否需要退出应用
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showToast("再按一次退出app");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // super is skipped for back, so the default back action never runs and only
            // handleBackPress decides whether to leave; other keys go to super.
            handleBackPress();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted and
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }
    public void notices() {
        // Called once from initData; VersionCheckCallback handles the notices reply.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getNotices()).subscribe(new VersionCheckCallback(this));
    }

    public void checkCode(Context context) {
        // The dismiss listener is set before the request, and the loading indicator shown next
        // stays up until something hides it.
        permissionHelper.setDismissListener(new MainDismissListener(this));
        showLoading(this);

        DownloadDialog.bindToActivity(
                        this,
                        DownloadDialog.getApiService().checkVersion()
                )
                .subscribe(new MainVersionUpdateCallback(this, context));
    }


    public final void requestPermissions() {
        if (!EasyPermissions.hasPermissions(this, requiredPermissions)) {
            EasyPermissions.requestPermissions(this, "必要权限,请选择允许", 1, requiredPermissions);
        }
        // These run right after the request is sent, before the user answers it. After a grant,
        // onPermissionsGranted starts the version check a second time.
        checkCode(this);
        refreshUserInfo();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // perms holds only what was just granted, so the full set is tested again. The version
        // check reruns only while no permission dialog is on screen.
        if (EasyPermissions.hasPermissions(this, requiredPermissions)) {
            if (permissionDialog == null || !permissionDialog.isShowing()) {
                // 复测检查更新
                checkCode(this);
            }

        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial closes the screen rather than continuing without the permission.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.log("resultCode" + resultCode + "requestCode" + requestCode);

        // -1 and 0 are RESULT_OK and RESULT_CANCELED. For request 1001, OK shows the helper's
        // progress dialog and starts the download, and cancel reruns the version check.
        if (resultCode == -1 && requestCode == 1001) {
            if (permissionHelper != null) {
                permissionHelper.showProgressDialog();
                permissionHelper.startDownload();
            }
        } else if (resultCode == 0 && requestCode == 1001) {
            // 复测检查更新
            checkCode(this);
        }
    }

    public void showCallPhoneDialog5(final Activity context, String title, String msg, final int type) {

        View inflate = View.inflate(context, R.layout.dialog_common_layout, null);

        // Touching outside does not close this dialog.
        final CustomDialog roundCornerDialog3 = new CustomDialog(context, 0, 0, inflate, R.style.RoundCornerDialog);

        roundCornerDialog3.setCanceledOnTouchOutside(false);

        Button ll_fugong = inflate.findViewById(R.id.ll_fugong);
        Button ll_zuogong = inflate.findViewById(R.id.ll_zuogong);
        EditText et_input = inflate.findViewById(com.umeng.umcrash.R.id.message);
        TextView tv_title = inflate.findViewById(com.umeng.umcrash.R.id.title);
        inflate.findViewById(R.id.rl_input);
        tv_title.setText(title);
        et_input.setText(msg);
        // The message box is neither focusable nor clickable, so it only displays msg.
        et_input.setFocusable(false);
        et_input.setClickable(false);
        // type 1 hides the ll_fugong button and leaves ll_zuogong as the only button; any other
        // type shows both.
        if (type == 1) {
            ll_fugong.setVisibility(View.GONE);
        } else {
            ll_fugong.setVisibility(View.VISIBLE);
        }

        ll_fugong.setOnClickListener(new MainPasswordDialogDismissListener(this, roundCornerDialog3));
        ll_zuogong.setOnClickListener(new MainPasswordClickListener(this, roundCornerDialog3));
        roundCornerDialog3.show();
    }

    /**
     * Accessors for MainTabCheckedListener, which swaps the shown fragment in a new transaction.
     */
    public void setFragmentTransaction(FragmentTransaction transaction) {
        fragmentTransaction = transaction;
    }
    public FragmentTransaction getFragmentTransaction() {
        return fragmentTransaction;
    }
    public HomePageFragment getHomeFragment() {
        return homeFragment;
    }
    public MessageFragment getMessageFragment() {
        return messageFragment;
    }
    public FuWuFragment getServiceFragment() {
        return serviceFragment;
    }
    public MyFragment2 getMyFragment() {
        return myFragment;
    }
    public SparseArray<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Static accessors for MainVersionUpdateCallback: currentTab holds the server's version code,
     * pendingRegId the download link and pendingPhoneType the update text.
     */
    public static int setCurrentTab(MainActivity activity, int versionCode) {
        // Each static setter returns the value it assigned, because the body returns the
        // assignment expression.
        return activity.currentTab = versionCode;
    }
    public static int getCurrentTab(MainActivity activity) {
        return activity.currentTab;
    }
    public static String setPendingRegId(MainActivity activity, String url) {
        return activity.pendingRegId = url;
    }
    public static String getPendingRegId(MainActivity activity) {
        return activity.pendingRegId;
    }
    public static String setPendingPhoneType(MainActivity activity, String content) {
        return activity.pendingPhoneType = content;
    }
    public static String getPendingPhoneType(MainActivity activity) {
        return activity.pendingPhoneType;
    }
    public static Dialog setPermissionDialog(MainActivity activity, Dialog dialog) {
        return activity.permissionDialog = dialog;
    }
    public static AppUpdateHelper getPermissionHelper(MainActivity activity) {
        return activity.permissionHelper;
    }
}
