package app.ui.listener;

import com.example.ywt.adapter.ShenPiXiangQingImagedapter;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;
import com.example.ywt.work.adapter.ShenPiXiangQingdapter;

import java.util.List;

/**
 * For each image adapter passed back, attaches a new ShenPiImageAdapterListener that is built
 * on this listener.
 */
public class ShenPiXiangImageAdapterListener implements ShenPiXiangQingdapter.OnReturnImageViewListener {
    public final NewShenPiXiangQingActivity activity;

    public ShenPiXiangImageAdapterListener(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReturnImage(ShenPiXiangQingImagedapter shenPiXiangQingImagedapter, List<String> imgList) {
        shenPiXiangQingImagedapter.setOnImgClickListener(new ShenPiImageAdapterListener(this));
    }
}
