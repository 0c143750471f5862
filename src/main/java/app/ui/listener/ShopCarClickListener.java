package app.ui.listener;

import android.view.View;

import app.util.CodeTables;
import app.util.DebouncedClickListener;
import app.util.PopupManager;

import com.example.ywt.work.activity.ShopCarActivity;

/**
 * 购物车
 */
public class ShopCarClickListener extends DebouncedClickListener {

    private final ShopCarActivity activity;

    public ShopCarClickListener(ShopCarActivity activity) {
        this.activity = activity;
    }

    /**
     * Each click creates a new popup manager and reloads the options from rentModeToCode before
     * showing the "租车方式" chooser with type 1.
     */
    @Override
    public void onSafeClick(View view) {
        ShopCarActivity.setSelectDialog(activity, new PopupManager());
        ShopCarActivity.refreshList(activity, CodeTables.rentModeToCode());
        ShopCarActivity.showOptionDialogFor(activity, ShopCarActivity.getStringList(activity), 1, "租车方式");
    }
}
