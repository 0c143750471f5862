/*
 * Handles the flow-design response for BaoFeiActivity. It fills the approval-flow and
 * copy-recipient lists on the activity and keeps a separate copy of both lists, made through a
 * Gson round trip. It then pushes the lists into two adapters. Both outcomes first dismiss the
 * shared loading dialog, and a failure shows its message in a confirmation dialog.
 */
package app.ui.listener;

import android.util.Log;

import app.net.BaseObserver;
import app.util.ApprovalDialog;
import app.util.LogUtil;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.google.gson.Gson;

/**
 * 获取流程设计
 */
public class BaoFeiFlowCallback extends BaseObserver<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> {
    /**
     * The activity whose lists and adapters this callback writes; it is set once in the
     * constructor.
     */
    public final BaoFeiActivity activity;
    
    public BaoFeiFlowCallback(BaoFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<GetFlowDesign_Bean.RespInfoBean> respInfoBean) {
        ThemeActivity.dismissLoading();
        try {
            // The list returned by access$1200 is cleared before its reference is replaced on the
            // next line.
            BaoFeiActivity.access$1200(activity).clear();
            BaoFeiActivity.access$1202(activity,respInfoBean.getData().getFlowList());
            BaoFeiActivity.access$1402(activity,respInfoBean.getData().getCopyerList());

            // 通过 Gson 复制一份数据
            Gson gson = new Gson();
            // Serializing and parsing again builds new objects. Edits to the lists stored through
            // access$1202 and access$1402 therefore do not reach the lists stored through
            // access$1002 and access$1302.
            String json = gson.toJson(respInfoBean.getData());
            GetFlowDesign_Bean.RespInfoBean bean = gson.fromJson(json, GetFlowDesign_Bean.RespInfoBean.class);
            BaoFeiActivity.access$1002(activity,bean.getFlowList());
            BaoFeiActivity.access$1302(activity,bean.getCopyerList());
            // 审批流
            BaoFeiActivity.access$500(activity).setNewData(BaoFeiActivity.access$1200(activity));
            BaoFeiActivity.access$500(activity).notifyDataSetChanged();

            // 抄送人
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            // A placeholder tagged "addButton" is appended to the end of the copy-recipient list
            // that the adapter shows. The Gson copy made above was taken earlier, so it does not
            // contain this placeholder.
            copyerListBean.setTag("addButton");
            BaoFeiActivity.access$1400(activity).add(copyerListBean);
            BaoFeiActivity.access$600(activity).setNewData(BaoFeiActivity.access$1400(activity));
            BaoFeiActivity.access$600(activity).notifyDataSetChanged();

        } catch (Exception e) {
            // Any exception, such as one from a null getData(), is logged and swallowed, so the
            // lists may be left partly updated.
            LogUtil.error(e.getMessage());
            e.printStackTrace();;
        }
    }

    @Override
    public void onFailure(String s) {
        ThemeActivity.dismissLoading();
        ApprovalDialog.showConfirmDialog(activity, "提示", s, 1);
        Log.e("baixingjian", "錯誤" + s);
    }
}
