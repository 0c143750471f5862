package app.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a price take at most two digits after the decimal point: typing a third one, or a second
 * point, is refused. A point typed first becomes "0.".
 */
public class PriceInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length()).toString();
        int point = result.indexOf('.');
        if (point < 0) {
            return null;
        }
        if (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > 2) {
            // Refusing keeps dest as it was. A deletion (empty source) is never refused.
            return source.length() == 0 ? null : "";
        }
        if (point == 0 && dstart == 0 && source.toString().startsWith(".")) {
            return "0" + source.subSequence(start, end);
        }
        return null;
    }
}
