/*
 * Handles a tap on a row. If the bean is selected and already has a car, it opens the adapter's
 * detail dialog. Otherwise it starts YiZhanShiZuCheActivity with the bean's orgCode. In both cases
 * the holder's current adapter position is passed.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.util.DebouncedClickListener;
import app.util.PrefsStore;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.activity.YiZhanShiZuCheActivity;
import com.example.ywt.work.adapter.YiZhanShiDiErYeAdapter;
import com.example.ywt.work.bean.YiZhanShiTuJingDianBean;

import java.util.ArrayList;

public class YiZhanShiItemClickAction extends DebouncedClickListener {
    public final YiZhanShiDiErYeAdapter adapter;
    public final YiZhanShiTuJingDianBean bean;
    public final BaseViewHolder holder;

    public YiZhanShiItemClickAction(YiZhanShiDiErYeAdapter adapter, YiZhanShiTuJingDianBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        // Both flags must be true to open the dialog; if either is false, the code starts the
        // activity instead.
        if (bean.isSelectCar() && bean.isHasSelectCar()) {
            YiZhanShiDiErYeAdapter.callShowDetailDialog(adapter, bean, 1, holder.getAdapterPosition());
        } else {
            Intent intent = new Intent(YiZhanShiDiErYeAdapter.getContext(adapter), YiZhanShiZuCheActivity.class);
            intent.putExtra("orgCode", bean.getOrgCode());
            // The stored driver list under the key driver is reset to empty before the screen
            // opens, so no earlier drivers carry over.
            PrefsStore.saveDriverList(new ArrayList(), "driver");
            intent.putExtra("adapterPosition", holder.getAdapterPosition());
            YiZhanShiDiErYeAdapter.getContext(adapter).startActivity(intent);
        }
    }
}
