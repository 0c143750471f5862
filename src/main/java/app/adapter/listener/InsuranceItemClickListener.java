/*
 * Debounced click on an insurance row that starts one of two activities from the adapter's
 * context, chosen by the bean's insurance state.
 */
package app.adapter.listener;

import android.content.Intent;
import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.adapter.QingKuangLuRuBaoXianAdapter;
import com.example.ywt.work.activity.BaoXianQingKuangLuRuActivity;
import com.example.ywt.work.activity.BaoXianQingKuangLuRuDetailActivity;
import com.example.ywt.work.bean.QingKuangLuRuBaoXianBean;

public class InsuranceItemClickListener extends DebouncedClickListener {

    public final QingKuangLuRuBaoXianAdapter adapter;
    public final QingKuangLuRuBaoXianBean.DataBean bean;

    public InsuranceItemClickListener(QingKuangLuRuBaoXianAdapter adapter, QingKuangLuRuBaoXianBean.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onSafeClick(View v) {
        // State 1 opens BaoXianQingKuangLuRuActivity with only the id extra. Every other state,
        // including unknown values, opens BaoXianQingKuangLuRuDetailActivity with the whole bean
        // under the "data" extra. Both intents are built from, and started by, the context
        // returned by QingKuangLuRuBaoXianAdapter.getActivityContext.
        if (bean.getInsuranceState() == 1) {
            Intent intent = new Intent(QingKuangLuRuBaoXianAdapter.getActivityContext(adapter), BaoXianQingKuangLuRuActivity.class);
            intent.putExtra("id", bean.getId());
            QingKuangLuRuBaoXianAdapter.getActivityContext(adapter).startActivity(intent);
        } else {
            Intent intent = new Intent(QingKuangLuRuBaoXianAdapter.getActivityContext(adapter), BaoXianQingKuangLuRuDetailActivity.class);
            intent.putExtra("data", bean);
            QingKuangLuRuBaoXianAdapter.getActivityContext(adapter).startActivity(intent);
        }
    }
}
