package com.example.ywt.adapter;

import android.widget.EditText;

import app.adapter.listener.XianZhongTextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.CarBrandBean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Insurance type rows, each with a name and a text input.
 */
public class XianZhongAdpter extends BaseQuickAdapter<CarBrandBean.DataBean, BaseViewHolder> {


    /**
     * Quota typed for each insurance type, by type name, in the order first typed. These are the
     * pairs an approval shows back as insuranceName and insuranceQuota.
     */
    public Map<String, String> quotas = new LinkedHashMap<>();

    protected XianZhongAdpter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, CarBrandBean.DataBean goodsTypeBean) {
        helper.setText(R.id.tv_xianzhong_name, goodsTypeBean.getName());
        EditText editText=helper.getView(R.id.et_input);
        // Edits in the input are reported to XianZhongTextWatcher together with this row's item.
        editText.addTextChangedListener(new XianZhongTextWatcher(this,goodsTypeBean));

    }
}
