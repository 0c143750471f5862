/*
 * Fills the name, card id and phone fields of ChooseCarPersonActivity from the tapped driver row,
 * then closes the selection popup.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.ChooseCarPersonActivity;

public class ChooseCarDriverItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

    public final ChooseCarPersonActivity activity;

    public ChooseCarDriverItemClickListener(ChooseCarPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        // Position i indexes driverListBeans directly, so that list must stay in step with the
        // adapter the popup shows.
        ChooseCarPersonActivity.getNameEdit(activity).setText(activity.driverListBeans.get(i).getCarDriverName());
        ChooseCarPersonActivity.getCarCodeEdit(activity).setText(activity.driverListBeans.get(i).getCarDriverCardId());
        ChooseCarPersonActivity.getPhoneEdit(activity).setText(activity.driverListBeans.get(i).getCarDriverPhone());
        activity.useCarPopup.dismiss();
    }
}
