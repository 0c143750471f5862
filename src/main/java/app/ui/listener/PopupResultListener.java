/*
 * Receives the choice from a PopupManager popup in NewShopCarActivity. It keeps the popup and maps
 * the chosen text to a lease-type code. It then passes that code to the cart adapter, redraws the
 * list and recalculates from the activity.
 */
package app.ui.listener;

import android.widget.PopupWindow;

import app.util.CodeTables;
import app.util.PopupManager;
import com.example.ywt.work.activity.NewShopCarActivity;

public class PopupResultListener implements PopupManager.PopReturnListener {

    public final NewShopCarActivity activity;

    public PopupResultListener(NewShopCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopReturn(PopupWindow popup, String content, int type, int position) {
        // The returned popup is stored on the activity; the type and position arguments are not
        // used.
        NewShopCarActivity.setPopupWindow(activity, popup);
        // content must be a key of rentalTypeToCode. The string form of its value becomes the lease type.
        NewShopCarActivity.setLeaseType(activity, CodeTables.rentalTypeToCode().get(content).toString());
        // The adapter gets the code read back from the activity, so both hold the same string
        // before the redraw and the recalculation.
        NewShopCarActivity.getAdapter(activity).setLeaseType(NewShopCarActivity.getLeaseType(activity));
        NewShopCarActivity.getAdapter(activity).notifyDataSetChanged();
        NewShopCarActivity.recalcFromActivity(activity);
    }
}
