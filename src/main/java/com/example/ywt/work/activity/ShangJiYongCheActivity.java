/*
 * Builds and sends an application asking a superior unit to dispatch cars. Trip times and places
 * arrive as intent extras, and the approval id comes from a stored preference. At start the copyer
 * and approver grids are bound and dispatch data is requested. Picking the in-city or out-of-city
 * tab requests the approval flow for that area, and ShangJiYongCheFlowCallback handles the result.
 * Submitting checks the form fields, turns approverFlowList into formApproveInfo, enforces the
 * per-step approver count and then posts one JSON body. Public static accessors let the listener
 * and callback classes, each built with this activity, read and replace its lists and adapters.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.ApproveItemClickListener;
import app.ui.listener.DispatchDataCallback;
import app.ui.listener.ShangJiCopyerListener;
import app.ui.listener.ShangJiYongCheCallback;
import app.ui.listener.ShangJiYongCheClickListener;
import app.ui.listener.ShangJiYongCheFlowCallback;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.ToastUtils;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.bean.AddFlowAndCopyBean;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.example.ywt.work.bean.DispatchBean;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.example.ywt.work.bean.ShangJiShenQingYongCheBean;
import com.example.ywt.work.bean.StartAndEndPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上级用车申请
 */
public class ShangJiYongCheActivity extends ThemeActivity implements View.OnClickListener {

    public TitleBar titleBar;

    /**
     * Checked in validateAndSubmit against both an empty value and its own hint text.
     */
    public EditText carDepEdit;
    //选择车辆开始时间
    public String outCarTime = "";
    //选择车辆结束时间
    public String backCarTime = "";
    //流程列表
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowDesignList = new ArrayList<>();
    //提交用的审批流程列表
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> approverFlowList = new ArrayList<>();
    //起止地点
    public ArrayList<StartAndEndPoint> mileItemData = new ArrayList<>();
    //上车地点和下车地点
    public String ridePlace, destination;
    //抄送人列表
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyers = new ArrayList<>();
    //默认抄送人
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> defaultCopyers = new ArrayList<>();
    //待抄送人
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> wantCopyer = new ArrayList<>();
    //市内用车tab和市外用车tab
    public LinearLayout inTabLayout, outTabLayout;
    public ImageView inTabIcon, outTabIcon;
    public TextView inTabText, outTabText;
    //出车区域的参数，默认为市内
    public String carArea = "1";
    //向上级申请用车提交流程人数据集合
    public List<AddFlowAndCopyBean.FlowListBean> formApproveInfo = new ArrayList<>();
    //流程操作类型字段
    public String flowType = "1";
    /**
     * Both grids use four columns; see setupApproverList and setupCopyerList.
     */
    public RecyclerView approverList, copyerList;
    //审批人adapter
    public ShenPiRenAdapter approverAdapter;
    //抄送人adapter
    public ChaoSongRenAdapter copyerAdapter;
    /**
     * These inputs are read as plain text only at submit time, and validateAndSubmit requires
     * every one of them except remarkEdit.
     */
    public EditText carPlaceEdit, remarkEdit, carThingsEdit, carPeopleEdit, carPeoplePhoneEdit, carCountEdit;
    public TextView hintText;
    //用车流程id
    public String approveId = "";
    //标识判断是市内用车还是市外用车
    public boolean isOutCar = false;
    //用车人集合
    public List<DispatchBean.DataBean.UseCarPeopleListBean> useCarPeople = new ArrayList<>();
    //抄送人id集合
    public List<String> copyerIds = new ArrayList<>();
    //审批人集合
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approvers = new ArrayList<>();
    /**
     * Reused for every submit. submitApplication clears it and then puts exactly three keys, so
     * nothing from an earlier attempt is sent again.
     */
    public Map<String, Object> requestParams = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_shangjiyongche;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // Fills the trip fields from the intent extras, wires the title bar's submit action and
        // loads approveId, which every flow-design request uses.
        initIntentAndTitle();

        approverList = findView(R.id.approvers_list);
        copyerList = findView(R.id.copyers_list);

        carPlaceEdit = findView(R.id.car_place_edit);
        remarkEdit = findView(R.id.remark_edit);
        hintText = findView(R.id.qujian_time);

        // Each tab registers both its icon and its layout, and onClick handles the two ids of a
        // tab in the same case.
        inTabIcon = findView(R.id.in_office_car_icon);
        inTabIcon.setOnClickListener(this);
        inTabIcon.setOnClickListener(this);
        outTabIcon = findView(R.id.out_office_car_icon);
        outTabIcon.setOnClickListener(this); 
        inTabText = findView(R.id.in_office_car_text);
        outTabText = findView(R.id.out_office_car_text);
        outTabLayout = findView(R.id.out_office_car_layout);
        outTabLayout.setOnClickListener(this);
        inTabLayout = findView(R.id.in_office_car_layout);
        inTabLayout.setOnClickListener(this);
        carThingsEdit = findView(R.id.car_things_edit);
        carDepEdit = findView(R.id.car_department_edit);
        carPeopleEdit = findView(R.id.car_people_edit);
        carPeoplePhoneEdit = findView(R.id.car_people_phone_edit);
        carCountEdit = findView(R.id.car_count_edit);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //抄送人
        copyerAdapter = new ChaoSongRenAdapter(this);
        // Both adapters are created and bound to their grids here, before loadCopyerList starts
        // the request that DispatchDataCallback handles.
        setupCopyerList(copyerList, copyerAdapter);
        //审批人
        approverAdapter = new ShenPiRenAdapter(this);
        setupApproverList(approverList, approverAdapter);
        loadCopyerList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 设置审批人列表
     */
    public final void setupApproverList(RecyclerView rv, ShenPiRenAdapter adapter) {
        // Four columns per row. Item taps go to ApproveItemClickListener, which receives the
        // activity and this adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rv.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(rv);
        adapter.setPreLoadNumber(5);
        adapter.setOnItemClickListener(new ApproveItemClickListener(this, adapter));
    }

    /**
     * 设置抄送人列表
     */
    public final void setupCopyerList(RecyclerView rv, ChaoSongRenAdapter adapter) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rv.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(rv);
        adapter.setPreLoadNumber(5);
        // Unlike the approver grid, the copyer grid takes its listener through the adapter's own
        // setListener, again given the activity and the adapter.
        adapter.setListener(new ShangJiCopyerListener(this, adapter));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_accept_text://提交
                //校验后提交
                validateAndSubmit();
                break;
            case R.id.in_office_car_layout:
            case R.id.in_office_car_icon://市内派车
                // Highlight the chosen tab and grey the other one. Then record the area and reload
                // the flow, because getFlowDesign takes isOutCar as its last argument.
                inTabIcon.setBackgroundResource(R.mipmap.fqsq_yzs_icon);
                inTabText.setTextColor(Color.parseColor("#F6B37F"));

                outTabIcon.setBackgroundResource(R.mipmap.tzfy_wzs_icon);
                outTabText.setTextColor(Color.parseColor("#666666"));

                // "1" for in-city and "2" for out-of-city; the value is sent as the application's
                // car area on submit.
                carArea = "1";
                //是否是市外用车，赋值，请求审批人流程时有用到
                isOutCar = false;
                // Runs on every tap, including repeated taps on a tab that is already selected,
                // and each call shows the loading state again.
                loadFlowDesign();
                break;
            case R.id.out_office_car_layout:
            case R.id.out_office_car_icon://市外派车

                outTabText.setTextColor(Color.parseColor("#F6B37F"));
                outTabIcon.setBackgroundResource(R.mipmap.fqsq_yzs_icon);

                inTabIcon.setBackgroundResource(R.mipmap.tzfy_wzs_icon);
                inTabText.setTextColor(Color.parseColor("#666666"));

                carArea = "2";
                //是否是市外用车，赋值，请求审批人流程时有用到
                isOutCar = true;
                loadFlowDesign();
                break;
        }
    }

    /**
     * 提交申请
     */
    public final void submitApplication() {
        // Skips the "addButton" placeholder, which stays in the list the copyer adapter shows, and
        // collects the ids of the real entries.
        copyerIds.clear();
        for (int j = 0; j < copyers.size(); j++) {
            if (copyers.get(j).getTag().equals("addButton")) {
                continue;
            } else {
                copyerIds.add(copyers.get(j).getId());
            }
        }

        // The flow part of the payload: the per-step member lists built in validateAndSubmit plus
        // the copyer ids collected above.
        AddFlowAndCopyBean addFlowAndCopyBean = new AddFlowAndCopyBean();

        addFlowAndCopyBean.setFlowList(formApproveInfo);
        addFlowAndCopyBean.setCopyList(copyerIds);
        // isPlatformAutoPass is left unset while flowType is "1", its initial value. "8" or "9"
        // give 1, and any other value gives 2; for example, flowType "3" takes the inner else
        // branch and sets 2.
        if (!flowType.equals("1")) {
            if ((flowType.equals("8") || flowType.equals("9"))) {
                addFlowAndCopyBean.setIsPlatformAutoPass(1);
            } else {
                addFlowAndCopyBean.setIsPlatformAutoPass(2);
            }
        }
        ShangJiShenQingYongCheBean shangJiShenQingYongCheBean = new ShangJiShenQingYongCheBean();
        shangJiShenQingYongCheBean.setCarArea(carArea);
        shangJiShenQingYongCheBean.setCarDepName(carDepEdit.getText().toString());
        shangJiShenQingYongCheBean.setCarThings(carThingsEdit.getText().toString());
        shangJiShenQingYongCheBean.setCarPeople(carPeopleEdit.getText().toString());
        shangJiShenQingYongCheBean.setCarPeoplePhone(carPeoplePhoneEdit.getText().toString());
        // The stored times have no seconds, so ":00" is appended; a value of the form HH:mm
        // becomes HH:mm:00. If the extra was absent the field is still "", and the value sent is
        // just ":00".
        shangJiShenQingYongCheBean.setOutCarTime(outCarTime + ":00");
        shangJiShenQingYongCheBean.setEstBackCarTime(backCarTime + ":00");
        // These stay null when the RidePlace or Destination extras were missing, and are sent that
        // way.
        shangJiShenQingYongCheBean.setRidePlace(ridePlace);
        shangJiShenQingYongCheBean.setDestination(destination);
        shangJiShenQingYongCheBean.setRemark(remarkEdit.getText().toString());
        shangJiShenQingYongCheBean.setCarCount(carCountEdit.getText().toString());
        requestParams.clear();
        // approveId comes from preferences and is used for both the flow-design request and this
        // submission.
        requestParams.put("ApproveID", approveId);
        requestParams.put("FlowJsonData", addFlowAndCopyBean);
        requestParams.put("duperiorCarDispatch", shangJiShenQingYongCheBean);
        // The map is turned into a JSON request body with Gson. validateAndSubmit has already
        // shown the loading state, and ShangJiYongCheCallback handles the response.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().addSuperiorCarDispatch(RequestBodyUtils.buildJsonBodyWithGson(requestParams))).subscribe(new ShangJiYongCheCallback(this));

    }

    /**
     * 检查审批人流程人数是否符合条件
     */
    public final boolean isApproverCountValid() {
        // Returns false at the first step whose approveType is 1 and that holds more than one
        // approver; an empty flow list passes. Example: steps of types 1 and 2 with two and three
        // approvers fail on the first step, while one approver on the type-1 step passes whatever
        // the type-2 step holds.
        for (int i = 0; i < approverFlowList.size(); i++) {
            if (approverFlowList.get(i).getApproveType() == 1 && approverFlowList.get(i).getApprovers().size() > 1)
                return false;
        }
        return true;
    }

    /**
     * 验证并提交
     */
    public final void validateAndSubmit() {
        // Fields are checked in this order, and only the first one that fails is reported. The
        // department and reason fields also treat their own hint text as unfilled.
        if (carDepEdit.getText().toString().equals("") || carDepEdit.getText().toString().equals("请输入用车部门")) {
            ToastUtils.showToast("请填写用车部门");
        } else if (carPeopleEdit.getText().toString().equals("")) {
            ToastUtils.showToast("请填写联系人");
        } else if (carPeoplePhoneEdit.getText().toString().equals("")) {
            ToastUtils.showToast("请填写联系方式");
        } else if (carThingsEdit.getText().toString().equals("请选择用车事由") || carThingsEdit.getText().toString().equals("")) {
            ToastUtils.showToast("请选择用车事由");
        } else if (carCountEdit.getText().toString().equals("")) {
            ToastUtils.showToast("请填写用车数量");
        } else {
            // formApproveInfo is rebuilt from approverFlowList on every attempt, before the count
            // check. A rejected attempt therefore leaves it filled, and the next attempt clears it
            // first.
            formApproveInfo.clear();
            for (int i = 0; i < approverFlowList.size(); i++) {
                List<String> Member = new ArrayList<>();
                AddFlowAndCopyBean.FlowListBean flowListBean = new AddFlowAndCopyBean.FlowListBean();
                flowListBean.setApproveType(approverFlowList.get(i).getApproveType());
                // A missing step description is sent as "" instead of null.
                if (approverFlowList.get(i).getInfo() != null) {
                    flowListBean.setInfo(approverFlowList.get(i).getInfo());
                } else {
                    flowListBean.setInfo("");
                }
                // This local list hides the approvers field; each step's member list holds its
                // approvers' ids in their listed order.
                List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approvers = approverFlowList.get(i).getApprovers();
                for (int z = 0; z < approvers.size(); z++) {
                    Member.add(approvers.get(z).getId());
                }
                flowListBean.setMember(Member);
                formApproveInfo.add(flowListBean);
            }
            // The count check runs only after the payload is built. The request is sent only when
            // it passes, with the loading state shown first.
            if (!isApproverCountValid()) {
                ToastUtils.showToast("请选择自选审批人");
            } else {
                showLoading(getContext());
                submitApplication();
            }
        }
    }





    /**
     * 初始化Intent和TitleBar
     */
    public final void initIntentAndTitle() {
        //上下车地点
        if (getIntent().hasExtra("msglocation")) {
            // Unchecked cast: the extra is expected to be an ArrayList of StartAndEndPoint.
            mileItemData = (ArrayList<StartAndEndPoint>) getIntent().getSerializableExtra("msglocation");
        }

        if (getIntent().hasExtra("qishi_time")) {
            outCarTime = getIntent().getStringExtra("qishi_time");
        }

        if (getIntent().hasExtra("jieshu_time")) {
            backCarTime = getIntent().getStringExtra("jieshu_time");
        }

        if (getIntent().hasExtra("RidePlace")) {
            ridePlace = getIntent().getStringExtra("RidePlace");
        }

        if (getIntent().hasExtra("Destination")) {
            destination = getIntent().getStringExtra("Destination");
        }
        titleBar = findView(R.id.titlebar);
        // The title bar's "提交" action goes to ShangJiYongCheClickListener.
        titleBar.showCreatAction("提交", new ShangJiYongCheClickListener(this));
        titleBar.showBackTitle(this, "向上级申请用车");
        // Falls back to the "" default passed here when no "ShangJiId" value is stored.
        approveId = PrefsStore.getValue("ShangJiId", "").toString();
    }



    /**
     * 加载初始数据
     */
    public final void loadCopyerList() {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getDispatchData())
                .subscribe(new DispatchDataCallback(this));
    }






    /**
     * 获取流程列表
     */
    public final void loadFlowDesign() {
        // The loading state is shown before each flow request, and ShangJiYongCheFlowCallback
        // receives the result.
        showLoading(ShangJiYongCheActivity.this);
        //获取流程列表
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getFlowDesign(approveId,"2",isOutCar))
                .subscribe(new ShangJiYongCheFlowCallback(this));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择抄送人回传
        if (requestCode == 129 && resultCode == 1004) {
            try {
                wantCopyer.clear();
                boolean ischongfu = false;
                // A null data intent or an extra of another type throws here, and the catch below
                // only logs it.
                Copy_People_Bean.RespInfoBean.OrgMemberBean resultData = (Copy_People_Bean.RespInfoBean.OrgMemberBean) data.getSerializableExtra("listOrgMemberBean");
                GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                copyerListBean.setHead(resultData.getHead());
                copyerListBean.setId(resultData.getId());
                copyerListBean.setRealName(resultData.getName());
                copyerListBean.setTag(resultData.getTag());
                // The duplicate test uses the bean's equals. On the first match a toast is shown
                // and the method returns with copyers unchanged.
                for (int i = 0; i < copyers.size(); i++) {
                    if (copyers.get(i).equals(copyerListBean)) {
                        ToastUtils.showToast("抄送人已存在不可重复添加");
                        return;
                    }
                }
                if (!ischongfu) {
                    // Removes the last entry, which is expected to be the addButton placeholder,
                    // then appends the new copyer. The placeholder is added back only while
                    // copyers exceeds defaultCopyers by fewer than three. Example: with copyers at
                    // size 3 and two defaults, the remove leaves 2, the add makes 3, and 3 − 2 = 1
                    // < 3, so the placeholder returns and the size is 4.
                    copyers.remove(copyers.size() - 1);
                    copyers.add(copyerListBean);
                    if (copyers.size() - defaultCopyers.size() < 3) {
                        GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean1 = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                        copyerListBean1.setTag("addButton");
                        copyers.add(copyerListBean1);
                    }
                    // The same list object is passed back and the whole grid is refreshed.
                    copyerAdapter.setNewData(copyers);
                    copyerAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                // Any exception in this block is only logged, and the copyer list stays as it was
                // when the exception was thrown.
                LogUtil.log(e.getMessage());
            }
        }
    }

    // 静态访问方法
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getApproverFlowList(ShangJiYongCheActivity activity) {
        return activity.approverFlowList;
    }

    public static List setApproverFlowList(ShangJiYongCheActivity activity, List list) {
        activity.approverFlowList = list;
        return list;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getFlowDesignList(ShangJiYongCheActivity activity) {
        return activity.flowDesignList;
    }

    public static List setFlowDesignList(ShangJiYongCheActivity activity, List list) {
        activity.flowDesignList = list;
        return list;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> getCopyers(ShangJiYongCheActivity activity) {
        return activity.copyers;
    }

    public static List setCopyers(ShangJiYongCheActivity activity, List list) {
        activity.copyers = list;
        return list;
    }

    public static ShenPiRenAdapter getApproverAdapter(ShangJiYongCheActivity activity) {
        return activity.approverAdapter;
    }

    public static List setDefaultCopyers(ShangJiYongCheActivity activity, List list) {
        activity.defaultCopyers = list;
        return list;
    }

    public static ChaoSongRenAdapter getCopyerAdapter(ShangJiYongCheActivity activity) {
        return activity.copyerAdapter;
    }

    public static List setUseCarPeople(ShangJiYongCheActivity activity, List list) {
        activity.useCarPeople = list;
        return list;
    }

    public static void requestFlowDesign(ShangJiYongCheActivity activity) {
        activity.loadFlowDesign();
    }

    /**
     * Goes through the full validation path, not straight to submitApplication.
     */
    public static void requestSubmit(ShangJiYongCheActivity activity) {
        activity.validateAndSubmit();
    }
}
