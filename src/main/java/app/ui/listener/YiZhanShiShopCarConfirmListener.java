/*
 * Confirm button of the cart dialog on YiZhanShiShopCarActivity. It dismisses the dialog, stores
 * the items given at construction as the goods list, shows them and recomputes the total. For the
 * zuche tag it also writes the car list to base_zuche1, the entry YiZhanShiShopCarCancelListener
 * reloads from.
 */
package app.ui.listener;

import android.view.View;

import app.util.DebouncedClickListener;
import app.util.PrefsStore;
import app.widget.CustomDialog;

import com.example.ywt.work.activity.YiZhanShiShopCarActivity;

import java.util.List;

public class YiZhanShiShopCarConfirmListener extends DebouncedClickListener {
    public final YiZhanShiShopCarActivity activity;
    public final CustomDialog dialog;
    public final List items;

    public YiZhanShiShopCarConfirmListener(YiZhanShiShopCarActivity activity, CustomDialog dialog, List items) {
        this.activity = activity;
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public void onSafeClick(View v) {
        dialog.dismiss();
        // showGoodsList reads back through getGoodsList, so the view shows exactly the items just
        // stored.
        YiZhanShiShopCarActivity.setGoodsList(activity, items);
        YiZhanShiShopCarActivity.showGoodsList(activity, YiZhanShiShopCarActivity.getGoodsList(activity));
        YiZhanShiShopCarActivity.refreshTotal(activity);
        if (YiZhanShiShopCarActivity.getTag(activity).equals("zuche")) {
            // The car list is saved after the total is refreshed and only for zuche, so other tags
            // never touch base_zuche1.
            PrefsStore.saveCarDetailList(YiZhanShiShopCarActivity.getCarList(activity), "base_zuche1");
        }
    }
}
