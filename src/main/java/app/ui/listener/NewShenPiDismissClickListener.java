/*
 * Click handler that dismisses the approval detail activity's dialog field. The field is
 * dereferenced directly, so the dialog must already exist when this fires.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

/**
 * 功能介绍：审批详情页弹窗关闭按钮监听
 */
public class NewShenPiDismissClickListener implements View.OnClickListener {

    public final NewShenPiXiangQingActivity activity;

    public NewShenPiDismissClickListener(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
