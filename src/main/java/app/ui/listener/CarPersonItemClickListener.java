/*
 * Fills the driver form from the chosen popup row, then closes the popup.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.ChooseCarPersonActivity;

public class CarPersonItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ChooseCarPersonActivity activity;

    public CarPersonItemClickListener(ChooseCarPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes activity.driverList directly, so the adapter must show that list in
        // the same order, or the wrong driver's name, ID and phone are copied.
        ChooseCarPersonActivity.getNameEdit(activity).setText(activity.driverList.get(position).getName());
        ChooseCarPersonActivity.getCarCodeEdit(activity).setText(activity.driverList.get(position).getCardId());
        ChooseCarPersonActivity.getPhoneEdit(activity).setText(activity.driverList.get(position).getMobile());
        activity.useCarPopup.dismiss();
    }
}
