/*
 * Handles the brand-list response for BaoXianActivity. On success the returned list is handed to
 * the activity's select helper and the current page is reloaded. On failure the loading indicator
 * is hidden and the error text is shown as a toast.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoXianActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarPinPaiBean;

import java.util.List;

public class BaoXianBrandCallback extends BaseObserver<BaseResponse<List<CarPinPaiBean.DataBean>>> {

    public final BaoXianActivity activity;

    public BaoXianBrandCallback(BaoXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<CarPinPaiBean.DataBean>> carPinPaiBean) {
        List<CarPinPaiBean.DataBean> listData = carPinPaiBean.getData();
        BaoXianActivity.getSelectHelper(activity).setBrandList(listData);
        // Reloads the activity's current page only after the brand list has been stored; the
        // loading indicator is not dismissed on this path.
        BaoXianActivity.loadPage(activity, BaoXianActivity.getPage(activity));
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
