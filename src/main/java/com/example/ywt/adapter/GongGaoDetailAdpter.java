/*
 * Binds a notice row: title, publish time, a pinned or "new" marker, and a file icon. Pinned
 * notices show set_top and hide setnew. Other notices show setnew when their publish time parses
 * later than three days before today's date in GMT+8. The calendar and the year, month and day
 * fields are shared by all rows and are overwritten on every unpinned bind. Any exception, such as
 * a null noticeTop or noticePath, is swallowed, leaving the row partly bound.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.GongGaoDetailBean;

import java.util.Calendar;
import java.util.TimeZone;

public class GongGaoDetailAdpter extends BaseQuickAdapter<GongGaoDetailBean.DataBean, BaseViewHolder> {
    public Context context;
    public Calendar calendar;
    public int year;
    public int month;
    public int day;

    public GongGaoDetailAdpter(Context context) {
        super(R.layout.item_meeting_note_gonggao);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, GongGaoDetailBean.DataBean item) {
        try {
            helper.setText(R.id.tv_item_name, item.getNoticeTitle());
            helper.setText(R.id.tv_time, item.getPublishTime());
            if (item.getNoticeTop().equals("1")) {
                helper.setVisible(R.id.set_top, true);
                helper.setGone(R.id.setnew, false);
            } else {
                helper.setGone(R.id.set_top, false);
                // 获取系统的日期

                calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));


                year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
                month = calendar.get(Calendar.MONTH) + 1;
                day = calendar.get(Calendar.DAY_OF_MONTH);
                // 定义时间

                long sevenDaysTimeMillis = (TimeUtils.toMillis(year+"-"+month+"-"+day) - 3 * 24 * 60 * 60 * 1000); // 三天前的毫秒表示
                if (TimeUtils.toMillis(item.getPublishTime()) > sevenDaysTimeMillis) {
                    helper.setVisible(R.id.setnew, true);
                } else {
                    helper.setGone(R.id.setnew, false);

                }
            }

            ImageView iv = helper.getView(R.id.iv_item_icon);
            // A path that contains an HTML doctype gets the notice-file icon. Any other path gets
            // the download icon.
            if (item.getNoticePath().contains("<!DOCTYPE html>")) {
                iv.setImageResource(R.drawable.icon_gonggao_file);
            } else {
                iv.setImageResource(R.drawable.icon_file_dowdload);

            }

        } catch (Exception e) {

        }

    }
}
