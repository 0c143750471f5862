/*
 * Lists cars in item_car rows. Each row shows the plate number followed by the plate colour code
 * in brackets.
 */
package com.example.ywt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.NewCarListBean;

public class CarAdapter extends BaseQuickAdapter<NewCarListBean.DataBean, BaseViewHolder> {
    public CarAdapter() {
        super(R.layout.item_car);

    }

    @Override
    public void convert(BaseViewHolder helper, NewCarListBean.DataBean item) {
        // For example, number A123 with colour 2 gives "A123(2)". String concatenation writes a
        // null number or colour as the text "null".
        helper.setText(R.id.textView, (item.getCarPlateNum()+"("+item.getCarPlateColor()+")"));

    }
}
