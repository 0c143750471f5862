/*
 * A click handler that only closes the approval dialog passed to it.
 */
package app.listener;

import android.view.View;

import app.widget.CustomDialog;

import com.example.ywt.work.adapter.ShenPiListAdapter;

/**
 * DismissDialogClickListener
 * 点击后关闭对话框
 */
public class DismissDialogClickListener implements View.OnClickListener {

    private final ShenPiListAdapter adapter;
    private final CustomDialog dialog;

    public DismissDialogClickListener(ShenPiListAdapter adapter, CustomDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The adapter is kept but not used. The dialog must not be null.
        dialog.dismiss();
    }
}
