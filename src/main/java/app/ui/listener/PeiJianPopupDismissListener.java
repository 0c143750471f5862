/*
 * Closes the parts filter window on click and makes the stored view fully opaque again.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.PeiJianActivity;

public class PeiJianPopupDismissListener implements View.OnClickListener {

    public final PeiJianActivity activity;
    public final View view;

    public PeiJianPopupDismissListener(PeiJianActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        PeiJianActivity.getFilterWindow(activity).dismiss();
        view.setAlpha(1.0f);
    }
}
