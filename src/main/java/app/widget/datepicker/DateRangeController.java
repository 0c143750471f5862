/*
 * Lets the user pick a date range in one dialog. The constructor stores the limits in static
 * fields, clamps today's date into them and builds the dialog. show() calls edit(false) to put the
 * start date on the wheels. From then on, wheel changes reach updateSelectedDate, which writes
 * into startDate or endDate depending on editingEnd. showOnWheels raises syncing so that its own
 * wheel moves are not recorded. Because the limits are static, creating a second controller
 * changes them for every existing one.
 */
package app.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fantasy.doubledatepicker.WheelView;

import app.widget.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A bottom dialog that picks a start and an end date ("yyyy-MM-dd") between two limits with one
 * set of year, month and day wheels: two tabs choose which of the two dates the wheels edit. The
 * wheel listeners (YearWheelListener, MonthWheelListener, DayWheelListener) keep the month and
 * day wheels inside the limits and call updateSelectedDate after each change.
 */
public class DateRangeController {

    /** Receives the picked range, both as "yyyy-MM-dd". */
    public interface OnRangeSelectedListener {
        void onRangeSelected(String startDate, String endDate);
    }

    /** Receives the date on the wheels when the dialog is confirmed. */
    public interface OnDateSetListener {
        void onDateSet(int year, int month, int day);
    }

    // The limits are kept per class, as the wheel listeners read them without a controller.
    public static int startYear, startMonth, startDay, endYear, endMonth, endDay;

    public final Context context;
    /**
     * The months with 31 and with 30 days, as unpadded text; they are read through getBigMonths
     * and getSmallMonths.
     */
    public final List<String> bigMonths = Arrays.asList("1", "3", "5", "7", "8", "10", "12");
    public final List<String> smallMonths = Arrays.asList("4", "6", "9", "11");
    public Dialog dialog;
    public WheelView yearView, monthView, dayView;
    public TextView startTab, endTab;
    public String startDate, endDate;
    /** True while the end date is the one on the wheels. */
    public boolean editingEnd;
    /** Set while the wheels are moved by code, so the moves are not taken as picks. */
    public boolean syncing;
    public OnRangeSelectedListener rangeListener;
    public OnDateSetListener dateSetListener;

    public DateRangeController(Context context, String minDate, String maxDate) {
        this.context = context;
        // A null, short or unparsable string leaves the fallback dates, 1900-01-01 and 2099-12-31.
        Calendar min = toCalendar(minDate, 1900, 1, 1);
        Calendar max = toCalendar(maxDate, 2099, 12, 31);
        startYear = min.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to store months as 1 to 12.
        startMonth = min.get(Calendar.MONTH) + 1;
        startDay = min.get(Calendar.DAY_OF_MONTH);
        endYear = max.get(Calendar.YEAR);
        endMonth = max.get(Calendar.MONTH) + 1;
        endDay = max.get(Calendar.DAY_OF_MONTH);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Both dates start at today moved into the limits; with limits 2020-01-01 to 2022-12-31
        // and a later today, both become "2022-12-31".
        startDate = clamp(today);
        endDate = startDate;
        initDialog();
    }

    public static Calendar toCalendar(String date, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day and other fields, so the calendar holds only the
        // fallback date.
        calendar.clear();
        calendar.set(year, month - 1, day);
        if (date != null && date.length() >= 10) {
            try {
                // Only the first ten characters are parsed, so "2023-05-06 12:30" reads as
                // 2023-05-06; on a parse error the fallback date is kept.
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date.substring(0, 10)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return calendar;
    }

    public static String format(int year, int month, int day) {
        // Zero padding keeps every date ten characters long, which the substring offsets in
        // showOnWheels and the text comparisons in clamp and confirm rely on.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }

    /** Moves a "yyyy-MM-dd" date inside the limits; the fixed-width text compares as the date. */
    public static String clamp(String date) {
        String min = format(startYear, startMonth, startDay);
        String max = format(endYear, endMonth, endDay);
        // For example, "2019-12-31" sorts before "2020-01-01", so it is replaced by the lower
        // limit.
        if (date.compareTo(min) < 0) {
            return min;
        }
        return date.compareTo(max) > 0 ? max : date;
    }

    public static int getStartYear() {
        return startYear;
    }

    public static int getStartMonth() {
        return startMonth;
    }

    public static int getStartDay() {
        return startDay;
    }

    public static int getEndYear() {
        return endYear;
    }

    public static int getEndMonth() {
        return endMonth;
    }

    public static int getEndDay() {
        return endDay;
    }

    public static WheelView getYearView(DateRangeController controller) {
        return controller.yearView;
    }

    public static WheelView getMonthView(DateRangeController controller) {
        return controller.monthView;
    }

    public static WheelView getDayView(DateRangeController controller) {
        return controller.dayView;
    }

    public static List<String> getBigMonths(DateRangeController controller) {
        return controller.bigMonths;
    }

    public static List<String> getSmallMonths(DateRangeController controller) {
        return controller.smallMonths;
    }

    /**
     * Writes the date on the wheels into the date being edited and shows it on its tab.
     */
    public static void updateSelectedDate(DateRangeController controller) {
        // Drops wheel events caused by showOnWheels, so switching tabs never overwrites the date
        // that was just loaded.
        if (controller.syncing) {
            return;
        }
        String date = controller.wheelDate();
        if (controller.editingEnd) {
            controller.endDate = date;
        } else {
            controller.startDate = date;
        }
        controller.refreshTabs();
    }

    /** The wheels' date; each wheel's adapter starts at its own first value. */
    public final String wheelDate() {
        // The year wheel's adapter starts at startYear. The month and day adapters are read for
        // their first value on every call: with a month adapter starting at 3, index 2 gives month
        // 5.
        int year = startYear + yearView.getCurrentItem();
        int month = ((NumberWheelAdapter) monthView.getAdapter()).minValue + monthView.getCurrentItem();
        int day = ((NumberWheelAdapter) dayView.getAdapter()).minValue + dayView.getCurrentItem();
        return format(year, month, day);
    }

    public final void initDialog() {
        dialog = new Dialog(context);
        LinearLayout root = DatePickerDialog.bottomSheet(dialog, "选择日期", v -> confirm());

        LinearLayout tabs = new LinearLayout(context);
        startTab = DatePickerDialog.label(context, "", Color.parseColor("#333333"));
        endTab = DatePickerDialog.label(context, "", Color.parseColor("#333333"));
        startTab.setOnClickListener(v -> edit(false));
        endTab.setOnClickListener(v -> edit(true));
        // Zero width with weight 1 gives the two tabs equal halves of the row, each 40 dp tall.
        tabs.addView(startTab, new LinearLayout.LayoutParams(0, DatePickerDialog.dp(context, 40), 1));
        tabs.addView(endTab, new LinearLayout.LayoutParams(0, DatePickerDialog.dp(context, 40), 1));
        root.addView(tabs);

        LinearLayout wheels = new LinearLayout(context);
        yearView = new WheelView(context);
        monthView = new WheelView(context);
        dayView = new WheelView(context);
        // Year index 0 is startYear, which is what wheelDate and showOnWheels assume.
        yearView.setAdapter(new NumberWheelAdapter(startYear, endYear));
        monthView.setAdapter(new NumberWheelAdapter(1, 12));
        dayView.setAdapter(new NumberWheelAdapter(1, 31));
        yearView.addChangingListener(new YearWheelListener(this));
        monthView.addChangingListener(new MonthWheelListener(this));
        dayView.addChangingListener(new DayWheelListener(this));
        wheels.addView(yearView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(monthView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(dayView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);
    }

    public final void refreshTabs() {
        // The tab whose date is on the wheels is drawn in the highlight colour, and the other in
        // grey.
        startTab.setText("开始 " + startDate);
        endTab.setText("结束 " + endDate);
        startTab.setTextColor(Color.parseColor(editingEnd ? "#999999" : "#4A8AFF"));
        endTab.setTextColor(Color.parseColor(editingEnd ? "#4A8AFF" : "#999999"));
    }

    /** Puts the start (or the end) date on the wheels. */
    public final void edit(boolean end) {
        editingEnd = end;
        // The wheels are turned while syncing is set, so loading one date does not write into the
        // other.
        showOnWheels(end ? endDate : startDate);
        refreshTabs();
    }

    /**
     * Turns the wheels to a "yyyy-MM-dd" date, rebuilding the month and day ranges through the
     * wheel listeners as a user turn would.
     */
    public final void showOnWheels(String date) {
        syncing = true;
        // Fixed offsets of the "yyyy-MM-dd" text: year at 0 to 4, month at 5 to 7, day at 8 to 10.
        int year = Integer.parseInt(date.substring(0, 4));
        int month = Integer.parseInt(date.substring(5, 7));
        int day = Integer.parseInt(date.substring(8, 10));
        int yearIndex = year - startYear;
        yearView.setCurrentItem(yearIndex);
        // The listener is called by hand with the same old and new index. The month wheel is thus
        // set up for this year before the month index is worked out against its adapter.
        new YearWheelListener(this).onChanged(yearView, yearIndex, yearIndex);
        // Year, then month, then day: each index is taken against the adapter left by the previous
        // listener call.
        int monthIndex = month - ((NumberWheelAdapter) monthView.getAdapter()).minValue;
        monthView.setCurrentItem(monthIndex);
        new MonthWheelListener(this).onChanged(monthView, monthIndex, monthIndex);
        dayView.setCurrentItem(day - ((NumberWheelAdapter) dayView.getAdapter()).minValue);
        syncing = false;
    }

    public final void confirm() {
        // Text order matches date order here; equal dates pass, and on an error the dialog stays
        // open.
        if (startDate.compareTo(endDate) > 0) {
            Toast.makeText(context, "开始日期不能晚于结束日期", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        if (rangeListener != null) {
            rangeListener.onRangeSelected(startDate, endDate);
        }
        if (dateSetListener != null) {
            // This listener gets the date now on the wheels, which is the end date if the end tab
            // was the last one edited, with the month from 1 to 12.
            String date = wheelDate();
            dateSetListener.onDateSet(Integer.parseInt(date.substring(0, 4)),
                    Integer.parseInt(date.substring(5, 7)), Integer.parseInt(date.substring(8, 10)));
        }
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        this.rangeListener = listener;
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.dateSetListener = listener;
    }

    public void show() {
        // The dialog always opens on the start tab.
        edit(false);
        dialog.show();
    }
}
