/*
 * Supplies an onSafeClick for ZuCheActivity that does nothing when called.
 */
package app.ui.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.work.activity.ZuCheActivity;

public class ZuCheEmptyClickListener extends DebouncedClickListener {
    public final ZuCheActivity activity;

    public ZuCheEmptyClickListener(ZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
    }
}
