/*
 * Handles the reply to the dispatcher list request. A non-empty list is loaded into the adapter,
 * and the load state, the refresh layout and a handler message are updated. An empty or null list
 * shows the blank layout instead. A failed request stops the refresh, shows the retry layout and
 * toasts the message.
 */
package app.ui.listener;

import android.os.Message;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.SelectDiaoDuYuanActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.DiaoDuYuanBean;

import java.util.List;

/**
 * 调度员列表请求回调
 */
public class SelectDispatchCallback extends BaseObserver<BaseResponse<List<DiaoDuYuanBean>>> {

    public final SelectDiaoDuYuanActivity activity;

    public SelectDispatchCallback(SelectDiaoDuYuanActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<DiaoDuYuanBean>> listBaseResponse) {
        ThemeActivity.dismissLoading();
        // Any exception in this block is caught and dropped. The steps after the throwing one are
        // skipped, so the refresh may stay open.
        try {
            activity.dispatcherList = listBaseResponse.getData();
            if (activity.dispatcherList != null && activity.dispatcherList.size() > 0) {
                activity.adapter.setNewData(activity.dispatcherList);
                activity.adapter.notifyDataSetChanged();
                // Fewer than 10 items ends load-more on the adapter, and 10 or more only marks
                // this load complete so that more can follow.
                if (activity.dispatcherList.size() < 10) {
                    activity.adapter.loadMoreEnd();
                } else {
                    activity.adapter.loadMoreComplete();
                }
                activity.refresher.showSuccess();
            } else {
                // In the empty case the adapter keeps its previous data, and only the load-state
                // layout changes.
                activity.refresher.showCallback(BlankItemDelegate.class);
            }
            activity.smartRefreshLayout.finishRefresh();
            // An empty Message is sent to mHandle on every path that reaches this line, including
            // the empty-list one.
            activity.mHandle.sendMessage(new Message());
        } catch (Exception e) {
        }

    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        activity.smartRefreshLayout.finishRefresh();
        activity.refresher.showCallback(SpannableItemDelegate.class);
        ToastUtils.showToast(msg);
    }
}
