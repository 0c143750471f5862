/*
 * Opens the adapter's approval dialog for this row's bean, titled and hinted for entering a
 * rejection reason; nothing is submitted by this click itself.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.ShenPiListAdapter;
import com.example.ywt.work.bean.IhaveApprovedBean;

public class ShenPiRejectClickListener implements View.OnClickListener {
    public final ShenPiListAdapter adapter;
    public final IhaveApprovedBean.DataBean bean;

    public ShenPiRejectClickListener(ShenPiListAdapter adapter, IhaveApprovedBean.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        ShenPiListAdapter.showApprovalDialogOf(adapter, "审批驳回原因", "请输入审批驳回原因", bean);
    }
}
