/*
 * Binds editable insurance lines, one row per item, each with a name, cost and limit input. On
 * each bind a row shows the item's saved text and gets watchers: a numeric one on cost and limit,
 * plus name, cost and limit watchers that receive this adapter and the row holder. Add and delete
 * icons pass through InsuranceAddClick and InsuranceDeleteClick.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;

import app.adapter.listener.InsuranceAddClick;
import app.adapter.listener.InsuranceCostWatcher;
import app.adapter.listener.InsuranceDeleteClick;
import app.adapter.listener.InsuranceLimitWatcher;
import app.adapter.listener.InsuranceNameWatcher;
import app.util.DecimalInputWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.work.bean.BaoXianLuRuBean;

public class QingKuangLuRuBaoXianTypeAdapter extends BaseQuickAdapter<BaoXianLuRuBean, BaseViewHolder> {

    public Context context;

    /**
     * These fields are reassigned on every bind and so point at the views of the row bound last.
     */
    public CustomInputView insuranceNameInput;
    public CustomInputView insuranceCostInput;
    public CustomInputView insuranceLimitInput;

    public QingKuangLuRuBaoXianTypeAdapter(Context context) {
        super(R.layout.zulin_list_item_baoxiancode);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, BaoXianLuRuBean item) {
        insuranceNameInput = helper.getView(R.id.cv_insurance_name);
        insuranceCostInput = helper.getView(R.id.cv_insurance_cost);
        insuranceLimitInput = helper.getView(R.id.cv_insurance_limit);
        // A rebound row shows its own line, not the text of the line it showed before.
        insuranceNameInput.getEditTextView().setText(item.getInsuranceName());
        insuranceCostInput.getEditTextView().setText(item.getInsuranceCost());
        insuranceLimitInput.getEditTextView().setText(item.getInsuranceLimit());

        // Cost and limit share the same setup: a decimal number keyboard and a DecimalInputWatcher
        // built with the same arguments.
        insuranceCostInput.getEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        insuranceCostInput.getEditTextView().addTextChangedListener(new DecimalInputWatcher(8, 2));

        insuranceLimitInput.getEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        insuranceLimitInput.getEditTextView().addTextChangedListener(new DecimalInputWatcher(8, 2));

        // These watchers get the holder as well as the adapter, so they can tell which row
        // changed.
        insuranceNameInput.getEditTextView().addTextChangedListener(new InsuranceNameWatcher(this,helper));
        insuranceCostInput.getEditTextView().addTextChangedListener(new InsuranceCostWatcher(this,helper));
        insuranceLimitInput.getEditTextView().addTextChangedListener(new InsuranceLimitWatcher(this,helper));

        ImageView iv_add = helper.getView(R.id.iv_add);
        ImageView iv_delect = helper.getView(R.id.iv_delect);

        // The row at adapter position 0 hides its delete icon, so the list always keeps its first
        // line; every other row shows it.
        if (helper.getAdapterPosition() == 0) {
            iv_delect.setVisibility(View.GONE);
        } else {
            iv_delect.setVisibility(View.VISIBLE);
        }

        iv_add.setOnClickListener(new InsuranceAddClick(this));
        iv_delect.setOnClickListener(new InsuranceDeleteClick(this, helper));
    }
}
