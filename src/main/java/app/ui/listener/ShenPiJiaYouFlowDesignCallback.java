/*
 * Observer for the flow design request of ShenPiJiaYouActivity. On success it hides loading and
 * fills the activity through its static accessors. It runs once with the response's own lists and
 * once with a Gson-made copy, calls setNewData and notifyDataSetChanged twice, and appends an
 * "addButton" placeholder before the second refresh. On failure the server message goes to a
 * confirm dialog and to the log.
 */
package app.ui.listener;

import android.util.Log;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ShenPiJiaYouActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.google.gson.Gson;

import app.net.BaseObserver;
import app.util.ApprovalDialog;
import app.util.LogUtil;

public class ShenPiJiaYouFlowDesignCallback extends BaseObserver<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> {
    public final ShenPiJiaYouActivity activity;

    public ShenPiJiaYouFlowDesignCallback(ShenPiJiaYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<GetFlowDesign_Bean.RespInfoBean> getFlowDesign_bean) {
        // Loading is hidden first, so it closes even if the steps below throw. Any exception is
        // logged and the remaining steps are skipped.
        ThemeActivity.dismissLoading();
        try {
            // The clear runs first. If getData() throws here or below, nothing after that point is
            // set.
            ShenPiJiaYouActivity.e(activity).clear();

            ShenPiJiaYouActivity.c(activity, getFlowDesign_bean.getData().getFlowList());
            ShenPiJiaYouActivity.d(activity, getFlowDesign_bean.getData().getCopyerList());

            // 通过 JSON 往返得到数据的一份深拷贝
            Gson gson = new Gson();
            // Serialising to JSON and parsing back into RespInfoBean builds fresh objects at every
            // nesting level. As a result, resp shares no instances with getFlowDesign_bean.
            String json = gson.toJson(getFlowDesign_bean.getData());
            GetFlowDesign_Bean.RespInfoBean resp = gson.fromJson(json, GetFlowDesign_Bean.RespInfoBean.class);

            // c and d get the original lists while b and e get the copies, so changes to one set
            // do not show in the other.
            ShenPiJiaYouActivity.b(activity, resp.getFlowList());
            ShenPiJiaYouActivity.e(activity, resp.getCopyerList());
            // The list just set through e is handed to setNewData, and notifyDataSetChanged
            // follows to redraw it.
            ShenPiJiaYouActivity.h(activity).setNewData(ShenPiJiaYouActivity.e(activity));
            ShenPiJiaYouActivity.h(activity).notifyDataSetChanged();

            // The placeholder tagged "addButton" is appended after the real entries so it renders
            // last.
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean bean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            bean.setTag("addButton");
            // The placeholder is added to the list g returns, and that same list is then passed to
            // setNewData on the next line.
            ShenPiJiaYouActivity.g(activity).add(bean);
            ShenPiJiaYouActivity.b(activity).setNewData(ShenPiJiaYouActivity.g(activity));
            ShenPiJiaYouActivity.b(activity).notifyDataSetChanged();
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        // The server message is shown in a dialog as well as logged.
        ApprovalDialog.showConfirmDialog(activity, "提示", e, 1);
        // The log tag and prefix are fixed; only the message varies.
        Log.e("AppLog", "錯誤" + e);
    }
}
