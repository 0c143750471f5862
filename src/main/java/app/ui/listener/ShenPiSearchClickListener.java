/*
 * Submits an approval opinion on NewShenPiXiangQingActivity. The reply file path list is emptied,
 * and the EditText's current text is stored as the opinion. A loading indicator is then shown and
 * the attachment upload is started.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

/**
 * 审批详情页按钮点击回调
 *
 * 清空文件路径列表，记录输入的意见，显示加载并发起请求。
 */
public class ShenPiSearchClickListener implements View.OnClickListener {
    public final NewShenPiXiangQingActivity activity;

    public final EditText etContentInput;

    public ShenPiSearchClickListener(NewShenPiXiangQingActivity activity, EditText etContentInput) {
        this.activity = activity;
        this.etContentInput = etContentInput;
    }

    @Override
    public void onClick(View view) {
        // Clearing first means the list holds no paths from before this click when the upload
        // starts.
        NewShenPiXiangQingActivity.getReplyFilePaths(activity).clear();
        NewShenPiXiangQingActivity.setOpinionText(activity,etContentInput.getText().toString());
        ThemeActivity.showLoading(activity);
        NewShenPiXiangQingActivity.uploadAttachmentsFor(activity);
    }
}
