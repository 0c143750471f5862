/*
 * Runs a live plate-number search on NewCarListActivity by storing the typed plate and reloading
 * from page 1.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.work.activity.NewCarListActivity;

/**
 * Reloads page 1 of the car list for the typed plate number on every change, without the
 * loading dialog, so typing is not interrupted.
 */
public class PlateTextWatcher implements TextWatcher {
    public final NewCarListActivity activity;

    public PlateTextWatcher(NewCarListActivity activity) {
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
        // Surrounding spaces are trimmed, so " A1 " searches for "A1". An empty box searches with
        // an empty plate.
        NewCarListActivity.setPlateNum(activity, s.toString().trim());
        NewCarListActivity.setSkipLoading(activity, true);
        // Load-more is off and the page is 1, so the query callback replaces the list instead of
        // appending to it.
        NewCarListActivity.setLoadingMore(activity, false);
        NewCarListActivity.setPageNo(activity, 1);
        // Fires on every keystroke, so each character typed sends its own request.
        NewCarListActivity.loadPage(activity, NewCarListActivity.getPageNo(activity));
    }
}
