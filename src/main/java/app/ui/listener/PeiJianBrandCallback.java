/*
 * Receives the brand list for PeiJianActivity. On success it first requests the activity's current
 * page and then hands the returned brands to the select helper. On failure it closes the loading
 * indicator and logs the error text.
 */
package app.ui.listener;

import android.util.Log;

import app.net.BaseObserver;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiJianActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarPinPaiBean;

import java.util.List;

public class PeiJianBrandCallback extends BaseObserver<BaseResponse<List<CarPinPaiBean.DataBean>>> {
    public final PeiJianActivity activity;

    public PeiJianBrandCallback(PeiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<CarPinPaiBean.DataBean>> response) {
        // The page request is issued whatever the brand data holds, so item loading proceeds even
        // if the brand list comes back empty.
        PeiJianActivity.requestPage(activity, PeiJianActivity.getPage(activity));
        List<CarPinPaiBean.DataBean> brandList = response.getData();
        PeiJianActivity.getSelectHelper(activity).setBrandList(brandList);
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        Log.e("baixingjian", "錯誤" + e);
    }
}
