/*
 * Debounced handler for the stock-in form's submit button. It reads the mileage, parking-location
 * and fuel inputs held by the adapter and checks that the required ones are filled. It then passes
 * all three values, plus the row's bean, text view and position, to submitStockIn.
 */
package app.adapter.listener;

import android.view.View;
import android.widget.TextView;

import app.util.DebouncedClickListener;
import app.util.ToastUtils;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.bean.DiaoDuBean2;

public class DiaoDuSubmitClick extends DebouncedClickListener {

    public final DiaoDuAdapter adapter;
    public final DiaoDuBean2.DataBean dataBean;
    public final TextView textView;
    public final int position;

    public DiaoDuSubmitClick(DiaoDuAdapter adapter, DiaoDuBean2.DataBean dataBean, TextView textView, int position) {
        this.adapter = adapter;
        this.dataBean = dataBean;
        this.textView = textView;
        this.position = position;
    }

    @Override
    public void onSafeClick(View v) {
        // Mileage is checked first and must be non-empty; text made only of spaces counts as
        // filled.
        if (adapter.getInStockMileageInput().getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写里程表数");
        } else if (!adapter.getInStockPathInput().getEditTextView().getText().toString().equals("")) {
            // Fuel is passed as entered; it is never checked, so it may be empty.
            adapter.submitStockIn(dataBean,
                    adapter.getInStockFuelInput().getEditTextView().getText().toString(),
                    adapter.getInStockMileageInput().getEditTextView().getText().toString(),
                    adapter.getInStockPathInput().getEditTextView().getText().toString(),
                    textView,
                    position);
        } else {
            ToastUtils.showToast("请填写车辆停放位置");
        }
    }
}
