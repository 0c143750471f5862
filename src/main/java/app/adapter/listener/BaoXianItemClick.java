/*
 * Click listener for one insurance store row whose onSafeClick hands the row's bean and view
 * holder, along with the adapter's context, to the adapter's requestInsureStore.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.adapter.ServiceBaoXianAdpter;
import com.example.ywt.work.bean.BaoXianDataBean;

public class BaoXianItemClick extends DebouncedClickListener {
    public final ServiceBaoXianAdpter adapter;
    public final BaoXianDataBean.DataBean bean;
    public final BaseViewHolder holder;

    public BaoXianItemClick(ServiceBaoXianAdpter adapter, BaoXianDataBean.DataBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        // The adapter's own context is passed, so this listener keeps no context reference of its
        // own.
        adapter.requestInsureStore(adapter.getContext(), bean, holder);
    }
}
