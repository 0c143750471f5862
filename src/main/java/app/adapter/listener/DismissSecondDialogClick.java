/*
 * Closes the adapter's feeDialog on a plain click, reading that field each time the button is
 * pressed.
 */
package app.adapter.listener;

import android.view.View;

import com.example.ywt.adapter.DiaoDuAdapter;

public class DismissSecondDialogClick implements View.OnClickListener {
    public final DiaoDuAdapter adapter;

    public DismissSecondDialogClick(DiaoDuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.feeDialog.dismiss();
    }
}
