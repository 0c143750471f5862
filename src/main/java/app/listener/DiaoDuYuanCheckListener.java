/*
 * Toggles the checked flag of one dispatcher bean when its row is tapped and redraws the whole
 * list; unlike the company listeners it posts no event, so the choice is visible only through the
 * bean's own flag.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.SelectDiaoDuYuanAdapter;
import com.example.ywt.work.bean.DiaoDuYuanBean;

/**
 * 选择调度员列表中每个条目上的点击事件的监听器
 */
public class DiaoDuYuanCheckListener implements View.OnClickListener {
    public final SelectDiaoDuYuanAdapter adapter;
    public final DiaoDuYuanBean bean;

    /**
     * 构造函数
     * @param adapter 适配器实例
     * @param bean 调度员数据Bean
     */
    public DiaoDuYuanCheckListener(SelectDiaoDuYuanAdapter adapter, DiaoDuYuanBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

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
    }
}
