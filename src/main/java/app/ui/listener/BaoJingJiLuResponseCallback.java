/*
 * Handles the alarm-record list response for Activity_BaoJingJiLu. The raw body is read as text,
 * parsed to a map, and its "data" list is stored on the activity and pushed into the adapter.
 * Every successful outcome dismisses the loading dialog and ends the refresh, then picks a page
 * state: the list for a non-empty result, the blank delegate for an empty list, and the spannable
 * delegate when "data" is absent. All activity state is reached through the activity's static
 * accessors.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.net.RequestBodyUtils;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.JsonUtil;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.Activity_BaoJingJiLu;

import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

/**
 * 报警记录请求回调
 */
public class BaoJingJiLuResponseCallback extends BaseObserver<ResponseBody> {
    public final Activity_BaoJingJiLu activity;

    public BaoJingJiLuResponseCallback(Activity_BaoJingJiLu activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        ThemeActivity.dismissLoading();
        // JsonUtil.parse must yield a map here, so the response root has to be a JSON object.
        Map<String, Object> response = (Map<String, Object>) JsonUtil.parse(RequestBodyUtils.readResponseBody(responseBody));
        if (null != response.get("data")) {
            Activity_BaoJingJiLu.setWarnList(activity,(List<Map<String, Object>>) response.get("data"));
            // A present but empty "data" array, such as [], takes the else branch and shows the
            // blank state instead of an empty list.
            if (Activity_BaoJingJiLu.getWarnList(activity).size() > 0) {
                Activity_BaoJingJiLu.getAdapter(activity).setNewData(Activity_BaoJingJiLu.getWarnList(activity));
                Activity_BaoJingJiLu.getAdapter(activity).notifyDataSetChanged();
                Activity_BaoJingJiLu.getRefreshLayout(activity).finishRefresh();

                // showSuccess runs after the adapter has the new data, so the list replaces any
                // earlier empty or error view.
                Activity_BaoJingJiLu.getStateManager(activity).showSuccess();
            }else{
                Activity_BaoJingJiLu.getRefreshLayout(activity).finishRefresh();
                Activity_BaoJingJiLu.getStateManager(activity).showCallback(BlankItemDelegate.class);
            }
        } else {
            Activity_BaoJingJiLu.getRefreshLayout(activity).finishRefresh();
            Activity_BaoJingJiLu.getStateManager(activity).showCallback(SpannableItemDelegate.class);
        }
    }

    @Override
    public void onFailure(String msg) {
        // Failure hides loading, ends a pull-to-refresh and shows a toast. The list stays
        // unchanged.
        ThemeActivity.dismissLoading();
        Activity_BaoJingJiLu.getRefreshLayout(activity).finishRefresh();
        ToastUtils.showToast(msg);
    }
}
