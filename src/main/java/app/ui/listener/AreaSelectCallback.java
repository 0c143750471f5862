/*
 * Handles the area list response: on success it hides the loading indicator and opens the
 * activity's area picker with the returned list under the title "地区选择"; on failure it shows the
 * error.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DiQuSelectActivity;
import com.example.ywt.work.bean.AreaBean;
import com.example.ywt.work.bean.BaseResponse;

import java.util.List;

public class AreaSelectCallback extends BaseObserver<BaseResponse<List<AreaBean.DataBean>>> {
    public final DiQuSelectActivity activity;

    public AreaSelectCallback(DiQuSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<AreaBean.DataBean>> t) {
        ThemeActivity.dismissLoading();
        // The response data is passed on unchecked, so a reply without data reaches the picker as
        // null.
        activity.showPPoilType(activity, t.getData(), "地区选择");
    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(message);
    }
}
