/*
 * Receives a picked image, shows it with ImageLoader and records its path in the adapter. The path
 * goes to photoView and primaryDriverId for type "1", or to backView and secondaryDriverId
 * otherwise.
 */
package app.adapter.listener;

import android.widget.ImageView;

import app.util.ImageLoader;

import com.example.ywt.adapter.QingKuangLuRuAdapter;
import com.example.ywt.work.activity.ZuLinActivity;

/**
 * 图片选择返回监听
 */
public class ImagePickListener implements ZuLinActivity.OnImageReturnListener {
    public final QingKuangLuRuAdapter adapter;
    public final ImageView photoView;
    public final ImageView backView;
    
    public ImagePickListener(QingKuangLuRuAdapter adapter, ImageView photoView, ImageView backView) {
        this.adapter = adapter;
        this.photoView = photoView;
        this.backView = backView;
    }

    @Override
    public void onImagePicked(String type, String path) {
        // type must be non-null. Every value other than "1", including unknown ones, takes the
        // second branch. SubmitClickListener later requires both fields to be non-empty.
        if (type.equals("1")) {
            ImageLoader.loadImage(QingKuangLuRuAdapter.getActivityContext(adapter), path, photoView);
            adapter.primaryDriverId = path;
        } else {
            adapter.secondaryDriverId = path;
            ImageLoader.loadImage(QingKuangLuRuAdapter.getActivityContext(adapter), path, backView);
        }
    }
}
