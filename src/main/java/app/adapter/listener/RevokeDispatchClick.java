/*
 * Bound to one dispatch item and the adapter that shows it. The confirm tap first dismisses the
 * adapter's confirmDialog, then passes that same item to updateDispatchStatus.
 */
package app.adapter.listener;

import android.view.View;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.bean.DiaoDuBean2;

/**
 * The confirm button of the revoke question: closes the dialog and sets the order to 4 (已撤销).
 */
public class RevokeDispatchClick implements View.OnClickListener {

    public final DiaoDuAdapter adapter;
    /**
     * Fixed at construction, so each revoke question needs a listener made for its own item.
     */
    public final DiaoDuBean2.DataBean dataBean;

    public RevokeDispatchClick(DiaoDuAdapter adapter, DiaoDuBean2.DataBean dataBean) {
        this.adapter = adapter;
        this.dataBean = dataBean;
    }

    @Override
    public void onClick(View view) {
        adapter.confirmDialog.dismiss();
        adapter.updateDispatchStatus(dataBean, 4);
    }
}
