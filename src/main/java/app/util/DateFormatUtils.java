/*
 * Reads backend date text into epoch milliseconds by trying patterns from longest to shortest, and
 * writes milliseconds back as text. formatDate combines both directions and accepts either form.
 * Every formatter uses Locale.CHINA and the device's default time zone.
 */
package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between the date texts the backend sends and epoch milliseconds. An empty pattern
 * means the backend's own forms: "yyyy-MM-dd HH:mm:ss", or shorter "yyyy-MM-dd HH:mm" and
 * "yyyy-MM-dd" when reading.
 */
public final class DateFormatUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Longest first matters: DateFormat.parse may stop before the end of the text, so "yyyy-MM-dd"
     * tried first would read a full date-time text and drop its time of day.
     */
    private static final String[] READ_PATTERNS = {DEFAULT_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private DateFormatUtils() {
    }

    /**
     * The milliseconds of a date text, or 0 when it is empty or no pattern reads it.
     */
    public static long parseMillis(String date) {
        return parseMillis(date, "");
    }

    private static long parseMillis(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        String[] patterns = TextUtils.isEmpty(pattern) ? READ_PATTERNS : new String[]{pattern};
        for (String p : patterns) {
            try {
                // A new SimpleDateFormat is made for each try, since the class keeps mutable
                // state, and no instance is shared between calls.
                return new SimpleDateFormat(p, Locale.CHINA).parse(date).getTime();
            } catch (ParseException ignore) {
                // the next pattern may read it
            }
        }
        return 0;
    }

    /**
     * The milliseconds of a date text as text ("0" when it can't be read), for Long.parseLong.
     */
    public static String toTimestamp(String date, String pattern) {
        return String.valueOf(parseMillis(date, pattern));
    }

    /**
     * Formats epoch milliseconds with pattern, or with yyyy-MM-dd HH:mm:ss when pattern is empty.
     * A value of 0 gives the epoch start in the device's time zone.
     */
    public static String formatMillis(long millis, String pattern) {
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.CHINA)
                .format(new Date(millis));
    }

    /**
     * Rewrites a time in the given pattern; the time may be epoch milliseconds or a date text.
     * Text that can't be read is returned as it is.
     */
    public static String formatDate(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // An all-digit text is taken as milliseconds. One too long for a long makes Long.parseLong
        // throw NumberFormatException.
        if (TextUtils.isDigitsOnly(time)) {
            return formatMillis(Long.parseLong(time), pattern);
        }
        long millis = parseMillis(time, "");
        return millis == 0 ? time : formatMillis(millis, pattern);
    }
}
