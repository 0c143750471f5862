/*
 * Debounced cancel handler that only dismisses the adapter's stockInDialog; nothing entered is
 * submitted. The dialog must exist before this fires.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.adapter.DiaoDuAdapter;

public class DiaoDuThirdDialogCancelClick extends DebouncedClickListener  {

    public final DiaoDuAdapter adapter;

    public DiaoDuThirdDialogCancelClick(DiaoDuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSafeClick(View v) {
        adapter.stockInDialog.dismiss();
    }
}
