/*
 * On a debounced click, closes the activity's popup window, fetched through the static
 * getPopupWindow, and then restores the stored view to full opacity by setting its alpha to 1.
 */
package app.ui.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

public class YiZhanShiCarDialogClickListener extends DebouncedClickListener {
    public final YiZhanShiCompanyCarActivity activity;
    public final View view;

    public YiZhanShiCarDialogClickListener(YiZhanShiCompanyCarActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSafeClick(View clickedView) {
        YiZhanShiCompanyCarActivity.getPopupWindow(activity).dismiss();
        view.setAlpha(1f);
    }
}
