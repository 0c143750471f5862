/*
 * Network observer that fills ZuCheOrderActivity's approver and copy-recipient lists from the flow
 * design response. The server objects become the saved flow list and the working copy-recipient
 * list, while a Gson copy supplies the working flow list and the saved copy-recipient list, so
 * edits on one side do not reach the other.
 */
package app.ui.listener;

import android.util.Log;

import app.net.BaseObserver;
import app.util.ApprovalDialog;
import app.util.LogUtil;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuCheOrderActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.google.gson.Gson;

public class GetFlowDesignCallback extends BaseObserver<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> {
    public final ZuCheOrderActivity activity;

    public GetFlowDesignCallback(ZuCheOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<GetFlowDesign_Bean.RespInfoBean> flowDesignBean) {
        ThemeActivity.dismissLoading();
        try {
            ZuCheOrderActivity.getFlowList(activity).clear();
            ZuCheOrderActivity.setSavedFlowList(activity, flowDesignBean.getData().getFlowList());
            ZuCheOrderActivity.setCopyerList(activity, flowDesignBean.getData().getCopyerList());

            Gson gson = new Gson();
            // Serialising and parsing back gives new objects with the same field values, so the
            // working flow list and the saved copy-recipient list share nothing with the server
            // objects.
            String strGson = gson.toJson(flowDesignBean.getData());
            GetFlowDesign_Bean.RespInfoBean bean = gson.fromJson(strGson, GetFlowDesign_Bean.RespInfoBean.class);
            ZuCheOrderActivity.setFlowList(activity, bean.getFlowList());
            ZuCheOrderActivity.setSavedCopyerList(activity, bean.getCopyerList());
            ZuCheOrderActivity.getApproverAdapter(activity).setNewData(ZuCheOrderActivity.getFlowList(activity));
            ZuCheOrderActivity.getApproverAdapter(activity).notifyDataSetChanged();

            //由于动态传过来的抄送人没有新增键，所以这里我们人为的去添加新增键
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean bean2 = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            bean2.setTag("addButton");
            // The marker bean goes only into the working copy-recipient list; the saved copy made
            // above stays without it.
            ZuCheOrderActivity.getCopyerList(activity).add(bean2);

            ZuCheOrderActivity.getCopyerAdapter(activity).setNewData(ZuCheOrderActivity.getCopyerList(activity));
            ZuCheOrderActivity.getCopyerAdapter(activity).notifyDataSetChanged();
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        ThemeActivity.dismissLoading();
        ApprovalDialog.showConfirmDialog(activity, "提示", errorMsg, 1);
        Log.e("demo_dev", "錯誤" + errorMsg);
    }
}
