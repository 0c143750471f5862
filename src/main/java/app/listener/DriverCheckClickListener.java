/*
 * Toggles a driver's selected flag in the driver picker, allowing a new selection only while the
 * adapter's checked count is below its limit, and redraws the list after each click.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.DriverSelectorAdapter;
import com.example.ywt.work.bean.DriverSelectBean2;

/**
 * DriverCheckClickListener
 * 驾驶员选择复选框点击 - 控制最大选择数量
 *
 * ★ 保留控制流：
 *   DriverSelectorAdapter.getCheckedCount(adapter) < DriverSelectorAdapter.getAllNumber(adapter) → check = true
 *   否则 check = false (超过上限)
 */
public class DriverCheckClickListener implements View.OnClickListener {

    private final DriverSelectorAdapter adapter;
    private final DriverSelectBean2.DataBean bean;

    public DriverCheckClickListener(DriverSelectorAdapter adapter, DriverSelectBean2.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Unchecking is always allowed, whatever the count.
        if (bean.isCheck()) {
            bean.setCheck(false);
            adapter.notifyDataSetChanged();
        } else if (DriverSelectorAdapter.getCheckedCount(adapter) < DriverSelectorAdapter.getAllNumber(adapter)) {
            bean.setCheck(true);
            adapter.notifyDataSetChanged();
        } else {
            // At the limit the flag is set to false explicitly and the list redraws, so the row
            // never shows as checked.
            bean.setCheck(false);
            adapter.notifyDataSetChanged();
        }
    }
}
