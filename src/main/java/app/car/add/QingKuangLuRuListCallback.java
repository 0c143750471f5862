/*
 * Applies a page of records to QingKuangLuRuFragment's list. The fragment's loading flag chooses
 * the mode. When it is set, a load-more page is appended. When it is clear, a fresh page replaces
 * the list, the empty view is updated and pull-to-refresh ends. In both modes the adapter is then
 * told whether more pages may follow. On failure, a load-more steps pageNo back, and the refresh
 * spinner is stopped in either mode.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;

import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.QingKuangLuRuBean;
import com.example.ywt.work.fragment.QingKuangLuRuFragment;

import java.util.ArrayList;
import java.util.List;

public class QingKuangLuRuListCallback extends BaseObserver<BaseResponse<List<QingKuangLuRuBean.DataBean>>> {

    public final QingKuangLuRuFragment fragment;

    public QingKuangLuRuListCallback(QingKuangLuRuFragment context) {
        this.fragment=context;
    }

    @Override
    public void onSuccess(BaseResponse<List<QingKuangLuRuBean.DataBean>> response) {
        BaseFragment.hideLoading();
        List<QingKuangLuRuBean.DataBean> listData = response.getData();
        if (QingKuangLuRuFragment.isLoading(fragment)) {
            if (listData != null && listData.size() > 0) {
                QingKuangLuRuFragment.getDataList(fragment).addAll(listData);
                QingKuangLuRuFragment.getAdapter(fragment).setNewData(QingKuangLuRuFragment.getDataList(fragment));
                QingKuangLuRuFragment.getAdapter(fragment).notifyDataSetChanged();
                // Tests only the page just received: fewer than 10 rows, for example 7, is taken
                // as the last page, so load-more ends.
                if (listData.size() < 10)
                    QingKuangLuRuFragment.getAdapter(fragment).loadMoreEnd();
                else
                    QingKuangLuRuFragment.getAdapter(fragment).loadMoreComplete();
            } else {
                QingKuangLuRuFragment.getAdapter(fragment).loadMoreEnd();
            }
        } else {

            QingKuangLuRuFragment.getDataList(fragment).clear();
            // A null response becomes an empty list, so the size check and the adapter still get a
            // list.
            if (listData == null)
                listData = new ArrayList<>();
            // The fresh page replaces the cleared list before the empty view is updated and the
            // adapter is rebound to it.
            QingKuangLuRuFragment.setDataList(fragment, listData);
            
            QingKuangLuRuFragment.updateEmptyView(fragment);
            
            QingKuangLuRuFragment.getAdapter(fragment).setNewData(QingKuangLuRuFragment.getDataList(fragment));
            QingKuangLuRuFragment.getAdapter(fragment).notifyDataSetChanged();
            if (listData.size() < 10)
                QingKuangLuRuFragment.getAdapter(fragment).loadMoreEnd();
            else
                QingKuangLuRuFragment.getAdapter(fragment).loadMoreComplete();
            fragment.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFailure(String e) {
        BaseFragment.hideLoading();

        if (QingKuangLuRuFragment.isLoading(fragment)) {
            // Decrements pageNo only in load-more mode; a failed refresh leaves the counter
            // unchanged.
            fragment.pageNo--;
            QingKuangLuRuFragment.getAdapter(fragment).loadMoreComplete();
        }
        fragment.smartRefreshLayout.finishRefresh();
    }
}
