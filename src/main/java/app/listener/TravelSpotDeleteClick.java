/*
 * Removes a travel spot row from the first-page list, unless its type marks it as one of the two
 * fixed endpoints.
 */
package app.listener;

import android.view.View;

import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.adapter.YiZhanShiDiYiYeAdapter;
import com.example.ywt.work.bean.YiZhanShiTuJingDianBean;

public class TravelSpotDeleteClick implements View.OnClickListener {
    private final YiZhanShiDiYiYeAdapter adapter;
    private final YiZhanShiTuJingDianBean bean;
    private final BaseViewHolder holder;

    public TravelSpotDeleteClick(YiZhanShiDiYiYeAdapter adapter, YiZhanShiTuJingDianBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Types "1" and "2" cannot be deleted and only show a toast. A null type throws here.
        if (bean.getType().equals("1") || bean.getType().equals("2"))
            ToastUtils.showToast("只能删除途经地");
        else{
            // The row is removed by its current adapter position from the adapter's own data list,
            // then the whole list is redrawn.
            adapter.getData().remove(holder.getAdapterPosition());
            adapter.notifyDataSetChanged();
        }
    }
}
