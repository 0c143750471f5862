/*
 * Handles the reply to a list request for a DiaoDuFragment. On success it either appends a page
 * (load more) or replaces the list (refresh), hands the list to the fragment's adapter and sets
 * the load-more and empty states. On failure it stops the refresh and shows an error state. Both
 * paths dismiss the loading dialog and clear the fragment's filter-active flag.
 */
package app.car.add;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.DiaoDuBean2;
import com.example.ywt.work.fragment.DiaoDuFragment;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;

import java.util.ArrayList;
import java.util.List;

public class DiaoDuDataCallback extends BaseObserver<BaseResponse<List<DiaoDuBean2.DataBean>>> {
    public final DiaoDuFragment fragment;

    public DiaoDuDataCallback(DiaoDuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<List<DiaoDuBean2.DataBean>> EBizResponse) {

        ZuLinActivity activity = (ZuLinActivity) fragment.getActivity();

        ThemeActivity.dismissLoading();
        DiaoDuFragment.setFilterActive(fragment, false);

        List<DiaoDuBean2.DataBean> listData = EBizResponse.getData();
        if (DiaoDuFragment.isLoadingMore(fragment)) {
            //是加载更多操作
            if (listData != null) {
                DiaoDuFragment.getDataList(fragment).addAll(listData);
            }
            DiaoDuFragment.getAdapter(fragment).setNewData(DiaoDuFragment.getDataList(fragment));
            DiaoDuFragment.getAdapter(fragment).notifyDataSetChanged();
            // Ten is the page-size test: a page of 7 items calls loadMoreEnd, while a full page of
            // 10 leaves loading open; a null page appends nothing and reaches loadMoreComplete.
            if (listData != null && listData.size() < 10) {
                DiaoDuFragment.getAdapter(fragment).loadMoreEnd();
            } else {
                DiaoDuFragment.getAdapter(fragment).loadMoreComplete();
            }
        } else {
            // On refresh the old list is emptied, then replaced by the response list, or by a new
            // empty list when the response has none.
            DiaoDuFragment.getDataList(fragment).clear();
            //设置刷新数据成功后的逻辑
            DiaoDuFragment.setDataList(fragment, listData != null ? listData : new ArrayList<DiaoDuBean2.DataBean>());
            DiaoDuFragment.getAdapter(fragment).setNewData(DiaoDuFragment.getDataList(fragment));
            DiaoDuFragment.getAdapter(fragment).notifyDataSetChanged();
            // A non-empty list shows content and follows the same size-10 rule; an empty one
            // switches to the BlankItemDelegate state.
            if (DiaoDuFragment.getDataList(fragment) != null && DiaoDuFragment.getDataList(fragment).size() > 0) {
                DiaoDuFragment.getRefreshHelper(fragment).showSuccess();
                if (DiaoDuFragment.getDataList(fragment).size() < 10) {
                    DiaoDuFragment.getAdapter(fragment).loadMoreEnd();
                } else {
                    DiaoDuFragment.getAdapter(fragment).loadMoreComplete();
                }
            } else {
                DiaoDuFragment.getRefreshHelper(fragment).showCallback(BlankItemDelegate.class);
            }
            // Only the refresh path stops the pull-to-refresh indicator; load more is closed by
            // the adapter calls above.
            fragment.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFailure(String msg) {
        DiaoDuFragment.setFilterActive(fragment, false);

        ZuLinActivity activity = (ZuLinActivity) fragment.getActivity();
        ThemeActivity.dismissLoading();

        fragment.smartRefreshLayout.finishRefresh();
        // On failure the list already in the adapter stays as it is; only the refresh helper
        // switches to the SpannableItemDelegate state.
        DiaoDuFragment.getRefreshHelper(fragment).showCallback(SpannableItemDelegate.class);

    }
}
