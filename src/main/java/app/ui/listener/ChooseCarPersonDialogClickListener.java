/*
 * Closes the dialog it was built with when a click passes the debouncing in DebouncedClickListener
 * and reaches onSafeClick.
 */
package app.ui.listener;

import android.view.View;

import app.util.DebouncedClickListener;
import app.widget.CustomDialog;

import com.example.ywt.work.activity.ChooseCarPersonActivity;

public class ChooseCarPersonDialogClickListener extends DebouncedClickListener {
    public final ChooseCarPersonActivity activity;
    public final CustomDialog dialog;

    public ChooseCarPersonDialogClickListener(ChooseCarPersonActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSafeClick(View clickedView) {
        dialog.dismiss();
    }
}
