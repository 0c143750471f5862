/*
 * Binds each approver map into a layout_shenpi_renzhuanjiao row, turning the state code into a
 * label and colour and showing the deal time and a name taken from the nested "userInfo" map. The
 * reason text view and the text view shown when the item has a "url" get click listeners that
 * receive this adapter and the row's map. showDialog shows a read-only title and message popup and
 * keeps a single CustomDialog in a field. ShenPiXiangQingShenPiRendapter creates one of these
 * adapters for each step row it binds, to fill that row's nested approver list.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.util.LogUtil;
import app.widget.CustomDialog;
import app.listener.ApprovalDetailUrlClickListener;
import app.listener.ApprovalPopupDismissListener;
import app.listener.OpinionClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;

import java.util.Map;

//审批人详情界面依赖适配器
public class ShenPiXiangQingShenPiRenDetaildapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    /**
     * Overwritten on every convert call, so after a bind it holds the userInfo map of the last
     * bound row, not of any particular row.
     */
    public Map<String, Object> userInfo;
    public CustomDialog dialog;

    public Context context;

    public ShenPiXiangQingShenPiRenDetaildapter(Context context) {
        super(R.layout.layout_shenpi_renzhuanjiao);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, final Map<String, Object> item) {
        // Each item needs a "userInfo" map and a "state" value: a missing "state" throws on
        // toString, and a missing "userInfo" throws when its "realName" is read below.
        userInfo = (Map<String, Object>) item.get("userInfo");
        final String state = item.get("state").toString();
        TextView tv_reason = helper.getView(R.id.tv_reason);
        TextView tv_qzll = helper.getView(R.id.tv_qzll);
        // Both branches set the visibility, because a recycled holder would otherwise keep the
        // previous row's setting.
        if (item.get("url")!=null){
            tv_qzll.setVisibility(View.VISIBLE);
        }else {
            tv_qzll.setVisibility(View.GONE);
        }
        // Known codes run from "1" to "6". Any other code leaves tv_state with whatever text and
        // colour the recycled view already had.
        if (state.equals("1")) {
            helper.setText(R.id.tv_state, "待审批");
            helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.theme_color));
        } else if (state.equals("2")) {
            helper.setText(R.id.tv_state, "审批通过");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#39BF78"));
        } else if (state.equals("3")) {
            helper.setText(R.id.tv_state, "审批驳回");
            helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.huang));
            tv_reason.setVisibility(View.VISIBLE);
        } else if (state.equals("4")) {
            helper.setText(R.id.tv_state, "审批中");
            helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.red));
        } else if (state.equals("5")) {
            helper.setText(R.id.tv_state, "未审批");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#333333"));
        }else if (state.equals("6")){
            helper.setText(R.id.tv_state,"已转交");
            helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.color_333));
        }
        // A missing or empty dealTime leaves tv_date untouched.
        if (item.get("dealTime") != null && !item.get("dealTime").toString().equals("")) {
            LogUtil.log(item.get("dealTime").toString());
            helper.setText(R.id.tv_date, item.get("dealTime").toString());
        }
        if (userInfo.get("realName") != null) {
            // The short name keeps the last two characters, so "ABCD" shows as "CD". Names shorter
            // than two characters are shown whole, and tv_mingzi always gets the full name.
            if (userInfo.get("realName").toString().length() >= 2){
                helper.setText(R.id.tv_name, userInfo.get("realName").toString().substring(userInfo.get("realName").toString().length() - 2));
            }else {
                helper.setText(R.id.tv_name, userInfo.get("realName").toString());
            }
            helper.setText(R.id.tv_mingzi, userInfo.get("realName").toString());
        }
        // The listeners are given this row's item rather than the shared userInfo field, so a tap
        // works on the data of the row that was tapped.
        tv_reason.setOnClickListener(new OpinionClickListener(this, item));
        tv_qzll.setOnClickListener(new ApprovalDetailUrlClickListener(this, item));
    }

    /**
     * Inflates popup_custom and puts the title and message into it. Only the ll_fugong button is
     * shown, wired to a listener that receives this adapter. The message field is made
     * non-clickable and non-focusable so it can't be edited. The CustomDialog is built only on the
     * first call and is then reused from the dialog field.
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
        ll_fugong.setOnClickListener(new ApprovalPopupDismissListener(this));
        EditText et_input = (EditText) view.findViewById(R.id.message);
        TextView tv_tishi = (TextView) view.findViewById(R.id.title);
        tv_tishi.setText(title);
        et_input.setText(msg);
        et_input.setClickable(false);
        et_input.setFocusable(false);
        dialog.show();
    }

    // 静态访问方法
    public static void showDialogFor(ShenPiXiangQingShenPiRenDetaildapter adapter, String title, String msg) {
        adapter.showDialog(title, msg);
    }
    public static Context getContext(ShenPiXiangQingShenPiRenDetaildapter adapter) {
        return adapter.context;
    }
}
