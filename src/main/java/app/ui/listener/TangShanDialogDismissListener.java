/*
 * Closes the approve popup of TangShanPaiCheDataActivity when clicked. It also sets the view
 * passed in at construction back to full opacity with an alpha of 1.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.TangShanPaiCheDataActivity;

public class TangShanDialogDismissListener implements android.view.View.OnClickListener {
    public final TangShanPaiCheDataActivity activity;
    public final View view;

    public TangShanDialogDismissListener(TangShanPaiCheDataActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        TangShanPaiCheDataActivity.getApprovePopup(activity).dismiss();
        view.setAlpha(1f);
    }
}
