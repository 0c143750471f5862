/*
 * Cancel button of the cart dialog on YiZhanShiShopCarActivity. For the zuche tag it reloads the
 * car list from the base_zuche1 entry in PrefsStore, then it dismisses the dialog.
 */
package app.ui.listener;

import android.view.View;

import app.util.DebouncedClickListener;
import app.util.PrefsStore;
import app.widget.CustomDialog;

import com.example.ywt.work.activity.YiZhanShiShopCarActivity;

public class YiZhanShiShopCarCancelListener extends DebouncedClickListener {
    public final YiZhanShiShopCarActivity activity;
    public final CustomDialog dialog;

    public YiZhanShiShopCarCancelListener(YiZhanShiShopCarActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSafeClick(View v) {
        // equals is called on the tag, so the tag must be non-null; any other tag only dismisses
        // the dialog.
        if (YiZhanShiShopCarActivity.getTag(activity).equals("zuche")) {
            YiZhanShiShopCarActivity.setCarList(activity, PrefsStore.loadCarDetailList("base_zuche1"));
        }
        dialog.dismiss();
    }
}
