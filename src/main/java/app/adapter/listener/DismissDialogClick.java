/*
 * Closes the adapter's messageDialog; the field is read at click time, so whichever dialog it
 * holds then is the one dismissed.
 */
package app.adapter.listener;

import android.view.View;

import com.example.ywt.adapter.DiaoDuAdapter;

public class DismissDialogClick implements View.OnClickListener {
    public final DiaoDuAdapter adapter;

    public DismissDialogClick(DiaoDuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.messageDialog.dismiss();
    }
}
