/*
 * Adds the tapped item to a part list stored in PrefsStore under the key base_peijian, unless that
 * list already contains it. One of two toasts reports which case happened.
 */
package app.ui.listener;

import android.view.View;

import app.util.PrefsStore;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.PeiJianActivity;

public class PeiJianItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PeiJianActivity activity;

    public PeiJianItemClickListener(PeiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The stored list is reloaded on every tap, so it reflects what was saved last, not a copy
        // cached earlier in the activity.
        activity.setAllParts(PrefsStore.loadPartList("base_peijian"));
        // Duplicates are found with contains, which relies on the item's equals. A list that is
        // loaded empty goes to the add branch.
        if (activity.getAllParts() != null && activity.getAllParts().size() > 0 && activity.getAllParts().contains(activity.getDataList().get(position))) {
            ToastUtils.showToast("该配件已在配件清单中");
        } else {
            ToastUtils.showToast("已添加至配件清单");
            activity.getAllParts().add(activity.getDataList().get(position));
            // The whole list is written back under the same key after each add.
            PrefsStore.savePartList(activity.getAllParts(), "base_peijian");
        }
    }
}
