/*
 * Opens the fuel-approval screen for the tapped gas station.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.JiaYouActivity;
import com.example.ywt.work.activity.ShenPiJiaYouActivity;
import com.example.ywt.work.bean.JiaYouDataBean;

public class JiaYouItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final JiaYouActivity activity;

    public JiaYouItemClickListener(JiaYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(activity, ShenPiJiaYouActivity.class);
        // Five fields of the i-th station item are copied into extras: name, gasStationId,
        // companyId, address, and the station type as "oilCompany".
        intent.putExtra("stationName", JiaYouActivity.getDataList(activity).get(i)
                .getGasStationName());
        intent.putExtra("gasStationId", JiaYouActivity.getDataList(activity).get(i)
                .getGasStationId());
        intent.putExtra("companyId", JiaYouActivity.getDataList(activity).get(i)
                .getCompanyId());
        intent.putExtra("address", JiaYouActivity.getDataList(activity).get(i)
                .getGasStationAddress());
        intent.putExtra("oilCompany", JiaYouActivity.getDataList(activity).get(i)
                .getType());
        activity.startActivity(intent);
    }
}
