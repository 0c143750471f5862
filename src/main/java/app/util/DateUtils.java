/*
 * Parses date texts with SimpleDateFormat patterns ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm") and uses
 * them to name the weekday, measure the gap between two times in days, hours or months, or shift a
 * time forward and format it back to text. Each method builds its own formatter and Calendar, so
 * calls share no state. A parse failure is caught and its stack trace printed. After that, the gap
 * and shift methods that return text give an empty string, getCeilDuration gives 1, and getWeekday
 * names the current day.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /*
     * 根据日期获取周几
     */
    public static String getWeekday(String pTime) {
        String week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        // Starts at the current time and is only replaced when parsing succeeds, so unparseable
        // input yields today's weekday rather than an empty string.
        Calendar calendar = Calendar.getInstance();
        try {
            date = format.parse(pTime);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one branch matches;
        // "2024-05-01" gives 4, 周三.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            week += "周日";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            week += "周一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            week += "周二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            week += "周三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            week += "周四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            week += "周五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            week += "周六";
        }

        return week;
    }

    /**
     * 计算两个时间的间隔，格式为“X天/Y小时”
     */
    public static String formatDuration(String starTime, String endTime) {
        String timeString = "";
        long l = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date starDate = simpleDateFormat.parse(starTime);
            Date endDate = simpleDateFormat.parse(endTime);

            // Millisecond gap; it is negative when endTime is earlier, and the integer divisions
            // below truncate toward zero.
            l = endDate.getTime() - starDate.getTime();

            // The result keeps whole days plus the leftover hours, and minutes are dropped:
            // "2024-05-01 08:00" to "2024-05-03 11:30" is 51.5 h, so day 2 and hour 51 - 48 = 3
            // give "2天/3小时".
            long day = l / (24 * 60 * 60 * 1000);
            long hour = (l / (60 * 60 * 1000) - day * 24);
            long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            long ms = (l - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000 - s * 1000);
            long hh = l / (60 * 60 * 1000);
            String h = hh + "";
            long m = l / (60 * 1000) - hh * 60;
            timeString = day + "天/" + hour + "小时";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeString;
    }

    /**
     * 计算时间差（天数，含首日）
     */
    public static String countDays(String starTime, String endTime) {
        String timeString = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date starDate = simpleDateFormat.parse(starTime);
            Date endDate = simpleDateFormat.parse(endTime);

            long l = endDate.getTime() - starDate.getTime();

            // Whole days are truncated and then 1 is added so the first day counts; 1 + day is
            // summed as numbers before the string concatenation. May 1 08:00 to May 3 07:00 is 47
            // h, so day 1 gives "2".
            long day = l / (24 * 60 * 60 * 1000);
            timeString = 1 + day + "";

        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeString;
    }

    /**
     * 计算时间差，不足一个单位按一个单位计，最小为1
     *
     * @param type 1：天，0：小时
     */
    public static int getCeilDuration(String starTime, String endTime, int type) {
        int timeString = 0;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date starDate = simpleDateFormat.parse(starTime);
            Date endDate = simpleDateFormat.parse(endTime);

            long l = endDate.getTime() - starDate.getTime();

            long day = l / (24 * 60 * 60 * 1000);
            long h = l / (60 * 60 * 1000);

            // Any part of a day left over rounds the day count up; 25 h gives day 1, remainder 1
            // h, so 2.
            long left_h = l % (24 * 60 * 60 * 1000);
            if (type == 1) {//计算整天
                if (left_h == 0) {
                    timeString = (int) day;
                } else {
                    timeString = (int) day + 1;
                }
            } else if (type == 0) {//计算小时
                // Hours round up the same way: 90 minutes gives h 1 with a nonzero remainder, so
                // 2.
                if (l % (60 * 60 * 1000) == 0) {
                    timeString = (int) h;
                } else {
                    timeString = (int) h + 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A zero result, from equal times, a type other than 0 or 1, or a parse failure, is raised
        // to 1.
        if (timeString == 0) {
            timeString = 1;
        }

        return timeString;
    }

    /**
     * add how many hours
     */
    public static String addHours(String day, int hour) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = sdf.parse(day);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (date == null)
            return "";
        System.out.println("front:" + sdf.format(date)); //显示输入的日期
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Adds whole hours and rolls into the next day as needed: "2024-05-01 22:00" plus 3 gives
        // "2024-05-02 01:00".
        cal.add(Calendar.HOUR, hour);
        date = cal.getTime();
        System.out.println("after:" + sdf.format(date));  //显示更新后的日期
        return sdf.format(date);

    }

    /**
     * 计算两个相差的月份
     */
    public static String getMonthDiff(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String results = "";
        try {
            Calendar bef = Calendar.getInstance();
            Calendar aft = Calendar.getInstance();
            // bef holds endTime and aft holds startTime, so the differences below are start minus
            // end, and only their absolute value is reported.
            bef.setTime(sdf.parse(endTime));
            aft.setTime(sdf.parse(startTime));
            // After the fold below, surplus adds one month unless the start day of month is later
            // than the end's. Start 2024-01-10 and end 2024-03-10 give surplus 0 → 1 and month -2,
            // so the result is "3".
            int surplus = aft.get(Calendar.DATE) - bef.get(Calendar.DATE);
            int month = aft.get(Calendar.MONTH) - bef.get(Calendar.MONTH);
            int year = aft.get(Calendar.YEAR) - bef.get(Calendar.YEAR);
            month = year * 12 + month;
            System.out.println(surplus);

            // 做余量剩余
            surplus = surplus > 0 ? 0 : 1;
            System.out.println(surplus);
            System.out.println("相差月份：" + (Math.abs(month) + surplus));

            bef.setTime(sdf.parse(endTime));
            results = (Math.abs(month) + surplus) + "";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return results;
    }

    /**
     * @param type 1：小时，2：天，3：月
     */
    public static String shiftTime(String starTime, int type, int timeCha) {
        String timeString = "";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar c = Calendar.getInstance();
        try {
            Date starDate = simpleDateFormat.parse(starTime);
            long date = starDate.getTime();
            // Types 1 and 2 add a fixed number of milliseconds, and 60L makes the product long;
            // type 2 with 3 adds 72 hours.
            if (type == 1) {
                timeString = simpleDateFormat.format(date + timeCha * 60L * 60 * 1000);
            } else if (type == 2) {
                timeString = simpleDateFormat.format(date + (timeCha * 24) * 60L * 60 * 1000);

            } else if (type == 3) {
                // Months differ in length, so type 3 adds months with Calendar on the date part
                // and reattaches the original " HH:mm" text at characters 10 to 16; starTime must
                // have at least 16 characters. "2024-01-31 09:00" plus 1 gives "2024-02-29 09:00".
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                Date starDate2 = simpleDateFormat2.parse(starTime.substring(0, 10));
                c.setTime(starDate2);
                c.add(Calendar.MONTH, timeCha);
                timeString = simpleDateFormat2.format(c.getTime()) + starTime.substring(10, 16);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeString;

    }

    /**
     * Rewrites a picked time, epoch milliseconds or a date text, in the given pattern; for example
     * "2024-05-01 08:30" with "HH:mm" gives "08:30".
     */
    public static String stampToDate(String time, String pattern) {
        return DateFormatUtils.formatDate(time, pattern);
    }

    /**
     * The date part only, as "yyyy-MM-dd".
     */
    public static String stampToDate(String time) {
        return stampToDate(time, "yyyy-MM-dd");
    }

}
