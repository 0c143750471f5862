/*
 * Receives a list of GongGaoBean from a network call for AddGongGaoActivity and shows it in the
 * activity's no-list adapter. Both outcomes dismiss the loading dialog, and a failure toasts the
 * message instead of touching the list.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.AddGongGaoActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GongGaoBean;

import java.util.List;

/**
 * Puts the returned GongGaoBean list into the no-list adapter.
 */
public class AddGongGaoUnaddedListCallback extends BaseObserver<BaseResponse<List<GongGaoBean>>> {
    public final AddGongGaoActivity activity;

    public AddGongGaoUnaddedListCallback(AddGongGaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<GongGaoBean>> ApprovaBean) {
        // The loading dialog is dismissed on both success and failure.
        ThemeActivity.dismissLoading();
        // The list is stored on the activity first, and the adapter is then given that stored
        // list, so the activity and the adapter refer to the same list object.
        AddGongGaoActivity.setNoGonggaoList(activity, ApprovaBean.getData());
        AddGongGaoActivity.getNoAdapter(activity).setNewData(AddGongGaoActivity.getNoGonggaoList(activity));
        // notifyDataSetChanged runs after setNewData, so the redraw uses the new list.
        AddGongGaoActivity.getNoAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(message);
    }
}
