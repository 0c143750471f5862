/*
 * Closes the adapter's locationDialog from onSafeClick, reading the field at click time rather
 * than when the listener is built.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.adapter.DiaoDuAdapter;

public class DismissFirstDialogClick extends DebouncedClickListener {
    public final DiaoDuAdapter adapter;

    public DismissFirstDialogClick(DiaoDuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSafeClick(View v) {
        adapter.locationDialog.dismiss();
    }
}
