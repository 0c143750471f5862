/*
 * Keeps ZuCheOrderCheXingActivity.leaseDuration in step with the duration field by parsing each
 * edit as a whole number and then recomputing through refreshReturnTime.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.work.activity.ZuCheOrderCheXingActivity;

/**
 * Takes the typed rental duration, in days or months by the lease type, and recomputes the
 * return date and the cost from it. Empty or unreadable text counts as no duration, which
 * refreshReturnTime waits out.
 */
public class DurationTextWatcher implements TextWatcher {
    public final ZuCheOrderCheXingActivity activity;

    public DurationTextWatcher(ZuCheOrderCheXingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        try {
            // Parsing follows Integer.parseInt: "12" gives 12, while "1.5", "abc" or a number past
            // the int range throws and falls back to 0.
            activity.leaseDuration = text.equals("") ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            activity.leaseDuration = 0;
        }
        // Runs after every edit, including edits that leave the duration at 0.
        activity.refreshReturnTime();
    }
}
