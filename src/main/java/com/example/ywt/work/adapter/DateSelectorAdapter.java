/*
 * Shows a horizontal strip of days, each with a name and a date, and highlights one chosen
 * position. convert compares each item's request time with today's date, formatted the same way by
 * TimeUtils.formatDay, to label today's entry "今天". It colors the row at selectedPosition
 * white-on-background and every other row black-on-white.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.DateBean;

import java.util.Calendar;
import java.util.Date;

public class DateSelectorAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {
    public Context context;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called. Only
     * convert reads it, so a change shows only once rows are bound again.
     */
    public int selectedPosition;

    public DateSelectorAdapter(Context context) {
        super(R.layout.item_date);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, DateBean item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_head);
        TextView tvDateName = helper.getView(R.id.tv_date_name);
        TextView tvDate = helper.getView(R.id.tv_date);
        // 获取当前日期
        Calendar c = Calendar.getInstance(); // 创建Calendar对象并设置为当前时间
        Date currentDate = c.getTime(); // 通过Calendar对象获取当前日期
        String dateString = TimeUtils.formatDay(currentDate.getTime()); // 格式化后的日期字符串
        // Works only if getRequestTime uses the exact format formatDay produces; otherwise no row
        // is labelled today.
        if (dateString.equals(item.getRequestTime())) {
            tvDateName.setText("今天");
        } else {
            tvDateName.setText(item.getDateName());
        }

        tvDate.setText(item.getDate());

        // Both branches set background and text colors, so a recycled row never keeps the previous
        // row's highlight.
        if (helper.getAdapterPosition() == selectedPosition) {
            linearLayout.setBackgroundResource(R.drawable.shape_date_background);
            tvDateName.setTextColor(context.getResources().getColor(R.color.white));
            tvDate.setTextColor(context.getResources().getColor(R.color.white));

        } else {
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            tvDateName.setTextColor(context.getResources().getColor(R.color.black_title));
            tvDate.setTextColor(context.getResources().getColor(R.color.black_title));
        }

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
