/*
 * Live name filter for DriverListActivity: each edit stores the trimmed text as nameFilter and
 * reloads the list.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.work.activity.DriverListActivity;

/**
 * Filters the driver list by name as it is typed: every change reloads page 1 with the new
 * name. Clearing the box, as the reset button does, brings back all drivers.
 */
public class DriverListSearchWatcher implements TextWatcher {
    public final DriverListActivity activity;

    public DriverListSearchWatcher(DriverListActivity activity) {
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
        // Because the text is trimmed, a box holding only spaces filters like an empty one and
        // lists all drivers.
        activity.nameFilter = s.toString().trim();
        // nameFilter is set before resetAndLoad, so the reload uses the new text.
        activity.resetAndLoad();
    }
}
