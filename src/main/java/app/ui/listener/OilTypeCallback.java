/*
 * Stores the oil type list from a successful reply and continues into the activity's flow-design
 * loading. On failure, it dismisses the loading indicator and shows a toast.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ShenPiJiaYouActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.OilTypeBean;

import java.util.List;

import app.net.BaseObserver;
import app.util.ToastUtils;

public class OilTypeCallback extends BaseObserver<BaseResponse<List<OilTypeBean.DataBean>>> {

    public final ShenPiJiaYouActivity activity;

    public OilTypeCallback(ShenPiJiaYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<OilTypeBean.DataBean>> response) {
        // The data is stored as returned and may be null. The success path does not dismiss the
        // loading indicator here; only onFailure does.
        ShenPiJiaYouActivity.setOilTypeList(activity, response.getData());
        ShenPiJiaYouActivity.accessLoadFlowDesign(activity);
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(msg);
    }
}
