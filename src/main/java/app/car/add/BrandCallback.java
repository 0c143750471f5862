/*
 * Stores the fetched car brand list on the add-car fragment and then opens its type popup, so the
 * popup is built from the fresh list. A failed request only shows the error as a toast and leaves
 * brandList unchanged.
 */
package app.car.add;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarPinPaiBean;

import java.util.List;

public class BrandCallback extends BaseObserver<BaseResponse<List<CarPinPaiBean.DataBean>>> {
    public final AddCarFragment owner;

    public BrandCallback(AddCarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseResponse<List<CarPinPaiBean.DataBean>> carPinPaiBean) {
        owner.brandList = carPinPaiBean.getData();
        owner.showTypePopup(owner.getContext(), owner.brand);
    }

    @Override
    public void onFailure(String e) {
        ToastUtils.showToast(e);
    }

}
