/*
 * Date and number formatting helpers built on SimpleDateFormat and Calendar, using the default
 * time zone and locale. Parsing methods catch ParseException and return a fallback instead of
 * throwing: the string "null", null, 0 or "" depending on the method. buildDateList and
 * buildDateListWithinThreeMonths clear, refill and return the shared static dateList. Each call
 * therefore overwrites the list a previous caller received.
 */
package app.util;

import com.example.ywt.work.bean.DateBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeUtils {
    public static List<DateBean> dateList = new ArrayList<>();
    public static List<DateBean> weekDates = new ArrayList<>();
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday comes first.
     */
    public static String[] WEEK_NAMES = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
    /**
     * 时间字符串转时间戳
     */
    public static String toTimestamp(String time) {
        Long timestamp = null;
        try {
            timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails, timestamp stays null and the result is the string "null", not a null
        // reference. Text after the seconds is ignored by parse.
        return timestamp + "";
    }
    public static String toTimestampMinutes(String times) {
        String timeStamp = null;
        // Parses minute-precision text in yyyy-MM-dd HH:mm form and returns its epoch milliseconds
        // as a string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date d = sdf.parse(times);
            long l = d.getTime();
            timeStamp = String.valueOf(l);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null when the text does not parse.
        return timeStamp;
    }
    /**
     * 转化成时间long
     */
    public static long toMillis(String times) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long curr = 0;
        try {
            Date d = sdf.parse(times);
            curr = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 0 on a parse failure, which is the same value as the epoch instant.
        return curr;
    }
    /**
     * 转化成yyyy-MM-dd
     */
    public static String formatDay(long str) {
        // Formats epoch milliseconds as a yyyy-MM-dd date in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(str);
        return sdf.format(date);
    }
    public static String formatMeters(String seconds) {
        if (Double.parseDouble(seconds) < 1000) {
            // Double's toString keeps a decimal, so "500" → "500.0米" and "1500" → "1.5km".
            return Double.parseDouble(seconds) + "米";
        } else {
            double qianmi = Double.parseDouble(seconds) / 1000;
            return String.valueOf(qianmi) + "km";
        }
    }
    public static String formatLiters(String liters) {
        if (Double.parseDouble(liters) < 1000) {
            // "250" → "250.0mL" and "2500" → "2.5L".
            return Double.parseDouble(liters) + "mL";
        } else {
            double qianmi = Double.parseDouble(liters) / 1000;
            return String.valueOf(qianmi) + "L";
        }
    }

    /**
     * 秒转时分秒
     */
    public static String formatSeconds(String seconds) {
        int SECOND = Integer.parseInt(seconds);

        int second;
        // "125" → 2分5秒. "3725" gives hour 1, minute (3725-3600)/60 = 2 and second 5, so 1时2分5秒.
        // Text that is not an integer throws NumberFormatException.
        if (SECOND < 60) {
            second = SECOND;
            return second + "秒";
        } else if (SECOND < 3600) {
            int minute = SECOND / 60;
            second = SECOND - (minute * 60);
            return minute + "分" + second + "秒";
        } else {
            int hour = SECOND / 3600;
            int minute = (SECOND - (3600 * hour)) / 60;
            second = SECOND - (3600 * hour) - (minute * 60);
            return hour + "时" + minute + "分" + second + "秒";
        }
    }

    public static String getThreeMonthsAgo() {
        // 获取当前日期
        Date nowDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(nowDate);
        // 减去3个月
        cal.add(Calendar.MONTH, -3);
        // Calendar clamps to the last day of the target month, so May 31 becomes February 28 or
        // 29.
        Date threeMonthAgoDate = cal.getTime();
        String format = "yyyy-MM-dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(threeMonthAgoDate);
    }
    /**
     * 获取n天的日期集合 返回16个
     */
    public static List<DateBean> buildDateList(long start) {
        dateList.clear();
        for (int i = 0; i < 16; i++) {
            // i counts days back from start, so entry 0 is start's own day. The int product peaks
            // at 15 × 86,400,000 = 1,296,000,000 ms, which is still inside int range.
            Date newDate2 = new Date(start - i * 24 * 60 * 60 * 1000);
            // MM-dd is used for the label and yyyy-MM-dd for the request value.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
            String dateOk = simpleDateFormat.format(newDate2);

            SimpleDateFormat simpleDateFormat222 = new SimpleDateFormat("yyyy-MM-dd");
            String requestTime = simpleDateFormat222.format(newDate2);

            String weeks = getWeekdayName(newDate2);
            // Each DateBean gets the weekday name, the MM-dd label and the yyyy-MM-dd request
            // date.
            DateBean dateBean = new DateBean();
            dateBean.setDateName(weeks);
            dateBean.setDate(dateOk);
            dateBean.setRequestTime(requestTime);
            dateList.add(dateBean);
        }
        return dateList;
    }
    /**
     * 获取n天的日期集合 返回三个月的日期
     */
    public static List<DateBean> buildDateListWithinThreeMonths(long start) {
        dateList.clear();
        for (int i = 0; i < 16; i++) {
            // Days before the cutoff that DateFormatUtils.toTimestamp gives for the date three
            // months ago are skipped, so the list can hold fewer than 16 entries. The cutoff is
            // recomputed on every pass.
            if ((start - i * 24 * 60 * 60 * 1000) < Long.parseLong(DateFormatUtils.toTimestamp(getThreeMonthsAgo(), "yyyy-MM-dd"))) {
                continue;
            }
            Date newDate2 = new Date(start - i * 24 * 60 * 60 * 1000);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
            String dateOk = simpleDateFormat.format(newDate2);

            SimpleDateFormat simpleDateFormat222 = new SimpleDateFormat("yyyy-MM-dd");
            String requestTime = simpleDateFormat222.format(newDate2);

            String weeks = getWeekdayName(newDate2);
            DateBean dateBean = new DateBean();
            dateBean.setDateName(weeks);
            dateBean.setDate(dateOk);
            dateBean.setRequestTime(requestTime);
            dateList.add(dateBean);
        }
        return dateList;
    }
    public static String getWeekdayName(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayIndex = calendar.get(Calendar.DAY_OF_WEEK); // SUNDAY = 1, MONDAY = 2, etc.

        // Ensure dayIndex is within the valid range
        if (dayIndex >= 1 && dayIndex <= 7) {
            return WEEK_NAMES[dayIndex - 1]; // Subtract 1 to account for zero-based indexing
        } else {
            // Handle unexpected dayIndex value
            return null;
        }
    }

    public static Long toLongTimestamp(String time) {
        // Accepts both the yyyy-MM-dd'T'HH:mm:ss and yyyy-MM-dd HH:mm:ss forms and returns epoch
        // milliseconds.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // A string containing "T" is first reformatted to the space-separated form, so both
            // forms reach toTimestamp the same way.
            if (time.contains("T")){
                Date date = sdf1.parse(time);
                String str = sdf2.format(date);
                return Long.parseLong(toTimestamp(str));
            }else {
                return Long.parseLong(toTimestamp(time));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Also reached when toTimestamp yields "null", because Long.parseLong then throws
            // NumberFormatException.
            return null;
        }
    }

    public static String formatTimeDifference(String startTime, String endTime) {
        // 格式化时间
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
            Date now = df.parse(endTime);
            Date date = df.parse(startTime);
            long l = now.getTime() - date.getTime();// 获取时间差
            // The difference is split into days, then the hours, minutes and seconds left over
            // after each larger unit. For example, 10:00:00 to 11:02:03 gives 3,723,000 ms, which
            // is 0 days, 1 hour, 2 min and 3 s, or "1小时2分3秒".
            long day = l / (24 * 60 * 60 * 1000);
            long hour = (l / (60 * 60 * 1000) - day * 24);
            long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);


            // Leading zero units are dropped only when days are 0. Equal times fall through to the
            // last branch and give "0天0小时0分0秒".
            if (day == 0 && hour != 0) {
                return hour + "小时" + min + "分" + s + "秒";
            } else if (day == 0 && hour == 0 && min != 0) {
                return min + "分" + s + "秒";
            } else if (day == 0 && hour == 0 && min == 0 && s != 0) {
                return s + "秒";
            } else {
                return day + "天" + hour + "小时" + min + "分" + s + "秒";
            }
        } catch (Exception e) {
            // Unparseable input gives an empty string.
            return "";
        }
    }

    /**
     * 指定日期格式的字符串型日期date（string）转换为Date
     * @param timeString  日期的指定格式的字符串
     */
    public static Date parseDate(String timeString) {

        // Null or empty input returns null without trying to parse, and other parse failures also
        // return null.
        if (timeString == null || timeString.equals("")) {
            return null;
        }

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = new Date(dateFormat.parse(timeString).getTime());
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return date;
    }
    /**
     * 获得指定格式的日期
     * @param date    日期
     * @param pattern 日期格式
     */
    public static String formatWithPattern(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(date);
    }
    /**
     * 根据指定格式输入的时间，返回年份
     * @param date  时间字符串
     */
    public static int getYear(String date) {
        // Round-trips through the full pattern and reads fixed positions: 0–4 is the year, 5–7 the
        // month and 8–10 the day. If parseDate returns null, formatWithPattern returns null and
        // substring throws NullPointerException.
        String d = formatWithPattern(parseDate(date), "yyyy-MM-dd HH:mm:ss");
        return Integer.parseInt(d.substring(0, 4));
    }
    /**
     * 根据指定格式输入的时间，返回月份
     * @param date  时间字符串
     */
    public static int getMonth(String date) {
        String d = formatWithPattern(parseDate(date), "yyyy-MM-dd HH:mm:ss");
        return Integer.parseInt(d.substring(5, 7));
    }

    /**
     * 根据指定格式输入的时间，返回日 （一个月的第几天）
     * @param date  时间字符串
     */
    public static int getDay(String date) {
        String d = formatWithPattern(parseDate(date), "yyyy-MM-dd HH:mm:ss");
        return Integer.parseInt(d.substring(8, 10));
    }
    /**
     * 能根据所传的不同格式化进行不同的格式化操作
     * @param time 需要格式化的时间
     * @param type 0 格式化成年月日时分秒 1 格式化成年月日 2 格式化成日 3 格式化成小时
     */
    public static String formatByType(Date time, String type) {
        SimpleDateFormat sdf;
        // Only "0", "1" and "2" are recognised, and any other type string formats as the hour
        // "HH".
        if (type.equals("0")) {
            //年-月-日 小时：分钟：秒 显示格式
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } else if (type.equals("1")) {
            // 年-月-日
            sdf = new SimpleDateFormat("yyyy-MM-dd");
        } else if (type.equals("2")) {
            // 日
            sdf = new SimpleDateFormat("dd");
        } else {
            sdf = new SimpleDateFormat("HH");
        }
        return sdf.format(time);
    }
    /**
     * 判断两个日期是否是同天
     */
    public static Boolean isSameDay(Date time1, Date time2) {
        // Compares yyyy-MM-dd strings, so two times on the same calendar day in the default time
        // zone match whatever their hour.
        String date1 = formatByType(time1, "1");
        String date2 = formatByType(time2, "1");
        if (date1.equals(date2)) {
            return true;
        }
        return false;
    }

    /** 将字符串转为时间 **/
    public static Date parseDay(String strDate) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date dateTime = null;
        try {
            dateTime = simpleDateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null if strDate does not start with a yyyy-MM-dd date.
        return dateTime;
    }

}
