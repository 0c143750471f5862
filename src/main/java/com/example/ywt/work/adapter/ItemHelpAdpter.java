/*
 * Renders one help entry as its title; HelpAdpter builds it for each group's nested list.
 */
package com.example.ywt.work.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.HelpBean;

public class ItemHelpAdpter extends BaseQuickAdapter<HelpBean, BaseViewHolder> {

    public Context context;

    public ItemHelpAdpter(Context context) {
        super(R.layout.item_help);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, HelpBean item) {
        helper.setText(R.id.tv_help_title, item.getTitle());
    }
}
