package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.PaiCheDataActivity;

/**
 * 派车数据页 → 关闭弹窗
 *
 * 点击时：关闭 popupWindow 并将视图透明度恢复为 1。
 * 与 PaiCheDataDismissListener 功能相同但多恢复透明度。
 */
public class PaiCheDataPopupListener implements View.OnClickListener {
    /** 所属 PaiCheDataActivity */
    public final PaiCheDataActivity activity;

    /** 需要恢复透明度的视图 */
    public final View view;

    /** 构造一个新的弹窗关闭监听器，传入 Activity 引用和视图。 */
    public PaiCheDataPopupListener(PaiCheDataActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /** 关闭弹窗并恢复透明度。 */
    @Override
    public void onClick(View v) {
        PaiCheDataActivity.getPopupWindow(activity).dismiss();
        // After dismissal the given view returns to full opacity; alpha 1 means no transparency.
        view.setAlpha(1);
    }
}
