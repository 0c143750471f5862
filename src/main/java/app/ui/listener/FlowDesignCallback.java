/*
 * Handles the flow-design reply for ZuCheOrderCheXingActivity. On success, the reply's lists
 * become the activity's backup flow list and copyer list. A Gson round trip makes a second,
 * separate set for the displayed flow list and the fixed copyer list, and the approver adapter is
 * refreshed. A placeholder tagged "addButton" is then appended to the copyer list before the
 * copyer adapter is refreshed. On failure, a status popup shows the message.
 */
package app.ui.listener;

import android.util.Log;

import app.net.BaseObserver;
import app.util.ApprovalDialog;
import app.util.LogUtil;
import com.example.ywt.work.activity.ZuCheOrderCheXingActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.google.gson.Gson;

/**
 * 流程设计接口回调
 *
 * 成功时保存流程与抄送人数据，深拷贝一份后刷新审批人列表，并在抄送人列表末尾加入添加按钮。
 */
public class FlowDesignCallback extends BaseObserver<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> {
    public final ZuCheOrderCheXingActivity activity;

    public FlowDesignCallback(ZuCheOrderCheXingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<GetFlowDesign_Bean.RespInfoBean> getFlowDesignBean) {
        try {
            ZuCheOrderCheXingActivity.getFlowList(activity).clear();
            ZuCheOrderCheXingActivity.setFlowListBackup(
                    activity, getFlowDesignBean.getData().getFlowList());
            ZuCheOrderCheXingActivity.setCopyerList(
                    activity, getFlowDesignBean.getData().getCopyerList());

            // Deep copy to avoid shared references
            Gson gson = new Gson();
            // Serializing getData() and parsing it back yields new list and item objects. Edits to
            // the displayed flow list or the fixed copyer list therefore do not reach the backup
            // or copyer lists set above.
            String flowJson = gson.toJson(getFlowDesignBean.getData());
            GetFlowDesign_Bean.RespInfoBean respInfoBean2 =
                    gson.fromJson(flowJson, GetFlowDesign_Bean.RespInfoBean.class);

            ZuCheOrderCheXingActivity.setFlowList(activity, respInfoBean2.getFlowList());
            ZuCheOrderCheXingActivity.setFixedCopyerList(
                    activity, respInfoBean2.getCopyerList());

            ZuCheOrderCheXingActivity.getApproverAdapter(activity).setNewData(ZuCheOrderCheXingActivity.getFlowList(activity));
            ZuCheOrderCheXingActivity.getApproverAdapter(activity).notifyDataSetChanged();

            GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean =
                    new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            // The placeholder is added after the copy was made, so the fixed copyer list holds
            // only entries from the reply.
            copyerListBean.setTag("addButton");
            ZuCheOrderCheXingActivity.getCopyerList(activity).add(copyerListBean);

            ZuCheOrderCheXingActivity.getCopyerAdapter(activity).setNewData
                    (ZuCheOrderCheXingActivity.getCopyerList(activity));
            ZuCheOrderCheXingActivity.getCopyerAdapter(activity).notifyDataSetChanged();
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg) {
        ApprovalDialog.showStatusPopup(activity, "提示", msg, 1);
        Log.e("baixingjian", "錯誤" + msg);
    }
}
