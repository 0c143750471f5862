/*
 * Logs the user out from SettingActivity's confirm dialog. Eight stored preference keys are
 * overwritten with empty strings, then the dialog closes, the logout button reads as a login
 * prompt and the activity finishes.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.SettingActivity;

import app.util.PrefsStore;
import app.widget.CustomDialog;

public class SettingLogoutClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final CustomDialog dialog;

    public SettingLogoutClickListener(SettingActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Clears the stored session before leaving the settings screen
        PrefsStore.putValue("accessToken", "");
        // Keys are set to empty strings rather than removed, so later reads get "" instead of a
        // missing value.
        PrefsStore.putValue("refreshToken", "");
        PrefsStore.putValue("companyId", "");
        PrefsStore.putValue("companyName", "");
        PrefsStore.putValue("userName", "");
        PrefsStore.putValue("AreaId", "");
        PrefsStore.putValue("orgType", "");
        PrefsStore.putValue("deptid", "");
        dialog.dismiss();
        activity.logoutButton.setText("请登录");
        activity.finish();
    }
}
