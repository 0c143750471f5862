package app.ui.listener;

import android.widget.PopupWindow;

import com.example.ywt.work.activity.ShopCarActivity;

import app.util.CodeTables;
import app.util.PopupManager;

public class ShopCarOrderStatusListener implements PopupManager.PopReturnListener {

    private final ShopCarActivity activity;

    public ShopCarOrderStatusListener(ShopCarActivity activity) {
        this.activity = activity;
    }

    /**
     * The chosen label maps back to its code through the same rentModeToCode table that built the
     * options, so the label must be one of its keys. The adapter and total then use the new lease
     * type.
     */
    @Override
    public void onPopReturn(PopupWindow order_status_popwindow, String textViewContext, int textViewId, int commitId) {
        ShopCarActivity.setPopupWindow(activity, order_status_popwindow);
        ShopCarActivity.setLeaseType(activity, CodeTables.rentModeToCode().get(textViewContext).toString());
        ShopCarActivity.getAdapter(activity).setLeaseType(ShopCarActivity.getLeaseType(activity));
        ShopCarActivity.getAdapter(activity).notifyDataSetChanged();
        ShopCarActivity.refreshTotal(activity);
    }
}
