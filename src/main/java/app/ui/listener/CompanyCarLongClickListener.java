/*
 * Long-press listener for the YiZhanShiCompanyCarActivity list.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

public class CompanyCarLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final YiZhanShiCompanyCarActivity activity;

    public CompanyCarLongClickListener(YiZhanShiCompanyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning true reports the long press as consumed while doing nothing, so no further
        // long-click handling runs for the item.
        return true;
    }
}
