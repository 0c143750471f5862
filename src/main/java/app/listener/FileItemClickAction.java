/*
 * Forwards a tap on a file item to the adapter's listener, using the holder's current adapter
 * position rather than a position fixed at bind time.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;

public class FileItemClickAction implements View.OnClickListener {
    public final UpLoadPaiCheWenJianAdapter adapter;
    public final BaseViewHolder holder;

    public FileItemClickAction(UpLoadPaiCheWenJianAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The listener is called without a null check, so it must be set first.
        UpLoadPaiCheWenJianAdapter.getListener(adapter).onFileAction(holder.getAdapterPosition());
    }
}
