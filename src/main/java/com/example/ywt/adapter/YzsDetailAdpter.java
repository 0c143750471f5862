/*
 * Binds one row of an approval detail for each YiZhanShiShenPiBean leg. convert first decodes the
 * leg's vehicleCause with the shared Gson, then fills the place, time, hotel line, nested car list
 * and remark. The decoded booking is the only source of the place name, the hotel name and the
 * lease data. A ZuCheDetailAdpter built for each row lists the booking's rental companies and
 * their cars.
 */
package com.example.ywt.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.YiZhanShiShenPiBean;
import com.example.ywt.work.bean.ZuCheSubmitBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Legs of a one-stop trip in its approval detail: place and time, the hotel booked there, and the
 * cars rented for it with their cost. A leg's cars travel as the JSON of a ZuCheSubmitBean in its
 * vehicleCause, which also carries the place and hotel names; gson reads it back.
 */
public class YzsDetailAdpter extends BaseQuickAdapter<YiZhanShiShenPiBean, BaseViewHolder> {
    /**
     * Used for the nested list's layout manager and adapter.
     */
    public Context context;
    /**
     * Supplied by the caller and reused for every row.
     */
    public Gson gson;

    public YzsDetailAdpter(Context context, Gson gson) {
        super(R.layout.item_yzs_detail);
        this.context = context;
        this.gson = gson;
    }

    @Override
    public void convert(BaseViewHolder helper, YiZhanShiShenPiBean item) {
        ZuCheSubmitBean cars = null;
        // Null or empty text is not parsed, so cars stays null and the car section hides.
        if (item.getVehicleCause() != null && !item.getVehicleCause().equals("")) {
            try {
                cars = gson.fromJson(item.getVehicleCause(), ZuCheSubmitBean.class);
            } catch (JsonSyntaxException e) {
                // Text that is not a car booking shows the leg without cars.
            }
        }
        // The place name is only sent inside the car booking; without one the area code stands.
        String place = cars != null && cars.getAreaName() != null ? cars.getAreaName() : item.getAreaId();
        helper.setText(R.id.tv_address, place != null ? place : "");
        helper.setText(R.id.tv_time, item.getLeaveTM() != null ? item.getLeaveTM() : "");

        // Same wording as the hotel detail of the booking screen: "A Twin 200/天 租用3天 共计600￥".
        boolean hotel = "1".equals(item.getIsHotel());
        // setGone with true makes the view visible here, so the hotel line shows only when isHotel
        // is "1".
        helper.setGone(R.id.tv_zsxx, hotel);
        if (hotel) {
            String hotelName = cars != null && cars.getHotelName() != null ? cars.getHotelName() : "";
            helper.setText(R.id.tv_zsxx, hotelName + " " + item.getRoomType() + " " + item.getRoomPrice() + "/天 "
                    + "租用" + item.getDayNumber() + "天 " + "共计" + item.getHotleCost() + "￥");
        }

        // Needs both the flag and a decoded booking: a leg marked as leased whose JSON did not
        // parse hides both the car list and the price.
        boolean leased = "1".equals(item.getIsLeaseCar()) && cars != null;
        helper.setGone(R.id.rv_car, leased);
        helper.setGone(R.id.tv_price, leased);
        if (leased) {
            // A new adapter on every bind, so a recycled row never keeps another leg's lease type,
            // lease number or cars.
            ZuCheDetailAdpter carAdapter = new ZuCheDetailAdpter(context);
            carAdapter.setLeaseType(cars.getLeaseType());
            carAdapter.setLeaseNumber(cars.getLeaseNumber());
            RecyclerView carList = helper.getView(R.id.rv_car);
            carList.setLayoutManager(new LinearLayoutManager(context));
            carAdapter.bindToRecyclerView(carList);
            carAdapter.setNewData(cars.getLeaseInfo());
            carAdapter.notifyDataSetChanged();
            helper.setText(R.id.tv_price, "租车费用:" + item.getVehicleCost() + "元");
        }
        // Set even when null, so a recycled row drops the remark of a previous leg.
        helper.setText(R.id.tv_content, item.getRemark() != null ? item.getRemark() : "");
    }
}
