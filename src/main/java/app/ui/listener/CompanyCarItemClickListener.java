/*
 * Adds a tapped company car to a rental list stored under the key base_zuche1, but only while the
 * activity's daytime check passes. On each tap the list is reloaded from storage, checked with
 * contains, and saved back after the car is added.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.CompanyCarActivity;

import app.util.PrefsStore;
import app.util.ToastUtils;

public class CompanyCarItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final CompanyCarActivity activity;

    public CompanyCarItemClickListener(CompanyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When the check fails, nothing is read or written; the toast names the window from 8 to
        // 20 o'clock.
        if (CompanyCarActivity.checkDaytime(activity)) {
            // Reloading first means the duplicate check runs against the stored list rather than
            // an older in-memory copy.
            CompanyCarActivity.setSelectedCars(activity, PrefsStore.loadCarDetailList("base_zuche1"));
            // Duplicates are detected with List.contains, so the result depends on the car
            // element's equals.
            if (CompanyCarActivity.getSelectedCars(activity).contains(CompanyCarActivity.getCarList(activity).get(position))) {
                ToastUtils.showToast("该车辆已在车辆清单中");
            } else {
                ToastUtils.showToast("已添加至车辆清单");
                CompanyCarActivity.getSelectedCars(activity).add(CompanyCarActivity.getCarList(activity).get(position));
                PrefsStore.saveCarDetailList(CompanyCarActivity.getSelectedCars(activity), "base_zuche1");
            }
        } else {
            ToastUtils.showToast("请在8点到20点以内租车");
        }
    }
}
