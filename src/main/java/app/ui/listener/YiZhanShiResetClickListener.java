/*
 * Resets every filter in YiZhanShiCompanyCarActivity, closes its filter popup and clears the
 * background dim. This click does not reload the car list.
 */
package app.ui.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

public class YiZhanShiResetClickListener extends DebouncedClickListener {
    public final YiZhanShiCompanyCarActivity activity;
    public final View view;

    public YiZhanShiResetClickListener(YiZhanShiCompanyCarActivity activity, View maskView) {
        this.activity = activity;
        view = maskView;
    }

    @Override
    public void onSafeClick(View v) {
        // 重置所有筛选条件
        YiZhanShiCompanyCarActivity.resetFilters(activity);
        
        YiZhanShiCompanyCarActivity.getPopupWindow(activity).dismiss();
        // Puts the dimmed view back to full opacity to match the popup closing.
        view.setAlpha(1f);
    }
}
