/*
 * Handles one page of maintenance records for QingKuangLuRuFragment, using the weibao list,
 * adapter and refresh view through the fragment's static accessors. It appends the page while
 * loading more and replaces the whole list on refresh. The 10-item threshold decides whether
 * paging ends.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;

import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.QingKuangLuRuWeiBaoBean;
import com.example.ywt.work.fragment.QingKuangLuRuFragment;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceListCallback extends BaseObserver<BaseResponse<List<QingKuangLuRuWeiBaoBean.DataBean>>> {
    /* 外部类 */
    public final QingKuangLuRuFragment owner;

    public MaintenanceListCallback(QingKuangLuRuFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseResponse<List<QingKuangLuRuWeiBaoBean.DataBean>> response) {
        BaseFragment.hideLoading();
        List<QingKuangLuRuWeiBaoBean.DataBean> msgList = response.getData();
        // True from isLoading means the reply belongs to a load-more request, so it appends; false
        // means refresh, so it replaces.
        if (QingKuangLuRuFragment.isLoading(owner)) {
            //上拉加载
            if (msgList != null && msgList.size() > 0) {
                QingKuangLuRuFragment.getWeiBaoList(owner).addAll(msgList);
                QingKuangLuRuFragment.getWeiBaoAdapter(owner).setNewData(QingKuangLuRuFragment.getWeiBaoList(owner));
                QingKuangLuRuFragment.getWeiBaoAdapter(owner).notifyDataSetChanged();
                // A page of 4 items ends paging with loadMoreEnd; a full page of 10 keeps
                // load-more open with loadMoreComplete.
                if (msgList.size() < 10) {
                    QingKuangLuRuFragment.getWeiBaoAdapter(owner).loadMoreEnd();
                } else {
                    QingKuangLuRuFragment.getWeiBaoAdapter(owner).loadMoreComplete();
                }
            } else {
                // A null or empty page also ends load-more.
                QingKuangLuRuFragment.getWeiBaoAdapter(owner).loadMoreEnd();
            }
        } else {
            //刷新
            if (msgList == null) {
                msgList = new ArrayList<>();
            }
            // Old entries are cleared and msgList is installed as the list before updateEmptyView
            // and the adapter reset read it.
            QingKuangLuRuFragment.getWeiBaoList(owner).clear();
            QingKuangLuRuFragment.setWeiBaoList(owner, msgList);
            QingKuangLuRuFragment.updateEmptyView(owner);
            QingKuangLuRuFragment.getWeiBaoAdapter(owner).setNewData(QingKuangLuRuFragment.getWeiBaoList(owner));
            QingKuangLuRuFragment.getWeiBaoAdapter(owner).notifyDataSetChanged();
            if (msgList.size() < 10) {
                QingKuangLuRuFragment.getWeiBaoAdapter(owner).loadMoreEnd();
            } else {
                QingKuangLuRuFragment.getWeiBaoAdapter(owner).loadMoreComplete();
            }
            owner.srlWeibao.finishRefresh();
        }
    }

    @Override
    public void onFailure(String msg) {
        BaseFragment.hideLoading();
        // Steps pageNo back by one only when the failed request was a load-more, and reopens
        // load-more with loadMoreComplete.
        if (QingKuangLuRuFragment.isLoading(owner)) {
            owner.pageNo--;
            QingKuangLuRuFragment.getWeiBaoAdapter(owner).loadMoreComplete();
        }
        /*在获取失败时处于刷新状态，需要重置一下*/
        owner.srlWeibao.finishRefresh();
    }
}
