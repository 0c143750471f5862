/*
 * Debounced click on a refuelling record row. When addOilState is 1, it starts loadRecordFor only
 * if the dispatch status is "6" and shows a prompt dialog otherwise. Any other state opens
 * JiaYouQingKuangLuRuDetailActivity with the bean as the "data" extra.
 */
package app.adapter.listener;

import android.content.Intent;
import android.view.View;

import app.util.ApprovalDialog;
import app.util.DebouncedClickListener;

import com.example.ywt.adapter.QingKuangLuRuAdapter;
import com.example.ywt.work.activity.JiaYouQingKuangLuRuDetailActivity;
import com.example.ywt.work.bean.QingKuangLuRuBean;

/**
 * 加油详情点击监听
 */
public class OilDetailClickListener extends DebouncedClickListener {

    public final QingKuangLuRuAdapter adapter;
    public final QingKuangLuRuBean.DataBean bean;

    public OilDetailClickListener(QingKuangLuRuAdapter adapter, QingKuangLuRuBean.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onSafeClick(View v) {
        if (bean.getAddOilState() == 1) {
            // The status must be non-null for equals, and any value other than "6", including
            // empty, leads to the dialog.
            if (bean.getNewDispatchStatus().equals("6")) {
                QingKuangLuRuAdapter.loadRecordFor(adapter, bean);
            } else {
                ApprovalDialog.showDialog(QingKuangLuRuAdapter.getActivityContext(adapter), "提示", "请先将此车辆入库", 1);
            }
        } else {
            Intent intent = new Intent(QingKuangLuRuAdapter.getActivityContext(adapter), JiaYouQingKuangLuRuDetailActivity.class);
            intent.putExtra("data", bean);
            QingKuangLuRuAdapter.getActivityContext(adapter).startActivity(intent);
        }
    }
}
