/*
 * Click handler for a repair list row. Rows in repair state 1 open the repair dialog only when the
 * dispatch status is "6"; otherwise a prompt asks to stock the car in first. All other rows open
 * the detail activity with the bean and the adapter's query type.
 */
package app.adapter.listener;

import android.content.Intent;
import android.view.View;

import app.util.ApprovalDialog;

import com.example.ywt.adapter.QingKuangLuRuWeiBaoAdapter;
import com.example.ywt.work.activity.WeiBaoQingKuangLuRuDetailActivity;
import com.example.ywt.work.bean.QingKuangLuRuWeiBaoBean;

public class WeiBaoItemClick implements View.OnClickListener {
    public final QingKuangLuRuWeiBaoAdapter adapter;
    public final QingKuangLuRuWeiBaoBean.DataBean dataBean;

    public WeiBaoItemClick(QingKuangLuRuWeiBaoAdapter adapter, QingKuangLuRuWeiBaoBean.DataBean dataBean) {
        this.adapter = adapter;
        this.dataBean = dataBean;
    }

    @Override
    public void onClick(View view) {
        if (dataBean.getRepairState() == 1) {
            // getNewDispatchStatus() must be non-null here, since equals is called on it.
            if (dataBean.getNewDispatchStatus().equals("6")) {
                adapter.showRepairDialog(dataBean);
            } else {
                ApprovalDialog.showDialog(adapter.getActivityContext(), "提示", "请先将此车辆入库", 1);
            }
        } else {
            Intent intent = new Intent(adapter.getActivityContext(), WeiBaoQingKuangLuRuDetailActivity.class);
            intent.putExtra("data", dataBean);
            intent.putExtra("query_type", adapter.getQueryType());
            adapter.getActivityContext().startActivity(intent);
        }
    }
}
