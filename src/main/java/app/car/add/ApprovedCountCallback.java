/*
 * Handles the approved-items count request from ApprovalHomeFragment: it hides loading, goes on to
 * fetchBanners on the first load, and writes the response count into countText. Any exception
 * while setting the text is swallowed, so the old label stays. A failure shows the message as a
 * toast.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.IhaveApprovedBean;

import java.util.List;

public class ApprovedCountCallback extends BaseObserver<BaseResponse<List<IhaveApprovedBean.DataBean>>>{

	public final ApprovalHomeFragment fragment;

	public ApprovedCountCallback(ApprovalHomeFragment fragment){
		super();
		this.fragment=fragment;
	}

	@Override
	public void onSuccess(BaseResponse<List<IhaveApprovedBean.DataBean>> response) {
		BaseFragment.hideLoading();
		if(fragment.firstLoad){
			fragment.fetchBanners();
		}else{
			BaseFragment.hideLoading();
		}
		try{
			fragment.countText.setText(response.getCount()+"");
		}catch (Exception ignore){

		}
	}

	@Override
	public void onFailure(String msg) {
		BaseFragment.hideLoading();
		ToastUtils.showToast(msg);
	}
}
