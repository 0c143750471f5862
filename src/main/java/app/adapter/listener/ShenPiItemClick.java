/*
 * Tapping an approval entry posts its ApprovalinfosBean to the default EventBus, so any
 * subscribers registered for that type then handle it.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.adapter.ShenPiItemAdapter;
import com.example.ywt.work.bean.ShenPiListBean;

public class ShenPiItemClick extends DebouncedClickListener {
    public final ShenPiItemAdapter adapter;
    public final ShenPiListBean.DataBean.ApprovalinfosBean approval;

    public ShenPiItemClick(ShenPiItemAdapter adapter, ShenPiListBean.DataBean.ApprovalinfosBean approval) {
        this.adapter = adapter;
        this.approval = approval;
    }

    @Override
    public void onSafeClick(View v) {
        // The event is the approval bean itself, so subscribers receive this exact object.
        org.greenrobot.eventbus.EventBus.getDefault().post(approval);
    }
}
