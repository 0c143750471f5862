/*
 * Fills the approver and copy-recipient lists from a flow design response. On success it dismisses
 * loading and stores the flow and copyer lists as returned. It builds separate copies of both for
 * the approver list and the default copyers, refreshes the approver adapter, and appends an
 * "addButton" entry to the copyers before refreshing the copyer adapter. On failure it shows a
 * status popup and logs the message.
 */
package app.ui.listener;

import android.util.Log;

import app.net.BaseObserver;
import app.util.ApprovalDialog;
import app.util.LogUtil;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ShangJiYongCheActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.google.gson.Gson;

public class ShangJiYongCheFlowCallback extends BaseObserver<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> {
    public final ShangJiYongCheActivity activity;

    public ShangJiYongCheFlowCallback(ShangJiYongCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<GetFlowDesign_Bean.RespInfoBean> flowDesignBean) {
        // Loading is dismissed before the try block, so it is closed even when the processing
        // below throws.
        ThemeActivity.dismissLoading();
        try {

            // The list currently held is cleared first, and then a new list is assigned a few
            // steps later.
            ShangJiYongCheActivity.getApproverFlowList(activity).clear();
            ShangJiYongCheActivity.setFlowDesignList(activity,flowDesignBean.getData().getFlowList());
            ShangJiYongCheActivity.setCopyers(activity,flowDesignBean.getData().getCopyerList());
            // Deep copy of the response data through a JSON round trip
            Gson gson1 = new Gson();
            String json123 = gson1.toJson(flowDesignBean.getData());
            GetFlowDesign_Bean.RespInfoBean respInfoBean13 = gson1.fromJson(json123, GetFlowDesign_Bean.RespInfoBean.class);
            // The approver list and the default copyers come from the copied object, so changes to
            // them do not alter flowDesignList or the copyers, and the reverse holds too.
            ShangJiYongCheActivity.setApproverFlowList(activity,respInfoBean13.getFlowList());
            ShangJiYongCheActivity.setDefaultCopyers(activity,respInfoBean13.getCopyerList());
            ShangJiYongCheActivity.getApproverAdapter(activity).setNewData(ShangJiYongCheActivity.getApproverFlowList(activity));
            ShangJiYongCheActivity.getApproverAdapter(activity).notifyDataSetChanged();
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            copyerListBean.setTag("addButton");
            // The add entry goes only into the copyers list, not into the default copyers taken
            // from the copy.
            ShangJiYongCheActivity.getCopyers(activity).add(copyerListBean);
            ShangJiYongCheActivity.getCopyerAdapter(activity).setNewData(ShangJiYongCheActivity.getCopyers(activity));
            ShangJiYongCheActivity.getCopyerAdapter(activity).notifyDataSetChanged();
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        ApprovalDialog.showStatusPopup(activity, "提示", msg, 1);
        Log.e("devtester", "錯誤" + msg);
    }
}
