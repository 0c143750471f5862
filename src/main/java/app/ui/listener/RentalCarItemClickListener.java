/*
 * Adds the tapped rental car model to a selection list persisted in preferences under
 * "base_zuche". The list is reloaded from storage on every tap, so it matches what was last saved.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.ZuCheActivity;

import app.util.PrefsStore;
import app.util.ToastUtils;

public class RentalCarItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ZuCheActivity activity;

    public RentalCarItemClickListener(ZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ZuCheActivity.setSelectedList(activity, PrefsStore.loadRentalList("base_zuche"));
        // The duplicate test relies on the item type's equals; a match only shows a notice and
        // nothing is written. A new item is appended and the whole list is saved back.
        if (ZuCheActivity.getSelectedList(activity).contains(ZuCheActivity.getDataList(activity).get(position))) {
            ToastUtils.showToast("该车型已在车辆清单中");
        } else {
            ToastUtils.showToast("已添加至车辆清单");
            ZuCheActivity.getSelectedList(activity).add(ZuCheActivity.getDataList(activity).get(position));
            PrefsStore.saveRentalList(ZuCheActivity.getSelectedList(activity), "base_zuche");
        }
    }
}
