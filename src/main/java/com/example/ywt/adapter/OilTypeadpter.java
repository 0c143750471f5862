/*
 * Rows in item_mine_message show the oil type, a colon and the oil type again, as "X:X". rl_view
 * is set to GONE on every row.
 */
package com.example.ywt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.OilTypeBean;

public class OilTypeadpter extends BaseQuickAdapter<OilTypeBean.DataBean, BaseViewHolder> {

    public OilTypeadpter() {
        super(R.layout.item_mine_message);
    }

    @Override
    public void convert(BaseViewHolder helper, OilTypeBean.DataBean item) {
        helper.setText(R.id.tv_code_name, item.getOilType()+":"+item.getOilType());

            helper.setGone(R.id.rl_view, false);


    }

}
