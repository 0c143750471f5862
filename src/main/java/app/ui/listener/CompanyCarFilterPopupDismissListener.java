/*
 * Close handler that dismisses whatever popup CompanyCarActivity2 holds and sets a given view's
 * alpha back to 1.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.CompanyCarActivity2;

/**
 * CompanyCarActivity2 弹窗关闭监听
 *
 * 关闭 popupWindow 并将视图透明度恢复为 1。
 */
public class CompanyCarFilterPopupDismissListener implements View.OnClickListener {
    /** 所属 CompanyCarActivity2 */
    public final CompanyCarActivity2 activity;

    /** 需要恢复透明度的视图 */
    public final View view;

    /** 构造一个新的弹窗关闭监听器。 */
    public CompanyCarFilterPopupDismissListener(CompanyCarActivity2 activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /** 关闭弹窗并恢复透明度。 */
    @Override
    public void onClick(View v) {
        // The popup is looked up when the click happens rather than stored, so this closes
        // whichever popup the activity holds at that moment.
        CompanyCarActivity2.getPopupWindow(activity).dismiss();
        // Requires a popup from getPopupWindow. After dismissal the given view is set back to full
        // opacity (alpha 1).
        view.setAlpha(1);
    }
}
