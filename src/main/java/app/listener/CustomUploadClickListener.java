/*
 * Passes a click on a row's button to the CustomAdapter's listener together with the row's
 * position at click time, the row's txt1 text view and the button captured at construction, so the
 * listener can update that row's text and button directly.
 */
package app.listener;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.adapter.CustomAdapter;

/**
 * 自定义列表条目中按钮的点击监听器
 */
public class CustomUploadClickListener implements View.OnClickListener {
    public final CustomAdapter adapter;
    public final BaseViewHolder holder;
    public final Button button;

    /**
     * 构造函数
     * @param adapter 适配器实例
     * @param holder ViewHolder实例
     * @param button 按钮实例
     */
    public CustomUploadClickListener(CustomAdapter adapter, BaseViewHolder holder, Button button) {
        this.adapter = adapter;
        this.holder = holder;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        CustomAdapter.getImageViewReturnListener(adapter).onLocationButtonClick(holder.getAdapterPosition(), 
                (TextView) holder.getView(R.id.txt1), button);
    }
}
