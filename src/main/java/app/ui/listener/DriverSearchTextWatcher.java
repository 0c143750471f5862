/*
 * Live driver search for TangShanSeletDriverActivity: each edit stores the trimmed name as
 * driverName, shows the loading dialog and calls loadDriverList.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.TangShanSeletDriverActivity;

/**
 * Re-queries the drivers as the name is typed. An empty box queries them all.
 */
public class DriverSearchTextWatcher implements TextWatcher {
    public final TangShanSeletDriverActivity activity;

    public DriverSearchTextWatcher(TangShanSeletDriverActivity activity) {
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
        // driverName is written before loadDriverList, so the query uses the new text. Text of
        // only spaces trims to empty and queries every driver.
        activity.driverName = s.toString().trim();
        ThemeActivity.showLoading(activity);
        activity.loadDriverList();
    }
}
