/*
 * Binds each approval step map into a layout_shenpi_shuoming row: an optional description, a
 * summary of the step's approvers, a state label and colour, the deal time and an expand arrow. On
 * each bind, setupRecyclerView creates a fresh ShenPiXiangQingShenPiRenDetaildapter, attaches it
 * to the row's nested RecyclerView and loads the step's "member" list into it. Steps with several
 * members get an arrow and an ExpandToggleClickListener on ll_renzhuanjiao, which receives the
 * holder, the divider and the arrow. The reason and link taps go to listeners built with this
 * adapter, and showDialog displays a read-only popup.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.CustomDialog;
import app.listener.ApprovalDialogDismissListener;
import app.listener.ApprovalUrlClickListener;
import app.listener.ExpandToggleClickListener;
import app.listener.RejectReasonClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;

import java.util.List;
import java.util.Map;

//审批人详情界面适配器
public class ShenPiXiangQingShenPiRendapter extends BaseQuickAdapter<Map<String,Object>, BaseViewHolder> {

    /**
     * Replaced by setupRecyclerView on every bind, so it refers to the nested adapter of the row
     * bound last.
     */
    public ShenPiXiangQingShenPiRenDetaildapter detailAdapter;
    public Map<String, Object> userInfo;
    public CustomDialog dialog;
    /**
     * Defaults to true. While it is true, every bind hides the nested ry_renzhuanjiao list, so
     * rows start collapsed.
     */
    public boolean showImage=true;
    public Context context;

    public ShenPiXiangQingShenPiRendapter(Context context) {
        super(R.layout.layout_shenpi_shuoming);
        this.context=context;
    }

    @Override
    public void convert(BaseViewHolder helper, Map<String,Object> item) {
        //审批说明
        if (item.get("info")!=null){
            helper.setText(R.id.tv_shuoming, item.get("info").toString());
            // In BaseViewHolder, setGone(id, true) makes the view visible and false makes it gone,
            // so the description shows only when "info" is present.
            helper.setGone(R.id.tv_shuoming, true);
        }else {
            helper.setGone(R.id.tv_shuoming,false);
        }
        TextView tv_qzll = helper.getView(R.id.tv_qzll);
        // Each item needs "approveType", "state" and a non-null "member" list, because the list's
        // size is read right after it is loaded.
        String approveType = item.get("approveType").toString();
        List<Map<String, Object>> listMember = (List<Map<String, Object>>) item.get("member");
        RecyclerView recyclerView = helper.getView(R.id.ry_approvalperson);
        // Must run before detailAdapter is used on the next line, because it is what creates the
        // adapter for this row.
        setupRecyclerView(recyclerView);
        detailAdapter.setNewData(listMember);
        detailAdapter.notifyDataSetChanged();
        TextView tv_reason = helper.getView(R.id.tv_reason);
        // With several members, tv_name is hidden and the group icon is shown. tv_num then depends
        // on approveType: "1" shows the first member's name, while for 3 members "2" gives "3人或签"
        // and "3" gives "3人会签". An empty member list matches neither branch, so tv_num and tv_name
        // keep their recycled values.
        if (listMember.size() > 1) {
            helper.setGone(R.id.tv_name, false);
            helper.setVisible(R.id.iv_renyuan, true);
            if (approveType.equals("1")) {
                userInfo = (Map<String, Object>) listMember.get(0).get("userInfo");
                if (userInfo!=null){
                    helper.setText(R.id.tv_num, userInfo.get("realName").toString());
                }
            } else if (approveType.equals("2")) {
                helper.setText(R.id.tv_num, listMember.size() + "人或签");
            } else if (approveType.equals("3")) {
                helper.setText(R.id.tv_num, listMember.size() + "人会签");
            }
        } else if (listMember.size() == 1) {
            userInfo = (Map<String, Object>) listMember.get(0).get("userInfo");
            if (userInfo!=null){
                if (userInfo.get("realName") != null) {
                    helper.setText(R.id.tv_num, userInfo.get("realName").toString());
                    // As in the nested adapter, the avatar text is the last two characters of the
                    // name, so "ABCD" shows as "CD". Shorter names are shown whole.
                    if (userInfo.get("realName").toString().length()>=2){
                        helper.setText(R.id.tv_name, userInfo.get("realName").toString().substring(userInfo.get("realName").toString().length() - 2));
                    }else {
                        helper.setText(R.id.tv_name, userInfo.get("realName").toString());
                    }
                }
            }
            helper.setGone(R.id.iv_renyuan, false);
        }
        final String state = item.get("state").toString();
        // Hidden before the state check so that only a rejected step ("3") shows the reason link,
        // and a recycled row can't keep it showing.
        tv_reason.setVisibility(View.GONE);
        if (state.equals("1")) {
            helper.setText(R.id.tv_approval_state, "待审批");
            helper.setTextColor(R.id.tv_approval_state, context.getResources().getColor(R.color.theme_color));
        } else if (state.equals("2")) {
            helper.setText(R.id.tv_approval_state, "审批通过");
            helper.setTextColor(R.id.tv_approval_state, Color.parseColor("#39BF78"));
        } else if (state.equals("3")) {
            helper.setText(R.id.tv_approval_state, "审批驳回");
            helper.setTextColor(R.id.tv_approval_state, context.getResources().getColor(R.color.huang));
            tv_reason.setVisibility(View.VISIBLE);
        } else if (state.equals("4")) {
            helper.setText(R.id.tv_approval_state, "审批中");
            helper.setTextColor(R.id.tv_approval_state, context.getResources().getColor(R.color.red));
        } else if (state.equals("5")) {
            helper.setText(R.id.tv_approval_state, "未审批");
            helper.setTextColor(R.id.tv_approval_state, Color.parseColor("#333333"));
        } else if (state.equals("6")){
            helper.setText(R.id.tv_approval_state,"已转交");
            helper.setTextColor(R.id.tv_approval_state,context.getResources().getColor(R.color.color_333));
        }
        if (item.get("dealTime") != null) {
            helper.setText(R.id.tv_dealTime, item.get("dealTime").toString());
        }
        final ImageView iv = (ImageView) helper.getView(R.id.iv_sortbutton);
        // The arrow is reset to the collapsed icon on every bind. showImage additionally collapses
        // the nested list.
        iv.setImageResource(R.drawable.ic_collapsed);
        if (showImage){
            iv.setImageResource(R.drawable.ic_collapsed);
            helper.setGone(R.id.ry_renzhuanjiao, false);
        }
        final View view2 = helper.getView(R.id.v_line_grey);
        // Only the row at the last layout position hides its grey divider line.
        if (helper.getLayoutPosition()==getData().size()-1){
            view2.setVisibility(View.GONE);
        }
        //审批内容
        if (listMember.size() == 1) {
            iv.setVisibility(View.GONE);
            if (item.get("url") != null) {
                tv_qzll.setVisibility(View.VISIBLE);
            } else {
                tv_qzll.setVisibility(View.GONE);
            }
        } else {
            tv_qzll.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            helper.setOnClickListener(R.id.ll_renzhuanjiao, new ExpandToggleClickListener(this,helper, view2,iv));
        }
        // Both listeners are attached on every bind. The reject-reason listener also receives the
        // member list, so it can read the individual approvers.
        tv_qzll.setOnClickListener(new ApprovalUrlClickListener(this, item));
        tv_reason.setOnClickListener(new RejectReasonClickListener(this, listMember, item));
    }

    /**
     * Builds a new detail adapter with a vertical LinearLayoutManager, binds it to the given
     * RecyclerView and sets a preload number of 5. It replaces whatever detailAdapter held before.
     */
    public final void setupRecyclerView(RecyclerView recyclerView){
        detailAdapter = new ShenPiXiangQingShenPiRenDetaildapter(context);
        RecyclerView.LayoutManager  mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        detailAdapter.bindToRecyclerView(recyclerView);
        detailAdapter.setPreLoadNumber(5);
    }

    /**
     * Same popup as in the detail adapter: a fresh popup_custom view, one visible button wired to
     * a dismiss listener that receives this adapter, and a non-editable message. The dialog is
     * created once and kept in the dialog field.
     */
    public final void showDialog(String title, String msg) {
        View view = View.inflate(context, R.layout.popup_custom, null);
        if (dialog == null) {
            dialog = new CustomDialog(context, 0, 0, view, R.style.MyDialog);
        }
        dialog.setCanceledOnTouchOutside(true);
        Button ll_fugong = (Button) view.findViewById(R.id.ll_fugong);
        Button ll_zuogong = (Button) view.findViewById(R.id.ll_zuogong);
        ll_fugong.setVisibility(View.VISIBLE);
        ll_zuogong.setVisibility(View.GONE);
        ll_fugong.setOnClickListener(new ApprovalDialogDismissListener(this));
        EditText et_input = (EditText) view.findViewById(R.id.message);
        TextView tv_tishi = (TextView) view.findViewById(R.id.title);
        tv_tishi.setText(title);
        et_input.setText(msg);
        et_input.setClickable(false);
        et_input.setFocusable(false);
        dialog.show();
    }

    // 静态访问方法
    public static void showDialogFor(ShenPiXiangQingShenPiRendapter adapter, String title, String msg) {
        adapter.showDialog(title, msg);
    }
}
