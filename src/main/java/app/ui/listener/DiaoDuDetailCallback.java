/*
 * Takes the raw reply to a dispatch detail request and parses its JSON into a map. On code 200 it
 * loads the approval-flow list and the copy list into the activity and refreshes both adapters.
 * Any other code shows the reply's msg as a toast, and a failed request shows the failure text.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.net.RequestBodyUtils;
import app.util.JsonUtil;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DiaoDuDetailActivity;

import java.util.List;
import java.util.Map;

public class DiaoDuDetailCallback extends BaseObserver<okhttp3.ResponseBody> {

    /**
     * 处理调度详情的返回信息
     */
    public final DiaoDuDetailActivity activity;

    public DiaoDuDetailCallback(DiaoDuDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(okhttp3.ResponseBody responseBody) {
        // The loading dialog is dismissed first on both paths, so it closes whatever the reply
        // holds.
        ThemeActivity.dismissLoading();

        String respInfo = RequestBodyUtils.readResponseBody(responseBody);
        Map<String, Object> mapData = (Map<String, Object>) JsonUtil.parse(respInfo);
        String code = mapData.get("code").toString();
        // Success needs the code's text form to equal "200". mapData is then replaced by its data
        // object, and flowDetail and copyDetail are read from that inner map.
        if (code.equals("200")) {
            mapData = (Map<String, Object>) mapData.get("data");
            activity.approvalList = (List<Map<String, Object>>) mapData.get("flowDetail");
            // Each list is stored on the activity before it is handed to its adapter, so the
            // activity field and the adapter hold the same list.
            activity.approvalAdapter.setNewData(activity.approvalList);
            activity.approvalAdapter.notifyDataSetChanged();

            //设置抄送信息
            activity.ccList = (List<Map<String, Object>>) mapData.get("copyDetail");

            activity.ccAdapter.setNewData(activity.ccList);
            activity.ccAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(mapData.get("msg").toString());
        }
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(msg);
    }
}
