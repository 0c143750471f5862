/*
 * Handles the car status list response for MapFragment. On success it parses the body as a JSON
 * object, replaces the fragment's car list with the entries under "data", and rebuilds the list.
 * On failure it ends the refresh, switches the status layout to the SpannableItemDelegate state
 * and logs the message.
 */
package app.car.add;

import java.util.List;
import java.util.Map;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.net.RequestBodyUtils;
import app.ui.delegate.SpannableItemDelegate;
import app.util.JsonUtil;
import app.util.LogUtil;

public class ApprovalListCallback extends BaseObserver<okhttp3.ResponseBody>{

	public final MapFragment fragment;

	public ApprovalListCallback(MapFragment fragment){
		super();
		this.fragment=fragment;
	}

	@Override
	public void onSuccess(okhttp3.ResponseBody o) {
		BaseFragment.hideLoading();
		String json = RequestBodyUtils.readResponseBody(o);

		Map<String, Object> carStatusInfo = (Map<String, Object>) JsonUtil.parse(json);

		fragment.getCarList().clear();

		MapFragment.setCarInfos(fragment,(List<Map<String, Object>>) carStatusInfo.get("data"));

		MapFragment.buildCarList(this.fragment);
	}

	@Override
	public void onFailure(String msg) {
		BaseFragment.hideLoading();
		fragment.getRefreshLayout().finishRefresh();

		fragment.getStatusLayout().showCallback(SpannableItemDelegate.class);
		LogUtil.logError(msg);
	}
}
