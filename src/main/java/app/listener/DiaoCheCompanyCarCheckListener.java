/*
 * Flips the checked flag of one car bean when its tag is tapped, redraws the whole car list so
 * every checkbox reflects its bean, and then posts that same bean instance on the EventBus.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.SelectDiaoCheCompanyCarDetailAdapter;
import com.example.ywt.work.bean.DiaoCheCompanyCareBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 调车公司车辆勾选标签事件的点击监听器
 */
public class DiaoCheCompanyCarCheckListener implements View.OnClickListener {
    public final SelectDiaoCheCompanyCarDetailAdapter adapter;
    public final DiaoCheCompanyCareBean bean;

    /**
     * 构造函数
     * @param adapter 适配器实例
     * @param bean 车辆数据Bean
     */
    public DiaoCheCompanyCarCheckListener(SelectDiaoCheCompanyCarDetailAdapter adapter, DiaoCheCompanyCareBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * The post comes after the flip, so subscribers read the new state from the bean they receive.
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
