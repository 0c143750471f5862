/*
 * Adapter listener for NewShenPiXiangQingActivity's attachment list: a tapped file's path is
 * passed to openAttachmentFor, and image taps have no effect through this listener.
 */
package app.ui.listener;

import com.example.ywt.adapter.ShenPiXiangQingImagedapter;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

public class ShenPiXiangQingImageListener implements ShenPiXiangQingImagedapter.OnImgClickListener {
    public final NewShenPiXiangQingActivity activity;

    public ShenPiXiangQingImageListener(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(String filepath) {

    }

    @Override
    public void onFileClick(String filepath) {
        // The path is handed over unchanged; the activity decides how to open it.
        NewShenPiXiangQingActivity.openAttachmentFor(activity, filepath);
    }
}
