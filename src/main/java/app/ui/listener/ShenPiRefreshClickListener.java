/*
 * Shows the loading indicator on the approval detail screen and then submits the approval opinion,
 * so the indicator is already visible while the submission runs.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

/**
 * 审批详情按钮监听器，显示加载框后提交审批意见
 */
public class ShenPiRefreshClickListener implements View.OnClickListener {
    public final NewShenPiXiangQingActivity activity;

    public ShenPiRefreshClickListener(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ThemeActivity.showLoading(activity);
        NewShenPiXiangQingActivity.submitOpinionFor(activity);
    }
}
