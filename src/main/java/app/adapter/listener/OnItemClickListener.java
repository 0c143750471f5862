/*
 * Callback that CheckableAdapter rows invoke with the clicked view and position.
 */
package app.adapter.listener;

import android.view.View;

/**
 * 列表项点击监听
 */
public interface OnItemClickListener {
    void onItemClick(View clickView, int position);
}
