/*
 * Parses the raw form-definition response for CustomActivity with Gson and stores the items both
 * as the working list and as the default list. It then refreshes the adapter and starts the
 * approver-list request.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.net.RequestBodyUtils;
import app.util.LogUtil;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CustomActivity;
import com.example.ywt.work.bean.Custom_Bean;
import com.google.gson.Gson;
import okhttp3.ResponseBody;

public class CustomDataCallback extends BaseObserver<ResponseBody> {
    public final CustomActivity activity;
    public CustomDataCallback(CustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        Gson gson = new Gson();
        Custom_Bean request = gson.fromJson(RequestBodyUtils.readResponseBody(responseBody), Custom_Bean.class);
        activity.setFormItems(request.getData());
        Custom_Bean request2 = gson.fromJson(RequestBodyUtils.readResponseBody(responseBody), Custom_Bean.class);
        activity.setDefaultFormItems(request2.getData());
        activity.getCustomAdapter().setNewData(activity.getFormItems());
        activity.getCustomAdapter().notifyDataSetChanged();
        // The approver request is chained here, so it starts only after the form items are in
        // place.
        activity.requestApproverList();
    }

    @Override
    public void onFailure(String error) {
        // On failure the loading indicator is hidden and the error is logged, and
        // requestApproverList is not called.
        ThemeActivity.dismissLoading();
        LogUtil.log(error);
    }
}
