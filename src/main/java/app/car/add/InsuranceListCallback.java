/*
 * Handles one page of insurance records for QingKuangLuRuFragment, reaching its list, adapter and
 * refresh view through the fragment's static accessors. A load-more reply is appended to the list,
 * and a refresh reply replaces it. A page with fewer than 10 items ends load-more.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;

import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.QingKuangLuRuBaoXianBean;
import com.example.ywt.work.fragment.QingKuangLuRuFragment;

import java.util.ArrayList;
import java.util.List;

public class InsuranceListCallback extends BaseObserver<BaseResponse<List<QingKuangLuRuBaoXianBean.DataBean>>> {
    /* 外部类 */
    public final QingKuangLuRuFragment owner;

    public InsuranceListCallback(QingKuangLuRuFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseResponse<List<QingKuangLuRuBaoXianBean.DataBean>> response) {
        BaseFragment.hideLoading();
        List<QingKuangLuRuBaoXianBean.DataBean> msgList = response.getData();
        // isLoading picks the branch: true means load-more, which appends; false means refresh,
        // which replaces.
        if (QingKuangLuRuFragment.isLoading(owner)) {
            //上拉加载
            if (msgList != null && msgList.size() > 0) {
                QingKuangLuRuFragment.getBaoXianList(owner).addAll(msgList);
                QingKuangLuRuFragment.getBaoXianAdapter(owner).setNewData(QingKuangLuRuFragment.getBaoXianList(owner));
                QingKuangLuRuFragment.getBaoXianAdapter(owner).notifyDataSetChanged();
                // If 7 items come back, loadMoreEnd stops further paging; exactly 10 keeps paging
                // open through loadMoreComplete.
                if (msgList.size() < 10) {
                    QingKuangLuRuFragment.getBaoXianAdapter(owner).loadMoreEnd();
                } else {
                    QingKuangLuRuFragment.getBaoXianAdapter(owner).loadMoreComplete();
                }
            } else {
                // A null or empty load-more page also ends paging.
                QingKuangLuRuFragment.getBaoXianAdapter(owner).loadMoreEnd();
            }
        } else {
            //刷新
            if (msgList == null) {
                msgList = new ArrayList<>();
            }
            // Clears the old list, then installs msgList as the list before updateEmptyView runs
            // and the adapter is reset.
            QingKuangLuRuFragment.getBaoXianList(owner).clear();
            QingKuangLuRuFragment.setBaoXianList(owner, msgList);
            QingKuangLuRuFragment.updateEmptyView(owner);
            QingKuangLuRuFragment.getBaoXianAdapter(owner).setNewData(QingKuangLuRuFragment.getBaoXianList(owner));
            QingKuangLuRuFragment.getBaoXianAdapter(owner).notifyDataSetChanged();
            if (msgList.size() < 10) {
                QingKuangLuRuFragment.getBaoXianAdapter(owner).loadMoreEnd();
            } else {
                QingKuangLuRuFragment.getBaoXianAdapter(owner).loadMoreComplete();
            }
            owner.srlBaoxian.finishRefresh();
        }
    }

    @Override
    public void onFailure(String msg) {
        BaseFragment.hideLoading();
        // Only a failed load-more steps pageNo back by one and calls loadMoreComplete, leaving
        // load-more open for another attempt.
        if (QingKuangLuRuFragment.isLoading(owner)) {
            owner.pageNo--;
            QingKuangLuRuFragment.getBaoXianAdapter(owner).loadMoreComplete();
        }
        /*在获取失败时处于刷新状态，需要重置一下*/
        owner.srlBaoxian.finishRefresh();
    }
}
