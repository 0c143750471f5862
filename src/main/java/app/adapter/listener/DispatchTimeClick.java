/*
 * Works out the time window for a dispatch order's track and opens the adapter's time picker over
 * it. The window's start goes into adapter.keyword and its end into adapter.remark. These fields
 * are shared across every row, and GuiJiTimeSelectListener reads them later.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;
import app.util.FileUtil;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.bean.DiaoDuBean2;

import java.text.ParseException;

public class DispatchTimeClick extends DebouncedClickListener {
    public final DiaoDuAdapter adapter;
    public final DiaoDuBean2.DataBean bean;
    public final BaseViewHolder holder;

    public DispatchTimeClick(DiaoDuAdapter adapter, DiaoDuBean2.DataBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        try {
            // The start is the earlier of the two out times; for example, 08:00 and 09:30 on one
            // day give 08:00. If both are empty, keyword keeps its value from an earlier click.
            if (FileUtil.isNotEmpty(bean.getCarOutTime()) && FileUtil.isNotEmpty(bean.getOutCarTime())) {
                if (adapter.dateFormat.parse(bean.getCarOutTime()).getTime() < adapter.dateFormat.parse(bean.getOutCarTime()).getTime()) {
                    adapter.keyword = bean.getCarOutTime();
                } else {
                    adapter.keyword = bean.getOutCarTime();
                }
            } else if (FileUtil.isNotEmpty(bean.getCarOutTime())) {
                adapter.keyword = bean.getCarOutTime();
            } else if (FileUtil.isNotEmpty(bean.getOutCarTime())) {
                adapter.keyword = bean.getOutCarTime();
            }

            // The end is the later of the actual and estimated back times when both exist.
            if (FileUtil.isNotEmpty(bean.getCarBackTime()) && FileUtil.isNotEmpty(bean.getEstBackCarTime())) {
                if (adapter.dateFormat.parse(bean.getCarBackTime()).getTime() > adapter.dateFormat.parse(bean.getEstBackCarTime()).getTime()) {
                    adapter.remark = bean.getCarBackTime();
                } else {
                    adapter.remark = bean.getEstBackCarTime();
                }
            } else if (!FileUtil.isNotEmpty(bean.getCarBackTime())) {
                // With no actual back time, the end is the later of the estimate and the end of
                // today, built from the first ten characters of the formatted current time plus
                // 23:59:59.
                if (adapter.dateFormat.parse(adapter.dateFormat.format(System.currentTimeMillis()).substring(0, 10) + " 23:59:59").getTime() > adapter.dateFormat.parse(bean.getEstBackCarTime()).getTime()) {
                    adapter.remark = adapter.dateFormat.format(System.currentTimeMillis())
                            .substring(0, 10) + " 23:59:59";
                } else {
                    adapter.remark = bean.getEstBackCarTime();
                }
            } else {
                adapter.remark = bean.getCarBackTime();
            }
            // Both bounds must be non-empty before the picker opens.
            if (FileUtil.isNotEmpty(adapter.keyword) && FileUtil.isNotEmpty(adapter.remark)) {
                adapter.getTaskQueue().showTimePicker(adapter.getContext(),
 adapter.keyword, adapter.remark, holder.getAdapterPosition());
            } else {
                ToastUtils.showToast("数据有误");
            }
        } catch (ParseException e) {
            // A time string that the format cannot parse ends the click here, with neither a
            // picker nor a toast.
            e.printStackTrace();
        }
    }
}
