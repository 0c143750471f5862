/*
 * Forwards a tap on a file item to the adapter's listener through onFileClick, using the holder's
 * current adapter position. The listener is not null-checked, so it must be set.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.adapter.UpLoadWenJianAdapter;

public class UploadWenJianClickAction implements View.OnClickListener {
    public final UpLoadWenJianAdapter adapter;
    public final BaseViewHolder holder;

    public UploadWenJianClickAction(UpLoadWenJianAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        UpLoadWenJianAdapter.getListener(adapter).onFileClick(holder.getAdapterPosition());
    }
}
