/*
 * Handles the response carrying an approval flow design for ShenPiBaoXianActivity. It splits the
 * flow steps and copy recipients into displayed lists and separate untouched lists. It fills the
 * approval and copy adapters, adding an "addButton" entry at the end of the copy list. The loading
 * indicator is dismissed on success and on failure alike.
 */
package app.ui.listener;

import android.util.Log;

import app.net.BaseObserver;
import app.util.ApprovalDialog;
import app.util.LogUtil;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ShenPiBaoXianActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.google.gson.Gson;

public class ShenPiBaoXianCallback extends BaseObserver<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> {
    public final ShenPiBaoXianActivity activity;

    public ShenPiBaoXianCallback(ShenPiBaoXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<GetFlowDesign_Bean.RespInfoBean> getFlowDesign_beanBaseResponse) {
        // Dismissed before any parsing, so the indicator goes away even if the code below throws.
        ThemeActivity.dismissLoading();
        try {
            ShenPiBaoXianActivity.getFlowList(activity).clear();
            // The response's own flow list is kept as the original, while its copy-recipient list
            // becomes the displayed one.
            ShenPiBaoXianActivity.setOriginalFlowList(activity, getFlowDesign_beanBaseResponse.getData().getFlowList());
            ShenPiBaoXianActivity.setCopyerList(activity, getFlowDesign_beanBaseResponse.getData().getCopyerList());

            // Serialising the data to JSON and reading it back gives a deep copy with fresh
            // objects. The displayed flow list and the original copy-recipient list therefore
            // share no objects with the lists set just above.
            Gson gson1 = new Gson();
            String json1 = gson1.toJson(getFlowDesign_beanBaseResponse.getData());
            GetFlowDesign_Bean.RespInfoBean bean = gson1.fromJson(json1, GetFlowDesign_Bean.RespInfoBean.class);

            ShenPiBaoXianActivity.setFlowList(activity, bean.getFlowList());
            ShenPiBaoXianActivity.setOriginalCopyerList(activity, bean.getCopyerList());

            // The adapter is fed the copied flow list, so edits made through it do not reach the
            // original flow list.
            ShenPiBaoXianActivity.getShenPiAdapter(activity).setNewData(ShenPiBaoXianActivity.getFlowList(activity));
            ShenPiBaoXianActivity.getShenPiAdapter(activity).notifyDataSetChanged();
            //设置添加抄送人按钮
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            copyerListBean.setTag("addButton");
            // The marker goes only into the displayed copy-recipient list; the original
            // copy-recipient list, being the Gson copy, stays without it.
            ShenPiBaoXianActivity.getCopyerList(activity).add(copyerListBean);
            ShenPiBaoXianActivity.getChaoSongAdapter(activity).setNewData(ShenPiBaoXianActivity.getCopyerList(activity));
            ShenPiBaoXianActivity.getChaoSongAdapter(activity).notifyDataSetChanged();
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        ThemeActivity.dismissLoading();
        // On failure the server message is shown in a confirm dialog after the loading indicator
        // is dismissed.
        ApprovalDialog.showConfirmDialog(activity, "提示", errorMsg, 1);
        Log.e("zhangsan", "錯誤" + errorMsg);
    }
}
