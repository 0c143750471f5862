/*
 * Click handler that dismisses the adapter's messageDialog; the adapter must have created that
 * dialog before this fires.
 */
package app.adapter.listener;

import android.view.View;

import com.example.ywt.adapter.DiaoDuAdapter;

public class DiaoDuDialogDismissClick implements View.OnClickListener {

    public final DiaoDuAdapter adapter;

    public DiaoDuDialogDismissClick(DiaoDuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.messageDialog.dismiss();
    }
}
