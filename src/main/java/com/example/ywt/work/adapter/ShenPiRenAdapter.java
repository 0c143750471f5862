/*
 * Renders each step of an approval flow design: an optional info line, the approver avatar and
 * name, a selection arrow, and a divider that is hidden on the last step. A step with exactly one
 * approver shows that person and hides the arrow. With more than one approver, approveType chooses
 * the label: 1 (self-select) shows a choose prompt with the arrow, 2 (or-sign) and 3 (countersign)
 * show the approver count.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.view.CustomHeadImagView;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

import java.util.List;

public class ShenPiRenAdapter extends BaseQuickAdapter<GetFlowDesign_Bean.RespInfoBean.FlowListBean, BaseViewHolder> {
    public Context context;

    public ShenPiRenAdapter(Context context) {
        super(R.layout.shenpirenadapterlistitem);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, GetFlowDesign_Bean.RespInfoBean.FlowListBean item) {
        CustomHeadImagView ihave_image = (CustomHeadImagView) helper.getView(R.id.ihave_image);
        // For example, with 4 steps the divider is GONE at position 3 and visible at positions 0
        // to 2.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.view_line, false);
        } else {
            helper.setVisible(R.id.view_line, true);
        }
        // A null info hides tv_des; any non-null text, even an empty string, shows it.
        if (item.getInfo() != null) {
            helper.setText(R.id.tv_des, item.getInfo());
            helper.setGone(R.id.tv_des, true);
        } else {
            helper.setGone(R.id.tv_des, false);
        }

        int approveType = item.getApproveType();
        List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> listApprovs = item.getApprovers();
        // A null approver list skips both branches and leaves the avatar and name as a recycled
        // row had them. An empty list goes to the multi-approver branch.
        if (listApprovs != null && listApprovs.size() == 1) {
            ihave_image.setVisibility(View.VISIBLE);
            ihave_image.setNameAndVisible(listApprovs.get(0).getRealName(), false);
            helper.setText(R.id.tv_approver, listApprovs.get(0).getRealName());
            helper.setGone(R.id.jiantou_imageView, false);

        } else if (listApprovs != null) {
            //审批类型(1：自选、2：或签、3：会签)
            if (approveType == 1) {
                ihave_image.setVisibility(View.GONE);
                helper.setText(R.id.tv_approver, listApprovs.size() + "人自选");
                helper.setVisible(R.id.jiantou_imageView, true);
                helper.setText(R.id.tv_approver, "请选择");
            } else if (approveType == 2) {
                ihave_image.setNameAndVisible("", true);
                // The count is prefixed, e.g. 3 approvers with type 2 show "3人或签"; type 3 reads
                // "3人会签".
                helper.setText(R.id.tv_approver, listApprovs.size() + "人或签");

            } else if (approveType == 3) {
                ihave_image.setNameAndVisible("", true);
                helper.setText(R.id.tv_approver, listApprovs.size() + "人会签");
            }
        }


    }
}
