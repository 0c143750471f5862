/*
 * Fills the rental order screen's approval section from a flow-design response. It stores the raw
 * approver and copyer lists, plus an independent copy of the same data made by a Gson round trip.
 * The approver adapter shows the copied flow steps. The copy adapter shows the copyer list with an
 * extra placeholder at the end. On failure the server text is shown in a confirm dialog.
 */
package app.ui.listener;

import android.util.Log;

import app.net.BaseObserver;
import app.util.ApprovalDialog;
import app.util.LogUtil;
import com.example.ywt.work.activity.ZuCheOrderActivity2;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.google.gson.Gson;

public class OrderFlowCallback extends BaseObserver<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> {

    public final ZuCheOrderActivity2 activity;

    public OrderFlowCallback(ZuCheOrderActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<GetFlowDesign_Bean.RespInfoBean> t) {
        try {
            // The step list is cleared first, so an exception later in the block leaves no stale
            // steps on screen.
            ZuCheOrderActivity2.getFlowStepList(activity).clear();
            ZuCheOrderActivity2.setApproverFlowList(activity, t.getData().getFlowList());
            ZuCheOrderActivity2.setCopyerList(activity, t.getData().getCopyerList());
            Gson gson = new Gson();
            // Converting to JSON and back builds new objects, so the step and copyer lists below
            // share no items with the raw lists set above.
            String s = gson.toJson(t.getData());
            GetFlowDesign_Bean.RespInfoBean data = gson.fromJson(s, GetFlowDesign_Bean.RespInfoBean.class);
            ZuCheOrderActivity2.setFlowStepList(activity, data.getFlowList());
            ZuCheOrderActivity2.setOriginalCopyers(activity, data.getCopyerList());

            ZuCheOrderActivity2.getApproverAdapter(activity).setNewData(ZuCheOrderActivity2.getFlowStepList(activity));
            ZuCheOrderActivity2.getApproverAdapter(activity).notifyDataSetChanged();

            // 添加加号进入抄送人
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean addButton = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            // The placeholder is marked only by its tag and is appended after the real copyers, so
            // it is always the last item the copy adapter gets.
            addButton.setTag("addButton");
            ZuCheOrderActivity2.getCopyerList(activity).add(addButton);
            ZuCheOrderActivity2.getCopyAdapter(activity).setNewData(ZuCheOrderActivity2.getCopyerList(activity));
            ZuCheOrderActivity2.getCopyAdapter(activity).notifyDataSetChanged();
        } catch (Exception e) {
            // Any exception here, such as a null data field, is logged and the screen keeps what
            // was already set.
            LogUtil.logError(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String message) {
        ApprovalDialog.showConfirmDialog(activity, "提示", message, 1);
        Log.e("zhangsan", "錯誤" + message);
    }
}
