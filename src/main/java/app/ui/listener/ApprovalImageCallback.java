/*
 * Handles taps in the approval detail image adapter and reaches the activity through the parent
 * listener. An image URL goes to the activity's file opener, which shows it in a popup. A file URL
 * goes to the activity's attachment opener.
 */
package app.ui.listener;

import android.content.Context;

import com.example.ywt.adapter.ShenPiXiangQingImagedapter2;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

public class ApprovalImageCallback implements ShenPiXiangQingImagedapter2.OnImgClickListener {
    public final ShenPiImageLoadedListener parent;

    public ApprovalImageCallback(ShenPiImageLoadedListener parent) {
        this.parent = parent;
    }

    @Override
    public void onImageClick(String url) {
        NewShenPiXiangQingActivity.getFileOpener(parent.activity).showUrlPopup((Context) parent.activity, url);
    }

    @Override
    public void onFileClick(String url) {
        NewShenPiXiangQingActivity.openAttachmentFor(parent.activity, url);
    }
}
