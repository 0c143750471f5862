/*
 * When the area filter is cleared, this listener stores the selected area code and reloads the
 * rental list from page 1. It then updates the area label, its arrow icon and its text colour.
 */
package app.ui.listener;

import android.graphics.Color;
import android.widget.PopupWindow;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewZuCheActivity;
import com.example.ywt.work.bean.CarPinPaiBean;

import app.util.PopupManager;

public class AreaSelectListener implements PopupManager.AreaReturnListener {
    public final NewZuCheActivity activity;

    public AreaSelectListener(NewZuCheActivity newZuCheActivity) {
        activity = newZuCheActivity;
    }
    @Override
    public void onAreaCleared(String selectedCode, String jsonTitle) {
        NewZuCheActivity.setAreaCode(activity,selectedCode);
        NewZuCheActivity.setPageNum(activity, 1);
        NewZuCheActivity.setIsLoadMore(activity, false);
        ThemeActivity.showLoading(activity);
        NewZuCheActivity.requestPage(activity, NewZuCheActivity.getPageNum(activity));
        activity.tvDiqu.setText(jsonTitle);
        activity.ivDiqu.setImageResource(R.drawable.arrow_up);
        activity.tvDiqu.setTextColor(Color.parseColor("#4A8AFF"));
    }

    @Override
    public void onAreaPicked(String cityName, String districtName) {

    }

    @Override
    public void onBrandSelected(PopupWindow popupWindow, CarPinPaiBean.DataBean dataBean) {

    }
}
