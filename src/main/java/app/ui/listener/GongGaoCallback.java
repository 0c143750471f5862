/*
 * Handles the notice list response. It stores the returned list, then either hands a non-empty
 * list to the adapter or shows the blank view, and then stops the refresh. On failure it shows the
 * error view, stops the refresh and shows the error text. Both paths close the loading dialog
 * first.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.GongGaoDetailActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GongGaoDetailBean;

import java.util.List;

/**
 * 功能介绍：公告列表请求回调，渲染列表或显示空态，并结束刷新
 */
public class GongGaoCallback extends BaseObserver<BaseResponse<List<GongGaoDetailBean.DataBean>>> {

    public final GongGaoDetailActivity activity;

    public GongGaoCallback(GongGaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<GongGaoDetailBean.DataBean>> response) {
       ThemeActivity.dismissLoading();
        GongGaoDetailActivity.setDataList(activity, response.getData());
        // The data is dereferenced here without a null check; an empty list takes the blank-view
        // branch.
        if (GongGaoDetailActivity.getDataList(activity).size() > 0) {
            GongGaoDetailActivity.getAdapter(activity).setNewData(GongGaoDetailActivity.getDataList(activity));
            GongGaoDetailActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            GongGaoDetailActivity.getRefresher(activity).showCallback(BlankItemDelegate.class);
        }
        activity.smartRefreshLayout.finishRefresh();
        GongGaoDetailActivity.getRefresher(activity).showSuccess();

    }

    @Override
    public void onFailure(String error) {
        ThemeActivity.dismissLoading();
        GongGaoDetailActivity.getRefresher(activity).showCallback(SpannableItemDelegate.class);
        activity.smartRefreshLayout.finishRefresh();
        ToastUtils.showToast(error);
    }
}
