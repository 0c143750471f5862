/*
 * Applies a chosen area to the WeiBaoActivity list. onAreaCleared restarts paging at page 1 with
 * hasMore false, stores the area id, shows loading and requests that page. It then writes the area
 * name into the filter label and marks its arrow and text as selected.
 */
package app.ui.listener;

import android.graphics.Color;
import android.widget.PopupWindow;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.WeiBaoActivity;
import com.example.ywt.work.bean.CarPinPaiBean;

import app.util.PopupManager;

public class WeiBaoAreaListener implements PopupManager.AreaReturnListener {
    private final WeiBaoActivity activity;

    public WeiBaoAreaListener(WeiBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAreaCleared(String areaid, String area) {
        WeiBaoActivity.setPage(activity, 1);
        WeiBaoActivity.setHasMore(activity, false);
        WeiBaoActivity.setAreaId(activity, areaid);
        ThemeActivity.showLoading(activity);
        // The page is read back after setPage, so the request is for page 1, with the new area id
        // already stored.
        WeiBaoActivity.loadPageOf(activity, WeiBaoActivity.getPage(activity));
        activity.tvDiqu.setText(area);
        activity.ivDiqu.setImageResource(R.drawable.filter_arrow_selected);
        activity.tvDiqu.setTextColor(Color.parseColor("#4A8AFF"));
    }

    @Override
    public void onBrandSelected(PopupWindow order_status_popwindow, CarPinPaiBean.DataBean dataBean) {
    }

    @Override
    public void onAreaPicked(String oneLeveCategory, String toweLeveCategory) {
    }
}
