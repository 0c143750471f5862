/*
 * Confirm handler for a NewShopCarActivity dialog: when c returns "zuche", it loads the car list
 * stored under "base_zuche1" and passes it to NewShopCarActivity.b, then closes the dialog.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewShopCarActivity;

import app.util.PrefsStore;
import app.widget.CustomDialog;

public class ZucheConfirmListener implements View.OnClickListener {
    public final NewShopCarActivity shopCarActivity;
    public final CustomDialog dialog;

    public ZucheConfirmListener(NewShopCarActivity shopCarActivity, CustomDialog dialog) {
        this.shopCarActivity = shopCarActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        if (NewShopCarActivity.c(shopCarActivity).equals("zuche")) {
            NewShopCarActivity.b(shopCarActivity, PrefsStore.loadCarDetailList("base_zuche1"));
        }
        // The dialog is dismissed whatever c returns.
        dialog.dismiss();

    }
}
