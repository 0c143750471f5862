/*
 * On a click that passes the debounce, joins the adapter's base URL with this entry's suffix and
 * passes the result to the adapter's listener. The type "imgage" calls onImageClick and the type
 * "wenjian" calls onFileClick. Any other type does nothing.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.adapter.ShenPiXiangQingImagedapter2;

public class PeiBeiGengXinFileClick extends DebouncedClickListener {
    public final ShenPiXiangQingImagedapter2 adapter;
    public final String suffix;

    public PeiBeiGengXinFileClick(ShenPiXiangQingImagedapter2 adapter, String suffix) {
        this.adapter = adapter;
        this.suffix = suffix;
    }

    @Override
    public void onSafeClick(View v) {
        if(adapter.getType().equals("imgage")){
            adapter.listener.onImageClick(adapter.getBaseUrl()+suffix);
        }else if(adapter.getType().equals("wenjian")){
            adapter.listener.onFileClick(adapter.getBaseUrl()+suffix);
        }
    }
}
