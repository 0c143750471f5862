/*
 * Reacts to the year wheel. It sets the month wheel's range for the chosen year, moves the month
 * wheel to its first entry and rebuilds the day wheel for that month. It then narrows the days at
 * the range's ends and has the controller recompute the selected date. Because the month is reset,
 * the day count is worked out for the first month shown.
 */
package app.widget.datepicker;

import android.util.Log;

import com.fantasy.doubledatepicker.WheelView;

public class YearWheelListener implements OnWheelChangedListener {
    public final DateRangeController controller;

    public YearWheelListener(DateRangeController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        int MAX_DAY = 31;
        int START_DAY = 1;
        int month_start_num = START_DAY;
        // The year wheel is indexed from the start year, so index 2 is the start year plus 2.
        int year_num = DateRangeController.getStartYear() + newValue;
        // 判断大小月及是否闰年,用来确定"日"的数据
        if (year_num < DateRangeController.getEndYear() && year_num > DateRangeController.getStartYear()) {
            DateRangeController.getMonthView(controller).setAdapter(new NumberWheelAdapter(START_DAY, 12));
            month_start_num = START_DAY;
        } else if (year_num == DateRangeController.getStartYear()) {
            DateRangeController.getMonthView(controller).setAdapter(new NumberWheelAdapter(DateRangeController.getStartMonth(), 12));
            month_start_num = DateRangeController.getStartMonth();
        } else if (year_num == DateRangeController.getEndYear()) {
            DateRangeController.getMonthView(controller).setAdapter(new NumberWheelAdapter(START_DAY, DateRangeController.getEndMonth()));
            month_start_num = START_DAY;
        }
        // With the month wheel at index 0, the month tested below is month_start_num itself: the
        // start month in the start year, month 1 otherwise.
        DateRangeController.getMonthView(controller).setCurrentItem(0);
        if (DateRangeController.getBigMonths(controller).contains(String.valueOf(DateRangeController.getMonthView(controller).getCurrentItem() + month_start_num))) {
            DateRangeController.getDayView(controller).setAdapter(new NumberWheelAdapter(START_DAY, 31));
            MAX_DAY = 31;
        } else if (DateRangeController.getSmallMonths(controller).contains(String.valueOf(DateRangeController.getMonthView(controller).getCurrentItem() + month_start_num))) {
            DateRangeController.getDayView(controller).setAdapter(new NumberWheelAdapter(START_DAY, 30));
            MAX_DAY = 30;
        } else {
            // Months in neither set get 29 days for a year divisible by 4 but not 100, or by 400,
            // else 28.
            if ((year_num % 4 == 0 && year_num % 100 != 0) || year_num % 400 == 0) {
                DateRangeController.getDayView(controller).setAdapter(new NumberWheelAdapter(START_DAY, 29));
                MAX_DAY = 29;
            } else {
                DateRangeController.getDayView(controller).setAdapter(new NumberWheelAdapter(START_DAY, 28));
                MAX_DAY = 28;
            }
        }

        Log.d("jordan", "year_num:" + year_num);
        Log.d("jordan", "START_YEAR:" + DateRangeController.getStartYear());
        int mMonthSelectedItem = DateRangeController.getMonthView(controller).getCurrentItem() + 1;
        Log.d("jordan", "mMonthView.getCurrentItem() + 1:" + mMonthSelectedItem);
        Log.d("jordan", "START_MONTH:" + DateRangeController.getStartMonth());
        // 限制开始时间
        if (year_num == DateRangeController.getStartYear() && DateRangeController.getMonthView(controller).getCurrentItem() + month_start_num == DateRangeController.getStartMonth()) {
            DateRangeController.getDayView(controller).setAdapter(new NumberWheelAdapter(DateRangeController.getStartDay(), MAX_DAY));
        } else if (year_num == DateRangeController.getEndYear() && DateRangeController.getMonthView(controller).getCurrentItem() + month_start_num == DateRangeController.getEndMonth()) {
            DateRangeController.getDayView(controller).setAdapter(new NumberWheelAdapter(START_DAY, DateRangeController.getEndDay()));
        }
        // The selection is recomputed, then both wheels are set again to their current indexes
        // under the new adapters.
        DateRangeController.updateSelectedDate(controller);
        DateRangeController.getMonthView(controller).setCurrentItem(DateRangeController.getMonthView(controller).getCurrentItem());
        DateRangeController.getDayView(controller).setCurrentItem(DateRangeController.getDayView(controller).getCurrentItem());
    }

}
