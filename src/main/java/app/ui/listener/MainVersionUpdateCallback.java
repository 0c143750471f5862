/*
 * Handles the server's version check for MainActivity. On success it stores the version code,
 * download link and update text through the activity's static accessors. It then compares the
 * installed version code from AppUpdateHelper with the stored one and, when the installed one is
 * lower, keeps the dialog returned by the permission helper on the activity. Both outcomes first
 * dismiss the shared loading overlay.
 */
package app.ui.listener;

import android.content.Context;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.VersonMessageBean;

import app.net.BaseObserver;
import app.util.AppUpdateHelper;

/**
 * 版本检查回调
 */
public class MainVersionUpdateCallback extends BaseObserver<BaseResponse<VersonMessageBean>> {
    /**
     * The activity whose static accessors hold the fetched values and the shown dialog.
     */
    public final MainActivity activity;
    /**
     * Used only to read the installed version code.
     */
    public final Context context;

    public MainVersionUpdateCallback(MainActivity mainActivity, Context context) {
        activity = mainActivity;
        this.context = context;
    }

    /**
     * Stores the server's version code, download link and update text on the activity, then shows
     * the update dialog only if the installed version code is strictly lower. Equal or higher does
     * nothing.
     */
    @Override
    public void onSuccess(BaseResponse<VersonMessageBean> response) {
        ThemeActivity.dismissLoading();
        // The version code is kept on the activity so the comparison and the dialog below read the
        // same value.
        MainActivity.setCurrentTab(activity,response.getData().getVersionCode());

        // The download link is stored through setPendingRegId and read back as the dialog's link
        // argument.
        MainActivity.setPendingRegId(activity,response.getData().getUrl());
        //升级版本的类型
        int type = response.getData().getType();
        // The update text is stored through setPendingPhoneType and read back as the dialog's
        // second argument.
        MainActivity.setPendingPhoneType(activity, response.getData().getContent());

        //如果应用版本号小于网络版本号，提示升级到最新版
        if (AppUpdateHelper.getAppVersionCode(context) < MainActivity.getCurrentTab(activity)){
            // Both branches forward the server's upgrade type to the dialog unchanged.
            if (type == 1){
                // The dialog returned by showUpdateDialog is kept on the activity. For example,
                // installed code 5 against server code 6 shows it, while 6 against 6 shows
                // nothing.
                MainActivity.setPermissionDialog(activity,MainActivity.getPermissionHelper(activity).showUpdateDialog(activity,MainActivity.getPendingPhoneType(activity),type,MainActivity.getPendingRegId(activity),MainActivity.getCurrentTab(activity)));

            }else {
                MainActivity.setPermissionDialog(activity,MainActivity.getPermissionHelper(activity).showUpdateDialog(activity,MainActivity.getPendingPhoneType(activity),type,MainActivity.getPendingRegId(activity),MainActivity.getCurrentTab(activity)));
            }
        }
    }

    /**
     * A failed check is silent.
     */
    @Override
    public void onFailure(String message) {
        // Dismissing here keeps the overlay from staying up after a failed check.
        ThemeActivity.dismissLoading();
    }
}
