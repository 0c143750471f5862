/*
 * Applies one page of trip results to a XingChengFragment. In load-more mode the page is appended;
 * otherwise the list is replaced and the load view switches between content and the blank state. A
 * page shorter than 10 items ends paging, while a full page lets the adapter ask for more.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;

import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.XiuGaiXingChengBean;
import com.example.ywt.work.fragment.XingChengFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程列表请求回调
 */
public class XingChengListCallback extends BaseObserver<BaseResponse<List<XiuGaiXingChengBean>>> {

    public final XingChengFragment owner;

    public XingChengListCallback(XingChengFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseResponse<List<XiuGaiXingChengBean>> response) {
        BaseFragment.hideLoading();
        List<XiuGaiXingChengBean> listData = response.getData();
        // The load-more listener sets this flag and the refresh listener clears it, which chooses
        // between appending and replacing.
        if (XingChengFragment.isLoadMore(owner)) {
            if (listData != null && listData.size() > 0) {
                XingChengFragment.getDataList(owner).addAll(listData);
                XingChengFragment.getAdapter(owner).setNewData(XingChengFragment.getDataList(owner));
                XingChengFragment.getAdapter(owner).notifyDataSetChanged();
                // Example: a page of 7 rows calls loadMoreEnd, so no further page is requested; a
                // page of 10 calls loadMoreComplete.
                if (listData.size() < 10) {
                    XingChengFragment.getAdapter(owner).loadMoreEnd();
                } else {
                    XingChengFragment.getAdapter(owner).loadMoreComplete();
                }
            } else {
                XingChengFragment.getAdapter(owner).loadMoreEnd();
            }
        } else {
            // A refresh clears the old list and then stores the response list, or an empty list when it is null.
            // A null or empty result shows the BlankItemDelegate state instead of rows.
            XingChengFragment.getDataList(owner).clear();
            // setDataList swaps in a new list object, so the clear above only empties the old one.
            XingChengFragment.setDataList(owner, listData != null ? listData : new ArrayList<XiuGaiXingChengBean>());
            if (XingChengFragment.getDataList(owner) != null && XingChengFragment.getDataList(owner).size() > 0) {
                XingChengFragment.getAdapter(owner).setNewData(XingChengFragment.getDataList(owner));
                XingChengFragment.getAdapter(owner).notifyDataSetChanged();
                if (XingChengFragment.getDataList(owner).size() < 10) {
                    XingChengFragment.getAdapter(owner).loadMoreEnd();
                } else {
                    XingChengFragment.getAdapter(owner).loadMoreComplete();
                }
                XingChengFragment.getLoadService(owner).showSuccess();
            } else {
                XingChengFragment.getLoadService(owner).showCallback(BlankItemDelegate.class);
            }
            // Only the refresh branch stops the refresh animation; the load-more branch leaves it
            // alone.
            owner.smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * On failure the refresh spinner stops and the error view is shown, in either mode.
     */
    @Override
    public void onFailure(String message) {
        BaseFragment.hideLoading();
        owner.smartRefreshLayout.finishRefresh();
        XingChengFragment.getLoadService(owner).showCallback(SpannableItemDelegate.class);
    }
}
