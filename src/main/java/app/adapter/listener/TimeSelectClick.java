/*
 * Debounced handler that reports a row tap on the default EventBus. It posts a MessageTimeBean
 * carrying the row's current adapter position and two empty strings. Subscribers decide what
 * happens next.
 */
package app.adapter.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.adapter.CitySlectAdpter;
import com.example.ywt.work.bean.MessageTimeBean;

import org.greenrobot.eventbus.EventBus;

public class TimeSelectClick extends DebouncedClickListener {

    public final CitySlectAdpter adapter;
    public final BaseViewHolder viewHolder;

    public TimeSelectClick(CitySlectAdpter adapter, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onSafeClick(View v) {
        EventBus.getDefault().post(new MessageTimeBean(viewHolder.getAdapterPosition(), "", ""));
    }
}
