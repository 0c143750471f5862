/*
 * Live search on SelectvehicleActivity: each edit stores the box's text as the keyword and filters
 * the car list with it.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.work.activity.SelectvehicleActivity;

/**
 * Keeps the typed plate as the search keyword and filters the car list by it.
 */
public class SelectVehicleTextWatcher implements TextWatcher {
    public final SelectvehicleActivity activity;

    public SelectVehicleTextWatcher(SelectvehicleActivity activity) {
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
        // The text is not trimmed, so spaces count as part of the keyword.
        SelectvehicleActivity.setSearchKeyword(activity, s.toString());
        // The keyword is read back after it is set, so the filter always uses the current text. An
        // empty box passes an empty keyword.
        SelectvehicleActivity.applyCarFilter(activity, SelectvehicleActivity.getSearchKeyword(activity));
    }
}
