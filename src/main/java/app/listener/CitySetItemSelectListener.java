/*
 * Reports a picked city and closes the picker: the clicked entry of the city adapter, which must
 * be a String, is wrapped in a MessageEvent and posted on the EventBus, then the owner's context,
 * which must be a CitySelectActivity, is finished.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.CitySelectActivity;
import com.example.ywt.work.adapter.CitySetAdapter;
import com.example.ywt.work.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 城市集合项选择监听器
 * 用于处理城市列表项的选择事件并发送EventBus消息
 */
public class CitySetItemSelectListener implements BaseQuickAdapter.OnItemClickListener {
    public final CityListAdapter owner;
    public final CitySetAdapter adapter;

    public CitySetItemSelectListener(CityListAdapter owner, CitySetAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventBus.getDefault().post(new MessageEvent((String) this.adapter.getData().get(position)));
        ((CitySelectActivity) CityListAdapter.getContext(owner)).finish();
    }
}
