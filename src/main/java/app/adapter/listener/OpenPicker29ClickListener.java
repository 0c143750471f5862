/*
 * Debounced click that calls PhotoHelper.openPicker with 29 and the adapter's activity context.
 * That context must be a ZuLinActivity, or the cast throws ClassCastException.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;
import app.util.PhotoHelper;

import com.example.ywt.adapter.QingKuangLuRuAdapter;
import com.example.ywt.work.activity.ZuLinActivity;

public class OpenPicker29ClickListener extends DebouncedClickListener {

    public final QingKuangLuRuAdapter adapter;

    public OpenPicker29ClickListener(QingKuangLuRuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSafeClick(View v) {
        PhotoHelper.openPicker((ZuLinActivity) QingKuangLuRuAdapter.getActivityContext(adapter), 29);
    }
}
