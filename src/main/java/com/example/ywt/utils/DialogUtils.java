/*
 * Builds and shows three custom dialogs: an approver picker with name search, a platform picker
 * with three fixed entries, and a type dialog whose buttons depend on a type code. The approver
 * picker copies the incoming list into nameList22, and applyNameFilter then rewrites the caller's
 * list in place from that copy. Listener classes in other packages receive this instance and reach
 * its fields through the static accessors. The approver and platform dialogs are kept once
 * created, while the type dialog is built anew on each call.
 */
package com.example.ywt.utils;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ApproverAdapter;
import app.util.ApproverSelectListener;
import app.util.DialogCloseClickListener;
import app.util.DialogDismissClickListener;
import app.util.DialogItemClickListener;
import app.util.MessageClickListener;
import app.util.NameFilterWatcher;
import app.widget.CustomDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.adapter.PingTaiSelectAdpter;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.bean.ArrayListUtils;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.example.ywt.work.bean.NewCarListBean;
import com.example.ywt.work.bean.PingTaiSelectBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DialogUtils {
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> sp_approvers = new ArrayList<>();
    public ApproverAdapter approverAdapter;
    public String sp_type = "";
    public String sp_name = "";
    public String sp_title = "";
    public String sp_message = "";
    public String sp_content = "";
    public CustomDialog approverDialog;
    public CustomDialog typeDialog;
    public CustomDialog platformDialog;
    public OnFinishListener onFinishListener;
    /**
     * nameList2 is a scratch list rebuilt on each non-empty search. nameList22 is the full
     * approver list captured when the approver dialog opens.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> nameList2 = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> nameList22 = new ArrayList<>();
    public HashMap<String, String> holidayMap = new HashMap<>();

    public void showApproverDialog(final Context context, final List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> NewlistFlowBeans, final List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> listApprovs, String title, String content, final View view, final ShenPiRenAdapter shenPiRenAdapter, final int posints) {
        final View view1 = View.inflate(context, R.layout.dialog_approver, null);
        if (approverDialog == null) {
            approverDialog = new CustomDialog(context, 0, 0, view1, R.style.dialog);
        }
        GetFlowDesign_Bean.RespInfoBean.FlowListBean datas = new GetFlowDesign_Bean.RespInfoBean.FlowListBean();
        //所有审批人数据
        nameList22.clear();
        // The copy is taken before the adapter or the filter touch listApprovs. The filter clears
        // and refills that list in place, so without this copy the names dropped by one search
        // could not come back.
        nameList22.addAll(ArrayListUtils.cloneTo(listApprovs));
        approverDialog.setCanceledOnTouchOutside(true);
        RecyclerView rv_name = view1.findViewById(R.id.rv_name);
        TextView tv_title = view1.findViewById(R.id.tv_title);
        TextView tv_content = view1.findViewById(R.id.tv_content);
        EditText et_input = view1.findViewById(R.id.et_input);
        tv_title.setText(title);
        tv_content.setText(content);
        Button quxiao = view1.findViewById(R.id.quxiao);
        // An empty list creates no new adapter, so approverAdapter keeps whatever instance an
        // earlier call left there, or stays null.
        if (listApprovs.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            this.approverAdapter = new ApproverAdapter(context, listApprovs);
            rv_name.setLayoutManager(layoutManager);
            rv_name.setAdapter(approverAdapter);
            // The selection listener gets the flow list, the step position, the shown list and the
            // outer ShenPiRenAdapter, so a pick can be written back to that step.
            approverAdapter.setListener(new ApproverSelectListener(this, NewlistFlowBeans, posints, listApprovs, shenPiRenAdapter));
            approverAdapter.notifyDataSetChanged();
        }

        // The search box is wired to this instance and to the same list the adapter was built
        // with.
        et_input.addTextChangedListener(new NameFilterWatcher(this, listApprovs));

        quxiao.setOnClickListener(new DialogDismissClickListener(this));

        approverDialog.show();
    }

    /**
     * Keeps only approvers whose real name contains key, case-sensitively. For example, "an" keeps
     * "Ann" and "Dan" and drops "Bo". Filtering runs on the full snapshot, so each key is matched
     * afresh. An empty key brings back the whole snapshot.
     */
    public final void applyNameFilter(String key, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> listApprovs) {
        // Does nothing until showApproverDialog has created an adapter.
        if (approverAdapter == null) {
            return;
        }
        if (key.length() > 0) {
            //筛选数据
            nameList2.clear();
            for (int i = 0; i < nameList22.size(); i++) {
                GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean data = nameList22.get(i);
                // contains is case-sensitive. For example, the key "an" keeps "Dan" but not "Ann".
                if (data.getRealName().contains(key)) {
                    nameList2.add(data);
                }
            }
            // listApprovs, the list handed to the adapter, is replaced in place and then
            // refreshed, rather than given a new adapter.
            listApprovs.clear();
            listApprovs.addAll(nameList2);
            approverAdapter.notifyDataSetChanged();
        } else {
            listApprovs.clear();
            listApprovs.addAll(nameList22);
            approverAdapter.notifyDataSetChanged();
        }
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * The dialog and its list are built on the first call only. Later calls show the same dialog
     * again, bound to the context from that first call.
     */
    public void showPlatformDialog(Context context) {
        if (platformDialog == null) {
            View view = View.inflate(context, R.layout.dialog_select_platform, null);
            platformDialog = new CustomDialog(context, 0, 0, view, R.style.dialog);
            platformDialog.setCanceledOnTouchOutside(true);
            RecyclerView rv_select = view.findViewById(R.id.rv_select);
            PingTaiSelectAdpter newCarListAdapter = new PingTaiSelectAdpter();
            rv_select.setLayoutManager(new LinearLayoutManager(context));
            newCarListAdapter.bindToRecyclerView(rv_select);
            ArrayList<PingTaiSelectBean> listData = new ArrayList<>();
            // Each entry pairs a display name with a code string. DialogItemClickListener receives
            // the whole list.
            PingTaiSelectBean zhibanBean = new PingTaiSelectBean("公务用车服务平台", "2");
            PingTaiSelectBean jiwarirenBean = new PingTaiSelectBean("执法执勤用车平台", "8");
            PingTaiSelectBean dgwbean = new PingTaiSelectBean("跨部门综合执法用车平台", "9");
            listData.add(zhibanBean);
            listData.add(jiwarirenBean);
            listData.add(dgwbean);
            newCarListAdapter.setOnItemClickListener(new DialogItemClickListener(this, listData));
            newCarListAdapter.setNewData(listData);
            newCarListAdapter.notifyDataSetChanged();
            platformDialog.show();
        } else {
            platformDialog.show();
        }
    }

    /**
     * A new dialog replaces typeDialog on every call, so getTypeDialog returns the one opened most
     * recently.
     */
    public void showTypeDialog(Context context, String type, String title, String message, String content) {
        View view = View.inflate(context, R.layout.dialog_type, null);
        typeDialog = new CustomDialog(context, 0, 0, view, R.style.dialog);
        typeDialog.setCanceledOnTouchOutside(false);
        Button fuGong = view.findViewById(R.id.fugong);
        Button zuogong = view.findViewById(R.id.zuogong);
        EditText et_input = view.findViewById(R.id.message);
        TextView tv_title = view.findViewById(R.id.title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setVisibility(View.VISIBLE);
        tv_content.setText(content);
        LinearLayout ll_info = view.findViewById(R.id.ll_info);
        tv_title.setText(title);
        et_input.setHint(message);
        // Type "3" hides the info block and the fuGong button. Type "2" hides the info block and
        // shows fuGong. Any other type keeps the layout's own visibility.
        if (type.equals("3")) {
            ll_info.setVisibility(View.GONE);
            fuGong.setVisibility(View.GONE);
        } else if (type.equals("2")) {
            ll_info.setVisibility(View.GONE);
            fuGong.setVisibility(View.VISIBLE);
        }
        fuGong.setOnClickListener(new DialogCloseClickListener(this));
        // The type code goes with the zuogong handler, so that handler can act on the dialog's
        // type.
        zuogong.setOnClickListener(new MessageClickListener(this, type));
        typeDialog.show();
    }

    public class OilTypeSelectAdapter extends BaseQuickAdapter<NewCarListBean.DataBean, BaseViewHolder> {
        @Override
        public void convert(BaseViewHolder helper, NewCarListBean.DataBean item) {
            // The label is the plate number followed by its colour in brackets. For example, plate
            // "A123" with colour "blue" gives "A123(blue)".
            helper.setText(R.id.tv_oil_name, item.getCarPlateNum() + "(" + item.getCarPlateColor() + ")");
            helper.setVisible(R.id.select_img, true);
        }

        protected OilTypeSelectAdapter() {
            super(0);
        }
    }

    public interface OnFinishListener {
    }

    /**
     * Static accessors for the type dialog's buttons and the approver selection listener. The
     * selected approvers are the full snapshot taken when the approver dialog opened.
     */
    public static CustomDialog getTypeDialog(DialogUtils dialogUtils) {
        return dialogUtils.typeDialog;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> getSelectedApprovers(DialogUtils dialogUtils) {
        // The field itself is returned, not a copy, so callers see later changes and any change
        // they make reaches the next filter.
        return dialogUtils.nameList22;
    }
}
