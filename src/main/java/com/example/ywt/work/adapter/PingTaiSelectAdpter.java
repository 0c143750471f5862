/*
 * Shows PingTaiSelectBean items in item_list_with_image_text rows, putting only each item's title
 * into tv_name.
 */
package com.example.ywt.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.PingTaiSelectBean;

public class PingTaiSelectAdpter extends BaseQuickAdapter<PingTaiSelectBean,BaseViewHolder> {

    public PingTaiSelectAdpter() {
        super(R.layout.item_list_with_image_text);
    }

    @Override
    public void convert(BaseViewHolder helper, PingTaiSelectBean item) {
        helper.setText(R.id.tv_name,item.getTitle());

    }
}
