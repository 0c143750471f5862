/*
 * Builds a parts request from the shopping-cart goods passed in the intent, the receiver's name,
 * phone and optional address, a remark, an approval flow and copy recipients, and posts it as one
 * JSON body. initView2 finds the views and turns the intent extras into per-store lease info.
 * initData(Bundle) sets up the two grid lists and requests the flow design for approveId. That
 * request's callback and the list listeners read and replace flowList, flowBeans, copyList and
 * originalCopyList through the static accessors. The title bar's submit action leads to
 * validateAndSubmit, then checkApprovers and submitApply, and picked copy recipients come back
 * through onActivityResult.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.ShenPiPeiJianFlowCallback;
import app.ui.listener.ShenPiPeiJianApproverItemClickListener;
import app.ui.listener.ShenPiPeiJianCopyerCallback;
import app.ui.listener.ShenPiPeiJianClickListener;
import app.ui.listener.ShenPiPeiJianSubmitCallback;
import app.util.FileUtil;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.ToastUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.bean.AddFlowAndCopyBean;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.example.ywt.work.bean.PeiJianSubmitBean;
import com.example.ywt.work.bean.Selected_copy_Bean;
import com.example.ywt.work.bean.ShoppingCarDataBean;
import com.example.ywt.work.bean.StartAndEndPoint;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配件申请
 */
public class ShenPiPeiJianActivity extends ThemeActivity {

    /**
     * Both adapters are created in initData(Bundle) and stay null before it runs. The listener
     * classes reach them through getApproverAdapter and getCopyAdapter.
     */
    public ShenPiRenAdapter approverAdapter;
    public ChaoSongRenAdapter copyAdapter;
    /**
     * These three views are looked up with findView in initViews, not through the ButterKnife
     * binder.
     */
    public RecyclerView approverRecycler;
    public RecyclerView copyRecycler;
    public EditText remarkEdit;

    @Bind(R.id.title_bar)
    public TitleBar titleBar;

    @Bind(R.id.tv_weikaipiao)
    public TextView tvWeikaipiao;

    @Bind(R.id.tv_yikaipiao)
    public TextView tvYikaipiao;

    @Bind(R.id.cv_shrxm)
    public CustomInputView cvShrxm;

    @Bind(R.id.cv_shrdz)
    public CustomInputView cvShrdz;

    @Bind(R.id.cv_shrdh)
    public CustomInputView cvShrdh;

    /**
     * Only 0 and 1 are ever set, by onViewClicked. With 1 the address field is shown and required.
     * The value is sent as the string "0" or "1".
     */
    public int receivingType = 0; //收货方式 0 自提 1送货

    /**
     * shoppingList comes from the "listGood" extra. leaseInfoList holds one entry per store in it
     * and is sent unchanged on submit.
     */
    public List<ShoppingCarDataBean.DatasBean> shoppingList = new ArrayList<>();
    public List<PeiJianSubmitBean.leaseInfo> leaseInfoList = new ArrayList<>();
    /**
     * Both lists are replaced by reference through setFlowBeans and setFlowList. flowList is the
     * one that checkApprovers and validateAndSubmit read.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowBeans = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowList = new ArrayList<>();
    public ArrayList<StartAndEndPoint> routePoints = new ArrayList<>();
    /**
     * copyList holds the copy recipients shown in the grid and may end with a placeholder tagged
     * "addButton". originalCopyList is the baseline used to limit how many recipients can be
     * added.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyList = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> originalCopyList = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> tempCopyers = new ArrayList<>();

    public List<Selected_copy_Bean> selectedCopies = new ArrayList<>();

    /**
     * Loaded from preferences in initData(). It is used both for the flow-design request and as
     * the "approveId" submit parameter.
     */
    public String approveId = "";
    /**
     * Stays null when the intent carries no "total_price" extra, and is then passed to
     * setTotalPrice as null.
     */
    public String totalPrice;

    /**
     * submitFlowList is rebuilt from flowList on every validateAndSubmit call. copyIds is rebuilt
     * on every submitApply call.
     */
    public List<AddFlowAndCopyBean.FlowListBean> submitFlowList = new ArrayList<>();
    public List<String> copyIds = new ArrayList<>();

    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approverBeans = new ArrayList<>();
    public List<String> goodsNames = new ArrayList<>();

    /**
     * The same map is reused and cleared before each submit, so no keys carry over from an earlier
     * attempt.
     */
    public Map<String, Object> params = new HashMap<>();

    // Accessors used by the listener classes
    public static List setFlowList(ShenPiPeiJianActivity activity, List list) {
        // Stores the caller's list itself, so later changes the caller makes to it are seen here.
        // The raw List type means the element type is not checked.
        activity.flowList = list;
        return list;
    }

    public static void triggerSubmit(ShenPiPeiJianActivity activity) {
        // Runs the full validate-then-submit path, which is the same one the title bar's submit
        // action is expected to reach.
        activity.validateAndSubmit();
    }

    public static List getFlowList(ShenPiPeiJianActivity activity) {
        return activity.flowList;
    }

    public static List setFlowBeans(ShenPiPeiJianActivity activity, List list) {
        activity.flowBeans = list;
        return list;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getFlowBeans(ShenPiPeiJianActivity activity) {
        return activity.flowBeans;
    }

    public static List setCopyList(ShenPiPeiJianActivity activity, List list) {
        activity.copyList = list;
        return list;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> getCopyList(ShenPiPeiJianActivity activity) {
        return activity.copyList;
    }

    public static List setOriginalCopyList(ShenPiPeiJianActivity activity, List list) {
        activity.originalCopyList = list;
        return list;
    }

    public static ShenPiRenAdapter getApproverAdapter(ShenPiPeiJianActivity activity) {
        return activity.approverAdapter;
    }

    public static ChaoSongRenAdapter getCopyAdapter(ShenPiPeiJianActivity activity) {
        return activity.copyAdapter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sp_peijian;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        //设置沉浸式状态栏
        View decor = getWindow().getDecorView();
        // Lets content draw under the status bar and asks for dark status-bar icons.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // initViews must come before initData(Bundle) uses copyRecycler and approverRecycler, or
        // setupCopyList would get a null RecyclerView.
        initViews();
        initData();
    }

    public final void initViews() {
        titleBar.showBackTitle(this, "配件审批");
        titleBar.setLightTheme();
        // The "提交" action's listener is given this activity and, through triggerSubmit, can start
        // submission.
        titleBar.showCreatAction("提交", new ShenPiPeiJianClickListener(this));

        remarkEdit = (EditText) findView(R.id.remarke_edt);
        approverRecycler = (RecyclerView) findView(R.id.approver_recycler);
        copyRecycler = (RecyclerView) findView(R.id.copy_peo_recycler);
    }

    public final void initData() {
        // Missing keys fall back to "". The getFlowDesign request is then made with that empty id.
        approveId = PrefsStore.getValue("PeiJianApproId", "").toString();
        // Without "listGood", shoppingList, leaseInfoList and goodsNames all stay empty.
        if (getIntent().hasExtra("listGood")) {
            shoppingList = (List<ShoppingCarDataBean.DatasBean>) getIntent().getSerializableExtra("listGood");
            // Each store becomes one leaseInfo and each of its goods becomes one carInfo, whose
            // name is also added to goodsNames. For example, two stores with 3 and 1 goods give 2
            // leaseInfo entries and 4 names.
            for (int i = 0; i < shoppingList.size(); i++) {
                PeiJianSubmitBean.leaseInfo leaseInfo = new PeiJianSubmitBean.leaseInfo();
                leaseInfo.setD_companyName(shoppingList.get(i).getStore_name());
                leaseInfo.setCompanyId(shoppingList.get(i).getStore_id());
                List<PeiJianSubmitBean.leaseInfo.carInfo> infoList = new ArrayList<>();
                for (int j = 0; j < shoppingList.get(i).getGoods().size(); j++) {
                    PeiJianSubmitBean.leaseInfo.carInfo info = new PeiJianSubmitBean.leaseInfo.carInfo();
                    info.setGoodId(shoppingList.get(i).getGoods().get(j).getGoods_id());
                    info.setNum(shoppingList.get(i).getGoods().get(j).getGoods_num());
                    info.setD_price(shoppingList.get(i).getGoods().get(j).getGoods_price());
                    info.setD_goodName(shoppingList.get(i).getGoods().get(j).getGoods_name());
                    infoList.add(info);

                    goodsNames.add(shoppingList.get(i).getGoods().get(j).getGoods_name());
                }
                leaseInfo.setList(infoList);
                leaseInfoList.add(leaseInfo);
            }
        }
        if (getIntent().hasExtra("total_price")){
            totalPrice = getIntent().getStringExtra("total_price");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapters must exist before loadApprovers, because the flow response is handled
        // through the accessors that return them.
        copyAdapter = new ChaoSongRenAdapter(this);
        setupCopyList(copyRecycler, copyAdapter);
        approverAdapter = new ShenPiRenAdapter(this);
        setupApproverList(approverRecycler, approverAdapter);
        loadApprovers();
    }


    @OnClick({R.id.tv_weikaipiao, R.id.tv_yikaipiao})
    public void onViewClicked(View v) {
        // Choosing 0 (self pickup) clears and hides the address so that no stale text stays.
        // Choosing 1 (delivery) shows the address field again. The selected tab gets the blue
        // drawable with white text, and the other tab gets a white background with grey text.
        switch (v.getId()) {
            case R.id.tv_weikaipiao:
                tvWeikaipiao.setBackgroundResource(R.drawable.round_people_blue);
                tvWeikaipiao.setTextColor(Color.parseColor("#FFFFFF"));

                tvYikaipiao.setTextColor(Color.parseColor("#999999"));
                tvYikaipiao.setBackgroundColor(Color.parseColor("#FFFFFF"));

                receivingType = 0;
                cvShrdz.getEditTextView().setText("");
                cvShrdz.setVisibility(View.GONE);
                break;
            case R.id.tv_yikaipiao:
                tvYikaipiao.setBackgroundResource(R.drawable.round_people_blue);
                tvYikaipiao.setTextColor(Color.parseColor("#FFFFFF"));

                tvWeikaipiao.setTextColor(Color.parseColor("#999999"));
                tvWeikaipiao.setBackgroundColor(Color.parseColor("#FFFFFF"));

                receivingType = 1;
                cvShrdz.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 加载审批流程
     */
    public final void loadApprovers() {
        // The loading indicator is shown before the request. ShenPiPeiJianFlowCallback handles the
        // flow design response for approveId.
        showLoading(this);
        // bindToActivity ties the request to this activity. ShenPiPeiJianFlowCallback receives the
        // flow design and, through the accessors, fills flowBeans, flowList, copyList and
        // originalCopyList.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getFlowDesign(approveId, "2")).
                subscribe(new ShenPiPeiJianFlowCallback(ShenPiPeiJianActivity.this));
    }


    /**
     * 设置审批人列表
     */
    public final void setupApproverList(RecyclerView recyclerview, ShenPiRenAdapter mAdapter) {
        // Approvers are laid out four per row. Clicks on an item go to
        // ShenPiPeiJianApproverItemClickListener, which also holds this adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerview.setLayoutManager(gridLayoutManager);
        mAdapter.bindToRecyclerView(recyclerview);
        mAdapter.setPreLoadNumber(5);
        mAdapter.setOnItemClickListener(new ShenPiPeiJianApproverItemClickListener(ShenPiPeiJianActivity.this,mAdapter));
    }


    /**
     * 设置抄送人列表
     */
    public final void setupCopyList(RecyclerView recyclerview, ChaoSongRenAdapter mAdapter) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerview.setLayoutManager(gridLayoutManager);
        mAdapter.bindToRecyclerView(recyclerview);
        mAdapter.setPreLoadNumber(5);
        // Unlike the approver list, the copy list takes its callback through setListener instead
        // of an item-click listener.
        mAdapter.setListener(new ShenPiPeiJianCopyerCallback(ShenPiPeiJianActivity.this,mAdapter));
    }

    /**
     * 检查审批人自选审批人个数
     */
    public final boolean checkApprovers() {
        // Returns false as soon as any step with approveType 1 has more than one approver. For
        // example, steps of types [0, 1] where the type-1 step holds 2 approvers give false. A
        // type-1 step with 0 or 1 approvers passes.
        for (int i = 0; i < flowList.size(); i++) {
            if (flowList.get(i).getApproveType() == 1) {
                if (flowList.get(i).getApprovers().size() > 1) {
                    Log.e("自选审批人", "false");
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * 验证并提交申请提交
     */
    public final void validateAndSubmit() {
        // The flow payload is rebuilt before validation, so it is refreshed even when a check
        // fails. getApprovers() must not be null for any step.
        submitFlowList.clear();
        for (int i = 0; i < flowList.size(); i++) {
            List<String> Member = new ArrayList<>();
            AddFlowAndCopyBean.FlowListBean flowListBean = new AddFlowAndCopyBean.FlowListBean();
            flowListBean.setApproveType(flowList.get(i).getApproveType());
            // A null info is sent as "", so the step always carries an info string.
            if (flowList.get(i).getInfo() != null)
                flowListBean.setInfo(flowList.get(i).getInfo());
            else
                flowListBean.setInfo("");
            List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approvers = flowList.get(i).getApprovers();
            for (int j = 0; j < approvers.size(); j++) {
                Member.add(approvers.get(j).getId());
            }
            flowListBean.setMember(Member);
            submitFlowList.add(flowListBean);
        }
        // The checks run in order: name, then address (only for delivery), then phone format, then
        // approvers. The first failure shows its toast and nothing is submitted.
        if (cvShrxm.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("收货人姓名必填");
        } else if (receivingType==1 && cvShrdz.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("收货人地址必填");
        } else if ( !FileUtil.isPhoneNumber(cvShrdh.getEditTextView().getText().toString())){
            ToastUtils.showToast("收货人电话格式不正确");
        } else if (checkApprovers() != true) {
            Toast.makeText(this, "审批人必填", Toast.LENGTH_SHORT).show();
        }else {
            submitApply();
        }
    }


    /**
     * 提交申请
     */
    public final void submitApply() {
        // copyIds is refilled on every submission. Entries tagged "addButton" are skipped and
        // stay in copyList, and every other entry adds its id.
        copyIds.clear();
        // Every entry needs a non-null tag, because getTag().equals is called on each one.
        for (int i = 0; i < copyList.size(); i++) {
            if (copyList.get(i).getTag().equals("addButton"))
                continue;
            else
                copyIds.add(copyList.get(i).getId());
        }

        Gson gson = new Gson();

        PeiJianSubmitBean peiJianSubmitBean = new PeiJianSubmitBean();
        peiJianSubmitBean.setList(leaseInfoList);
        // For self pickup, the address is always sent as "", whatever the hidden field holds.
        if (receivingType == 1) {
            peiJianSubmitBean.setReceivingAddress(cvShrdz.getEditTextView().getText().toString());
        } else {
            peiJianSubmitBean.setReceivingAddress("");
        }
        peiJianSubmitBean.setReceivingPhone(cvShrdh.getEditTextView().getText().toString());
        peiJianSubmitBean.setReceivingName(cvShrxm.getEditTextView().getText().toString());
        peiJianSubmitBean.setRemarke(remarkEdit.getText().toString());
        peiJianSubmitBean.setReceivingType(receivingType+"");
        peiJianSubmitBean.setTotalPrice(totalPrice);
        peiJianSubmitBean.setLeaseCompanyId("");

        AddFlowAndCopyBean addFlowAndCopyBean = new AddFlowAndCopyBean();
        addFlowAndCopyBean.setFlowList(submitFlowList);
        addFlowAndCopyBean.setCopyList(copyIds);

        // The loading indicator is shown before params is rebuilt and sent.
        // ShenPiPeiJianSubmitCallback handles the response.
        showLoading(this);
        params.clear();
        params.put("approveId", approveId);
        // summary is goodsNames combined by FileUtil.join with ",". accessoriesInfo is a JSON
        // string produced by Gson here.
        params.put("summary", FileUtil.join(goodsNames, ","));
        params.put("accessoriesInfo", gson.toJson(peiJianSubmitBean));
        // flowJsonData holds the bean object itself, not a string. The whole map, including that
        // bean, is handed to buildJsonBodyWithGson.
        params.put("flowJsonData", addFlowAndCopyBean);

        DownloadDialog.bindToActivity(ShenPiPeiJianActivity.this,
                DownloadDialog.getApiService().submitAccessoriesApply(
                        RequestBodyUtils.buildJsonBodyWithGson(params))).
                subscribe(new ShenPiPeiJianSubmitCallback(ShenPiPeiJianActivity.this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 129 with result code 1004 is acted on. Any other result is ignored.
        if (requestCode == 129) {
            switch (resultCode) {
                case 1004:
                    try {
                        tempCopyers.clear();
                        boolean ischongfu = false;
                        // A null data or extra throws here. Like any other exception in this
                        // block, it is caught and only its message is logged.
                        Copy_People_Bean.RespInfoBean.OrgMemberBean orgMemberBean = (Copy_People_Bean.RespInfoBean.OrgMemberBean) data.getSerializableExtra("listOrgMemberBean");
                        GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                        copyerListBean.setHead(orgMemberBean.getHead());
                        copyerListBean.setId(orgMemberBean.getId());
                        copyerListBean.setRealName(orgMemberBean.getName());
                        copyerListBean.setTag(orgMemberBean.getTag());

                        // Duplicates are detected with CopyerListBean.equals. A match shows a
                        // toast and returns without changing copyList.
                        for (int i = 0; i < copyList.size(); i++) {
                            if (copyList.get(i).equals(copyerListBean)) {
                                ToastUtils.showToast("抄送人已存在不可重复添加");
                                return;
                            }
                        }

                        if (!ischongfu) {
                            // Drops the last entry, which is expected to be the "addButton"
                            // placeholder, and puts the new recipient at the end. An empty
                            // copyList throws, and the exception is caught below.
                            copyList.remove(copyList.size() - 1);
                            copyList.add(copyerListBean);

                            // The placeholder is added back only while fewer than 3 recipients
                            // exceed the original count. For example, with originalCopyList at 3,
                            // a copyList of 5 gives 2 < 3, so the placeholder returns; at 6, the
                            // difference is 3 and it does not.
                            if ((copyList.size() - originalCopyList.size()) < 3) {
                                GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean1 = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                                copyerListBean1.setTag("addButton");
                                copyList.add(copyerListBean1);
                            }
                            // The adapter is given copyList itself, and notifyDataSetChanged then
                            // redraws the grid.
                            copyAdapter.setNewData(copyList);
                            copyAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        LogUtil.log(e.getMessage());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
