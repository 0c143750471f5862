/*
 * Handles each page of the rental company list. A load-more page is appended to the shown list. A
 * fresh load or refresh replaces the list, shows either the content or the empty state, and ends
 * the pull-to-refresh. The fetched page is kept as companyList on the activity, and a page size of
 * 10 decides whether more can be loaded.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewZuCheActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.ServiceHomeCompanyQueryBean;

import java.util.List;

public class ZuCheCompanyListCallback extends BaseObserver<BaseResponse<List<ServiceHomeCompanyQueryBean.DataBean>>> {
    public final NewZuCheActivity activity;

    public ZuCheCompanyListCallback(NewZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<ServiceHomeCompanyQueryBean.DataBean>> response) {
        ThemeActivity.dismissLoading();
        // The page may be null, so each use below checks it before copying.
        activity.companyList = response.getData();
        if(activity.isLoadMore){
            if (activity.companyList != null) {
                activity.displayList.addAll(activity.companyList);
            }
            activity.adapter.setNewData(activity.displayList);
            activity.adapter.notifyDataSetChanged();
            // A missing page, or one with fewer than 10 items, is taken as the last one, so loading
            // more stops. A full page of 10 leaves loading more open.
            if (activity.companyList == null || activity.companyList.size() < 10) {
                activity.adapter.loadMoreEnd();
            } else {
                activity.adapter.loadMoreComplete();
            }
        }else{
            // A fresh load clears the list first so rows from earlier pages do not remain.
            activity.displayList.clear();
            if (activity.companyList != null) {
                activity.displayList.addAll(activity.companyList);
            }
            activity.adapter.setNewData(activity.displayList);
            activity.adapter.notifyDataSetChanged();
            // Here the whole list is the first page, so the same rule applies: 10 or more items
            // keeps load-more open, while 7 items ends it.
            if (activity.displayList != null && activity.displayList.size() > 0) {
                if(activity.displayList.size() >= 10) {
                    activity.adapter.loadMoreComplete();
                }else{
                    activity.adapter.loadMoreEnd();
                }
                activity.requestHandle.showSuccess();
            }else{
                // An empty or missing first page shows the BlankItemDelegate state instead of the
                // list.
                activity.requestHandle.showCallback(BlankItemDelegate.class);
            }
            // finishRefresh is only called on the fresh-load path; a load-more page leaves the
            // refresh layout alone.
            activity.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        // Any failure, load-more included, swaps the screen to the SpannableItemDelegate state and
        // stops the refresh.
        activity.requestHandle.showCallback(SpannableItemDelegate.class);
        activity.smartRefreshLayout.finishRefresh();
        ToastUtils.showToast(msg);
    }
}
