/*
 * Click handler for the fee form of one dispatch row. It refuses to submit while any of the four
 * fee inputs held by DiaoDuAdapter is empty, and shows a prompt for the first empty one it finds.
 * Otherwise it stores the typed texts on the adapter and calls submitFeeForm with the row's label,
 * text view and data bean.
 */
package app.adapter.listener;

import android.view.View;
import android.widget.TextView;

import app.util.ToastUtils;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.bean.DiaoDuBean2;

public class DiaoDuSubmitListener implements View.OnClickListener {

    public final DiaoDuAdapter adapter;
    public final String label;
    public final TextView view;
    public final DiaoDuBean2.DataBean bean;

    public DiaoDuSubmitListener(DiaoDuAdapter adapter, String label, TextView view, DiaoDuBean2.DataBean bean) {
        this.adapter = adapter;
        this.label = label;
        this.view = view;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // 过桥费
        if (DiaoDuAdapter.getOilFeeInput(adapter).getEditTextView().getText().toString().equals("")) {
            // The four inputs are checked in a fixed order and the chain stops at the first empty
            // one, so each click shows at most one prompt. Text made only of spaces counts as
            // filled by this test.
            ToastUtils.showToast("请填写过桥费");
        } else if (DiaoDuAdapter.getBridgeFeeInput(adapter).getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写当前码表里程");
        } else if (DiaoDuAdapter.getParkingFeeInput(adapter).getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写加油量");
        } else if (DiaoDuAdapter.getRoadFeeInput(adapter).getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写加油费用");
        } else {
            // Each of these four lines pairs one input getter with one adapter setter, and that
            // pairing alone decides which typed value lands in which field. The setters all run
            // before submitFeeForm, so it sees the new values.
            DiaoDuAdapter.setBridgeFee(adapter, DiaoDuAdapter.getOilFeeInput(adapter).getEditTextView().getText().toString());
            DiaoDuAdapter.setMileage(adapter, DiaoDuAdapter.getBridgeFeeInput(adapter).getEditTextView().getText().toString());
            DiaoDuAdapter.setFuelFee(adapter, DiaoDuAdapter.getRoadFeeInput(adapter).getEditTextView().getText().toString());
            DiaoDuAdapter.setOilNumber(adapter, DiaoDuAdapter.getParkingFeeInput(adapter).getEditTextView().getText().toString());
            DiaoDuAdapter.submitFeeForm(adapter, 2, label, view, bean);
        }

    }
}
