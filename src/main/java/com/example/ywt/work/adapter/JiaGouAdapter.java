/*
 * Lists organization members by name, with a divider line under every row except the last.
 */
package com.example.ywt.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.Copy_People_Bean;

public class JiaGouAdapter extends BaseQuickAdapter<Copy_People_Bean.RespInfoBean.OrgMemberBean, BaseViewHolder> {


    public JiaGouAdapter() {
        super(R.layout.item_moke);
    }


    @Override
    public void convert(BaseViewHolder helper, Copy_People_Bean.RespInfoBean.OrgMemberBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // E.g. with 3 members, position 2 hides iv_line. The else branch shows it again, so a
        // recycled former last row gets its divider back.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.iv_line, false);
        } else {
            helper.setVisible(R.id.iv_line, true);
        }
    }
}
