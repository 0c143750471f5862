/*
 * Receives picked images from ZuLinActivity and routes each one by its position tag. It shows the
 * image in one of three image views and stores the local path in the matching adapter field.
 * WeiBaoSubmitClick later checks those fields for emptiness.
 */
package app.adapter.listener;

import android.widget.ImageView;

import app.util.ImageLoader;

import com.example.ywt.adapter.QingKuangLuRuWeiBaoAdapter;
import com.example.ywt.work.activity.ZuLinActivity;

public class WeiBaoImageSelectedCallback implements ZuLinActivity.OnImageReturnListener {

    public final QingKuangLuRuWeiBaoAdapter adapter;
    public final ImageView frontImageView;
    public final ImageView backImageView;
    public final ImageView extraImageView;

    public WeiBaoImageSelectedCallback(QingKuangLuRuWeiBaoAdapter adapter, ImageView frontImageView, ImageView backImageView, ImageView extraImageView) {
        this.adapter = adapter;
        this.frontImageView = frontImageView;
        this.backImageView = backImageView;
        this.extraImageView = extraImageView;
    }

    @Override
    public void onImagePicked(String position, String path) {
        // Tag "1" fills the front view and "3" the back view; any other tag falls to the extra
        // view. The tag must be non-null.
        if (position.equals("1")) {
            ImageLoader.loadImage(adapter.getActivityContext(), path, frontImageView);
            adapter.primaryDriverId = path;
        } else if (position.equals("3")) {
            ImageLoader.loadImage(adapter.getActivityContext(), path, backImageView);
            adapter.secondaryDriverId = path;
        } else {
            adapter.secondaryQueryId = path;
            ImageLoader.loadImage(adapter.getActivityContext(), path, extraImageView);
        }
    }
}
