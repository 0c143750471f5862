/*
 * Closes the CustomDialog shown in MainActivity when its button is clicked.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.MainActivity;

import app.widget.CustomDialog;

public class MainPasswordDialogDismissListener implements View.OnClickListener {
    /**
     * This must be the same dialog whose button gets this listener, since dismiss acts on that
     * instance.
     */
    public final CustomDialog dialog;
    public final MainActivity activity;

    public MainPasswordDialogDismissListener(MainActivity mainActivity, CustomDialog customDialog) {
        activity = mainActivity;
        dialog = customDialog;
    }

    /**
     * Clicking only closes the dialog.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
