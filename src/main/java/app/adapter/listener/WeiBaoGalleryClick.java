/*
 * Click handler that opens the photo picker on the adapter's ZuLinActivity with the constant 30;
 * it needs the same cast as the camera and album handlers.
 */
package app.adapter.listener;

import android.view.View;

import app.util.PhotoHelper;

import com.example.ywt.adapter.QingKuangLuRuWeiBaoAdapter;
import com.example.ywt.work.activity.ZuLinActivity;

public class WeiBaoGalleryClick implements View.OnClickListener {

    public final QingKuangLuRuWeiBaoAdapter adapter;

    public WeiBaoGalleryClick(QingKuangLuRuWeiBaoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        PhotoHelper.openPicker((ZuLinActivity) adapter.getActivityContext(), 30);
    }
}
