/*
 * Fills the approval-flow screen from a flow-design response. It hides the loading indicator, then
 * writes two sets of lists into the activity: the raw approver and copyer lists from the response,
 * and a separate copy of the same data made by a Gson round trip. The approver adapter shows the
 * copied flow list. The copyer adapter shows the copyer list after an extra placeholder item is
 * appended. On failure a confirm dialog shows the server text.
 */
package app.ui.listener;

import android.util.Log;

import app.net.BaseObserver;
import app.util.ApprovalDialog;
import app.util.LogUtil;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.google.gson.Gson;

public class ApprovalFlowCallback extends BaseObserver<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> {

    public final ShenPiWeiBaoActivity activity;

    public ApprovalFlowCallback(ShenPiWeiBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<GetFlowDesign_Bean.RespInfoBean> t) {
        ThemeActivity.dismissLoading();
        try {
            // The flow list is cleared first, so if a later step throws, the screen is left with
            // an empty flow list rather than stale steps.
            ShenPiWeiBaoActivity.getFlowList(activity).clear();
            ShenPiWeiBaoActivity.setApproverList(activity, t.getData().getFlowList());
            ShenPiWeiBaoActivity.setCopyerList(activity, t.getData().getCopyerList());
            // Serialising the data to JSON and parsing it back builds new objects, so the flow and
            // copyer lists set below share no item instances with the raw lists set above; edits
            // to one set leave the other unchanged.
            Gson gson = new Gson();
            String s = gson.toJson(t.getData());
            GetFlowDesign_Bean.RespInfoBean data = gson.fromJson(s, GetFlowDesign_Bean.RespInfoBean.class);
            ShenPiWeiBaoActivity.setFlowList(activity, data.getFlowList());
            ShenPiWeiBaoActivity.setOriginalCopyerList(activity, data.getCopyerList());

            ShenPiWeiBaoActivity.getApproverAdapter(activity).setNewData(ShenPiWeiBaoActivity.getFlowList(activity));
            ShenPiWeiBaoActivity.getApproverAdapter(activity).notifyDataSetChanged();

            // 添加加号进入抄送人
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean addButton = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            // The placeholder is marked only by its tag and is appended after the real copyers, so
            // it is always the last item the copy adapter receives.
            addButton.setTag("addButton");
            ShenPiWeiBaoActivity.getCopyerList(activity).add(addButton);
            ShenPiWeiBaoActivity.getCopyAdapter(activity).setNewData(ShenPiWeiBaoActivity.getCopyerList(activity));
            ShenPiWeiBaoActivity.getCopyAdapter(activity).notifyDataSetChanged();
        } catch (Exception e) {
            // Any exception in the block, such as null data in the response, is only logged here;
            // the screen keeps whatever was already set.
            LogUtil.logError(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        ApprovalDialog.showConfirmDialog(activity, "提示", message, 1);
        Log.e("zhangsan", "錯誤" + message);
    }
}
