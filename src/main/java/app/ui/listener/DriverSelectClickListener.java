/*
 * Confirm handler for DriverSelecterActivity. It gathers every checked driver into the selected
 * list, wraps that list and the activity's position in a ListDriverBean, posts it on the default
 * EventBus, and closes the activity.
 */
package app.ui.listener;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.example.ywt.work.activity.DriverSelecterActivity;
import com.example.ywt.work.bean.ListDriverBean;

public class DriverSelectClickListener implements View.OnClickListener {
    public final DriverSelecterActivity activity;
    public DriverSelectClickListener(DriverSelecterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < activity.getDriverList().size(); i++) {
            // 收集已选中的司机
            if (activity.getDriverList().get(i).isCheck()) {
                activity.getSelectedList().add(activity.getDriverList().get(i));
            }
        }
        ListDriverBean listDriverBean = new ListDriverBean();
        listDriverBean.setList(activity.getSelectedList());
        // The cart row the drivers were picked for (the "position" extra) goes with the list.
        listDriverBean.setPostition(activity.position);
        // Subscribers to ListDriverBean on the default bus receive the selection, and finish runs
        // only after the post.
        EventBus.getDefault().post(listDriverBean);
        activity.finish();
    }
}
