package app.widget.datepicker;

/**
 * Numeric Wheel adapter.
 */
public class NumberWheelAdapter implements WheelAdapter {

    // Values
    public int minValue;
    public int maxValue;

    // format
    public String format;

    /**
     * Constructor
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public NumberWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    /**
     * Constructor
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param format the format string
     */
    public NumberWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public String getItem(int index) {
        // Index 0 maps to minValue. For example, min 5 and max 10 give 6 items, and index 2 gives
        // "7". An out-of-range index returns null.
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive at both ends. If maxValue is below minValue, the count is zero or
        // negative.
        return maxValue - minValue + 1;
    }

    @Override
    public int getMaximumLength() {
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        // With a format, its whole length is added to the digit count as an upper bound. One more
        // is added for a minus sign when minValue is negative.
        int maxLen = format != null ? Integer.toString(max).length() + format.length() : Integer.toString(max).length();
        if (minValue < 0) maxLen++;
        return maxLen;
    }
}
