/*
 * Click handler that only dismisses the popup window held by PaiCheDataActivity. getPopupWindow
 * must return a non-null window at click time.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.PaiCheDataActivity;

/**
 * 派车数据页 → 关闭弹窗
 *
 * 仅关闭 popupWindow。
 */
public class PaiCheDataDismissListener implements View.OnClickListener {
    public final PaiCheDataActivity activity;

    public PaiCheDataDismissListener(PaiCheDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PaiCheDataActivity.getPopupWindow(activity).dismiss();
    }
}
