package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.bean.ImagUploadBean;

public class SecondImageUploadCallback2 extends BaseObserver<ImagUploadBean> {

	public final AddCarFragment f;

	public SecondImageUploadCallback2(AddCarFragment fragment) {
		super();
		f=fragment;
	}

	@Override
	public void onSuccess(ImagUploadBean o) {
		// Only code 200 stores the first returned entry and goes on to the registration
		// certificate upload; other codes end the chain.
		if (o.getCode() == 200) {
			f.carRAfterPhoto = o.getData().get(0);
			AddCarFragment.callUploadRegisterCert(this.f);
		} else {
			onFailure("图片上传失败");
		}
	}

	@Override
	public void onFailure(String msg) {
		BaseFragment.hideLoading();
		ToastUtils.showToast(msg);
	}
}
