/*
 * On click, closes the popup that the activity returns from getApprovePopup, leaving the rest of
 * the screen as it was.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.TangShanPaiCheDataActivity;

public class TangShanPaiCheDismissClickListener implements View.OnClickListener {
    public final TangShanPaiCheDataActivity activity;

    public TangShanPaiCheDismissClickListener(TangShanPaiCheDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getApprovePopup().dismiss();
    }
}
