/*
 * Toggles whether one car in the company's car details is checked, refreshes the full detail list,
 * and posts the same bean on the EventBus.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.SelectDiaoCheCompanyCarDetailAdapter;
import com.example.ywt.work.bean.DiaoCheCompanyCareBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 调车公司车辆详情勾选事件的监听器
 */
public class DiaoCheCompanyCarDetailCheckListener implements View.OnClickListener {
    public final SelectDiaoCheCompanyCarDetailAdapter adapter;
    public final DiaoCheCompanyCareBean bean;

    /**
     * 构造函数
     * @param adapter 适配器实例
     * @param bean 车辆数据Bean
     */
    public DiaoCheCompanyCarDetailCheckListener(SelectDiaoCheCompanyCarDetailAdapter adapter, DiaoCheCompanyCareBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * Posting after the toggle lets subscribers see the updated flag on the very object this
     * listener holds, not a copy; a second tap posts it again with the opposite value.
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
