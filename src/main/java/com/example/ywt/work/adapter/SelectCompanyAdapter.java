/*
 * Shows each company's name in a selectcompanyitem row. The view_change divider is hidden only on
 * the last row, so no separator trails the list.
 */
package com.example.ywt.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.DiaoCheCompanuBean;

public class SelectCompanyAdapter extends BaseQuickAdapter<DiaoCheCompanuBean, BaseViewHolder> {
    public SelectCompanyAdapter() {
        super(R.layout.selectcompanyitem);
    }

    @Override
    public void convert(BaseViewHolder helper, DiaoCheCompanuBean item) {
        helper.setText(R.id.tv_name, item.getNAME());
        // The position is compared with the data size when the row binds. With 3 items, position 2
        // is GONE and positions 0 and 1 are visible.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.view_change, false);
        } else {
            helper.setVisible(R.id.view_change, true);
        }
    }
}
