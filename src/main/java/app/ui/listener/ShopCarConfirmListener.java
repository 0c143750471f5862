/*
 * On confirm, closes the dialog, stores the given items as the selection in ShopCarActivity and
 * updates the cart from the activity's temporary items. It then recomputes the total and saves the
 * cart for the current shop type.
 */
package app.ui.listener;

import android.view.View;

import app.util.PrefsStore;
import app.widget.CustomDialog;

import com.example.ywt.work.activity.ShopCarActivity;

import java.util.List;

/**
 * 点击事件监听器
 */
public class ShopCarConfirmListener implements View.OnClickListener {
    public final ShopCarActivity activity;
    public final CustomDialog dialog;
    public final List items;

    public ShopCarConfirmListener(ShopCarActivity activity, CustomDialog dialog, List items) {
        this.activity = activity;
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public void onClick(View p0) {
        dialog.dismiss();
        // The selection is stored, then the cart is updated from getTempItems, and only then does
        // refreshTotal run, so the total reflects the updated cart.
        ShopCarActivity.setSelectedItems(activity,items);
        ShopCarActivity.updateCartItems(activity,ShopCarActivity.getTempItems(activity));
        ShopCarActivity.refreshTotal(activity);
        // "zuche" saves rental data under "base_zuche" and "peijian" saves part data under
        // "base_peijian". Any other shop type saves nothing. ShopCarTypeSaveListener reads these
        // same keys back.
        if (ShopCarActivity.getShopType(activity).equals("zuche")) {
            PrefsStore.saveRentalList(ShopCarActivity.getZucheData(activity), "base_zuche");
        } else if (ShopCarActivity.getShopType(activity).equals("peijian")) {
            PrefsStore.savePartList(ShopCarActivity.getPeijianData(activity), "base_peijian");
        }
    }
}
