/*
 * Receives image and file taps from ShenPiXiangQingImagedapter on behalf of
 * NewShenPiXiangQingActivity.
 */
package app.ui.listener;

import com.example.ywt.adapter.ShenPiXiangQingImagedapter;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

/**
 * 图片/文件 点击回调
 */
public class ImagePreviewListener implements ShenPiXiangQingImagedapter.OnImgClickListener{
    public final NewShenPiXiangQingActivity activity;

    public ImagePreviewListener(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(String url) {
    }

    /**
     * A file tap passes its URL to the activity's openAttachmentFor.
     */
    @Override
    public void onFileClick(String url) {
        NewShenPiXiangQingActivity.openAttachmentFor(activity,url);
    }
}
