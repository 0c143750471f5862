/*
 * Applies a payment method chosen in a popup. It keeps the popup reference, shows the chosen
 * label, and stores the method's code.
 */
package app.ui.listener;

import android.widget.PopupWindow;

import com.example.ywt.work.activity.ShenPiJiaYouActivity;

import app.util.CodeTables;
import app.util.PopupManager;

public class PayTypeSelectListener implements PopupManager.PopReturnListener {

    public final ShenPiJiaYouActivity activity;

    public PayTypeSelectListener(ShenPiJiaYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopReturn(PopupWindow order_status_popwindow, String detail, int index, int position) {
        ShenPiJiaYouActivity.setPopupWindow(activity, order_status_popwindow);
        activity.tvPaytype.setText(detail);
        // detail must be a key of CodeTables.paymentMethodToCode(). A missing key returns null,
        // and toString then throws.
        ShenPiJiaYouActivity.setPayType(activity, CodeTables.paymentMethodToCode().get(detail).toString());
    }
}
