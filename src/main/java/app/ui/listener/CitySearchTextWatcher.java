/*
 * Text watcher for the city search box. After each edit it hands the trimmed text to
 * CitySelectActivity.scrollToCity; the before and on-change hooks do nothing.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.work.activity.CitySelectActivity;

/**
 * Jumps the city list to the group holding the typed city, once the name matches exactly.
 */
public class CitySearchTextWatcher implements TextWatcher {
    public final CitySelectActivity activity;

    public CitySearchTextWatcher(CitySelectActivity activity) {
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
        // trim() drops surrounding spaces, so " abc " is looked up as "abc", and a box holding
        // only spaces becomes "".
        CitySelectActivity.scrollToCity(activity, s.toString().trim());
    }
}
