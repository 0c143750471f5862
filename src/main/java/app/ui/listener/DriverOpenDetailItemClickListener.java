/*
 * Handles taps in DriverListActivity's list. It packs the tapped driver record and the stored
 * company name into an Intent and starts DriverDetailActivity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.DriverDetailActivity;
import com.example.ywt.work.activity.DriverListActivity;
import com.example.ywt.work.bean.DriverMsgBean;

import app.util.PrefsStore;

/**
 * Opens the detail screen for the tapped driver.
 */
public class DriverOpenDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final DriverListActivity activity;

    public DriverOpenDetailItemClickListener(DriverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the activity's driver list, so that list must be the adapter's data, in
        // the same order.
        DriverMsgBean.DataBean driverBaseInfo = (DriverMsgBean.DataBean) DriverListActivity.getDriverList(activity).get(position);
        Intent intent = new Intent(activity, DriverDetailActivity.class);
        // The bean goes into the Intent as an extra, so DataBean must be Serializable or
        // Parcelable for this putExtra call to compile.
        intent.putExtra("driverdata", driverBaseInfo);
        // Falls back to an empty company name when nothing is stored under "companyName".
        intent.putExtra("company", PrefsStore.getValue("companyName", "").toString());
        activity.startActivity(intent);
    }
}
