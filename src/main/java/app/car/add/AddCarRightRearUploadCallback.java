/*
 * Reply of the right-rear photo upload, the step between the left-front upload and the
 * registration certificate upload in AddCarFragment's chain.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.bean.ImagUploadBean;

public class AddCarRightRearUploadCallback extends BaseObserver<ImagUploadBean> {

	public final AddCarFragment fragment;

	public AddCarRightRearUploadCallback(AddCarFragment fragment) {
		super();
		this.fragment=fragment;
	}

	@Override
	public void onSuccess(ImagUploadBean response) {
		// Only code 200 stores the first returned entry and goes on to the registration
		// certificate upload; other codes end the chain.
		if (response.getCode() == 200) {
			// An empty data list throws here, as in the left-front step.
			fragment.carRAfterPhoto = response.getData().get(0);
			AddCarFragment.callUploadRegisterCert(this.fragment);
		} else {
			// Shares onFailure with failed requests: loading is hidden and the message is shown.
			onFailure("图片上传失败");
		}
	}

	@Override
	public void onFailure(String msg) {
		BaseFragment.hideLoading();
		ToastUtils.showToast(msg);
	}
}
