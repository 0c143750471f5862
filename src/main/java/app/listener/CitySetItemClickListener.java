/*
 * Shows a toast with the clicked city's name, read from this listener's own city adapter rather
 * than the adapter passed to the callback; the entries of its data must be Strings.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.adapter.CitySelectAdpter;
import com.example.ywt.work.adapter.CitySetAdapter;

import app.util.ToastUtils;

/**
 * 城市集合项点击监听器
 * 用于处理城市列表项的点击事件
 */
public class CitySetItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CitySelectAdpter owner;
    public final CitySetAdapter adapter;

    public CitySetItemClickListener(CitySelectAdpter owner, CitySetAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ToastUtils.showToast((String) this.adapter.getData().get(position));
    }
}
