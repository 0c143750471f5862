/*
 * Shows the stops on the second page of one-stop booking (start, destination and waypoints) as
 * read-only rows with their times. Each row can also carry buttons to pick or view a car and a
 * hotel for that stop. convert chooses labels from the item's type string and button captions from
 * the item's selection flags, then gives both buttons listeners holding this adapter, the item and
 * the row holder. showDetailDialog opens a dialog listing either the chosen cars or the booked
 * hotel. The static getContext and callShowDetailDialog expose the context and that dialog method
 * to listener code outside the class.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.TravelSpotDismissClick;
import app.listener.TravelSpotLodgingClick;
import app.listener.TravelSpotPopupClick;
import app.listener.YiZhanShiItemClickAction;
import app.widget.CustomDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.adapter.ZuCheDetailAdpter;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.work.bean.YiZhanShiTuJingDianBean;

/**
 * 一站式订车第二页 访问地点列表
 */
public class YiZhanShiDiErYeAdapter extends BaseQuickAdapter<YiZhanShiTuJingDianBean, BaseViewHolder> {
    public Context context;
    /**
     * Holds the dialog from the latest showDetailDialog call; each call creates a new one and
     * overwrites this reference.
     */
    public CustomDialog dialog;
    /**
     * Replaced by a new adapter every time a car detail dialog is opened.
     */
    public ZuCheDetailAdpter carAdapter;

    /**
     * 供点击监听获取上下文
     */
    public static Context getContext(YiZhanShiDiErYeAdapter adapter) {
        return adapter.context;
    }

    /**
     * 供点击监听弹出详情对话框
     */
    public static void callShowDetailDialog(YiZhanShiDiErYeAdapter adapter, YiZhanShiTuJingDianBean item, int type, int position) {
        adapter.showDetailDialog(item, type, position);
    }


    public YiZhanShiDiErYeAdapter(Context context) {
        super(R.layout.item_yishizhan_didier);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, YiZhanShiTuJingDianBean item) {
        // The whole bind sits in one try block: a failure part-way, such as a null type from
        // getType(), silently ends binding of this row and leaves the remaining views as the
        // recycled row had them.
        try {
            CustomInputView cv_start_address = helper.getView(R.id.cv_start_address);
            CustomInputView cv_yjddsj = helper.getView(R.id.cv_yjddsj);
            CustomInputView cv_yjcf = helper.getView(R.id.cv_yjcf);


            // Type "1" is the start point and "2" the destination, both showing one address and
            // one time; every other value is treated as a waypoint and also shows the third row,
            // filled from getEndTime().
            if (item.getType().equals("1")) {
                cv_start_address.setLeftText("出发地");
                cv_start_address.getRightTextView().setText(item.getStartAddress());
                cv_yjddsj.setLeftText("预计出发时间");
                cv_yjddsj.getRightTextView().setText(item.getStartTime());
                cv_yjcf.setVisibility(View.GONE);
            } else if (item.getType().equals("2")) {
                cv_start_address.setLeftText("目的地");
                cv_start_address.getRightTextView().setText(item.getStartAddress());
                cv_yjddsj.setLeftText("预计到达时间");
                cv_yjddsj.getRightTextView().setText(item.getStartTime());
                cv_yjcf.setVisibility(View.GONE);
            } else {
                cv_start_address.setLeftText("途经地");
                cv_start_address.getRightTextView().setText(item.getStartAddress());
                cv_yjddsj.setLeftText("预计到达时间");
                cv_yjddsj.getRightTextView().setText(item.getStartTime());
                cv_yjcf.setVisibility(View.VISIBLE);
                cv_yjcf.getRightTextView().setText(item.getEndTime());
            }

            TextView btn_select_Car = helper.getView(R.id.btn_select_Car);
            TextView view = helper.getView(R.id.view);
            TextView btn_xzjd = helper.getView(R.id.btn_xzjd);

            // The car button appears only for stops where a car was requested; its caption reads
            // "view vehicle details" once a car has been chosen, otherwise "select vehicle".
            if (item.isSelectCar()) {
                btn_select_Car.setVisibility(View.VISIBLE);

                if (item.isHasSelectCar()) {

                    btn_select_Car.setText("查看车辆详情");

                } else {
                    btn_select_Car.setText("选择车辆");
                }
            } else {
                btn_select_Car.setVisibility(View.GONE);
            }


            // Lodging follows the same pattern: the button is visible only when isZhuSu() is true,
            // reading "view hotel details" once isHasTotel() is true and "select hotel" before
            // that.
            if (item.isZhuSu()) {
                btn_xzjd.setVisibility(View.VISIBLE);

                if (item.isHasTotel()) {

                    btn_xzjd.setText("查看酒店详情");

                } else {
                    btn_xzjd.setText("选择酒店");
                }
            } else {
                btn_xzjd.setVisibility(View.GONE);
            }

            // Listeners are attached even when the buttons are hidden, and are rebuilt on each
            // bind so they carry this row's item and holder.
            btn_select_Car.setOnClickListener(new YiZhanShiItemClickAction(this,item,helper));
            btn_xzjd.setOnClickListener(new TravelSpotLodgingClick(this,item,helper));


        } catch (Exception e) {
        }
    }

    /**
     * 汽车，酒店，详情列表dialog
     */
    public final void showDetailDialog(YiZhanShiTuJingDianBean item, int type, int position) {
        // Each call inflates a fresh layout and dialog; type 1 fills a car list, type 2 a hotel
        // summary, and any other type shows the dialog with the layout as inflated.
        final View alertLayout = View.inflate(context, R.layout.dialog_yishizhan_car_rv, null);
        dialog = new CustomDialog(context, 0, 0, alertLayout, R.style.MyDialogStyle);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Button ll_zuogong = alertLayout.findViewById(R.id.ll_zuogong);
        Button ll_negativeButton = alertLayout.findViewById(R.id.ll_negativeButton);
        TextView title = alertLayout.findViewById(com.umeng.umcrash.R.id.title);
        RecyclerView rv_car = alertLayout.findViewById(R.id.rv_car);
        TextView tv_zsxx = alertLayout.findViewById(R.id.tv_zsxx);

        if (type == 1) {
            tv_zsxx.setVisibility(View.GONE);
            title.setText("车辆详情");
            // The car list uses lease type "0" and is filled from the leaseInfo list of the item's
            // car booking, so getZuCheSubmitBean() must be non-null here.
            carAdapter = new ZuCheDetailAdpter(context);
            carAdapter.setLeaseType("0");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            rv_car.setLayoutManager(linearLayoutManager);
            carAdapter.bindToRecyclerView(rv_car);
            carAdapter.setPreLoadNumber(5);
            carAdapter.setNewData(item.getZuCheSubmitBean().getLeaseInfo());
            carAdapter.notifyDataSetChanged();
        } else if (type == 2) {
            title.setText("酒店详情");
            rv_car.setVisibility(View.GONE);
            // The summary joins the hotel bean fields without computing anything: with a room
            // price of 300, 2 days and a cost of 600 it ends in "300/天 租用2天 共计600￥". The total is
            // read from getHotleCost(), not from price times days, and getHotelIntentBean() must
            // be non-null because this method has no try block.
            tv_zsxx.setText(item.getHotelIntentBean().getHotelName() +
                    " " + item.getHotelIntentBean().getRoomType() +
                    " " + item.getHotelIntentBean().getRoomPrice() +
                    "/天 " +
                    "租用" + item.getHotelIntentBean().getDayNumber() + "天 "
                    + "共计" + item.getHotelIntentBean().getHotleCost() + "￥");
        }


        // The confirm button's listener receives the dialog type, the item and the adapter
        // position, while the cancel button's listener receives only the adapter.
        ll_zuogong.setOnClickListener(new TravelSpotPopupClick(this, type, item, position));
        ll_negativeButton.setOnClickListener(new TravelSpotDismissClick(this));


    }


}
