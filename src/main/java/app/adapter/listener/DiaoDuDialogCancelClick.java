/*
 * Click handler that only closes the adapter's shared messageDialog; it behaves the same as
 * DiaoDuDialogDismissClick.
 */
package app.adapter.listener;

import android.view.View;

import com.example.ywt.adapter.DiaoDuAdapter;

public class DiaoDuDialogCancelClick implements View.OnClickListener {

    public final DiaoDuAdapter adapter;

    public DiaoDuDialogCancelClick(DiaoDuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.messageDialog.dismiss();
    }
}
