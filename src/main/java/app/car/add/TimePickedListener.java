/*
 * Applies one time picked from DatePickerDialog as either the start or the end filter of the
 * dispatch list, highlights the matching label, and reloads once both bounds are set.
 */
package app.car.add;

import android.graphics.Color;

import app.widget.DatePickerDialog;

import com.example.ywt.R;
import com.example.ywt.work.fragment.DiaoDuFragment;

/**
 * ★ TimePickedListener
 * 实现接口: app.widget.DatePickerDialog.TimePickerListener
 *
 * 保留控制流:
 *   1. onTimeSelected(time): 根据 type==1 设置开始日期,否则设置结束日期,两者均已设置时触发数据加载
 */
public class TimePickedListener implements DatePickerDialog.TimePickerListener {

    private final DiaoDuFragment fragment;
    /**
     * A value of 1 means this listener sets the start. Any other value makes it set the end.
     */
    private final int type;

    public TimePickedListener(DiaoDuFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onTimeSelected(String time) {
        if (type == 1) {
            // The start keeps the whole picked time with ":00" seconds appended, but its label
            // shows only the first ten characters.
            DiaoDuFragment.setStartDate(fragment, time + ":00");
            fragment.tvStartTime.setText(time.substring(0, 10));
            fragment.ivStartTime.setImageResource(R.drawable.ic_arrow_blue_selector);
            fragment.tvStartTime.setTextColor(Color.parseColor("#4A8AFF"));
        } else {
            // The end keeps only the first ten characters and adds 23:59:59, so it always covers
            // the whole end day.
            DiaoDuFragment.setEndDate(fragment, time.substring(0, 10) + " 23:59:59");
            fragment.tvEndtime.setText(time.substring(0, 10));
            fragment.ivEndtime.setImageResource(R.drawable.ic_arrow_blue_selector);
            fragment.tvEndtime.setTextColor(Color.parseColor("#4A8AFF"));
        }
        // Nothing loads until both dates are non-empty. After a reset clears them, picking only a
        // start shows that start but does not reload until an end is picked too.
        if (!DiaoDuFragment.getStartDate(fragment).equals("") && !DiaoDuFragment.getEndDate(fragment).equals("")) {
            DiaoDuFragment.setPageNo(fragment, 1);
            DiaoDuFragment.setLoadingMore(fragment, false);
            DiaoDuFragment.getPageData(fragment);
        }
    }
}
