/*
 * Receives a page of service companies for FuWuFragment and merges it into the list behind its
 * adapter. The fragment's loading flag picks the mode: when it is set, the page is appended to the
 * existing list; when it is clear, the page replaces the list. The adapter is then told whether
 * more pages may follow. On failure during load-more, pageNum is stepped back by one.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.picker.util.Logger;

import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.ServiceHomeCompanyQueryBean;
import com.example.ywt.work.fragment.FuWuFragment;

import java.util.List;

public class FuWuCompanyCallback extends BaseObserver<BaseResponse<List<ServiceHomeCompanyQueryBean.DataBean>>> {

    public final FuWuFragment fragment;

    public FuWuCompanyCallback(FuWuFragment context) {
        this.fragment=context;
    }

    @Override
    public void onSuccess(BaseResponse<List<ServiceHomeCompanyQueryBean.DataBean>> listBaseResponse) {
        BaseFragment.hideLoading();
        // The raw page is kept in loadMoreList in both modes. In replace mode, null data leaves
        // the shown list untouched.
        fragment.loadMoreList =listBaseResponse.getData();
        if(FuWuFragment.getLoading(fragment))
        {
            if(fragment.loadMoreList !=null && fragment.loadMoreList.size()>0)
            {
                fragment.zuCheList.addAll(fragment.loadMoreList);
                FuWuFragment.getZuCheAdapter(fragment).setNewData(fragment.zuCheList);
                FuWuFragment.getZuCheAdapter(fragment).notifyDataSetChanged();
                // Measures the whole accumulated list, not this page. For example, 20 rows plus a
                // 5-row page gives 25, so load-more stays open and only a later empty page ends
                // it.
                if(fragment.zuCheList.size()<20)
                    FuWuFragment.getZuCheAdapter(fragment).loadMoreEnd();
                else
                    FuWuFragment.getZuCheAdapter(fragment).loadMoreComplete();
            }
            else
            {
                FuWuFragment.getZuCheAdapter(fragment).loadMoreEnd();
            }
        }
        else
        {
            if(fragment.loadMoreList !=null) {
                fragment.zuCheList =fragment.loadMoreList;
                FuWuFragment.getZuCheAdapter(fragment).setNewData(fragment.zuCheList);
                FuWuFragment.getZuCheAdapter(fragment).notifyDataSetChanged();
                if(fragment.zuCheList.size()<20)
                    FuWuFragment.getZuCheAdapter(fragment).loadMoreEnd();
                else
                    FuWuFragment.getZuCheAdapter(fragment).loadMoreComplete();
            }
        }
    }

    @Override
    public void onFailure(String e) {
        BaseFragment.hideLoading();
        Logger.logLong("hahhah"+e);
        if(FuWuFragment.getLoading(fragment)) {
            // Decrements pageNum, pairing with the nextPage call that FuWuLoadMoreListener makes
            // before each load-more request.
            fragment.pageNum--;
            FuWuFragment.getZuCheAdapter(fragment).loadMoreComplete();
        }
    }
}
