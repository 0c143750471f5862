/*
 * Shows rows whose only bound content is a text view shown or collapsed from the item's
 * `isVisible` flag. Tapping the arrow goes to `BaoXianToggleClick` with the adapter, item and
 * holder.
 */
package com.example.ywt.adapter;

import app.adapter.listener.BaoXianToggleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.BaoXianDataBean;

public class TestAdpter extends BaseQuickAdapter<BaoXianDataBean.DataBean, BaseViewHolder> {


    public TestAdpter() {
        super(R.layout.test_item);

    }

    @Override
    public void convert(BaseViewHolder helper, BaoXianDataBean.DataBean group) {
        // The text is shown while `isVisible` is true and set to GONE otherwise, so it takes no
        // space when collapsed.
        if(group.isVisible()) {
            helper.setVisible(R.id.TextView_Test, true);
        }else {
            helper.setGone(R.id.TextView_Test,false);
        }

        // The holder is passed so the toggle can update this row directly.
        helper.setOnClickListener(R.id.iv_mjiantou, new BaoXianToggleClick(this,group,helper));

    }


}
