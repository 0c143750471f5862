/*
 * Closes the use-car popup on a debounced click and restores full opacity on the view passed in at
 * construction.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.ChooseCarPersonActivity;

import app.util.DebouncedClickListener;

public class ChooseCarDismissClickListener extends DebouncedClickListener {

    public final ChooseCarPersonActivity activity;
    public final View view;

    public ChooseCarDismissClickListener(ChooseCarPersonActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSafeClick(View v) {
        activity.useCarPopup.dismiss();
        // Alpha 1.0 makes the stored view fully opaque again after the popup closes.
        view.setAlpha(1.0f);
    }
}
