/*
 * Opens the car list of a tapped rental company. It reads the company at the tapped position from
 * the activity's pendingData and starts YiZhanShiCompanyCarActivity for a result.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;
import com.example.ywt.work.activity.YiZhanShiZuCheActivity;

public class YiZhanShiZuCheCompanyItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final YiZhanShiZuCheActivity activity;

    public YiZhanShiZuCheCompanyItemClickListener(YiZhanShiZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, YiZhanShiCompanyCarActivity.class);
        // position indexes pendingData directly, so that list must be in the adapter's row order.
        intent.putExtra("svcCompanyId", activity.pendingData.get(position).getCompanyId());
        intent.putExtra("companyName", activity.pendingData.get(position).getCompanyName());
        intent.putExtra("companyAddress", activity.pendingData.get(position).getCompanyAddress());
        // This extra is the activity's own stored position, not the tapped row's position.
        intent.putExtra("adapterPosition", YiZhanShiZuCheActivity.getPosition(activity));
        intent.putExtra("intentType", "10086");
        // The result comes back to the activity's onActivityResult with request code 1003.
        activity.startActivityForResult(intent, 1003);
    }
}
