package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.HasDiaoDuCarListActivity;

/**
 * 点击了从新加载，请求已调度车辆列表数据
 */
public class HasDiaoDuCarLoadClickListener implements b.g.a.a.b_2.a_2 {

    public final HasDiaoDuCarListActivity activity;

    public HasDiaoDuCarLoadClickListener(HasDiaoDuCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        // Reload resets paging to page 1. Unlike the hotel retry, no loading dialog is shown here.
        activity.isLoading = false;
        activity.page = 1;
        activity.loadPage(activity.page);
    }
}
