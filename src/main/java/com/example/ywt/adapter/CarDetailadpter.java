/*
 * Binds one car per item_mine_picter row. The row gets a photo loaded through ImageLoader, a type
 * label from the carType code, a series name looked up in MyApp's shared list data, the plate with
 * a colour label and config and fuel lines from CodeTables, and a rent price. setLeaseParams picks
 * which rent field and unit convert shows. convert also writes that rent back into the item with
 * setRent, so code that reads the item after binding sees the displayed price. setLeaseParams only
 * stores its two values, so a change reaches only rows bound after it.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util.ImageLoader;
import app.util.CodeTables;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.work.bean.CarDetaiBean;

public class CarDetailadpter extends BaseQuickAdapter<CarDetaiBean, BaseViewHolder> {
    public Context context;
    /**
     * "0" selects the A rent fields; any other value selects the B rent fields.
     */
    public String isDriver = "0";
    /**
     * "1" means day rent, "0" hour rent and "2" month rent. Any other value shows the month rent
     * with the per-hundred-km unit.
     */
    public String leaseType = "1";

    public CarDetailadpter(Context context) {
        super(R.layout.item_mine_picter);

        this.context = context;
    }

    // 设置 isDriver 和租赁类型，决定显示哪一档租金
    public void setLeaseParams(String isDriver, String leaseType) {
        this.isDriver = isDriver;
        this.leaseType = leaseType;
    }

    @Override
    public void convert(BaseViewHolder helper, CarDetaiBean item) {
        // The whole bind sits in one try block. An exception at any step skips every later view of
        // that row.
        try {
            ImageView imageView = helper.getView(R.id.iv_item_image);
            ImageLoader.loadImage(context, item.getCarImg(), imageView);
            // Codes "1" to "10" each set a label. Any other non-null code leaves tv_item_model's
            // text as it was.
            if (item.getCarType() != null) {
                if (item.getCarType().equals("1")) {
                    helper.setText(R.id.tv_item_model, "(轿车)");
                } else if (item.getCarType().equals("2")) {
                    helper.setText(R.id.tv_item_model, "(越野车)");
                } else if (item.getCarType().equals("3")) {
                    helper.setText(R.id.tv_item_model, "(商务车)");
                } else if (item.getCarType().equals("4")) {
                    helper.setText(R.id.tv_item_model, "(中型客车)");
                } else if (item.getCarType().equals("5")) {
                    helper.setText(R.id.tv_item_model, "(大型客车)");
                } else if (item.getCarType().equals("6")) {
                    helper.setText(R.id.tv_item_model, "(卡车)");
                } else if (item.getCarType().equals("7")) {
                    helper.setText(R.id.tv_item_model, "(货车)");
                } else if (item.getCarType().equals("8")) {
                    helper.setText(R.id.tv_item_model, "(面包车)");
                } else if (item.getCarType().equals("9")) {
                    helper.setText(R.id.tv_item_model, "(其它)");
                } else if (item.getCarType().equals("10")) {
                    helper.setText(R.id.tv_item_model, "(小型客车)");
                }
            } else {
                helper.setText(R.id.tv_item_model, "(未输入)");
            }

            // Both get calls look up the shared list data by carSeries. getName is called on the
            // result inside the condition, so an exception there jumps to the catch.
            if (MyApp.getApplications().getListData() != null && item.getCarSeries() != null && MyApp.getApplications().getListData().get(item.getCarSeries()).getName() != null) {


                helper.setText(R.id.tv_item_name, MyApp.getApplications().getListData().get(item.getCarSeries()).getName());


            }
            // The colour label is shown only when plateColorFromCode has an entry for the colour, e.g. "A123
            // (label)".
            if (item.getCarPlateNum() != null && CodeTables.plateColorFromCode().get(item.getCarPlateColor()) != null) {


                helper.setText(R.id.car_lincense_num, item.getCarPlateNum() + " (" + CodeTables.plateColorFromCode().get(item.getCarPlateColor()).toString() + ")");
            }


            // A missing emission-standard code is not checked, and concatenation prints "null".
            // For example, age 5 and displacement 1600 with no match give "年限:5 排量:1600ml
            // 国标:null".
            helper.setText(R.id.tv_config, "年限:" + item.getCarAge() + " 排量:" + item.getDisPlaceMent() + "ml 国标:" + CodeTables.nationalStandardFromCode().get(item.getEmissionStandard()));
            if (CodeTables.energyTypeFromCode().get(item.getFuel()) != null) {
                helper.setText(R.id.tv_ranliao, "燃料类型:" + CodeTables.energyTypeFromCode().get(item.getFuel()));
            }

            // For example, isDriver "1" with leaseType "0" shows "￥" plus hourRentB, sets the unit
            // "/小时" and stores hourRentB as the item's rent.
            if (isDriver.equals("0")) {
                if (leaseType.equals("1")) {
                    helper.setText(R.id.tv_price, "￥" + item.getDayRentA());
                    helper.setText(R.id.tv_dw, "/天");
                    item.setRent(item.getDayRentA());
                } else if (leaseType.equals("0")) {
                    helper.setText(R.id.tv_price, "￥" + item.getHourRentA());
                    helper.setText(R.id.tv_dw, "/小时");
                    item.setRent(item.getHourRentA());
                } else if (leaseType.equals("2")) {
                    helper.setText(R.id.tv_price, "￥" + item.getMonthRentA());
                    helper.setText(R.id.tv_dw, "/月");
                    item.setRent(item.getMonthRentA());
                } else {
                    helper.setText(R.id.tv_price, "￥" + item.getMonthRentA());
                    helper.setText(R.id.tv_dw, "/百公里");
                    item.setRent(item.getMonthRentA());
                }
            } else {
                if (leaseType.equals("1")) {
                    helper.setText(R.id.tv_price, "￥" + item.getDayRentB());
                    helper.setText(R.id.tv_dw, "/天");
                    item.setRent(item.getDayRentB());
                } else if (leaseType.equals("0")) {
                    helper.setText(R.id.tv_price, "￥" + item.getHourRentB());
                    helper.setText(R.id.tv_dw, "/小时");
                    item.setRent(item.getHourRentB());
                } else if (leaseType.equals("2")) {
                    helper.setText(R.id.tv_price, "￥" + item.getMonthRentB());
                    helper.setText(R.id.tv_dw, "/月");
                    item.setRent(item.getMonthRentB());
                } else {
                    helper.setText(R.id.tv_price, "￥" + item.getMonthRentB());
                    helper.setText(R.id.tv_dw, "/百公里");
                    item.setRent(item.getMonthRentB());
                }
            }


        } catch (Exception e) {

        }


    }
}
