/*
 * Passes the duration field of YiZhanShiOrangeCarMessageActivity to the activity as text, then
 * updates the return time.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.work.activity.YiZhanShiOrangeCarMessageActivity;

/**
 * Takes the typed number of days as the lease number and moves the return time, and with it
 * the cost, along.
 */
public class DurationWatcher implements TextWatcher {
    public final YiZhanShiOrangeCarMessageActivity activity;

    public DurationWatcher(YiZhanShiOrangeCarMessageActivity activity) {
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
        // The trimmed text is handed over without being parsed here.
        YiZhanShiOrangeCarMessageActivity.accessSetLeaseNumber(activity, s.toString().trim());
        // The update runs after the setter, so it sees the new lease number.
        YiZhanShiOrangeCarMessageActivity.accessUpdateReturnTime(activity);
    }
}
