/*
 * Forwards a tap on an uploaded image to the adapter's listener through onImageAction, using the
 * holder's current adapter position.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.adapter.UpLoadImageAdapter;

public class ImageItemClickAction implements View.OnClickListener {
    public final UpLoadImageAdapter adapter;
    public final BaseViewHolder holder;

    public ImageItemClickAction(UpLoadImageAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The listener is called without a null check, so it must be set before items can be
        // clicked.
        UpLoadImageAdapter.getListener(adapter).onImageAction(holder.getAdapterPosition());
    }
}
