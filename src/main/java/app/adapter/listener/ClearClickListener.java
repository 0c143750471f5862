/*
 * Debounced click that passes the adapter's driver-name list, read through
 * QingKuangLuRuAdapter.getDriverNames, to its uploadImages method.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.adapter.QingKuangLuRuAdapter;

public class ClearClickListener extends DebouncedClickListener {

    public final QingKuangLuRuAdapter adapter;

    public ClearClickListener(QingKuangLuRuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSafeClick(View v) {
        adapter.uploadImages(QingKuangLuRuAdapter.getDriverNames(adapter));
    }
}
