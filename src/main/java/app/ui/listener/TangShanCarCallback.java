/*
 * Receives the car list for the Tangshan car picker. On success it stores the list on the
 * activity, ends the pull-to-refresh and shows either the blank-item state (empty list) or the
 * content. It then hands the list to the adapter. On failure it shows the error state, ends the
 * refresh and shows the message as a toast.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.TangShanSeletCarActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.NewCarListBean;

import java.util.List;

import app.net.BaseObserver;
import app.util.ToastUtils;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;

public class TangShanCarCallback extends BaseObserver<BaseResponse<List<NewCarListBean.DataBean>>> {
    public final TangShanSeletCarActivity activity;

    public TangShanCarCallback(TangShanSeletCarActivity tangShanSeletCarActivity) {
        activity=tangShanSeletCarActivity;
    }

    @Override
    public void onSuccess(BaseResponse<List<NewCarListBean.DataBean>> listBaseResponse) {
        ThemeActivity.dismissLoading();
        // The stored list is the same one CarItemClickListener indexes by position, so it must be
        // set before the adapter gets it.
        TangShanSeletCarActivity.setCarList(activity,listBaseResponse.getData());
        // The refresh is finished on both paths, so the spinner stops whether the list is empty or
        // not.
        TangShanSeletCarActivity.getRefreshLayout(activity).finishRefresh();
        if (TangShanSeletCarActivity.getCarList(activity).size()==0){
            TangShanSeletCarActivity.getRefreshHelper(activity).showCallback(BlankItemDelegate.class);
        }else {
            TangShanSeletCarActivity.getRefreshHelper(activity).showSuccess();
        }
        TangShanSeletCarActivity.getAdapter(activity).setNewData(TangShanSeletCarActivity.getCarList(activity));
        TangShanSeletCarActivity.getAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        TangShanSeletCarActivity.getRefreshHelper(activity).showCallback(SpannableItemDelegate.class);
        TangShanSeletCarActivity.getRefreshLayout(activity).finishRefresh();
        ToastUtils.showToast(message);
    }
}
