/*
 * Shows a rental's cars at two levels. The outer adapter makes one row per leaseInfo company, and
 * in convert it builds a CarAdapter for that company's carInfo list inside the row's RecyclerView.
 * The lease type and lease number are set on the outer adapter and passed to every CarAdapter,
 * which turns them into the unit label and the subtotal. unitOf maps a lease type to that label.
 */
package com.example.ywt.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.ZuCheSubmitBean;

import java.text.DecimalFormat;

/**
 * Rented cars of a car rental application, one row per rental company with its cars listed
 * under it: name and series, plate, count, the unit price in the lease's unit and the subtotal
 * for the lease.
 */
public class ZuCheDetailAdpter extends BaseQuickAdapter<ZuCheSubmitBean.leaseInfo, BaseViewHolder> {
    /**
     * Used for each row's LinearLayoutManager.
     */
    public Context context;
    /**
     * "0" hourly, "1" daily, "2" monthly; any other type is priced per hundred kilometres.
     */
    public String leaseType = "1";
    /**
     * How many units (hours, days, months or kilometres) the cars are rented for.
     */
    public String leaseNumber = "";
    /**
     * The application's vehicle type code ("1" for a rental). The rows do not depend on it.
     */
    public String vehicleType = "";

    public ZuCheDetailAdpter(Context context) {
        super(R.layout.item_pei_beng_gengxin);
        this.context = context;
    }

    /**
     * Call before setting data: rows already bound keep the CarAdapter built with the old value.
     */
    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    public void setLeaseNumber(String leaseNumber) {
        this.leaseNumber = leaseNumber;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    @Override
    public void convert(BaseViewHolder helper, ZuCheSubmitBean.leaseInfo item) {
        // Set even when null, so a recycled row does not keep the previous company.
        helper.setText(R.id.car_lincense_num, item.getD_companyName() != null ? item.getD_companyName() : "");
        // Built on each bind with the lease values current at that moment.
        CarAdapter carAdapter = new CarAdapter(unitOf(leaseType), leaseNumber);
        RecyclerView carList = helper.getView(R.id.ry_image);
        carList.setLayoutManager(new LinearLayoutManager(context));
        carAdapter.bindToRecyclerView(carList);
        carAdapter.setNewData(item.getCarInfo());
        carAdapter.notifyDataSetChanged();
    }

    /**
     * The price unit of a lease type, as the car list of the rental screens labels it.
     */
    public static String unitOf(String leaseType) {
        // A null type falls through the equals checks to the per-hundred-kilometre label, the same
        // as any unknown code.
        if ("0".equals(leaseType)) {
            return "/小时";
        } else if ("1".equals(leaseType)) {
            return "/天";
        } else if ("2".equals(leaseType)) {
            return "/月";
        }
        return "/百公里";
    }

    /**
     * One rented car: name and series, plate when one is assigned, count, unit price, and the
     * subtotal price × count × lease number (2 cars at 200/天 for 3 days: 1200.00).
     */
    static class CarAdapter extends BaseQuickAdapter<ZuCheSubmitBean.leaseInfo.carInfo, BaseViewHolder> {
        public final String unit;
        /**
         * Kept as text and parsed on every bind; the subtotal is left out when parsing fails.
         */
        public final String leaseNumber;

        public CarAdapter(String unit, String leaseNumber) {
            super(R.layout.item_car_order);
            this.unit = unit;
            this.leaseNumber = leaseNumber;
        }

        @Override
        public void convert(BaseViewHolder helper, ZuCheSubmitBean.leaseInfo.carInfo item) {
            String name = item.getD_carName() != null ? item.getD_carName() : "";
            // The series is appended only when it is non-empty, so the name never ends in a stray
            // space.
            if (item.getD_chexi() != null && !item.getD_chexi().equals("")) {
                name = name + " " + item.getD_chexi();
            }
            helper.setText(R.id.tv_item_name, name);
            helper.setText(R.id.car_lincense_num, item.getCarPlateNum() != null ? item.getCarPlateNum() : "");
            // A missing count shows as one, the same default the subtotal uses.
            helper.setText(R.id.tv_number, "x" + (item.getNum() != null ? item.getNum() : "1"));
            helper.setText(R.id.tv_price, "￥" + (item.getD_price() != null ? item.getD_price() : ""));
            helper.setText(R.id.tv_dw, unit);
            String subtotal = "";
            try {
                // Price "200", count null and lease number "3" give 200 × 1 × 3 = 600, shown as
                // 600.00; a null price throws NullPointerException from parseDouble.
                double total = Double.parseDouble(item.getD_price()) * Double.parseDouble(item.getNum() != null ? item.getNum() : "1")
                        * Double.parseDouble(leaseNumber);
                subtotal = "小计￥" + new DecimalFormat("0.00").format(total);
            } catch (NullPointerException | NumberFormatException e) {
                // A price or lease number that is missing or not a number leaves the subtotal out.
            }
            // Set even when empty, so a recycled row drops the previous subtotal.
            helper.setText(R.id.tv_total_price, subtotal);
        }
    }
}
