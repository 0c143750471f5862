/*
 * Supplies an AppUpdateHelper.DismissListener for MainActivity whose dismiss callback does
 * nothing, so closing the update prompt triggers no further action.
 */
package app.ui.listener;

import app.util.AppUpdateHelper;

import com.example.ywt.work.activity.MainActivity;

/**
 * MainDismissListener — AppUpdateHelper.DismissListener 的空实现。
 */
public class MainDismissListener implements AppUpdateHelper.DismissListener {
    private final MainActivity activity;

    public MainDismissListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void dismiss() {
    }
}
