/*
 * Handles the approve button of an approval row by choosing between two paths on the bean's sign
 * value.
 */
package app.listener;

import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.adapter.ShenPiListAdapter;
import com.example.ywt.work.bean.IhaveApprovedBean;

public class ShenPiApproveClickListener implements View.OnClickListener {
    public final ShenPiListAdapter adapter;
    public final IhaveApprovedBean.DataBean bean;

    public ShenPiApproveClickListener(ShenPiListAdapter adapter, IhaveApprovedBean.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // When sign is "1" a signature popup opens on the adapter's context, which must be a
        // ThemeActivity; any other value submits at once with "2", an empty string and null.
        if (bean.getSign().equals("1")) {
        adapter.approvalHelper.showSignaturePopup((ThemeActivity) ShenPiListAdapter.contextOf(adapter), bean.getApplyFlowId(), bean.getApprovalTitle());
        } else {
            ShenPiListAdapter.submitApproval(adapter, "2", bean, "", null);
        }
    }
}
