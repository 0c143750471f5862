/*
 * Click handler that dismisses whatever dialog NewShenPiXiangQingActivity holds in its field at
 * click time, not one fixed at construction. The field must be non-null.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

/* ======================================================================== *
 *  审批详情页弹窗按钮 → 关闭弹窗
 * ======================================================================== */
public class ShenPiDismissListener implements View.OnClickListener {
    public final NewShenPiXiangQingActivity activity;

    public ShenPiDismissListener(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
