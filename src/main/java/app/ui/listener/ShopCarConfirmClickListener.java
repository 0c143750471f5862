/*
 * Confirms a shopping-car change from a dialog. It closes the dialog, installs the given items as
 * the car list, redraws it and recalculates totals, and it persists the cached cars only for the
 * "zuche" tag.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewShopCarActivity;

import java.util.List;

import app.util.PrefsStore;
import app.widget.CustomDialog;

public class ShopCarConfirmClickListener implements View.OnClickListener {

    public final NewShopCarActivity activity;
    public final CustomDialog dialog;
    /**
     * A raw List that replaces the activity's car list as is.
     */
    public final List items;

    public ShopCarConfirmClickListener(NewShopCarActivity activity,
                                       CustomDialog dialog,
                                       List items) {
        this.activity = activity;
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        NewShopCarActivity.setShopCarList(activity, items);
        // The list is rendered after it is replaced, and recalculation follows, so totals reflect
        // the new items.
        activity.renderShopList(NewShopCarActivity.getShopCarList(activity));
        NewShopCarActivity.recalcFromActivity(activity);
        // The tag must be non-null, and only "zuche" saves the cached car list under
        // "base_zuche1".
        if (NewShopCarActivity.getTag(activity).equals("zuche")) {
            PrefsStore.saveCarDetailList(NewShopCarActivity.getCachedCars(activity), "base_zuche1");
        }
    }
}
