/*
 * Click handler that dismisses the popup window returned by the static getPopupWindow and sets the
 * given mask view back to alpha 1.0, fully opaque.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.DiQuSelectActivity;

/**
 * 功能介绍：地区选择页弹窗关闭点击监听，关闭弹窗并恢复视图透明度
 */
public class DiQuDismissClickListener implements View.OnClickListener {

    public final DiQuSelectActivity activity;
    public final View mask;

    public DiQuDismissClickListener(DiQuSelectActivity activity, View mask) {
        this.activity = activity;
        this.mask = mask;
    }

    @Override
    public void onClick(View v) {
        DiQuSelectActivity.getPopupWindow().dismiss();
        mask.setAlpha(1.0F);
    }
}
