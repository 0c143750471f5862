/*
 * Closes the second-page adapter's dialog, with repeated clicks debounced by the base class.
 */
package app.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.work.adapter.YiZhanShiDiErYeAdapter;

public class TravelSpotDismissClick extends DebouncedClickListener {
    private final YiZhanShiDiErYeAdapter adapter;

    public TravelSpotDismissClick(YiZhanShiDiErYeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSafeClick(View view) {
                // The dialog is a public adapter field and must exist when this runs.
                adapter.dialog.dismiss();
    }
}
