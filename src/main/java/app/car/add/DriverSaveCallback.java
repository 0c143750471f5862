/*
 * Handles the reply to the add-driver request that AddDriverFragment.submit sends.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.bean.BaseResponse;

public class DriverSaveCallback extends BaseObserver<BaseResponse> {
    /* 外部类 */
    public final AddDriverFragment owner;

    public DriverSaveCallback(AddDriverFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseResponse responseBody) {
        // Loading is hidden on both paths; success also closes the host activity, ending the form.
        BaseFragment.hideLoading();
        ToastUtils.showToast(responseBody.getMsg());
        owner.getActivity().finish();
    }

    @Override
    public void onFailure(String msg) {
        BaseFragment.hideLoading();
        ToastUtils.showToast(msg);
    }
}
