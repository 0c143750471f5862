/*
 * Fills PaiCheDataActivity's approval flow and copy lists from the flow design response. The data
 * is kept in two forms: the response's own objects, and a JSON round-trip copy made with the
 * activity's Gson. The approval adapter shows the copied flow list, and the copy adapter shows the
 * original copy list with an add-button entry appended. On failure the message appears in both a
 * dialog and a toast.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PaiCheDataActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

import app.net.BaseObserver;
import app.util.ApprovalDialog;
import app.util.ToastUtils;

/**
 * Loads the approval flow design and fills the flow and copy lists and their adapters.
 */
public class PaiCheDataApproveFlowCallback extends BaseObserver<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> {
    /**
     * Owner of the lists, adapters and Gson instance used here.
     */
    private final PaiCheDataActivity activity;

    public PaiCheDataApproveFlowCallback(PaiCheDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<GetFlowDesign_Bean.RespInfoBean> getFlowDesign_bean) {
        // Dismissed before any parsing, so the overlay is gone even if the work below throws.
        ThemeActivity.dismissLoading();
        try {
            // The old lists are emptied in place before their references are replaced, so any
            // other holder of them also sees them empty.
            PaiCheDataActivity.getApproveFlowList(activity).clear();
            PaiCheDataActivity.getFlowList(activity).clear();
            PaiCheDataActivity.getCopyList(activity).clear();
            PaiCheDataActivity.getCopyBaseList(activity).clear();
            // flowList and copyList keep the response's objects, while approveFlowList and
            // copyBaseList get a JSON copy, so edits to one set don't reach the other.
            PaiCheDataActivity.setFlowList(activity, getFlowDesign_bean.getData().getFlowList());
            PaiCheDataActivity.setCopyList(activity, getFlowDesign_bean.getData().getCopyerList());
            // Deep copy through JSON
            String s1 = activity.gson.toJson(getFlowDesign_bean.getData());
            GetFlowDesign_Bean.RespInfoBean respInfoBean2 = activity.gson.fromJson(s1, GetFlowDesign_Bean.RespInfoBean.class);
            // The flow list copy gets fresh objects, so changes made through the approval adapter
            // don't reach flowList.
            PaiCheDataActivity.setApproveFlowList(activity, respInfoBean2.getFlowList());
            PaiCheDataActivity.setCopyBaseList(activity, respInfoBean2.getCopyerList());
            // The approval adapter shows the copied list, not the response list.
            PaiCheDataActivity.getShenPiAdapter(activity).setNewData(PaiCheDataActivity.getApproveFlowList(activity));
            PaiCheDataActivity.getShenPiAdapter(activity).notifyDataSetChanged();
            // Only the displayed copy list gets the trailing add button, not copyBaseList.
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            // The tag "addButton" marks this entry as the add button rather than a person.
            copyerListBean.setTag("addButton");
            PaiCheDataActivity.getCopyList(activity).add(copyerListBean);
            // The add button ends up after every copyer, so 2 copyers give 3 rows.
            PaiCheDataActivity.getChaoSongAdapter(activity).setNewData(PaiCheDataActivity.getCopyList(activity));
            PaiCheDataActivity.getChaoSongAdapter(activity).notifyDataSetChanged();
        } catch (Exception e) {
            // Any exception, such as a null data field, is only logged, and the lists may be left
            // partly filled.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        // On failure a confirm dialog and a toast both show the message.
        ApprovalDialog.showConfirmDialog(activity, "提示", message
                , 1);
        ToastUtils.showToast(message);
    }
}
