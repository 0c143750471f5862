/*
 * Applies a date range from the range picker as the dispatch list's time filter, highlights the
 * start-time label, and reloads the list from page one.
 */
package app.car.add;

import android.graphics.Color;

import app.widget.datepicker.DateRangeController;

import com.example.ywt.R;
import com.example.ywt.work.fragment.DiaoDuFragment;

/**
 * ★ DateRangePickedListener
 * 实现接口: app.widget.datepicker.DateRangeController$OnRangeSelectedListener
 *
 * 保留控制流:
 *   1. onRangeSelected(start, end): 设置日期范围,更新 UI,触发加载
 */
public class DateRangePickedListener implements DateRangeController.OnRangeSelectedListener {

    private final DiaoDuFragment fragment;

    public DateRangePickedListener(DiaoDuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRangeSelected(String startDate, String endDate) {
        // Each bound keeps only its first ten characters, so both strings must be at least that
        // long. The range then covers whole days, from 00:00:00 on the start day to 23:59:59 on
        // the end day.
        DiaoDuFragment.setStartDate(fragment, startDate.substring(0, 10) + " 00:00:00");
        DiaoDuFragment.setEndDate(fragment, endDate.substring(0, 10) + " 23:59:59");
        fragment.ivStartTime.setImageResource(R.drawable.ic_arrow_blue_selector);
        fragment.tvStartTime.setTextColor(Color.parseColor("#4A8AFF"));
        // One label shows both days joined by "-". TimePickedListener, by contrast, writes the
        // start and end into separate labels.
        fragment.tvStartTime.setText(startDate.substring(0, 10) + "-" + endDate.substring(0, 10));
        // The page is reset to 1 and loadingMore is cleared before getPageData, so the new filter
        // loads as a fresh first page.
        DiaoDuFragment.setPageNo(fragment, 1);
        DiaoDuFragment.setLoadingMore(fragment, false);
        DiaoDuFragment.getPageData(fragment);
    }
}
