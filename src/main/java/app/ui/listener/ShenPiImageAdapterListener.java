/*
 * Routes taps from ShenPiXiangQingImagedapter to the activity held by its owner,
 * ShenPiXiangImageAdapterListener. Image taps go to the file opener's URL popup, and file taps go
 * to openAttachmentFor.
 */
package app.ui.listener;

import android.content.Context;

import com.example.ywt.adapter.ShenPiXiangQingImagedapter;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

public class ShenPiImageAdapterListener implements ShenPiXiangQingImagedapter.OnImgClickListener {

    public final ShenPiXiangImageAdapterListener owner;

    public ShenPiImageAdapterListener(ShenPiXiangImageAdapterListener owner) {

        this.owner = owner;
    }

    @Override
    public void onImageClick(String s) {

        // The activity is cast to Context for showUrlPopup, and the tapped string is passed on
        // unchanged.
        NewShenPiXiangQingActivity.getFileOpener(owner.activity).showUrlPopup((Context) owner.activity, s);
    }

    @Override
    public void onFileClick(String s) {

        NewShenPiXiangQingActivity.openAttachmentFor(owner.activity, s);
    }
}
