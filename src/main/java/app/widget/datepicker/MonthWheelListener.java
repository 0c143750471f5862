/*
 * Reacts to the month wheel. It turns the wheel index into a calendar month and rebuilds the day
 * wheel with that month's length. It then narrows the days at the range's first or last month and
 * has the controller recompute the selected date.
 */
package app.widget.datepicker;

import com.fantasy.doubledatepicker.WheelView;

public class MonthWheelListener implements OnWheelChangedListener {
    public final DateRangeController controller;

    public MonthWheelListener(DateRangeController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        int MAX_DAY = 31;
        int START_DAY = 1;
        int month_num = START_DAY;
        // In the start year (year index 0) the month wheel begins at the start month, so with
        // start month 5, index 2 is month 7; other years begin at 1.
        if (DateRangeController.getYearView(controller).getCurrentItem() == 0) {
            month_num = DateRangeController.getStartMonth() + newValue;
        } else {
            month_num = START_DAY + newValue;
        }
        // 判断大小月及是否闰年,用来确定"日"的数据
        if (DateRangeController.getBigMonths(controller).contains(String.valueOf(month_num))) {
            DateRangeController.getDayView(controller).setAdapter(new NumberWheelAdapter(START_DAY, 31));
            MAX_DAY = 31;
        } else if (DateRangeController.getSmallMonths(controller).contains(String.valueOf(month_num))) {
            DateRangeController.getDayView(controller).setAdapter(new NumberWheelAdapter(START_DAY, 30));
            MAX_DAY = 30;
        } else {
            // Months in neither the big nor the small set get 29 days when the selected year
            // (start year plus year index) is divisible by 4 but not 100, or by 400, and 28
            // otherwise.
            if ((DateRangeController.getYearView(controller).getCurrentItem() + DateRangeController.getStartYear()) % 4 == 0 && (DateRangeController.getYearView(controller).getCurrentItem() + DateRangeController.getStartYear()) % 100 != 0
                    || (DateRangeController.getYearView(controller).getCurrentItem() + DateRangeController.getStartYear()) % 400 == 0) {
                DateRangeController.getDayView(controller).setAdapter(new NumberWheelAdapter(START_DAY, 29));
                MAX_DAY = 29;
            } else {
                DateRangeController.getDayView(controller).setAdapter(new NumberWheelAdapter(START_DAY, 28));
                MAX_DAY = 28;
            }
        }
        // 限制开始时间
        if (month_num == DateRangeController.getStartMonth() && DateRangeController.getYearView(controller).getCurrentItem() + DateRangeController.getStartYear() == DateRangeController.getStartYear()) {
            // First month of the start year: days run from the start day, e.g. start day 15 in a
            // 30-day month gives 16 items, 15 to 30.
            DateRangeController.getDayView(controller).setAdapter(new NumberWheelAdapter(DateRangeController.getStartDay(), MAX_DAY));
        } else if (month_num == DateRangeController.getEndMonth() && DateRangeController.getYearView(controller).getCurrentItem() + DateRangeController.getStartYear() == DateRangeController.getEndYear()) {
            // Last month of the end year: days run from 1 to the end day instead of the full
            // month.
            DateRangeController.getDayView(controller).setAdapter(new NumberWheelAdapter(START_DAY, DateRangeController.getEndDay()));
        }
        DateRangeController.updateSelectedDate(controller);
        // The day wheel keeps its index, not its value, across the adapter swap, so index 3 reads
        // day 4 normally but day 18 when the wheel starts at 15.
        DateRangeController.getDayView(controller).setCurrentItem(DateRangeController.getDayView(controller).getCurrentItem());
    }

}
