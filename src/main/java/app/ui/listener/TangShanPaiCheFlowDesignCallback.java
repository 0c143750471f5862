/*
 * Observer for the flow design request of TangShanPaiCheDataActivity. On success it hides loading
 * and stores the response's own flow and copyer lists. It stores a Gson-made copy of both as the
 * displayed flow list and the selected copyer list, shows the flow copy in the approver adapter,
 * and shows the copyer list plus an "addButton" entry in the copyer adapter. Any exception is
 * logged and stops the update. A failure message goes to a dialog and the log.
 */
package app.ui.listener;

import android.util.Log;

import app.net.BaseObserver;
import app.util.ApprovalDialog;
import app.util.LogUtil;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.TangShanPaiCheDataActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.google.gson.Gson;

/**
 * Fills the approver and copy-to lists on the dispatch screen from the fetched flow design.
 */
public class TangShanPaiCheFlowDesignCallback extends BaseObserver<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> {
    public final TangShanPaiCheDataActivity activity;

    public TangShanPaiCheFlowDesignCallback(TangShanPaiCheDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<GetFlowDesign_Bean.RespInfoBean> bean) {
        ThemeActivity.dismissLoading();
        try {
            // Clearing happens first; setFlowList below then swaps in the copied list.
            TangShanPaiCheDataActivity.getFlowList(activity).clear();
            TangShanPaiCheDataActivity.setApproverFlowList(activity, bean.getData().getFlowList());
            TangShanPaiCheDataActivity.setCopyerList(activity, bean.getData().getCopyerList());

            // The Gson round trip makes a separate copy of the data. The displayed flow list and
            // the selected copyer list therefore share no objects with the lists set just above.
            Gson gson = new Gson();
            String json = gson.toJson(bean.getData());
            GetFlowDesign_Bean.RespInfoBean flowDesignBeanCopy = gson.fromJson(json, GetFlowDesign_Bean.RespInfoBean.class);
            TangShanPaiCheDataActivity.setFlowList(activity, flowDesignBeanCopy.getFlowList());
            TangShanPaiCheDataActivity.setCopyerSelectedList(activity, flowDesignBeanCopy.getCopyerList());

            // The approver adapter is fed the copied flow list, not the list stored by
            // setApproverFlowList.
            TangShanPaiCheDataActivity.getApproverAdapter(activity).setNewData(TangShanPaiCheDataActivity.getFlowList(activity));
            TangShanPaiCheDataActivity.getApproverAdapter(activity).notifyDataSetChanged();

            // The "addButton" entry is appended after the copy is taken. Only the displayed copyer
            // list gets it, not the selected list.
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean addNewBean2 = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            addNewBean2.setTag("addButton");
            // The button goes into getCopyerList, the response's own list, so that list must
            // accept additions.
            TangShanPaiCheDataActivity.getCopyerList(activity).add(addNewBean2);

            TangShanPaiCheDataActivity.getCopyerAdapter(activity).setNewData(TangShanPaiCheDataActivity.getCopyerList(activity));
            TangShanPaiCheDataActivity.getCopyerAdapter(activity).notifyDataSetChanged();
        } catch (Exception e) {
            // Only the message is logged here, and it can be null; the stack trace follows.
            LogUtil.log(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg) {
        // Loading is dismissed before the dialog shows the message.
        ThemeActivity.dismissLoading();
        ApprovalDialog.showConfirmDialog(activity, "提示", msg, 1);
        Log.e("devuser", "錯誤" + msg);
    }
}
