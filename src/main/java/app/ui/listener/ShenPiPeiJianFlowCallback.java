/*
 * Observer for the flow design request of ShenPiPeiJianActivity. On success it hides loading and
 * stores the response's flow and copyer lists as flowBeans and copyList. It stores a Gson-made
 * copy of both as flowList and originalCopyList, shows flowList in the approver adapter, and shows
 * copyList plus a trailing "addButton" entry in the copy adapter. An exception is logged and ends
 * the update. A failure message goes to a confirm dialog and the log.
 */
package app.ui.listener;

import android.util.Log;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ShenPiPeiJianActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.google.gson.Gson;

import app.net.BaseObserver;
import app.util.ApprovalDialog;
import app.util.LogUtil;

/**
 * Loads approval flow and copy-recipient lists into ShenPiPeiJianActivity.
 */
public class ShenPiPeiJianFlowCallback extends BaseObserver<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> {

    public final ShenPiPeiJianActivity activity;

    public ShenPiPeiJianFlowCallback(ShenPiPeiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<GetFlowDesign_Bean.RespInfoBean> data) {
        ThemeActivity.dismissLoading();
        try {
            // flowList is cleared first; setFlowList further down replaces it with the copied
            // list.
            ShenPiPeiJianActivity.getFlowList(activity).clear();
            // flowBeans and copyList hold the response's own list objects.
            ShenPiPeiJianActivity.setFlowBeans(activity, data.getData().getFlowList());
            ShenPiPeiJianActivity.setCopyList(activity, data.getData().getCopyerList());

            // The Gson round trip builds new objects, so flowList and originalCopyList share no
            // instances with the response. Appending to copyList then leaves originalCopyList as
            // received.
            Gson gson2 = new Gson();
            String compactJson = gson2.toJson(data.getData());
            GetFlowDesign_Bean.RespInfoBean parsedBean = gson2.fromJson(compactJson, GetFlowDesign_Bean.RespInfoBean.class);

            ShenPiPeiJianActivity.setFlowList(activity, parsedBean.getFlowList());
            ShenPiPeiJianActivity.setOriginalCopyList(activity, parsedBean.getCopyerList());

            // The approver adapter shows the copy, so edits made through it do not touch the beans
            // held in flowBeans.
            ShenPiPeiJianActivity.getApproverAdapter(activity).setNewData(ShenPiPeiJianActivity.getFlowList(activity));
            ShenPiPeiJianActivity.getApproverAdapter(activity).notifyDataSetChanged();

            // Add "add" button layout
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean addButtonLayout = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            addButtonLayout.setTag("addButton");
            // The entry tagged "addButton" is always appended last, after the real copy
            // recipients.
            ShenPiPeiJianActivity.getCopyList(activity).add(addButtonLayout);
            ShenPiPeiJianActivity.getCopyAdapter(activity).setNewData(ShenPiPeiJianActivity.getCopyList(activity));
            ShenPiPeiJianActivity.getCopyAdapter(activity).notifyDataSetChanged();
        } catch (Exception e) {
            // getMessage() can return null for some exceptions, so the printed stack trace is the
            // fuller record.
            LogUtil.error(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        // The dialog is created only after loading is hidden, so the two are never on screen
        // together.
        ApprovalDialog.showConfirmDialog(activity, "提示", e, 1);
        Log.e("approval_flow", "錯誤" + e);
    }
}
