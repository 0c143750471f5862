/*
 * Shows monitoring entries as a name and a content value in the item_jiankong layout.
 */
package com.example.ywt.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.JiankongBean;

public class JianKongAdapter extends BaseQuickAdapter<JiankongBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, JiankongBean item) {
        helper.setText(R.id.tv_date_name, item.getName());
        helper.setText(R.id.tv_num0, item.getContent());
    }

    /**
     * Protected, so only subclasses or classes in this package can create the adapter.
     */
    protected JianKongAdapter() {
        super(R.layout.item_jiankong);
    }
}
