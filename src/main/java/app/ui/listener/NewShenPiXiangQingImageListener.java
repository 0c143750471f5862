/*
 * Click handler for the approval-detail attachment grid: image taps do nothing, and file taps ask
 * the activity to open the tapped file's URL.
 */
package app.ui.listener;

import com.example.ywt.adapter.ShenPiXiangQingImagedapter.OnImgClickListener;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

public class NewShenPiXiangQingImageListener implements OnImgClickListener {
    public final NewShenPiXiangQingActivity activity;

    public NewShenPiXiangQingImageListener(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty, so tapping an image has no effect here.
     */
    @Override
    public void onImageClick(String imgUrl) {

    }

    @Override
    public void onFileClick(String fileUrl) {
        NewShenPiXiangQingActivity.openAttachmentFor(activity, fileUrl);
    }
}
