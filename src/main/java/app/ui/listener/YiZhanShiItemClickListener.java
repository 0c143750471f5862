/*
 * Serves as the item-click callback of a BaseQuickAdapter list in YiZhanShiHotelDetailActivity. It
 * keeps a reference to that activity, and a tap changes no state in the activity or the list.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.YiZhanShiHotelDetailActivity;

public class YiZhanShiItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final YiZhanShiHotelDetailActivity activity;

    public YiZhanShiItemClickListener(YiZhanShiHotelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
