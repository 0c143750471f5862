/*
 * Adapter over `YiZhanShiShenPiBean` items; it passes layout id 0 to the base class, and its
 * `convert` binds nothing to the row.
 */
package com.example.ywt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.bean.YiZhanShiShenPiBean;

public class YzsCarDetailAdpter extends BaseQuickAdapter<YiZhanShiShenPiBean, BaseViewHolder> {


    protected YzsCarDetailAdpter() {
        super(0);

    }

    @Override
    public void convert(BaseViewHolder helper, YiZhanShiShenPiBean goodsTypeBean) {


    }
}
