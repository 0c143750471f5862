/*
 * Click handler that opens the photo picker on the adapter's ZuLinActivity with the constant 27;
 * the album and gallery handlers differ only in that value.
 */
package app.adapter.listener;

import android.view.View;

import app.util.PhotoHelper;

import com.example.ywt.adapter.QingKuangLuRuWeiBaoAdapter;
import com.example.ywt.work.activity.ZuLinActivity;

public class WeiBaoCameraClick implements View.OnClickListener {

    public final QingKuangLuRuWeiBaoAdapter adapter;

    public WeiBaoCameraClick(QingKuangLuRuWeiBaoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        PhotoHelper.openPicker((ZuLinActivity) adapter.getActivityContext(), 27);
    }
}
