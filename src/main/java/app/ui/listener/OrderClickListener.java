/*
 * Forwards a button click to ZuCheOrderActivity.checkOrder, so the order checks are run by the
 * activity itself.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.ZuCheOrderActivity;

public class OrderClickListener implements View.OnClickListener {
    public final ZuCheOrderActivity activity;

    public OrderClickListener(ZuCheOrderActivity zuCheOrderActivity) {
        activity = zuCheOrderActivity;
    }

    @Override
    public void onClick(View view) {
        ZuCheOrderActivity.checkOrder(activity);
    }
}
