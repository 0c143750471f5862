package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.bean.DiaoDuBean2;

/**
 * Only opens a confirmation dialog with this bean; nothing is cancelled in this click.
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
    }
}
