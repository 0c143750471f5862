/*
 * Binds a list of areas so that each row shows only the area name from its item, using the
 * department-selection row layout.
 */
package com.example.ywt.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaListadpter extends BaseQuickAdapter<AreaBean.DataBean, BaseViewHolder> {
    public Context context;

    /**
     * convert reads only the bound item, not this list.
     */
    public List<AreaBean.DataBean> areaList = new ArrayList<>();
    public SelectAreaListadpter(Context context) {
        super(R.layout.item_selectdepartment);
        this.context = context;
    }
    @Override
    public void convert(BaseViewHolder helper, AreaBean.DataBean item) {
        // The row's text is the item's area name.
        helper.setText(R.id.department_name,item.getAreaName());
    }
}
