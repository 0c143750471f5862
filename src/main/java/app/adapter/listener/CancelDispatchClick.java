package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.R;
import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.bean.DiaoDuBean2;

/**
 * Opens the confirmation dialog for revoking this order; the revoke runs on its confirm.
 */
public class CancelDispatchClick extends DebouncedClickListener {
    public final DiaoDuAdapter adapter;
    public final DiaoDuBean2.DataBean bean;

    public CancelDispatchClick(DiaoDuAdapter adapter, DiaoDuBean2.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onSafeClick(View v) {
        adapter.showConfirmDialog("提醒", "您确定撤销派车单？", bean);
        // The shared confirm dialog's confirm button checks the track after a return to stock;
        // confirming this question revokes the order instead.
        adapter.confirmDialog.findViewById(R.id.ll_zuogong).setOnClickListener(new RevokeDispatchClick(adapter, bean));
    }
}
