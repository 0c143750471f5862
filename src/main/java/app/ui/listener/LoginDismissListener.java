/*
 * Supplies LoginActivity's callback for AppUpdateHelper's dismiss event. Its dismiss method takes
 * no action.
 */
package app.ui.listener;

import app.util.AppUpdateHelper;

import com.example.ywt.work.activity.LoginActivity;

public class LoginDismissListener implements AppUpdateHelper.DismissListener {
    public final LoginActivity activity;

    public LoginDismissListener(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void dismiss() {
    }
}
