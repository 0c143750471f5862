/*
 * Loads an approval flow design into CustomActivity. On success it fills the activity's flow and
 * copy lists from the response and keeps a second, separate copy of both, made by a Gson round
 * trip. It then refreshes the ShenPi and ChaoSong adapters. On failure it shows a confirm dialog
 * with the error text.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ApprovalDialog;
import app.util.LogUtil;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CustomActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

public class CustomFlowCallback extends BaseObserver<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> {
    public final CustomActivity activity;

    public CustomFlowCallback(CustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<GetFlowDesign_Bean.RespInfoBean> response) {
        ThemeActivity.dismissLoading();
        try {
            // The approver list is emptied before the new data arrives, so a repeated request does
            // not mix old entries with new ones.
            CustomActivity.getApproverFlowList(activity).clear();
            CustomActivity.setFlowList(activity, response.getData().getFlowList());
            CustomActivity.setCopyList(activity, response.getData().getCopyerList());
            // Writing the data to JSON and parsing it back builds new objects. Because of this,
            // edits to the approver list and the original copy list do not reach the flow list and
            // copy list set just above.
            String json = CustomActivity.getGson(activity).toJson(response.getData());
            GetFlowDesign_Bean.RespInfoBean respInfoBean2 = CustomActivity.getGson(activity).fromJson(json, GetFlowDesign_Bean.RespInfoBean.class);
            CustomActivity.setApproverFlowList(activity, respInfoBean2.getFlowList());
            CustomActivity.setOriginalCopyList(activity, respInfoBean2.getCopyerList());
            // The ShenPi adapter is bound to the Gson-built approver list, not to the flow list
            // taken straight from the response.
            CustomActivity.getShenPiAdapter(activity).setNewData(CustomActivity.getApproverFlowList(activity));
            CustomActivity.getShenPiAdapter(activity).notifyDataSetChanged();
            // A placeholder entry tagged addButton is appended to the copy list, so the ChaoSong
            // adapter shows one item more than the server returned.
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            copyerListBean.setTag("addButton");
            CustomActivity.getCopyList(activity).add(copyerListBean);
            CustomActivity.getChaoSongAdapter(activity).setNewData(CustomActivity.getCopyList(activity));
            CustomActivity.getChaoSongAdapter(activity).notifyDataSetChanged();

        } catch (Exception e) {
            LogUtil.log(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ApprovalDialog.showConfirmDialog(activity, "提示", e, 1);
    }
}
