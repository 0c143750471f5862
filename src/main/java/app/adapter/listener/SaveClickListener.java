/*
 * Debounced click that sets up the adapter's time picker for addOilTimeInput and then shows it,
 * starting from the adapter's current time value.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.adapter.QingKuangLuRuAdapter;

public class SaveClickListener extends DebouncedClickListener {

    public final QingKuangLuRuAdapter adapter;

    public SaveClickListener(QingKuangLuRuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSafeClick(View v) {
        QingKuangLuRuAdapter.initTimePickerFor(adapter, adapter.addOilTimeInput);
        QingKuangLuRuAdapter.getTimePicker(adapter).show(QingKuangLuRuAdapter.getCurrentTime(adapter));
    }
}
