/*
 * Stores the received banners on the owner, empties its two name lists and posts message 1001 to
 * the owner's handler, which rebuilds the banner from them; it also triggers the car brand fetch.
 * Clearing first keeps the handler from appending to old entries, and a failure only shows a
 * toast.
 */
package app.car.add;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.bean.BannerBean;
import com.example.ywt.work.bean.BaseResponse;

import java.util.List;

public class BannerCallback extends BaseObserver<BaseResponse<List<BannerBean>>> {
    public final ApprovalHomeFragment owner;

    public BannerCallback(ApprovalHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseResponse<List<BannerBean>> ApprovaBean) {
        owner.fetchCarBrands();
        owner.cityNames.clear();
        owner.driverNames.clear();
        owner.bannerList = ApprovaBean.getData();
        owner.handler.sendEmptyMessage(1001);
    }

    @Override
    public void onFailure(String e) {
        ToastUtils.showToast(e);
    }

}
