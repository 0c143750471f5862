/*
 * Binds the editable stop rows on the first page of one-stop booking. convert wires click
 * listeners for the address, the two time fields, the delete icon and the car and lodging
 * checkboxes; each listener gets this adapter plus the item or the row holder. It then sets labels
 * and visibility from the item's type string, and restores checkbox states and texts from the
 * item. Exceptions during binding are caught and dropped, which leaves the rest of that row
 * unbound.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import app.listener.TimeSelect11Click;
import app.listener.TimeSelect12Click;
import app.listener.TimeSelect21Click;
import app.listener.TravelSpotCarSelectClick;
import app.listener.TravelSpotDeleteClick;
import app.listener.TravelSpotLodgingToggleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.work.bean.YiZhanShiTuJingDianBean;

/**
 * 一站式订车第一页 访问地点列表
 */
public class YiZhanShiDiYiYeAdapter extends BaseQuickAdapter<YiZhanShiTuJingDianBean, BaseViewHolder> {
    public Context context;

    public YiZhanShiDiYiYeAdapter(Context context) {
        super(R.layout.item_yzs_didianlist);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, YiZhanShiTuJingDianBean item) {
        try {


            final CustomInputView cv_start_address = helper.getView(R.id.cv_start_address);

            final CheckBox cb_totle = helper.getView(R.id.cb_totle);

            // The address input and the two time inputs each get a different listener class, and
            // each is given the row holder rather than the item.
            cv_start_address.setOnClickListener(new TimeSelect12Click(this,helper));

            final CustomInputView cv_yjddsj = helper.getView(R.id.cv_yjddsj);
            cv_yjddsj.setOnClickListener(new TimeSelect11Click(this,helper));

            CustomInputView cv_yjcf = helper.getView(R.id.cv_yjcf);
            cv_yjcf.setOnClickListener(new TimeSelect21Click(this,helper));

            helper.setOnClickListener(R.id.iv_delete, new TravelSpotDeleteClick(this,item,helper));

            // Type "1" (start) shows no lodging checkbox and no third time row; type "2"
            // (destination) adds only the lodging checkbox; any other value is a waypoint and
            // shows both.
            if (item.getType().equals("1")) {
                cv_start_address.setLeftText("出发地");
                cv_yjddsj.setLeftText("预计出发时间");
                cv_yjcf.setVisibility(View.GONE);
                cb_totle.setVisibility(View.GONE);
            } else if (item.getType().equals("2")) {
                cv_start_address.setLeftText("目的地");
                cv_yjddsj.setLeftText("预计到达时间");
                cv_yjcf.setVisibility(View.GONE);
                cb_totle.setVisibility(View.VISIBLE);
            } else {
                cv_start_address.setLeftText("途经地");
                cv_yjddsj.setLeftText("预计到达时间");
                cv_yjcf.setVisibility(View.VISIBLE);
                cb_totle.setVisibility(View.VISIBLE);
            }



            final CheckBox cvcar = helper.getView(R.id.cb_car);
            cvcar.setOnClickListener(new TravelSpotCarSelectClick(this,item));
            // setChecked runs after the click listener is set but does not fire it, since an
            // OnClickListener reacts only to clicks; the box simply reflects isSelectCar() from
            // the item.
            cvcar.setChecked(item.isSelectCar());

            cb_totle.setOnClickListener(new TravelSpotLodgingToggleClick(this,item));
            cb_totle.setChecked(item.isZhuSu());


            cv_yjddsj.getRightTextView().setText(item.getStartTime());
            cv_yjcf.getRightTextView().setText(item.getEndTime());
            cv_start_address.getRightTextView().setText(item.getStartAddress());

            // Only waypoint rows show the delete icon; start and destination rows hide it.
            if (item.getType().equals("1") || item.getType().equals("2")) {
                helper.setGone(R.id.iv_delete, false);
            } else {
                helper.setVisible(R.id.iv_delete, true);
            }
        } catch (Exception e) {
        }
    }




}
