/*
 * Cancel handler that only dismisses the adapter's confirmDialog, so no trajectory check follows,
 * unlike DiaoDuConfirmClick.
 */
package app.adapter.listener;

import android.view.View;

import com.example.ywt.adapter.DiaoDuAdapter;

public class DiaoDuSecondDialogCancelClick implements View.OnClickListener {

    public final DiaoDuAdapter adapter;

    public DiaoDuSecondDialogCancelClick(DiaoDuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.confirmDialog.dismiss();
    }
}
