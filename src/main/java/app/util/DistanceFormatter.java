/*
 * Formats a distance string in metres to at most one decimal place, adding "m" under 1000 and
 * dividing by 1000 to add "km" otherwise.
 */
package app.util;

import java.text.DecimalFormat;

/**
 * 精确到小数点后一位
 *
 *
 */
public class DistanceFormatter {
    public static  DecimalFormat formatter = new DecimalFormat("#.#");
    public static String formatDistance(String distance) {
        // "1534" gives 1.534 → "1.5km", and "12.0" gives "12m" because #.# drops a zero decimal.
        // Input that is not a number throws NumberFormatException.
        if (Double.parseDouble(distance) < 1000) {
            return formatter.format(Double.parseDouble(distance)) + "m";
        } else {
            return formatter.format(Double.parseDouble(distance)/1000) + "km";
        }
    }
}
