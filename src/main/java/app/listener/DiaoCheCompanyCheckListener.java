/*
 * Toggles the checked state of one company bean on tap, redraws the company list, and publishes
 * the bean on the EventBus afterwards.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.SelectDiaoCheCompanyAdapter;
import com.example.ywt.work.bean.DiaoCheCompanuBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 调车公司勾选标签的点击事件的监听器
 */
public class DiaoCheCompanyCheckListener implements View.OnClickListener {
    public final SelectDiaoCheCompanyAdapter adapter;
    public final DiaoCheCompanuBean bean;

    /**
     * 构造函数
     * @param adapter 适配器实例
     * @param bean 公司数据Bean
     */
    public DiaoCheCompanyCheckListener(SelectDiaoCheCompanyAdapter adapter, DiaoCheCompanuBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * Subscribers get this listener's bean itself, already carrying the flipped flag, so a later
     * tap on the same row posts it again with the opposite value.
     */
    @Override
    public void onClick(View v) {
        // 切换选中状态
        if (bean.isCheck()) {
            bean.setCheck(false);
            adapter.notifyDataSetChanged();
        } else {
            bean.setCheck(true);
            adapter.notifyDataSetChanged();
        }
        // 发送EventBus消息
        EventBus.getDefault().post(bean);
    }
}
