/*
 * Click handler for NewZuCheActivity that runs through DebouncedClickListener and does nothing
 * when a click gets through.
 */
package app.ui.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.work.activity.NewZuCheActivity;

/**
 * NewZuCheNoopClickListener — NewZuCheActivity 的空点击处理。
 */
public class NewZuCheNoopClickListener extends DebouncedClickListener {
    private final NewZuCheActivity activity;

    public NewZuCheNoopClickListener(NewZuCheActivity a) {
        this.activity = a;
    }

    /**
     * Clicks are accepted and ignored. DebouncedClickListener decides when onSafeClick runs.
     */
    @Override
    public void onSafeClick(View v) {
    }
}
