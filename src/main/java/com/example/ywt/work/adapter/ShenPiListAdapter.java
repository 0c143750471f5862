/*
 * Binds approval records into shenpishouitem rows and drives the approve/reject actions. convert
 * fills the applicant, title, summary, dates and a state badge, shows the action bar only for list
 * type "1", and attaches approve and reject listeners that hold this adapter and the item.
 * showApprovalDialog builds an opinion dialog whose confirm button hands the typed text onward.
 * submitApproval posts the decision as JSON through the API service, with ApprovalResponseCallback
 * receiving the result and the dialog. Public static forwarders expose the context and both
 * actions to code that holds only an adapter reference.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.ApprovalDialog;
import app.util.PrefsStore;
import app.widget.CustomDialog;
import app.listener.ShenPiApproveClickListener;
import app.listener.ShenPiRejectClickListener;
import app.listener.DismissDialogClickListener;
import app.listener.RejectApprovalClickListener;
import app.listener.ApprovalResponseCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.CustomHeadImagView;
import com.example.ywt.work.activity.ApprovListActivity;
import com.example.ywt.work.bean.IhaveApprovedBean;

import java.util.HashMap;

/**
 * 审批列表
 */

public class ShenPiListAdapter extends BaseQuickAdapter<IhaveApprovedBean.DataBean, BaseViewHolder> {
    /**
     * applyFlowId and approvalTitle are overwritten on every bind, so they hold the values of the
     * last row bound, not of the row that was tapped.
     */
    public String applyFlowId;
    public String approvalTitle;
    /**
     * "1" shows the ll_caozuo action bar and any other value hides it. convert calls equals on it,
     * so it must not be null.
     */
    public String listType;

    public Context context;

    public ShenPiListAdapter(Context context, String listType) {
        super(R.layout.shenpishouitem);
        this.context = context;
        this.listType = listType;
    }
    public ApprovalDialog approvalHelper = new ApprovalDialog();

    @Override
    public void convert(BaseViewHolder helper, IhaveApprovedBean.DataBean item) {
        try {
            CustomHeadImagView ihave_image = (CustomHeadImagView) helper.getView(R.id.ihave_image);

            // Any exception in this block, such as a null user, is caught and stops binding the
            // rest of that row.
            ihave_image.setNameAndVisible(item.getUser().getRealName(), false);

            ImageView iv_yuandian = helper.getView(R.id.iv_yuandian);
            helper.setText(R.id.ihave_tv_title, item.getUser().getRealName() + "的" + item.getApprovalTitle());
            helper.setText(R.id.tv_show, item.getSummary());
            TextView tv_tongyi = helper.getView(R.id.tv_tongyi);
            TextView tv_jujue = helper.getView(R.id.tv_jujue);
            applyFlowId = item.getApplyFlowId();
            approvalTitle = item.getApprovalTitle();
            if (item.getDealTime() != null) {
                // Keeps the first ten characters, e.g. "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd". A
                // shorter value throws and ends the row's binding.
                helper.setText(R.id.create_time, item.getDealTime().substring(0, 10));
            } else {
                helper.setText(R.id.create_time, "");
            }
            helper.setText(R.id.tv_fqtime, "发起时间:" + item.getCreateTime());

            View view_color = helper.getView(R.id.view_color);
            TextView ihave_state = helper.getView(R.id.ihave_state);

            // States 1 (in approval), 2 (approved), 3 (rejected) and 4 (revoked) each set the
            // label, text colour, bar drawable and dot drawable. Any other state leaves these
            // views as a recycled row had them.
            if (item.getState() == 1) {
                ihave_state.setText("审批中");
                view_color.setBackgroundResource(R.drawable.viewshape);
                ihave_state.setTextColor(Color.parseColor("#2ECC96"));
                iv_yuandian.setBackgroundResource(R.drawable.yuandianz);
            } else if (item.getState() == 2) {
                ihave_state.setText("已通过");
                view_color.setBackgroundResource(R.drawable.viewshapes);
                ihave_state.setTextColor(Color.parseColor("#3E94FF"));
                iv_yuandian.setBackgroundResource(R.drawable.yuandiant);
            } else if (item.getState() == 3) {
                ihave_state.setText("已驳回");
                view_color.setBackgroundResource(R.drawable.viewshapew);
                ihave_state.setTextColor(Color.parseColor("#D0101B"));
                iv_yuandian.setBackgroundResource(R.drawable.yuandianw);
            } else if (item.getState() == 4) {
                ihave_state.setText("已撤销");
                view_color.setBackgroundResource(R.drawable.viewshapeb);
                ihave_state.setTextColor(Color.parseColor("#FFAA71"));
                iv_yuandian.setBackgroundResource(R.drawable.yuandianb);
            }

            if (listType.equals("1")) {
                helper.setVisible(R.id.ll_caozuo, true);
            } else {
                helper.setGone(R.id.ll_caozuo, false);
            }
            // New listeners are made on every bind and capture this row's item, so a tap acts on
            // its own record regardless of the applyFlowId field.
            tv_tongyi.setOnClickListener(new ShenPiApproveClickListener(this, item));
            tv_jujue.setOnClickListener(new ShenPiRejectClickListener(this, item));
            // The stored specDispatch value is cast to int, and the default is 0. When it is 1 and
            // the approval name contains either phrase, the approve button is forced visible; this
            // branch only ever shows it, never hides it.
            int sepcDispatch = (int) PrefsStore.getValue("specDispatch", 0);
            if (sepcDispatch == 1 && (item.getApprovalName().contains("统管车辆派车") || item.getApprovalName().contains("自有车辆"))) {
                tv_tongyi.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Each call inflates a new dialog view, so no input carries over. The cancel button closes the
     * dialog via DismissDialogClickListener. The confirm button passes the EditText, item and
     * dialog to RejectApprovalClickListener, which can read the typed opinion at click time.
     */
    public final void showApprovalDialog(String title, String msg, IhaveApprovedBean.DataBean item) {


        View view = View.inflate(context, R.layout.approval_dialog, null);
        final CustomDialog roundCornerDialog = new CustomDialog(context, 0, 0, view, R.style.dialog_bandcardtype2);
        //点击外部可取消。
        roundCornerDialog.setCanceledOnTouchOutside(true);
        Button ll_fugong = view.findViewById(R.id.ll_fugong);
        Button ll_zuogong = view.findViewById(R.id.ll_zuogong);//确定
        EditText et_input = view.findViewById(R.id.message);
        TextView tv_title=view.findViewById(R.id.title);

        // The title and hint come from the caller, and the input is cleared so it starts empty.
        tv_title.setText(title);
        et_input.setText("");
        et_input.setHint(msg);
        ll_fugong.setOnClickListener(new DismissDialogClickListener(this,roundCornerDialog));
        ll_zuogong.setOnClickListener(new RejectApprovalClickListener(this,
               et_input,item,roundCornerDialog));
        roundCornerDialog.show();

    }


    /**
     * 审批
     *
     * @param Type 审批状态
     */
    public final void submitApproval(String Type, IhaveApprovedBean.DataBean item,
                                String content, CustomDialog roundCornerDialog) {
        // Both this cast and the one passed to bindToActivity require the adapter to have been
        // built with an ApprovListActivity. Any other Context throws ClassCastException before a
        // request is made.
        ApprovListActivity chineLink = ((ApprovListActivity) context);
        ThemeActivity.showLoading(context);

        // ApplyFlowID and ApproveName come from the passed item, not from the applyFlowId field.
        // Type and Opinions are the caller's decision code and text.
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("ApplyFlowID", item.getApplyFlowId());
        stringHashMap.put("Type", Type);
        stringHashMap.put("Opinions", content);
        stringHashMap.put("ApproveName", item.getApprovalName());
        // The map is serialised to a JSON body by buildJsonBodyWithGson for approveFlow. The
        // observable returned by bindToActivity is subscribed with a callback that holds this
        // adapter and the dialog.
        DownloadDialog.bindToActivity((ApprovListActivity) context,
                DownloadDialog.getApiService().approveFlow(RequestBodyUtils.buildJsonBodyWithGson(stringHashMap)))
                .subscribe(new ApprovalResponseCallback(this,roundCornerDialog) );
    }

    // 静态访问方法
    public static Context contextOf(ShenPiListAdapter adapter) {
        // Returns whatever Context the adapter was constructed with.
        return adapter.context;
    }
    /**
     * This and the next method forward to the instance methods, taking the adapter explicitly as
     * the first argument.
     */
    public static void showApprovalDialogOf(ShenPiListAdapter adapter, String title, String msg, IhaveApprovedBean.DataBean item) {
        adapter.showApprovalDialog(title, msg, item);
    }
    public static void submitApproval(ShenPiListAdapter adapter, String type, IhaveApprovedBean.DataBean item, String content, CustomDialog dialog) {
        adapter.submitApproval(type, item, content, dialog);
    }
}
