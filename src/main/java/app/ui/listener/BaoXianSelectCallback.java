/*
 * Reacts to the insurance screen's filter popups. An area choice or a brand choice gives the
 * matching filter label the selected look and stores the new filter value on BaoXianActivity. It
 * then resets paging to page 1, shows the loading dialog and reloads that page. The second area
 * callback does nothing.
 */
package app.ui.listener;

import android.graphics.Color;
import android.widget.PopupWindow;

import app.util.PopupManager;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoXianActivity;
import com.example.ywt.work.bean.CarPinPaiBean;

/**
 * 保险筛选Pop
 */
public class BaoXianSelectCallback implements PopupManager.AreaReturnListener {
    public final BaoXianActivity activity;

    public BaoXianSelectCallback(BaoXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAreaCleared(String areaId, String areaName) {
        //地域监听回调
        BaoXianActivity.setAreaId(activity,areaId);
        // The page is set before loadPage reads it back, so a new area filter starts from the
        // first page.
        BaoXianActivity.setPage(activity,1);
        // Only areaId is used as the filter; areaName is just shown in the label.
        activity.tvDiqu.setText(areaName);
        activity.ivDiqu.setImageResource(R.drawable.filter_arrow_selected);
        activity.tvDiqu.setTextColor(Color.parseColor("#4A8AFF"));
        ThemeActivity.showLoading(activity);

        BaoXianActivity.loadPage(activity,BaoXianActivity.getPage(activity));
    }

    @Override
    public void onAreaPicked(String oldCode, String level1Code) {
        //地域监听回调

    }

    /**
     * Brand selection keeps the popup and category, then reloads from page 1. Like the area
     * path, the page is reset here.
     */
    @Override
    public void onBrandSelected(PopupWindow popupWindow, CarPinPaiBean.DataBean dataBean) {
        //品牌名称监听回调
        BaoXianActivity.setSortPopup(activity,popupWindow);
        activity.tvJiayougongsi.setText(dataBean.getName());
        activity.ivJiayougongsi.setImageResource(R.drawable.filter_arrow_selected);
        activity.tvJiayougongsi.setTextColor(Color.parseColor("#4A8AFF"));
        BaoXianActivity.setCategory(activity,dataBean.getDataCode());
        // Only the brand path clears the loading flag; the area path leaves it as it was.
        BaoXianActivity.setLoading(activity,false);
        BaoXianActivity.setPage(activity,1);
        ThemeActivity.showLoading(activity);

        BaoXianActivity.loadPage(activity,BaoXianActivity.getPage(activity));
    }
}
