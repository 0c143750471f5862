/*
 * Applies picker results on PeiJianActivity and then reloads. Each handled result stores its
 * values through PeiJianActivity's one-letter helpers, calls a with 1 and shows loading. It ends
 * by calling b with a(activity).
 */
package app.ui.listener;

import android.graphics.Color;
import android.widget.PopupWindow;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiJianActivity;
import com.example.ywt.work.bean.CarPinPaiBean;

import app.util.PopupManager;

public class PeiJianPickerCallback implements PopupManager.AreaReturnListener {
    public final PeiJianActivity activity;

    public PeiJianPickerCallback(PeiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAreaCleared(String area, String name) {
        PeiJianActivity.a(activity, area);
        PeiJianActivity.a(activity, 1);
        ThemeActivity.showLoading(activity);
        // An area result also marks the area filter as chosen: the label shows name in #4A8AFF
        // next to the selected icon.
        activity.tvDiqu.setText(name);
        activity.ivDiqu.setImageResource(R.drawable.ic_area_selected);
        activity.tvDiqu.setTextColor(Color.parseColor("#4A8AFF"));
        PeiJianActivity.b(activity, PeiJianActivity.a(activity));
    }

    @Override
    public void onAreaPicked(String oneLevelCategory, String twoLevelCategory) {
        PeiJianActivity.a(activity, 1);
        // Both category levels go to d and e before b runs, so b is called only after both are
        // set.
        PeiJianActivity.d(activity, oneLevelCategory);
        PeiJianActivity.e(activity, twoLevelCategory);
        ThemeActivity.showLoading(activity);
        PeiJianActivity.b(activity, PeiJianActivity.a(activity));
    }

    @Override
    public void onBrandSelected(PopupWindow order_status_popwindow, CarPinPaiBean.DataBean dataBean) {

    }


}
