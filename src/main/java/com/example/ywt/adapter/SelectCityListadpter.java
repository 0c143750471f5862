/*
 * Binds plain strings as rows in the department-selection layout. Each row shows its string and
 * hides the depart_img view.
 */
package com.example.ywt.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;

public class SelectCityListadpter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;

    /**
     * convert reads only the bound string, not this list.
     */
    public List<AreaBean.DataBean> areaList = new ArrayList<>();
    public SelectCityListadpter(Context context) {
        super(R.layout.item_selectdepartment);
        this.context = context;
    }
    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.department_name,item);
        // Passing false to setGone sets depart_img to GONE, so city rows show text only.
        helper.setGone(R.id.depart_img,false);
    }
}
