/*
 * Text watcher for TangShanSeletCarActivity's plate box. It stores the trimmed text on the
 * activity and reloads the car list after every edit.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.TangShanSeletCarActivity;

/**
 * Re-queries the cars as the plate number is typed. An empty box queries them all.
 */
public class CarSearchTextWatcher implements TextWatcher {
    public final TangShanSeletCarActivity activity;

    public CarSearchTextWatcher(TangShanSeletCarActivity activity) {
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
        // Because of trimming, spaces-only text and an empty box both give an empty plate. Unlike
        // the other search watchers, every edit triggers a request, not just clearing the box.
        activity.carPlateNum = s.toString().trim();
        // The dialog is shown before loadCarList, so every keystroke shows the loading dialog.
        ThemeActivity.showLoading(activity);
        activity.loadCarList();
    }
}
