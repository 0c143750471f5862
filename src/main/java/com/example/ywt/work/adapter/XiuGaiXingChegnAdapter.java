/*
 * Binds each trip-change approval record into a list row and sends approve or reject decisions to
 * the server. convert fills the text labels and styles the status badge from the record's status.
 * It shows the two action buttons only while the record is pending, and gives each button a click
 * listener built from this adapter and the row's item. The static getContext and
 * callSubmitApproval let that listener code reach the adapter's context and its submitApproval
 * method. submitApproval posts the applyId and decision type, and hands the reply to a
 * ZuLinCallback holding this adapter. The context passed to the constructor must be a
 * ZuLinActivity, because submitApproval casts it.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.listener.XiuGaiXingChengClickAction;
import app.listener.XiuGaiXingChengStatusAction;
import app.listener.ZuLinCallback;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.XiuGaiXingChengBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改行程 适配器
 */
public class XiuGaiXingChegnAdapter extends BaseQuickAdapter<XiuGaiXingChengBean, BaseViewHolder> {

    /**
     * Used by submitApproval both as the host for the loading indicator and, after a cast, as the
     * activity the request is bound to.
     */
    public Context context;

    /**
     * 供点击监听获取上下文
     */
    public static Context getContext(XiuGaiXingChegnAdapter adapter) {
        return adapter.context;
    }

    /**
     * 供点击监听提交审批
     */
    public static void callSubmitApproval(XiuGaiXingChegnAdapter adapter, String type, XiuGaiXingChengBean item) {
        adapter.submitApproval(type, item);
    }

    public XiuGaiXingChegnAdapter(Context context) {
        super(R.layout.item_xiugaisuoyou_xingcheng);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, XiuGaiXingChengBean item) {
        ImageView iv_yuandian = helper.getView(R.id.iv_yuandian);
        helper.setText(R.id.reason, "审批标题：" + item.getApplyTitle());
        helper.setText(R.id.xinziChuangJianRen, "修改的行程：" + item.getAddress());
        TextView tv_tongyi = helper.getView(R.id.tv_tongyi);
        TextView tv_jujue = helper.getView(R.id.tv_jujue);

        helper.setText(R.id.tv_xiugaixingcheng_time, "修改行程时间:" + item.getApplyTime());

        helper.setText(R.id.tv_shenqing_time, "用车申请时间：" + item.getCreateTime());
        helper.setText(R.id.tv_yuji_time, "修改的预计回车时间：" + item.getChangeTime());

        View view_color = helper.getView(R.id.view_color);
        TextView tv = helper.getView(R.id.tv_examine);

        // Status 1 is shown as in approval, 2 as approved and 3 as rejected, each with its own
        // badge colour and dot; any other value sets none of these views, so they keep whatever a
        // recycled row last had.
        if (item.getStatus() == 1) {
            tv.setText("审批中");
            view_color.setBackgroundResource(R.drawable.bg_dsp);
            tv.setTextColor(Color.parseColor("#2ECC96"));
            iv_yuandian.setBackgroundResource(R.drawable.dsp);

        } else if (item.getStatus() == 2) {
            tv.setText("已通过");
            view_color.setBackgroundResource(R.drawable.bg_yiguoqu);
            tv.setTextColor(Color.parseColor("#3E94FF"));
            iv_yuandian.setBackgroundResource(R.drawable.yiguoqu_iv);
        } else if (item.getStatus() == 3) {
            tv.setText("已驳回");
            view_color.setBackgroundResource(R.drawable.bg_ybh);
            tv.setTextColor(Color.parseColor("#D0101B"));
            iv_yuandian.setBackgroundResource(R.drawable.ybh);
        }


        // The agree and reject controls and their divider are visible only for status 1; every
        // other status, including unknown ones, hides them.
        if (item.getStatus() == 1) {
            helper.setVisible(R.id.line_tongyi, true);
            tv_tongyi.setVisibility(View.VISIBLE);
            tv_jujue.setVisibility(View.VISIBLE);
        } else {
            helper.setGone(R.id.line_tongyi, false);
            tv_tongyi.setVisibility(View.GONE);
            tv_jujue.setVisibility(View.GONE);
        }

        // Listeners are attached on every bind, even when the buttons are hidden, so each rebind
        // replaces the previous row's item with the current one.
        tv_tongyi.setOnClickListener(new XiuGaiXingChengClickAction(this,item));

        tv_jujue.setOnClickListener(new XiuGaiXingChengStatusAction(this,item));

    }


    /**
     * 修改行程审批
     *
     * @param Type 审批类型
     * @param item 审批的行程
     */
    public final void submitApproval(String Type, final XiuGaiXingChengBean item) {
        final ZuLinActivity activity = (ZuLinActivity) context;
        ThemeActivity.showLoading(context);
        // The request body is a JSON object with two string fields, applyId from the item and type
        // passed through unchanged from the caller.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("applyId", item.getApplyId());
        paramsMap.put("type", Type);

        // bindToActivity ties the changeStatus call to the activity before subscribing, and the
        // result goes to the ZuLinCallback built with this adapter.
        DownloadDialog.bindToActivity((ZuLinActivity) context, DownloadDialog.getApiService().changeStatus(RequestBodyUtils.buildJsonBodyWithGson(paramsMap)))
                .subscribe(new ZuLinCallback(this));
    }


}
