/*
 * Binds the insurance-record list into the same row layout as the fuel list, with insurance labels
 * and values. Each row gets an action button whose label and visibility depend on the insurance
 * state and a menu permission. A click goes to InsuranceItemClickListener with that row's item.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.adapter.listener.InsuranceItemClickListener;
import app.util.MenuPermissions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.QingKuangLuRuBaoXianBean;

public class QingKuangLuRuBaoXianAdapter extends BaseQuickAdapter<QingKuangLuRuBaoXianBean.DataBean, BaseViewHolder> {

    public Context context;

    public QingKuangLuRuBaoXianAdapter(Context context) {
        super(R.layout.zulin_list_item_qingkuangluru);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, QingKuangLuRuBaoXianBean.DataBean item) {
        // For plate "X1" and colour "C", the row shows "X1(C)" with no prefix.
        helper.setText(R.id.zl_car_code, item.getCarPlateNum() + "(" + item.getCarPlateColor() + ")");
        helper.setText(R.id.zl_userperson, "经办人:");
        helper.setText(R.id.zl_querry_customer, item.getAgent());

        helper.setText(R.id.zl_querry_person, "保险公司：");
        helper.setText(R.id.zl_modelselect, item.getStoreName());
        helper.setText(R.id.zl_maintenance_company, "经办人电话：");
        helper.setText(R.id.zl_startype, item.getAgentPhone());

        TextView tv_addCarNumber = helper.getView(R.id.iv_update);
        // State 1 shows "完善信息", and only if the user holds mt_dataEntry_insurance_fix; otherwise
        // "查看详情" always shows. Visibility is set in both branches because recycled rows keep
        // earlier visibility.
        if (item.getInsuranceState() == 1) {
            tv_addCarNumber.setText("完善信息");

            if (MenuPermissions.hasButton("mt_dataEntry_insurance_fix")) {
                tv_addCarNumber.setVisibility(View.VISIBLE);
            } else {
                tv_addCarNumber.setVisibility(View.GONE);
            }
        } else {
            tv_addCarNumber.setText("查看详情");
            tv_addCarNumber.setVisibility(View.VISIBLE);
        }
        // A fresh listener is attached on each bind so that it refers to the current item.
        tv_addCarNumber.setOnClickListener(new InsuranceItemClickListener(this, item));
    }

    // 静态访问方法
    public static Context getActivityContext(QingKuangLuRuBaoXianAdapter adapter) {
        return adapter.context;
    }
}
