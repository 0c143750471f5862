/*
 * Reacts to a car row's action by deleting that car when the activity allows deletion, otherwise
 * showing a "no permission" toast.
 */
package app.ui.listener;

import app.util.ToastUtils;
import com.example.ywt.work.activity.NewCarListActivity;
import com.example.ywt.work.adapter.CarListadpter;

public class CarListItemClickListener implements CarListadpter.OnCarActionListener {

    public final NewCarListActivity activity;

    public CarListItemClickListener(NewCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(int pos) {
        if (NewCarListActivity.canDelete(activity)) {
            // The car id is read from the activity's list at the given position, and the position
            // is passed on as well, so the list and the adapter rows must be in the same order.
            NewCarListActivity.deleteCarById(activity, NewCarListActivity.getCarList(activity).get(pos).getId(), pos);
        } else {
            ToastUtils.showToast("无权限");
        }
    }
}
