/*
 * Runs the main action button of a dispatch order row, choosing the step from the order's status
 * code first and from its button label second.
 */
package app.adapter.listener;

import android.view.View;
import android.widget.TextView;

import app.util.DebouncedClickListener;
import app.util.PrefsStore;
import app.util.ToastUtils;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.bean.DiaoDuBean2;

public class DispatchActionClick extends DebouncedClickListener {
    public final DiaoDuAdapter adapter;
    public final DiaoDuBean2.DataBean bean;
    public final TextView view;

    public DispatchActionClick(DiaoDuAdapter adapter, DiaoDuBean2.DataBean bean, TextView view) {
        this.adapter = adapter;
        this.bean = bean;
        this.view = view;
    }

    @Override
    public void onSafeClick(View v) {
        // Stored before any branch, so the adapter keeps this order's number even when a branch
        // ends in a toast.
        adapter.setDispatchNum(bean.getDispatchNumber());// 保存调度单号
        // Status 11 and 13 take precedence over the label: status 11 moves straight to 12, and
        // status 13 opens the stock-in dialog carrying 14.
        if (bean.getNewDispatchStatus() == 11) {
            adapter.updateDispatchStatus(bean, 12);
        } else if (bean.getNewDispatchStatus() == 13) {
            adapter.showStockInDialog(bean, view, 14);
        } else if (view.getText().toString().contains("出库")) {
            if (bean.getCarPlateNum() != null) {
                adapter.confirmCarOut(bean.getCarId(), bean.getId(), view, bean);
            } else {
                ToastUtils.showToast("请添加车牌号");
            }
        } else if (view.getText().toString().contains("入库")) {
            // When the specDispatch preference is 1, the fees are preset (mileage 1, the rest 0)
            // and no fee dialog opens; the tangshangaj preference then picks either the stock-in
            // dialog with 11 or a direct mode 2 submit.
            if ((int) PrefsStore.getValue("specDispatch", 0) == 1) {
                adapter.setBridgeFee("0");
                adapter.setMileage("1");
                adapter.setFuelFee("0");
                adapter.setOilNumber("0");
                if (PrefsStore.getValue("tangshangaj", "0").toString().equals("1")) {
                    adapter.showStockInDialog(bean, view, 11);
                } else {
                    adapter.submitFeeForm(2, bean.getId(), view, bean);
                }
            } else {
                adapter.showFeeDialog(bean.getCarPlateNum(), bean.getId(), view, bean);
            }
        }
    }
}
