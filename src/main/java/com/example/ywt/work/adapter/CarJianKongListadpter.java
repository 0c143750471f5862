/*
 * Lists monitored cars, each with a device-state badge and an expandable panel of actions. convert
 * colours the row from the device state and shows or hides the panel from the item's visible flag.
 * It also attaches new click handlers that receive this adapter and the row's holder, and
 * CarVisibilityClick also receives the item. OnCarOperateListener declares four action callbacks,
 * and listenerOf returns the assigned listener to code outside the adapter.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listener.CarMonitorOptionAClick;
import app.listener.CarMonitorOptionBClick;
import app.listener.CarMonitorOptionCClick;
import app.listener.CarMonitorOptionDClick;
import app.listener.CarVisibilityClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.CarListBean;

public class CarJianKongListadpter extends BaseQuickAdapter<CarListBean, BaseViewHolder> {
    /**
     * The owner sets this before binding, because convert reads colours and drawables through it.
     */
    public Context context;
    public OnCarOperateListener listener;
    /**
     * Replaced on every bind, so it holds the expand icon of the row bound last.
     */
    public ImageView ivExpand;

    @Override
    public void convert(BaseViewHolder helper, CarListBean item) {
        helper.setText(R.id.tv_plate_number, item.getCarNum());

        TextView tvstate = helper.getView(R.id.tv_state);
        RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
        // Device states "0" and "2" share the gray look and "1" gets the orange one; any other
        // value leaves the row with its previous look.
        if (item.getDeviceState().equals("0")) {
            tvstate.setText("未安装");
            tvstate.setTextColor(context.getResources().getColor(R.color.gray7));
            rl_bg.setBackground(context.getResources().getDrawable(R.drawable.shape_gray));
        } else if (item.getDeviceState().equals("1")) {
            rl_bg.setBackground(context.getResources().getDrawable(R.drawable.shape_orange));
            tvstate.setText("运行中");
            tvstate.setTextColor(Color.parseColor("#FFB02B"));

        } else if (item.getDeviceState().equals("2")) {
            tvstate.setText("未运行");
            tvstate.setTextColor(context.getResources().getColor(R.color.gray7));
            rl_bg.setBackground(context.getResources().getDrawable(R.drawable.shape_gray));

        }
        // Expanded rows show the shousuo icon with both panels visible. Collapsed rows show
        // zhankai and set both panels to GONE, so the panels take no space.
        if (item.isVisible()) {
            ivExpand = helper.getView(R.id.iv_expand);
            ivExpand.setImageResource(R.drawable.shousuo);
            LinearLayout ll_gongneng = helper.getView(R.id.ll_gongneng);
            ll_gongneng.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.ll_control, true);
        } else {
            ivExpand = helper.getView(R.id.iv_expand);
            ivExpand.setImageResource(R.drawable.zhankai);
            LinearLayout ll_gongneng = helper.getView(R.id.ll_gongneng);
            ll_gongneng.setVisibility(View.GONE);
            helper.setGone(R.id.ll_control, false);
        }


        // Handlers are created on every bind so that they refer to the holder and item now shown
        // in a recycled row.
        helper.getView(R.id.iv_carnum).setOnClickListener(new CarVisibilityClick(this,item,helper));
        helper.getView(R.id.ll_jiuyuan).setOnClickListener(new CarMonitorOptionDClick(this,helper));
        helper.getView(R.id.ll_huifang).setOnClickListener(new CarMonitorOptionBClick(this,helper));
        helper.getView(R.id.ll_jiankong).setOnClickListener(new CarMonitorOptionAClick(this,helper));
        helper.getView(R.id.ll_dingwei).setOnClickListener(new CarMonitorOptionCClick(this,helper));

    }

    protected CarJianKongListadpter() {
        super(R.layout.item_car_jiankong);
    }

    public interface OnCarOperateListener {
        void onDetail(int position);
        void onPlayback(int position);
        void onLocate(int position);
        void onControl(int position);
    }

    public static OnCarOperateListener listenerOf(CarJianKongListadpter adapter) {
        return adapter.listener;
    }
}
