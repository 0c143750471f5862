/*
 * Opens ShenPiBaoXianActivity for a tapped row, passing that row's store name and company id as
 * the extras "companyName" and "companyId".
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.BaoXianActivity;
import com.example.ywt.work.activity.ShenPiBaoXianActivity;

public class BaoXianItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final BaoXianActivity activity;

    public BaoXianItemClickListener(BaoXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent(activity, ShenPiBaoXianActivity.class);
        // Adapter position i indexes the activity's data list directly, so that list must match
        // the adapter's rows in order.
        intent.putExtra("companyName", BaoXianActivity.getDataList(activity).get(i).getStoreName());
        intent.putExtra("companyId", BaoXianActivity.getDataList(activity).get(i).getCompanId());
        activity.startActivity(intent);
    }
}
