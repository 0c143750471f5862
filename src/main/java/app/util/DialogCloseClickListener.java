/*
 * Click handler that dismisses the dialog which DialogUtils.getTypeDialog returns for the held
 * dialog.
 */
package app.util;

import android.view.View;

import com.example.ywt.utils.DialogUtils;

public class DialogCloseClickListener implements View.OnClickListener {
    public final DialogUtils dialog;

    public DialogCloseClickListener(DialogUtils dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DialogUtils.getTypeDialog(dialog).dismiss();
    }
}
