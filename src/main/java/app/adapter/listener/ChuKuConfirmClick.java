/*
 * Confirm-button listener for the adapter's message dialog that closes the dialog and submits the
 * fee form in mode 1 for the stored plate number.
 */
package app.adapter.listener;

import android.view.View;
import android.widget.TextView;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.bean.DiaoDuBean2;

public class ChuKuConfirmClick implements View.OnClickListener {
    public final DiaoDuAdapter adapter;
    public final String plateNum;
    public final TextView view;
    public final DiaoDuBean2.DataBean bean;

    public ChuKuConfirmClick(DiaoDuAdapter adapter, String plateNum, TextView view, DiaoDuBean2.DataBean bean) {
        this.adapter = adapter;
        this.plateNum = plateNum;
        this.view = view;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.messageDialog.dismiss();
        // The plate number goes in the argument where DispatchActionClick passes the order id for
        // mode 2.
        adapter.submitFeeForm(1, plateNum, view, bean);
    }
}
