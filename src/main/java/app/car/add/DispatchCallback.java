/*
 * Completes the platform dispatch request made by ApprovalHomeFragment.requestDispatch. The
 * response body is not read. A success opens PaiCheActivity with the chosen platform's id as
 * DispatchType, and a failure shows the message as a toast.
 */
package app.car.add;

import android.content.Intent;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.activity.PaiCheActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.example.ywt.work.bean.PingTaiSelectBean;

public class DispatchCallback extends BaseObserver<BaseResponse<GetFlowDesign_Bean.RespInfoBean>>{

	public final ApprovalHomeFragment fragment;
	public final PingTaiSelectBean selectedPlatform;

	public DispatchCallback(ApprovalHomeFragment fragment,PingTaiSelectBean pingTaiSelectBean){
		super();
		this.fragment=fragment;
		selectedPlatform=pingTaiSelectBean;
	}

	@Override
	public void onSuccess(BaseResponse<GetFlowDesign_Bean.RespInfoBean> o) {
		BaseFragment.hideLoading();

		Intent intent = new Intent();
		intent.setClass(fragment.getContext(),PaiCheActivity.class);
		// This is the platform id itself, such as "8", not the data code sent with the request.
		intent.putExtra("DispatchType",selectedPlatform.getId());
		fragment.startActivity(intent);
	}

	@Override
	public void onFailure(String msg) {
		BaseFragment.hideLoading();
		ToastUtils.showToast(msg);
	}
}
