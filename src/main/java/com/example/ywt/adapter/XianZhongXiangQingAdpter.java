/*
 * Lists insurance types, showing each type's name and its insured quota in yuan.
 */
package com.example.ywt.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.BaoXianFeiYongBean;

public class XianZhongXiangQingAdpter extends BaseQuickAdapter<BaoXianFeiYongBean, BaseViewHolder> {


    public XianZhongXiangQingAdpter(Context context) {
        super(R.layout.xianzhongxiangqing_item);

    }

    @Override
    public void convert(BaseViewHolder helper, BaoXianFeiYongBean group) {
        helper.setText(R.id.tv_xianzhong_name, group.getInsuranceName());
        // A quota of 5000 is shown as "投保额度5000(元)".
        helper.setText(R.id.tv_export, "投保额度"+group.getInsuranceQuota()+"(元)");

    }


}
