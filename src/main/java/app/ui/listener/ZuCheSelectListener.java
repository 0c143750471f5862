/*
 * Handles the results of the area picker in ZuCheActivity. Only onAreaCleared has a body. It
 * stores the given code and name, resets paging to 1, and switches the area label and icon to
 * their selected look. The other two callbacks do nothing.
 */
package app.ui.listener;

import android.graphics.Color;
import android.widget.PopupWindow;

import app.util.PopupManager;

import com.example.ywt.R;
import com.example.ywt.work.activity.ZuCheActivity;
import com.example.ywt.work.bean.CarPinPaiBean;

public class ZuCheSelectListener implements PopupManager.AreaReturnListener {
    public final ZuCheActivity activity;

    public ZuCheSelectListener(ZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAreaPicked(String provinceCode, String cityCode) {
    }

    @Override
    public void onAreaCleared(String countyCode, String area) {
        // The first argument is stored as the area code and the second as both the label text and
        // the area name, so the two must describe the same area.
        ZuCheActivity.setAreaCode(activity, countyCode);
        // Setting the page back to 1 means the next load starts again from the first page for the
        // new area.
        ZuCheActivity.setPage(activity, 1);
        activity.tvDiqu.setText(area);
        ZuCheActivity.setAreaName(activity, area);
        activity.ivDiqu.setImageResource(R.drawable.filter_arrow_selected);
        // The blue text and the selected arrow drawable together mark the area filter as active.
        activity.tvDiqu.setTextColor(Color.parseColor("#4A8AFF"));
    }

    @Override
    public void onBrandSelected(PopupWindow mPopWindow, CarPinPaiBean.DataBean bean) {
        
    }
}
