/*
 * Stores the car brand list on ApprovalHomeFragment, clears its firstLoad flag and saves a map
 * from data code to brand under the "data" key.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.util.PreferenceUtils;

import com.example.ywt.work.bean.CarBrandBean;

import java.util.HashMap;
import java.util.Map;

public class CarBrandCallback extends BaseObserver<CarBrandBean>{

	public final ApprovalHomeFragment fragment;

	public CarBrandCallback(ApprovalHomeFragment fragment){
		super();
		this.fragment=fragment;
	}

	@Override
	public void onSuccess(CarBrandBean carBrandBean) {
		BaseFragment.hideLoading();
		try {
			fragment.firstLoad = false;
			fragment.carBrands = carBrandBean.getData();
			Map<String,CarBrandBean.DataBean> map = new HashMap<> ();
			// Brands that share a data code collapse to the last one in the list. A null list
			// throws inside the try and is ignored, with firstLoad already cleared.
			for(int i = 0; i< fragment.carBrands.size(); i++){
				map.put(fragment.carBrands.get(i).getDataCode(), fragment.carBrands.get(i));
			}
			PreferenceUtils.saveBrandMap(map,"data");

		}catch (Exception ignore){

		}
	}

	@Override
	public void onFailure(String msg) {
		BaseFragment.hideLoading();
	}
}
