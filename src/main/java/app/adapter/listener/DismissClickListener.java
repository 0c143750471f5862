/*
 * Debounced click that closes the dialog held in the adapter's public dialog field, which must
 * already be set when the click arrives.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.adapter.QingKuangLuRuAdapter;

public class DismissClickListener extends DebouncedClickListener {

    public final QingKuangLuRuAdapter adapter;

    public DismissClickListener(QingKuangLuRuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSafeClick(View v) {
        adapter.dialog.dismiss();
    }
}
