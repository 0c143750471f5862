/*
 * Reloads the list for the current shop type of ShopCarActivity from PrefsStore, then dismisses
 * the dialog.
 */
package app.ui.listener;

import android.view.View;

import app.util.PrefsStore;
import app.widget.CustomDialog;

import com.example.ywt.work.activity.ShopCarActivity;

/**
 * 点击事件监听器：读取已保存的数据并关闭弹窗
 */
public class ShopCarTypeSaveListener implements View.OnClickListener {
    public final ShopCarActivity activity;
    public final CustomDialog dialog;

    public ShopCarTypeSaveListener(ShopCarActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View p0) {
        // Reads the keys that ShopCarConfirmListener writes: "base_zuche" for "zuche" and
        // "base_peijian" for "peijian". Other types leave the data untouched, but the dialog is
        // still dismissed.
        if (ShopCarActivity.getShopType(activity).equals("zuche")) {
            ShopCarActivity.setZucheData(activity,PrefsStore.loadRentalList("base_zuche"));
        } else if (ShopCarActivity.getShopType(activity).equals("peijian")) {
            ShopCarActivity.setPeijianData(activity,PrefsStore.loadPartList("base_peijian"));
        }
        dialog.dismiss();
    }
}
