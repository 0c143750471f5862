/*
 * Click on a hotel detail row that posts a MessageEvent on the default EventBus, carrying the
 * holder's adapter position as text.
 */
package app.adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.adapter.HotelDetailAdpter;
import com.example.ywt.work.bean.MessageEvent;

/**
 * 消息按钮点击监听
 */
public class MessageClickListener implements View.OnClickListener {

    public final HotelDetailAdpter adapter;
    public final BaseViewHolder holder;

    public MessageClickListener(HotelDetailAdpter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // For example, the third row posts "2", and a holder with no position posts "-1".
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(String.valueOf(holder.getAdapterPosition())));
    }
}
