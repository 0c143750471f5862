/*
 * Click handler for the confirm dialog's positive button. It closes the adapter's confirmDialog
 * and then asks the adapter to check the trajectory for the stored row.
 */
package app.adapter.listener;

import android.view.View;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.bean.DiaoDuBean2;

public class DiaoDuConfirmClick implements View.OnClickListener {

    public final DiaoDuAdapter adapter;
    public final DiaoDuBean2.DataBean dataBean;

    public DiaoDuConfirmClick(DiaoDuAdapter adapter, DiaoDuBean2.DataBean dataBean) {
        this.adapter = adapter;
        this.dataBean = dataBean;
    }

    @Override
    public void onClick(View view) {
        adapter.confirmDialog.dismiss();
        adapter.checkTrajectory(dataBean);
    }
}
