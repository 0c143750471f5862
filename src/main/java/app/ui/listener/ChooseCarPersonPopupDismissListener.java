/*
 * Close handler for a popup on ChooseCarPersonActivity. It receives the popup and a view at
 * construction and undoes both on a debounced click.
 */
package app.ui.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.example.ywt.work.activity.ChooseCarPersonActivity;

import app.util.DebouncedClickListener;

public class ChooseCarPersonPopupDismissListener extends DebouncedClickListener {
    public final ChooseCarPersonActivity activity;
    /**
     * window and view are fixed when the listener is made, so one listener serves exactly one
     * popup.
     */
    public final PopupWindow window;
    public final View view;

    public ChooseCarPersonPopupDismissListener(ChooseCarPersonActivity activity, PopupWindow window, View view) {
        this.activity = activity;
        this.window = window;
        this.view = view;
    }

    /**
     * Dismisses the popup and sets view back to full opacity. DebouncedClickListener filters
     * repeated clicks.
     */
    @Override
    public void onSafeClick(View v) {
        window.dismiss();
        // The alpha is restored after the dismiss call, whatever value the view had before.
        view.setAlpha(1f);
    }
}
