/*
 * Shows insurance lines read-only, one per item, using the same row layout as the editable
 * insurance list. Each bind hides the add and delete icons, makes the three inputs neither
 * clickable nor focusable, and fills them from the item.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.work.bean.BaoXianLuRuBean;

public class QingKuangLuRuBaoXianDetailAdapter extends BaseQuickAdapter<BaoXianLuRuBean, BaseViewHolder> {

    public Context context;

    public CustomInputView insuranceNameInput;
    public CustomInputView insuranceCostInput;
    public CustomInputView insuranceLimitInput;

    public QingKuangLuRuBaoXianDetailAdapter(Context context) {
        super(R.layout.zulin_list_item_baoxiancode);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, BaoXianLuRuBean item) {
        // These fields are reassigned on every bind, so they point at the views of the row bound
        // most recently, not at any fixed row.
        insuranceNameInput = helper.getView(R.id.cv_insurance_name);
        insuranceCostInput = helper.getView(R.id.cv_insurance_cost);
        insuranceLimitInput = helper.getView(R.id.cv_insurance_limit);

        ImageView iv_add = helper.getView(R.id.iv_add);
        ImageView iv_delect = helper.getView(R.id.iv_delect);
        // Hides the add and delete icons, so the list cannot be grown or shrunk here.
        iv_add.setVisibility(View.GONE);
        iv_delect.setVisibility(View.GONE);

        // Makes each input neither clickable nor focusable so its text cannot be edited, while the
        // text is still set from the item.
        insuranceNameInput.setClickable(false);
        insuranceNameInput.setFocusable(false);
        insuranceNameInput.getEditTextView().setText(item.getInsuranceName());

        insuranceCostInput.setClickable(false);
        insuranceCostInput.setFocusable(false);
        insuranceCostInput.getEditTextView().setText(item.getInsuranceCost());

        insuranceLimitInput.setClickable(false);
        insuranceLimitInput.setFocusable(false);
        insuranceLimitInput.getEditTextView().setText(item.getInsuranceLimit());
    }
}
