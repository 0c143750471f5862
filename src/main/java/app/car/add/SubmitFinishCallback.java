/*
 * Ends the add-car submission. On success it shows the server's message and finishes the host
 * activity, closing the screen. On failure it shows the error and leaves the form open. Loading is
 * hidden either way.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.bean.BaseResponse;

public class SubmitFinishCallback extends BaseObserver<BaseResponse> {

    public final AddCarFragment owner;

    public SubmitFinishCallback(AddCarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        BaseFragment.hideLoading();

        ToastUtils.showToast(baseResponse.getMsg());
        owner.getActivity().finish();
    }

    @Override
    public void onFailure(String e) {
        BaseFragment.hideLoading();

        ToastUtils.showToast(e);
    }


}
