package app.ui.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.work.activity.NewZuCheActivity;

/**
 * NewZuCheClickListener2 — NewZuCheActivity 的空点击处理。
 */
public class NewZuCheClickListener2 extends DebouncedClickListener {
    private final NewZuCheActivity activity;

    public NewZuCheClickListener2(NewZuCheActivity a) {
        this.activity = a;
    }

    /**
     * Clicks are accepted and ignored. DebouncedClickListener decides when onSafeClick runs.
     */
    @Override
    public void onSafeClick(View v) {
    }
}
