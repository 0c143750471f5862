/*
 * Click listener that DownloadDialog attaches to its cancel button; a click dismisses the
 * AlertDialog that DownloadDialog currently holds.
 */
package app.net;

import android.view.View;

import app.util.DebouncedClickListener;

public class DialogDismissListener extends DebouncedClickListener {
    private final DownloadDialog dialog;

    public DialogDismissListener(DownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSafeClick(View v) {
        dialog.getDialog().dismiss();
    }
}
