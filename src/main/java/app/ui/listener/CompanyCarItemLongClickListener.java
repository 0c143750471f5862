/*
 * Long-press handler for company car items that does nothing except return true, which marks the
 * long-click as consumed for that item.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.CompanyCarActivity;

/**
 * 功能介绍：公司车辆列表条目长按监听，当前为空实现，仅消费事件
 */
public class CompanyCarItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    public final CompanyCarActivity activity;

    public CompanyCarItemLongClickListener(CompanyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return true;
    }
}
