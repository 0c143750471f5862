/*
 * Adds a tapped company car to the saved car list kept in preferences under "base_zuche1". If the
 * car is already there, only a toast is shown.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

import app.util.PrefsStore;
import app.util.ToastUtils;

public class YiZhanCarItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final YiZhanShiCompanyCarActivity activity;

    public YiZhanCarItemClickListener(YiZhanShiCompanyCarActivity yiZhanShiCompanyCarActivity) {
        this.activity = yiZhanShiCompanyCarActivity;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The list is reloaded from preferences on every tap, so the stored copy decides which
        // cars are present. The in-memory list is overwritten each time.
        YiZhanShiCompanyCarActivity.setSelectedCars(activity, PrefsStore.loadCarDetailList("base_zuche1"));
        // The match uses the element type's equals, so duplicates are caught only as far as equals
        // tells cars apart.
        if (YiZhanShiCompanyCarActivity.getSelectedCars(activity).contains(YiZhanShiCompanyCarActivity.getCarList(activity).get(position))) {
            ToastUtils.showToast("该车辆选择");
        } else {
            ToastUtils.showToast("已添加至车辆列表");
            YiZhanShiCompanyCarActivity.getSelectedCars(activity).add(YiZhanShiCompanyCarActivity.getCarList(activity).get(position));
            // The whole list, with the new car appended, is written back under the same key so
            // later taps see it.
            PrefsStore.saveCarDetailList(YiZhanShiCompanyCarActivity.getSelectedCars(activity), "base_zuche1");
        }
    }
}
