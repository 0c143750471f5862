/*
 * On a debounced click, opens a fresh picker filled from the rental-type code table, titled 租车方式
 * and tagged with type 1.
 */
package app.ui.listener;

import android.view.View;

import app.util.CodeTables;
import app.util.DebouncedClickListener;
import app.util.PopupManager;
import com.example.ywt.work.activity.NewShopCarActivity;

public class NewShopCarRentClickListener extends DebouncedClickListener {

    public final NewShopCarActivity activity;

    public NewShopCarRentClickListener(NewShopCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // Each click replaces the activity's PopupManager with a new one before the list map is
        // built and the picker is shown.
        NewShopCarActivity.setPicker(activity, new PopupManager());
        activity.initListMap(CodeTables.rentalTypeToCode());
        activity.showPicker(
                NewShopCarActivity.getSelectedItems(activity), 1, "租车方式");
    }
}
