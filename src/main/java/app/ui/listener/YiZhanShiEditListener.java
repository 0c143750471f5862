/*
 * Switches YiZhanShiShopCarActivity's cart between browsing and edit mode, with clicks delivered
 * through DebouncedClickListener's onSafeClick.
 */
package app.ui.listener;

import android.view.View;

import app.util.DebouncedClickListener;
import com.example.ywt.work.activity.YiZhanShiShopCarActivity;

public class YiZhanShiEditListener extends DebouncedClickListener {
    private final YiZhanShiShopCarActivity activity;

    public YiZhanShiEditListener(YiZhanShiShopCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // The trimmed text of tvEdit is the only mode flag: "编辑" enters edit mode, and anything
        // else leaves it.
        if (activity.tvEdit.getText().toString().trim().equals("编辑")) {
            activity.tvEdit.setText("完成");
            activity.btnDelete.setText("删除");
            // Edit mode turns on both delete mode and selection boxes in the adapter before one
            // refresh.
            YiZhanShiShopCarActivity.getAdapter(activity).setDeleteMode(true);
            activity.btnDelete.setVisibility(View.VISIBLE);
            YiZhanShiShopCarActivity.getAdapter(activity).setSelectVisible(true);
            YiZhanShiShopCarActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            activity.btnDelete.setText("确定");
            YiZhanShiShopCarActivity.getAdapter(activity).setDeleteMode(false);
            YiZhanShiShopCarActivity.getAdapter(activity).setSelectVisible(false);
            // The total is recomputed from the activity on exit, before notifyDataSetChanged, so
            // the cart shows the sum after any changes; the delete button stays visible with the
            // "确定" label.
            YiZhanShiShopCarActivity.getAdapter(activity).setTotalPrice(YiZhanShiShopCarActivity.getTotalPrice(activity));
            YiZhanShiShopCarActivity.getAdapter(activity).notifyDataSetChanged();
            activity.tvEdit.setText("编辑");
        }
    }
}
