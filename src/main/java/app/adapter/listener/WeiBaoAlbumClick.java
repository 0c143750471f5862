/*
 * Click handler that opens the photo picker on the adapter's ZuLinActivity with the constant 29;
 * the adapter's activity context must be that activity or the cast fails.
 */
package app.adapter.listener;

import android.view.View;

import app.util.PhotoHelper;

import com.example.ywt.adapter.QingKuangLuRuWeiBaoAdapter;
import com.example.ywt.work.activity.ZuLinActivity;

public class WeiBaoAlbumClick implements View.OnClickListener {
    public final QingKuangLuRuWeiBaoAdapter adapter;

    public WeiBaoAlbumClick(QingKuangLuRuWeiBaoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        PhotoHelper.openPicker((ZuLinActivity) adapter.getActivityContext(), 29);
    }
}
