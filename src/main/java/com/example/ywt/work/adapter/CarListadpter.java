/*
 * Lists cars in item_carlist_two with the plate number, the translated car type, a current-state
 * badge and the audit status text. The ll_car_item area gets a CarListItemClick that holds this
 * adapter and the holder. listenerOf gives code outside the adapter the OnCarActionListener set
 * through setActionListener. Any exception while binding is swallowed, which leaves the rest of
 * that row as it was.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.widget.TextView;

import app.listener.CarListItemClick;
import app.util.CodeTables;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.NewCarListBean;

public class CarListadpter extends BaseQuickAdapter<NewCarListBean.DataBean, BaseViewHolder> {
    public Context context;
    /**
     * Null until setActionListener is called.
     */
    public OnCarActionListener actionListener;

    public CarListadpter(Context context) {
        super(R.layout.item_carlist_two);
        this.context = context;

    }

    /**
     * Replaces any earlier listener, so listenerOf returns whatever was set last.
     */
    public void setActionListener(OnCarActionListener shouCangAndDeleteListener) {
        this.actionListener = shouCangAndDeleteListener;
    }

    public static OnCarActionListener listenerOf(CarListadpter carListadpter) {
        return carListadpter.actionListener;
    }

    @Override
    public void convert(BaseViewHolder helper, NewCarListBean.DataBean item) {
        helper.setText(R.id.tv_plateNum, item.getCarPlateNum());
        try {
            if (item.getCarType() != null) {
                // The car type code is translated through CodeTables.carTypeFromCode(). A null type
                // shows "未输入".
                Object carType = CodeTables.carTypeFromCode().get(item.getCarType());
                // A code with no entry in the table is shown as the code itself; for example, a
                // type "9" missing from the map displays "9".
                helper.setText(R.id.tv_carType, carType != null ? carType.toString() : String.valueOf(item.getCarType()));
            } else {
                helper.setText(R.id.tv_carType, "未输入");

            }
            //状态 0 在库  1 派出 
            TextView tvState = helper.getView(R.id.tv_current_status);
            // Any value other than "0" to "4" falls to the "待提交" label with the daitijiao
            // background, which "3" also uses.
            String status = String.valueOf(item.getCarCurState());
            if (status != null) {
                if (status.equals("0")) {
                    tvState.setText("在库");
                    tvState.setBackgroundResource(R.drawable.zaiku);
                } else if (status.equals("1")) {
                    tvState.setText("派出");
                    tvState.setBackgroundResource(R.drawable.paichu);
                } else if (status.equals("2")) {
                    tvState.setText("保养维修");
                    tvState.setBackgroundResource(R.drawable.baoyang);
                } else if (status.equals("3")) {
                    tvState.setText("封存");
                    tvState.setBackgroundResource(R.drawable.daitijiao);

                } else if (status.equals("4")) {
                    tvState.setText("已选中");
                    tvState.setBackgroundResource(R.drawable.yixuanzhong);
                } else {
                    tvState.setText("待提交");
                    tvState.setBackgroundResource(R.drawable.daitijiao);
                }

            } else {
                tvState.setText("待提交");
                tvState.setBackgroundResource(R.drawable.daitijiao);
            }


            // The audit status must match "0" to "3" exactly; any other string leaves
            // tv_check_status unchanged.
            switch (item.getCarStatus()) {
                case "0":
                    helper.setText(R.id.tv_check_status, "车辆审核状态:待提交");
                    break;
                case "1":
                    helper.setText(R.id.tv_check_status, "车辆审核状态:待审核");
                    break;
                case "2":
                    helper.setText(R.id.tv_check_status, "车辆审核状态:已审核");
                    break;
                case "3":
                    helper.setText(R.id.tv_check_status, "车辆审核状态:已驳回");
                    break;
            }


            // Rebuilt on every bind so that the handler refers to the holder now showing this
            // item.
            helper.getView(R.id.ll_car_item).setOnClickListener(new CarListItemClick(this, helper));

        } catch (Exception e) {

        }

    }

    /**
     * A single callback that takes the row position.
     */
    public interface OnCarActionListener {
        void onAction(int position);
    }

}
