/*
 * Handles a tap in the city list by storing the chosen city on the activity, posting it as a
 * MessageEvent and closing the page.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.CitySelectActivity;
import com.example.ywt.work.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * CitySelectItemClickListener — 城市列表点击：记录所选城市、发送事件并关闭页面。
 */
public class CitySelectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final CitySelectActivity activity;

    public CitySelectItemClickListener(CitySelectActivity a) {
        this.activity = a;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the activity's hot city list, so the adapter must show that list in
        // the same order.
        CitySelectActivity.setSelectedCity(activity, CitySelectActivity.getHotCities(activity).get(position));
        // The event is built from the value read back after storing it, so it matches what the
        // activity now holds.
        EventBus.getDefault().post(new MessageEvent(CitySelectActivity.getSelectedCity(activity)));
        activity.finish();
    }
}
