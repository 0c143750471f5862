/*
 * Callback from the detail image adapter for NewShenPiXiangQingActivity. File taps are routed to
 * its static openAttachmentFor with the tapped URL, while image taps are accepted and dropped.
 */
package app.ui.listener;

import com.example.ywt.adapter.ShenPiXiangQingImagedapter;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

/**
 * 审批详情照片点击监听
 */
public class ShenPiXiangQingAppraisalFileListener implements ShenPiXiangQingImagedapter.OnImgClickListener {
    public final NewShenPiXiangQingActivity activity;

    public ShenPiXiangQingAppraisalFileListener(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    /**
     * Image clicks do nothing here.
     */
    @Override
    public void onImageClick(String positionUrl) {

    }

    /**
     * File clicks pass the clicked URL to the activity, which opens the attachment.
     */
    @Override
    public void onFileClick(String positionUrl) {
        // The URL is passed on exactly as the adapter supplied it.
        NewShenPiXiangQingActivity.openAttachmentFor(activity,positionUrl);
    }
}
