/*
 * Posts a MessageTimeBean on the default EventBus, carrying the row's position and the fixed pair
 * "1", "1". Subscribers elsewhere pick the time for that row.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.adapter.YiZhanShiDiYiYeAdapter;
import com.example.ywt.work.bean.MessageTimeBean;

public class TimeSelect11Click implements View.OnClickListener {
    private final YiZhanShiDiYiYeAdapter adapter;
    private final BaseViewHolder holder;

    public TimeSelect11Click(YiZhanShiDiYiYeAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The position is read from the holder at click time rather than at bind time. The adapter
     * field plays no part in the click.
     */
    @Override
    public void onClick(View v) {
        // 发送时间选择事件
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageTimeBean(holder.getAdapterPosition(), "1", "1"));
    }
}
