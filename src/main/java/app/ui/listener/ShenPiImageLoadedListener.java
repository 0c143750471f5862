/*
 * When the image list adapter is handed back for the approval detail page, installs an
 * ApprovalImageCallback on it so image taps are handled through this listener.
 */
package app.ui.listener;

import com.example.ywt.adapter.PeiBeiGengXinAdpter;
import com.example.ywt.adapter.ShenPiXiangQingImagedapter2;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

import java.util.List;
import java.util.Map;

/**
 * ShenPiImageLoadedListener — NewShenPiXiangQingActivity 的 OnReturnImageViewListener 实现。
 */
public class ShenPiImageLoadedListener implements PeiBeiGengXinAdpter.OnReturnImageViewListener {
    /**
     * Public, so code holding this listener, such as the ApprovalImageCallback it creates, can
     * read the activity.
     */
    public final NewShenPiXiangQingActivity activity;

    public ShenPiImageLoadedListener(NewShenPiXiangQingActivity a) {
        this.activity = a;
    }

    @Override
    public void onImageViewReturned(ShenPiXiangQingImagedapter2 adapter, List<Map<String, Object>> filesList) {
        adapter.setOnImgClickListener(new ApprovalImageCallback(this));
    }
}
