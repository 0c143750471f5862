/*
 * Checks the text after each change against four rules in a fixed order and repairs the first one
 * broken. The integer part is everything before the first point.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a decimal input within integerDigits digits before the point and decimalDigits after it:
 * (8, 2) lets "12345678.99" through and cuts "123456789" to "12345678" and "1.999" to "1.99". A
 * leading point becomes "0." and a leading zero before another digit is dropped.
 */
public class DecimalInputWatcher implements TextWatcher {
    public final int integerDigits;
    public final int decimalDigits;

    public DecimalInputWatcher(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Each pass mends one fault. The edit calls this watcher again, which mends the next one.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int point = text.indexOf('.');
        String integerPart = point < 0 ? text : text.substring(0, point);
        // With (8, 2), ".5" gets a 0 inserted and becomes "0.5".
        if (point == 0) {
            s.insert(0, "0");
        } else if (integerPart.length() > 1 && integerPart.startsWith("0")) {
            s.delete(0, 1);
        } else if (integerPart.length() > integerDigits) {
            // Digits past integerDigits before the point are removed, so "123456789.5" with (8, 2)
            // becomes "12345678.5".
            s.delete(integerDigits, integerPart.length());
        } else if (point > 0 && text.length() - point - 1 > decimalDigits) {
            // This runs only when the integer part is already in range, so a text breaking both
            // limits is mended over two passes.
            s.delete(point + 1 + decimalDigits, text.length());
        }
    }
}
