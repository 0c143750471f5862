/*
 * Toggles ShopCarActivity's cart between browsing and edit mode, keyed on the edit label's current
 * text.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.ShopCarActivity;

public class ShopCarEditListener implements View.OnClickListener {
    private final ShopCarActivity activity;

    public ShopCarEditListener(ShopCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a label of exactly "编辑" after trimming enters edit mode; any other text is treated
        // as leaving it.
        if (activity.editView.getText().toString().trim().equals("编辑")) {
            activity.editView.setText("完成");
            activity.btnDelete.setText("删除");
            ShopCarActivity.getAdapter(activity).setDeleteMode(true);
            activity.btnDelete.setVisibility(View.VISIBLE);
            ShopCarActivity.getAdapter(activity).setSelectVisible(true);
            ShopCarActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            // Leaving edit mode keeps the delete button visible but relabels it, and recomputes
            // the adapter's total from getTotalPrice before the refresh so the shown sum matches
            // the current cart.
            activity.btnDelete.setText("确定");
            ShopCarActivity.getAdapter(activity).setDeleteMode(false);
            ShopCarActivity.getAdapter(activity).setSelectVisible(false);
            ShopCarActivity.getAdapter(activity).setTotalPrice(ShopCarActivity.getTotalPrice(activity));
            ShopCarActivity.getAdapter(activity).notifyDataSetChanged();
            activity.editView.setText("编辑");
        }
    }
}
