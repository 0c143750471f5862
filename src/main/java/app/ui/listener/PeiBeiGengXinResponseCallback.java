/*
 * Loads the approval flow design into PeiBeiGengXinActivity. The response supplies the original
 * flow and copier lists, and a Gson round trip of the same data supplies separate flow and extra
 * copier lists, so the working lists are distinct objects. The approver adapter shows the copied
 * flow list. The copier adapter shows the original copier list plus a trailing item tagged
 * "addButton". Failure shows both a toast and a confirm dialog.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ApprovalDialog;
import app.util.LogUtil;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiBeiGengXinActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.google.gson.Gson;

/**
 * 审批人获取请求回调
 */
public class PeiBeiGengXinResponseCallback extends BaseObserver<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> {
    public final PeiBeiGengXinActivity activity;

    public PeiBeiGengXinResponseCallback(PeiBeiGengXinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<GetFlowDesign_Bean.RespInfoBean> getFlowDesign_BeanBaseResponse) {
        ThemeActivity.dismissLoading();

        try {
            // The current flow list is emptied before it is replaced, so anything still holding
            // that old list object sees it empty.
            PeiBeiGengXinActivity.getFlowList(activity).clear();
            PeiBeiGengXinActivity.setOriginalFlowList(activity,getFlowDesign_BeanBaseResponse.getData().getFlowList());
            PeiBeiGengXinActivity.setCopierList(activity,getFlowDesign_BeanBaseResponse.getData().getCopyerList());

            // Serializing and parsing back builds new bean objects, so edits to the list the
            // approver adapter shows do not reach the original flow list that the item listener
            // reads.
            Gson gson = new Gson();
            String data = gson.toJson(getFlowDesign_BeanBaseResponse.getData());
            GetFlowDesign_Bean.RespInfoBean ii = gson.fromJson(data, GetFlowDesign_Bean.RespInfoBean.class);
            PeiBeiGengXinActivity.setFlowList(activity,ii.getFlowList());
            PeiBeiGengXinActivity.setExtraCopierList(activity,ii.getCopyerList());

            PeiBeiGengXinActivity.getApproverAdapter(activity).setNewData(PeiBeiGengXinActivity.getFlowList(activity));
            PeiBeiGengXinActivity.getApproverAdapter(activity).notifyDataSetChanged();

            // The add-button entry is appended after the copiers, so it sits last in the copier
            // adapter; each successful load adds it to the freshly set copier list.
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean1 = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            copyerListBean1.setTag("addButton");
            PeiBeiGengXinActivity.getCopierList(activity).add(copyerListBean1);

            PeiBeiGengXinActivity.getCopierAdapter(activity).setNewData(PeiBeiGengXinActivity.getCopierList(activity));
            PeiBeiGengXinActivity.getCopierAdapter(activity).notifyDataSetChanged();
        } catch (Exception e) {
            // Any failure while applying the data is logged with its message and stack trace; the
            // adapters keep whatever state they had reached.
            LogUtil.logError(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(msg);
        ApprovalDialog.showConfirmDialog(activity, "提示", msg,1);
    }
}
