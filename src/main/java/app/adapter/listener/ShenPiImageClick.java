/*
 * Opens an attachment of an approval detail by joining the adapter's base URL with this item's
 * suffix and passing the result to the adapter's listener.
 */
package app.adapter.listener;

import android.view.View;

import com.example.ywt.adapter.ShenPiXiangQingImagedapter;

public class ShenPiImageClick implements View.OnClickListener {
    public final ShenPiXiangQingImagedapter adapter;
    public final String suffix;

    public ShenPiImageClick(ShenPiXiangQingImagedapter adapter, String suffix) {
        this.adapter = adapter;
        this.suffix = suffix;
    }

    @Override
    public void onClick(View v) {
        // Any type other than imgage or wenjian does nothing.
        if (adapter.getType().equals("imgage")) {
            adapter.listener.onImageClick(adapter.getBaseUrl() + suffix);
        } else if (adapter.getType().equals("wenjian")) {
            adapter.listener.onFileClick(adapter.getBaseUrl() + suffix);
        }
    }
}
