package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.ChaoSongRenAdapter;

import app.util.DebouncedClickListener;

/**
 * 抄送人删除点击监听器
 */
public class ChaoSongRenDeleteListener extends DebouncedClickListener {
    public final ChaoSongRenAdapter adapter;

    public ChaoSongRenDeleteListener(ChaoSongRenAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSafeClick(View v) {
        // The add button takes no position: the listener opens the copyer picker.
        ChaoSongRenAdapter.getListener(adapter).onAddClick();
    }
}
