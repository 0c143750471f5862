/*
 * Handles the car brand list response. It stores the list on the detail activity, rebuilds a
 * brand-name-to-brand lookup from that list, and then refreshes the displayed car info. On failure
 * it only shows the error text.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.activity.CarDetailActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarPinPaiBean;

import java.util.List;

/**
 * 功能介绍：车品牌列表请求回调，缓存品牌列表并按品牌名称重建品牌数据映射表
 */
public class CarBrandCallback extends BaseObserver<BaseResponse<List<CarPinPaiBean.DataBean>>> {

    public final CarDetailActivity activity;

    public CarBrandCallback(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<CarPinPaiBean.DataBean>> response) {
        CarDetailActivity.setBrandList(activity, response.getData());
        // The map is cleared first so that names absent from the new response do not stay in it.
        // Each put is keyed by brand name.
        CarDetailActivity.getBrandDataMap(activity).clear();
        for (int i = 0; i < CarDetailActivity.getBrandList(activity).size(); i++) {
            CarDetailActivity.getBrandDataMap(activity).put(((CarPinPaiBean.DataBean) CarDetailActivity.getBrandList(activity).get(i)).getName(), CarDetailActivity.getBrandList(activity).get(i));
        }
        // This runs after both the list and the map have been replaced, so the info fill sees the
        // fresh data.
        CarDetailActivity.fillCarInfoStatic(activity);
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.showToast(error);
    }
}
