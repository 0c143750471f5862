/*
 * Lists approval records from ApprovaBean and shows, for each record, the title of its first
 * approval info.
 */
package com.example.ywt.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.ApprovaBean;

public class ApproAdpter  extends BaseQuickAdapter<ApprovaBean.DataBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, ApprovaBean.DataBean item) {
       // Only index 0 is read, so each record is expected to carry at least one approval info.
       ApprovaBean.DataBean.ApprovalinfosBean infosBean= (ApprovaBean.DataBean.ApprovalinfosBean)item.getApprovalinfos().get(0);
        helper.setText(R.id.tv_node_name,infosBean.getApprovalTitle());
    }

    protected ApproAdpter() {
        super(R.layout.item_appro);
    }
}
