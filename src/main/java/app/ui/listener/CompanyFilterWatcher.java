/*
 * Text watcher on SelectDiaoCheCompanyActivity's search box. On every change it passes the full
 * current text to filterByName; the other two hooks do nothing.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.work.activity.SelectDiaoCheCompanyActivity;

/**
 * Filters the company list by the typed name on every change.
 */
public class CompanyFilterWatcher implements TextWatcher {
    public final SelectDiaoCheCompanyActivity activity;

    public CompanyFilterWatcher(SelectDiaoCheCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is not trimmed, so spaces count as part of the filter; clearing the box calls
        // filterByName with "".
        activity.filterByName(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
