/*
 * Network callback that loads the list of oil types into JiaYouQingKuangLuRuDetailActivity. It
 * shows the name of the entry whose data code matches the one given at construction. A failure
 * only shows a toast.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.activity.JiaYouQingKuangLuRuDetailActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.OilTypeBean2;

import java.util.List;

public class JiaYouQingKuangCallback extends BaseObserver<BaseResponse<List<OilTypeBean2>>> {
    public final JiaYouQingKuangLuRuDetailActivity activity;
    /**
     * Code of the oil type whose name should be shown once the list arrives.
     */
    public final String dataCode;

    public JiaYouQingKuangCallback(JiaYouQingKuangLuRuDetailActivity activity, String dataCode) {
        this.activity = activity;
        this.dataCode = dataCode;
    }

    @Override
    public void onSuccess(BaseResponse<List<OilTypeBean2>> baseResponse) {
        // The whole response list is stored on the activity before the search, so later code can
        // use it even when no entry matches.
        JiaYouQingKuangLuRuDetailActivity.setOilTypeList(activity, baseResponse.getData());
        for (int i = 0; i < JiaYouQingKuangLuRuDetailActivity.getOilTypeList(activity).size(); i++) {
            // The first entry with an equal data code wins, and the loop stops there; if none
            // match, the right-hand text is left as it was.
            if (JiaYouQingKuangLuRuDetailActivity.getOilTypeList(activity).get(i).getDataCode().equals(dataCode)) {
                activity.cvYp.getRightTextView().setText(JiaYouQingKuangLuRuDetailActivity.getOilTypeList(activity).get(i).getName());
                break;
            }
        }
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.showToast(message);
    }
}
