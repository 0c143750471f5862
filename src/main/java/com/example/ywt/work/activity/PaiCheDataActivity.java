/*
 * Collects a vehicle-dispatch request form and posts it together with its approval chain, copy
 * recipients, route points and uploaded files. Extras from the previous screen set the dispatch
 * type, times and addresses in initIntentData. initData then fetches the dispatch options and an
 * approval flow through DownloadDialog, and the replies go to the PaiCheData callback objects.
 * Pickers for rider, driver, car, copy recipient and files return through onActivityResult and
 * fill the shared fields. On submit, validateAndSubmit checks the form, builds flowListBeans, and
 * then either queues the picked files on a single-thread executor or calls submitApplication
 * directly, which builds the request body.
 */
package com.example.ywt.work.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filepicker.FileSelectionManager;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.PaiCheApproverItemClickListener;
import app.ui.listener.PaiCheCopyerListener;
import app.ui.listener.PaiCheDataCallback;
import app.ui.listener.PaiCheDataApproveFlowCallback;
import app.ui.listener.PaiCheDataDispatchDataCallback;
import app.ui.listener.PaiCheDataClickListener;
import app.ui.listener.PaiCheDataDismissListener;
import app.ui.listener.PaiCheDataHandler;
import app.ui.listener.PaiCheDataItemClickListener;
import app.ui.listener.PaiCheDataPollRunnable;
import app.ui.listener.PaiCheDataPopupListener;
import app.ui.listener.PaiCheDataRequestRunnable;
import app.ui.listener.PaiCheFileDeleteListener;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.BottomBar;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.AddFlowAndCopyBean;
import com.example.ywt.work.bean.CarBean;
import com.example.ywt.work.bean.CarPersonBean;
import com.example.ywt.work.bean.Car_rentalBean;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.example.ywt.work.bean.DispatchBean;
import com.example.ywt.work.bean.FileEntity;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.example.ywt.work.bean.Selected_copy_Bean;
import com.example.ywt.work.bean.StartAndEndPoint;
import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements View.OnClickListener so one onClick switch serves the tabs, the pickers and the
 * bottom submit bar; the title bar's submit action uses a separate PaiCheDataClickListener
 * instead.
 */
public class PaiCheDataActivity extends ThemeActivity implements View.OnClickListener {
    public TitleBar titleBar;
    /**
     * Filled from the RidePlace and Destination extras and left null when they are absent;
     * submitApplication copies them into the request unchanged.
     */
    public String ridePlace;
    public String destination;
    public ImageView selfCarIcon;
    public ImageView publicCarIcon;
    public TextView selfCarTabText;
    public TextView publicCarTabText;
    /**
     * Tab containers for the public car choice (carArea 2) and the self-owned choice (carArea 1);
     * the matching icons share the same cases in onClick.
     */
    public LinearLayout publicCarLayout, selfCarLayout;
    public TextView vehicleTypeText;
    public TextView usePersonText;
    public BottomBar bottomBar;
    public UpLoadPaiCheWenJianAdapter uploadAdapter;
    public PopupWindow popupWindow;
    public EditText departmentEdit, reasonEdit, passengerCountEdit, remarkEdit;
    public TextView reasonText;
    public RelativeLayout usePersonLayout;
    public RelativeLayout carLayout;
    public RecyclerView uploadRecyclerView;
    public TextView driverNameText;
    public RelativeLayout driverLayout;
    public RelativeLayout carLayoutContainer;

    public TextView carPlateText;
    //存储传递的上一个界面传递过来的地址
    public ArrayList<StartAndEndPoint> addressPoints = new ArrayList<>();
    //存储传递过来的出车时间
    public String outCarTime = "";
    //存储传递过来的派车单号
    public String dispatchCode = "";
    //存储传递过来的还车时间
    public String backCarTime = "";
    /**
     * Car returned by SelectvehicleActivity under request 1009; it is required, and its base id is
     * read, only when dispatchType is 1.
     */
    public CarBean.DataBean selectedCar;
    /**
     * Replaced as a whole through setFlowList; approveFlowList, not this list, is what
     * validateAndSubmit turns into flowListBeans.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowList = new ArrayList<>();
    //我们组要显示的审批人集合
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> approveFlowList = new ArrayList<>();
    //抄送人员显示
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyList = new ArrayList<>();
    //base抄送人员信息
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyBaseList = new ArrayList<>();
    /**
     * Cleared each time a copy recipient comes back from the picker; nothing in this class adds to
     * it.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyTempList = new ArrayList<>();

    //selected 抄送人员信息
    public List<Selected_copy_Bean> selectedCopyList = new ArrayList<>();
    //用车事由
    public List<String> reasonList = new ArrayList<>();
    public String tempId = "";
    /**
     * Set to 1 or 2 by the self and public car tabs and sent as CarArea.
     */
    public String carArea = "1";
    /**
     * Rebuilt from approveFlowList by validateAndSubmit just before sending; each entry carries
     * one node's type, info, sign and approver ids.
     */
    public List<AddFlowAndCopyBean.FlowListBean> flowListBeans = new ArrayList<>();
    public String companyId = "";
    /**
     * Overwritten by the DispatchType extra. Type 1 selects the own-car flow with driver and car
     * fields, while 2, 8 and 9 map to P, ZQ and ZF in loadApproveFlow.
     */
    public String dispatchType = "1"; //1(自有车辆)
    /**
     * Read from preferences in initView2 with a default of 0; only a value above 0 counts toward
     * isOwnCarDispatch.
     */
    public int carDriverId;
    /**
     * approveId is loaded from the ZiYouId or PingTaiId preference, depending on dispatch type,
     * and sent as ApproveID; approvalId is only passed to the car picker as shenpi_id.
     */
    public String approveId = "";
    public String approvalId = "";
    public List<DispatchBean.DataBean.DriverListBean> driverList = new ArrayList<>();
    public List<String> deptList = new ArrayList<>();
    public List<DispatchBean.DataBean.UseCarPeopleListBean> usePeopleList = new ArrayList<>();
    /**
     * Holds 1 or 2 as text. While it is empty, loadApproveFlow returns without a request. initData
     * sets it to 2, and opening the car picker reloads it from the ischeck preference. For type 1
     * it is sent through Integer.parseInt.
     */
    public String isChecked = "";
    public String jsonDataString = "";
    public String tempAddress = "";
    /**
     * Sent to getApproveFlow together with isChecked; only the car tabs toggle it.
     */
    public boolean isPublicCar = false;
    /**
     * Files for the upload grid. While fewer than nine are picked, a trailing FileEntity tagged
     * addButton serves as the add tile.
     */
    public ArrayList<FileEntity> fileList = new ArrayList<>();
    public Gson gson = new Gson();
    public List<String> copyIdList = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approverList = new ArrayList<>();
    /**
     * Filled from ChooseCarPersonActivity results; submitApplication reads getNumber and getPhone
     * from both, and getCarCode from the driver.
     */
    public CarPersonBean usePerson, driver;

    public String placeholderText = "";
    /**
     * Cleared and refilled on every submitApplication call, so it holds only the fields of the
     * latest request.
     */
    public Map<String, Object> paramMap = new HashMap<>();
    /**
     * Created lazily on the first submit that has files; its single thread runs the uploads one
     * after another in the order they were queued.
     */
    public ExecutorService uploadExecutor;
    public DownloadDialog httpRequest;
    /**
     * Set to true before each upload is queued, and can be changed from other classes through
     * setUploadSuccess.
     */
    public boolean uploadSuccess = true;
    @SuppressLint("HandlerLeak")
    public android.os.Handler resultHandler = new PaiCheDataHandler(this);
    /**
     * Read and written only through the static accessors at the end of this class.
     */
    public String lastImagePath = "";
    public Map<String, Object> requestMap = new HashMap<>();
    public String pendingId = "";
    public List<String> pathList = new ArrayList<>();
    /**
     * Cleared before uploads start and sent as UrList; getUploadUrls returns this same list
     * object.
     */
    public ArrayList<String> uploadUrls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_chepai_data;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        titleBar = (TitleBar) findView(R.id.titleBar);
        // A missing preference gives 0, which makes isOwnCarDispatch false and leaves the three
        // own-car reasons out of the reason list.
        carDriverId = (int) PrefsStore.getValue("carDriverId", 0);

        titleBar.showCreatAction("提交", new PaiCheDataClickListener(this));
        // Must run after titleBar is found, because initIntentData sets its title; for the same
        // reason it looks up carLayoutContainer itself.
        initIntentData();
        reasonEdit = (EditText) findView(R.id.reasonEdit);
        shenPiRecyclerView = (RecyclerView) findView(R.id.shenpi_recyclerView);
        chaoSongRecyclerView = (RecyclerView) findView(R.id.chaosong_recyclerView);
        vehicleTypeText = (TextView) findView(R.id.vehicleTypeText);
        vehicleTypeText.setOnClickListener(this);
        usePersonLayout = (RelativeLayout) findView(R.id.usePersonLayout);
        usePersonLayout.setOnClickListener(this);
        reasonText = (TextView) findView(R.id.reasonText);
        reasonText.setOnClickListener(this);
        passengerCountEdit = (EditText) findView(R.id.passengerCountEdit);
        driverLayout = (RelativeLayout) findView(R.id.driverLayout);
        driverLayout.setOnClickListener(this);
        remarkEdit = (EditText) findView(R.id.remarkEdit);
        driverNameText = (TextView) findView(R.id.driverNameText);
        usePersonText = (TextView) findView(R.id.usePersonText);
        carLayout = (RelativeLayout) findView(R.id.carLayout);
        carLayout.setOnClickListener(this);
        carPlateText = (TextView) findView(R.id.carPlateText);
        selfCarIcon = (ImageView) findView(R.id.selfCarIcon);
        selfCarIcon.setOnClickListener(this);
        selfCarIcon.setOnClickListener(this);
        publicCarIcon = (ImageView) findView(R.id.publicCarIcon);
        publicCarIcon.setOnClickListener(this);
        selfCarTabText = (TextView) findView(R.id.selfCarTabText);
        publicCarTabText = (TextView) findView(R.id.publicCarTab);
        publicCarLayout = (LinearLayout) findView(R.id.publicCarLayout);
        publicCarLayout.setOnClickListener(this);
        selfCarLayout = (LinearLayout) findView(R.id.selfCarLayout);
        selfCarLayout.setOnClickListener(this);
        bottomBar = (BottomBar) findView(R.id.bottomBar);
        bottomBar.setTitle("提交");
        bottomBar.setOnClickListener(this);
        uploadRecyclerView = (RecyclerView) findView(R.id.uploadRecyclerView);

        departmentEdit = (EditText) findView(R.id.departmentEdit);

        // Needs uploadRecyclerView, which is looked up just above.
        initUploadAdapter();
    }

    public final void initUploadAdapter() {
        // Clearing first keeps exactly one addButton entry if this method runs again.
        fileList.clear();
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 3);
        uploadRecyclerView.setLayoutManager(linearLayoutManager);
        // The value 1002 is also the request code that onActivityResult handles as the file-picker
        // result.
        uploadAdapter = new UpLoadPaiCheWenJianAdapter(this, 1002, "1");
        //bindToRecyclerView的作用是给recycleview设置adapter
        uploadAdapter.bindToRecyclerView(uploadRecyclerView);
        uploadAdapter.setPreLoadNumber(5);
        // Placeholder with an empty path; other code recognizes it by its addButton tag, not by
        // its path.
        FileEntity uploadBean = new FileEntity(1, "", "");
        uploadBean.setTag("addButton");
        fileList.add(uploadBean);

        uploadAdapter.setNewData(fileList);
        uploadAdapter.notifyDataSetChanged();//set new DATA更新之后列表更新
        // File removals from the grid are handled by PaiCheFileDeleteListener, which receives this
        // activity.
        uploadAdapter.setListener(new PaiCheFileDeleteListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Requests the approval chain for the current approveId, isChecked and car area. The dispatch
     * type adds a code: 2 gives P, 8 gives ZQ, 9 gives ZF, and 1 or any other value sends an empty
     * string. The reply is handled by PaiCheDataApproveFlowCallback.
     */
    public final void loadApproveFlow() {
        String typeString = "";
        if (dispatchType.equals("2")) {
            typeString = "P";
        } else if (dispatchType.equals("8")) {
            typeString = "ZQ";
        } else if (dispatchType.equals("9")) {
            typeString = "ZF";
        }

        // isChecked is empty until initData sets it to 2, so any call before then sends nothing.
        if (isChecked == null || isChecked.equals("")) {
            return;
        }
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getApproveFlow(approveId, isChecked, typeString, isPublicCar)).subscribe(new PaiCheDataApproveFlowCallback(this));

    }


    /**
     * Fetches the dispatch options and passes the reply to PaiCheDataDispatchDataCallback; any
     * loading indicator is dismissed first.
     */
    public final void loadFlowDesign() {
        this.dismissLoading();
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getDispatchData()).subscribe(new PaiCheDataDispatchDataCallback(this));

    }

    /**
     * Fills the list that showSelectPopup type 2 shows. For own-car dispatch, three extra entries
     * come first, giving 17 entries instead of 14. It appends to reasonList without clearing it.
     */
    public final void initReasonList() {
        if (isOwnCarDispatch()) {
            reasonList.add("洗车");
            reasonList.add("加油");
            reasonList.add("维保");
        }
        reasonList.add("取送紧急或机要文件");
        reasonList.add("参加大型或半日内紧急会议");
        reasonList.add("领导紧急召见和紧急接待活动");
        reasonList.add("厅(局)领导带队的2人及以上人员的调研考察活动");
        reasonList.add("有公函的公务接待");
        reasonList.add("省直部门3人以上工作督导检查、调研或考察活动");
        reasonList.add("市直部门3人以上工作督导检查、调研或考察活动");
        reasonList.add("县直部门3人以上工作督导检查、调研或考察活动");
        reasonList.add("财务人员办理公款业务");
        reasonList.add("外地开会、学习考察");
        reasonList.add("执法巡查(行政执法用车、特种技术用车)");
        reasonList.add("领导实物保障用车");
        reasonList.add("为老干部服务及相关活动用车");
        reasonList.add("其他");
    }

    // judge whether self-owned vehicle dispatch
    public final boolean isOwnCarDispatch() {
        // Example: a DispatchType extra of 1 with a stored carDriverId of 5 gives true; type 1
        // with no stored id (0) gives false.
        return dispatchType.equals("1") && carDriverId > 0;
    }


    public final void loadCompanyId() {
        companyId = MyApp.getApplications().getCompanyId();
    }

    /**
     * Copies each extra only when it is present, so missing ones keep their field defaults: empty
     * strings for the times and the code, null for the ride place and destination.
     */
    public final void initIntentData() {
        if (getIntent().hasExtra("msglocation")) {
            // Unchecked cast of the serializable extra; when the extra is missing, the empty list
            // stays and is later sent as AddrJsonData.
            addressPoints = (ArrayList<StartAndEndPoint>) getIntent().getSerializableExtra("msglocation");
        }

        if (getIntent().hasExtra("qishi_time")) {
            outCarTime = getIntent().getStringExtra("qishi_time");
        }

        if (getIntent().hasExtra("paiche")) {
            dispatchCode = getIntent().getStringExtra("paiche");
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
        carLayoutContainer = (RelativeLayout) findView(R.id.carLayoutContainer);
        // Without a DispatchType extra, dispatchType stays 1, but the title, the car row
        // visibility and approveId are left untouched, so approveId stays empty.
        if (getIntent().hasExtra("DispatchType")) {
            dispatchType = getIntent().getStringExtra("DispatchType");
            if (dispatchType.equals("1")) {
                titleBar.showBackTitle(this, "自有车辆申请");
                carLayoutContainer.setVisibility(View.VISIBLE);
                approveId = PrefsStore.getValue("ZiYouId", "").toString();
            } else {
                carLayoutContainer.setVisibility(View.GONE);
                titleBar.showBackTitle(this, "统管车辆派车");
                approveId = PrefsStore.getValue("PingTaiId", "").toString();
            }
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters here: the adapters are bound before any flow reply can fill them,
        // isChecked is set to 2 so loadApproveFlow no longer returns early, and initReasonList
        // depends on carDriverId read in initView2.
        loadCompanyId();
        chaoSongAdapter = new ChaoSongRenAdapter(this);
        setupChaoSongRecycler(chaoSongRecyclerView, chaoSongAdapter);
        shenPiAdapter = new ShenPiRenAdapter(this);
        setupShenPiRecycler(shenPiRecyclerView, shenPiAdapter);
        isChecked = "2";
        initReasonList();
        loadFlowDesign();
        // A zero delay still defers loadRunnable to a later pass of the message loop, after this
        // method returns; onDestroy removes any pending post.
        delayHandler.postDelayed(loadRunnable, 0);
    }

    /**
     * Declared here, looked up in initView2 and given their adapters in initData.
     */
    public RecyclerView shenPiRecyclerView;
    public RecyclerView chaoSongRecyclerView;
    public ChaoSongRenAdapter chaoSongAdapter;
    public ShenPiRenAdapter shenPiAdapter;

    /**
     * Four-column grid of approvers; item taps go to PaiCheApproverItemClickListener, which also
     * receives the adapter.
     */
    public final void setupShenPiRecycler(RecyclerView recycler, ShenPiRenAdapter newLiShiSearchAdapter) {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        recycler.setLayoutManager(linearLayoutManager);
        newLiShiSearchAdapter.bindToRecyclerView(recycler);
        newLiShiSearchAdapter.setPreLoadNumber(5);
        newLiShiSearchAdapter.setOnItemClickListener(new PaiCheApproverItemClickListener(this, newLiShiSearchAdapter));
    }


    /**
     * Fills the popup list with one set of strings; the tap listener receives the same type and
     * list.
     */
    public final void initSelectList(View orderStatusView, int type, final String string, List<String> list) {
        RecyclerView rv_oilType = orderStatusView.findViewById(R.id.rv_oilType);
        TextView tv_select_title = orderStatusView.findViewById(R.id.tv_select_title);
        tv_select_title.setText(string);
        SelectTextAdapter oilTypeSelectAdapter = new SelectTextAdapter(this);
        rv_oilType.setLayoutManager(new LinearLayoutManager(getActivity()));
        oilTypeSelectAdapter.bindToRecyclerView(rv_oilType);
        oilTypeSelectAdapter.setNewData(list);
        oilTypeSelectAdapter.setOnItemClickListener(new PaiCheDataItemClickListener(this, type, list));
    }


    /**
     * Builds a new bottom popup on each call. Type 1 lists departments, type 2 lists reasons, and
     * any other value leaves the list without an adapter.
     */
    public final void showSelectPopup(int type) {

        final View order_status_view = LayoutInflater.from(this).inflate(R.layout.layout_order_status, null);
        popupWindow = new PopupWindow(order_status_view,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // The popup is created focusable, then set to non-focusable before it is shown.
        popupWindow.setFocusable(false);

        RelativeLayout rl_title = order_status_view.findViewById(R.id.rl_title);

        ImageView iv_delete = order_status_view.findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(new PaiCheDataDismissListener(this));
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // 添加阴影
        final View view = order_status_view.findViewById(R.id.view_shadow);
        // The sheet gets a fixed height of 600 pixels and is aligned to the bottom of its parent.
        int screenHeight = 600;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, screenHeight);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rl_title.setLayoutParams(params);

        if (type == 2) {
            initSelectList(order_status_view, 2, "选择用车事由", reasonList);
        } else if (type == 1) {
            initSelectList(order_status_view, 1, "选择用车部门", deptList);
        }
        if (popupWindow.isShowing()) {
            view.setAlpha(0.3f);
        }
        view.setOnClickListener(new PaiCheDataPopupListener(this, view));
        // 设置下拉框动画
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, 100f, 0f);
        animation.setDuration(200);
        rl_title.setAnimation(animation);
        // 下拉框显示的位置
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Copy recipients use the adapter's own listener through PaiCheCopyerListener rather than an
     * item click listener.
     */
    public final void setupChaoSongRecycler(RecyclerView recycler, ChaoSongRenAdapter newLiShiSearchAdapter) {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        recycler.setLayoutManager(linearLayoutManager);
        newLiShiSearchAdapter.bindToRecyclerView(recycler);
        newLiShiSearchAdapter.setPreLoadNumber(5);
        newLiShiSearchAdapter.setListener(new PaiCheCopyerListener(this, newLiShiSearchAdapter));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vehicleTypeText:
                showSelectPopup(1);
                break;
            case R.id.reasonText:
                showSelectPopup(2);
                break;
            case R.id.usePersonLayout:
                Intent intent1 = new Intent(this, ChooseCarPersonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("personType", "uescarperson");
                // Passes the rider list from the dispatch data to the chooser; the result comes
                // back as request 1007 with result 100001.
                bundle.putSerializable("listUseCarPeopleList", (Serializable) usePeopleList);
                intent1.putExtras(bundle);
                startActivityForResult(intent1, 1007);

                break;
            case R.id.driverLayout:
                Intent intent2 = new Intent(this, ChooseCarPersonActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("personType", "driver");
                // Same chooser in driver mode; its result comes back as request 1008 with result
                // 100000.
                bundle2.putSerializable("listDriverListBean", (Serializable) driverList);
                intent2.putExtras(bundle2);
                startActivityForResult(intent2, 1008);
                break;
            case R.id.carLayout:
                Intent intent3 = new Intent(this, SelectvehicleActivity.class);
                // isChecked is refreshed from the ischeck preference (default 2) before the car is
                // picked, and the 1009 branch of onActivityResult depends on this value.
                isChecked = "" + PrefsStore.getValue("ischeck", 2);
                intent3.putExtra("shenpi_id", approvalId);

                startActivityForResult(intent3, 1009);
                break;


            case R.id.bottomBar:
                validateAndSubmit();
                break;

            case R.id.publicCarIcon:
            case R.id.publicCarLayout:
                // Public tab: highlight it, set carArea to 2 and request the approval chain for
                // public cars.
                publicCarTabText.setTextColor(Color.parseColor("#ff4a8aff"));
                publicCarIcon.setBackgroundResource(R.drawable.ic_payche_data_selected);
                selfCarIcon.setBackgroundResource(R.drawable.ic_payche_data_not_selected);
                selfCarTabText.setTextColor(Color.parseColor("#666666"));
                carArea = "2";
                isPublicCar = true;
                loadApproveFlow();
                break;
            case R.id.selfCarLayout:
            case R.id.selfCarIcon:
                // Self-owned tab: highlight it, set carArea to 1 and request the approval chain
                // with isPublicCar false.
                selfCarIcon.setBackgroundResource(R.drawable.ic_payche_data_selected);
                selfCarTabText.setTextColor(Color.parseColor("#ff4a8aff"));
                publicCarIcon.setBackgroundResource(R.drawable.ic_payche_data_not_selected);
                publicCarTabText.setTextColor(Color.parseColor("#666666"));
                carArea = "1";
                isPublicCar = false;
                loadApproveFlow();
                break;

        }
    }


    /**
     * Returns false when any node with approveType 1 has more than one approver, for example a
     * type-1 node with two candidates; validateAndSubmit then asks the user to pick one. A null
     * approveFlowList counts as valid.
     */
    public final boolean isApproverListValid() {
        if (approveFlowList != null) {
            for (int i = 0; i < approveFlowList.size(); i++) {
                if (approveFlowList.get(i).getApproveType() == 1) {
                    if (approveFlowList.get(i).getApprovers().size() > 1) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Builds and posts the dispatch request, and the reply goes to PaiCheDataCallback. It reads
     * usePerson, and for type 1 also driver and selectedCar, without null checks, so callers must
     * have passed the checks in validateAndSubmit first.
     */
    public final void submitApplication() {


        // Rebuilt from copyList on each call, so repeated submits do not stack ids.
        copyIdList.clear();

        if (copyList != null) {
            for (int j = 0; j < copyList.size(); j++) {
                // The "addButton" placeholder stays in copyList and is not sent as an id.
                if (copyList.get(j).getTag().equals("addButton")) {
                    continue;
                } else {
                    copyIdList.add(copyList.get(j).getId());
                }
            }
        }

        // The upload grid gets its "addButton" entry back once the files have been uploaded.
        if (fileList.size() < 9 && (fileList.isEmpty() || !"addButton".equals(fileList.get(fileList.size() - 1).getTag()))) {
            FileEntity cameraBean = new FileEntity(1, "", "");
            cameraBean.setTag("addButton");
            fileList.add(cameraBean);
            uploadAdapter.notifyDataSetChanged();
        }

        // The approval nodes come from the flowListBeans built by validateAndSubmit; the copy ids
        // come from the loop above.
        AddFlowAndCopyBean addFlowAndCopyBean = new AddFlowAndCopyBean();
        addFlowAndCopyBean.setFlowList(flowListBeans);
        addFlowAndCopyBean.setCopyList(copyIdList);


        Car_rentalBean.JsonDataBean jsonDataBean = new Car_rentalBean.JsonDataBean();
        jsonDataBean.setCarArea(carArea);
        // CarOutTime and CarBackTime are sent empty, while the times from the previous screen go
        // into OutCarTime and EstBackCarTime.
        jsonDataBean.setCarBackTime("");
        jsonDataBean.setCarDepName(departmentEdit.getText().toString());
        jsonDataBean.setCarOutTime("");
        jsonDataBean.setCarPeople(usePerson.getNumber());
        jsonDataBean.setCarPeoplePhone(usePerson.getPhone());
        jsonDataBean.setCarThings(reasonEdit.getText().toString());
        jsonDataBean.setDestination(destination);
        jsonDataBean.setRidePlace(ridePlace);
        jsonDataBean.setDispatchType(dispatchType);
        jsonDataBean.setPassengers(passengerCountEdit.getText().toString());
        jsonDataBean.setEstBackCarTime(backCarTime);
        jsonDataBean.setRemark(remarkEdit.getText().toString());
        jsonDataBean.setOutCarTime(outCarTime);
        jsonDataBean.setUrList(uploadUrls);
        jsonDataBean.setUserId("0");

        // Only own-car dispatch sends isChecked and the driver and car fields; every other type
        // sends empty strings for them.
        if (dispatchType.equals("1")) {
            addFlowAndCopyBean.setIsChecked(Integer.parseInt(isChecked));

            jsonDataBean.setCarTypeId("");
            jsonDataBean.setDriverCardId(driver.getCarCode());
            jsonDataBean.setDriverName(driver.getNumber());
            jsonDataBean.setDriverPhone(driver.getPhone());
            jsonDataBean.setCarId(selectedCar.getCarBaseId());
        } else {
            jsonDataBean.setCarTypeId("");
            jsonDataBean.setDriverCardId("");
            jsonDataBean.setDriverName("");
            jsonDataBean.setDriverPhone("");

            jsonDataBean.setCarId("");
        }


        // Cleared so keys from an earlier attempt do not remain; RequestBodyUtils turns the five
        // entries into a form body.
        paramMap.clear();
        paramMap.put("UserID", "0");
        paramMap.put("ApproveID", approveId);
        paramMap.put("FlowJsonData", addFlowAndCopyBean);
        paramMap.put("AddrJsonData", addressPoints);
        paramMap.put("JsonData", jsonDataBean);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().addDispatch(RequestBodyUtils.buildFormBody(paramMap))).subscribe(new PaiCheDataCallback(this));
    }

    /**
     * The checks run in order and stop at the first failure with a toast: department, rider,
     * reason, passenger count and its limit, then driver and car for type 1. Text equal to a
     * field's hint also counts as empty.
     */
    public final void validateAndSubmit() {
        if (departmentEdit.getText().toString().equals("") || departmentEdit.getText().toString().equals("请输入用车部门")) {
            ToastUtils.showToast("请填写用车部门");
            return;
        }
        // A rider needs both a number and a phone; a picked person with either one empty is
        // rejected.
        if (usePerson == null || usePerson.getNumber().equals("") || usePerson.getPhone().equals("")) {
            ToastUtils.showToast(" 请选择乘车人");
            return;

        }
        if (reasonEdit.getText().toString().equals("请输入用车事由") || reasonEdit.getText().toString().equals("")) {
            ToastUtils.showToast("请输入用车事由");
            return;

        }

        if (passengerCountEdit.getText().toString().equals("") || passengerCountEdit.getText().toString().equals("请输入乘车人数")) {
            ToastUtils.showToast("请填写乘坐人数");
            return;

        }
        // BigInteger compares long digit strings without overflow: 1000 passes, 1001 is rejected.
        if (!passengerCountEdit.getText().toString().equals("") && new BigInteger(passengerCountEdit.getText().toString()).compareTo(BigInteger.valueOf(1000)) > 0) {
            ToastUtils.showToast("乘坐人数不能大于1000");
            return;
        }
        // For type 1, the driver needs a phone, a number and a card code.
        if (dispatchType.equals("1") && (driver == null || driver.getPhone().equals("") || driver.getNumber().equals("") || driver.getCarCode().equals(""))) {
            ToastUtils.showToast("请选择司机");
            return;
        }

        if (dispatchType.equals("1") && (selectedCar == null || selectedCar.getCarBaseId().equals(""))) {
            ToastUtils.showToast("请选择车辆");
            return;
        }

        // Each approveFlowList node becomes one FlowListBean with its type, its info (null is sent
        // as empty), its sign and the ids of its approvers.
        flowListBeans.clear();

        if (approveFlowList != null) {
            for (int i = 0; i < approveFlowList.size(); i++) {
                List<String> Member = new ArrayList<String>();
                AddFlowAndCopyBean.FlowListBean flowListBean = new AddFlowAndCopyBean.FlowListBean();

                flowListBean.setApproveType(approveFlowList.get(i).getApproveType());
                if (approveFlowList.get(i).getInfo() != null) {
                    flowListBean.setInfo(approveFlowList.get(i).getInfo());
                } else {
                    flowListBean.setInfo("");
                }
                List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approvers = approveFlowList.get(i).getApprovers();
                for (int k = 0; k < approvers.size(); k++) {
                    Member.add(approvers.get(k).getId());
                }
                flowListBean.setMember(Member);
                flowListBean.setSign(approveFlowList.get(i).getSign());
                flowListBeans.add(flowListBean);
            }
        }

        // No approval nodes means the chain has not been loaded; it is requested again, and the
        // user must tap submit once more.
        if (flowListBeans.size() <= 0) {
            ToastUtils.showToast("请选择审批流程");
            loadApproveFlow();
            return;
        }


        if (!isApproverListValid()) {
            ToastUtils.showToast("请选择自选审批人");
            return;
        }
        // While fewer than nine files are picked, the last entry is the addButton placeholder, so
        // a size above one means real files exist.
        if (fileList.size() > 1) {// 有图 先上传图片
            if (uploadExecutor == null) {
                uploadExecutor = Executors.newSingleThreadExecutor();
                httpRequest = new DownloadDialog();
            }
            // Removes the placeholder so its empty path is not uploaded; submitApplication adds it
            // back.
            if (fileList.get(fileList.size() - 1).getTag().equals("addButton")) {
                fileList.remove(fileList.size() - 1);
            }
            // 上传url先清空
            uploadUrls.clear();
            showLoading(getContext());
            // Each path is queued on the single-thread executor, so the uploads run one at a time
            // in list order; this method returns without waiting for them.
            for (int i = 0; i < fileList.size(); i++) {
                uploadSuccess = true;
                uploadwenjian(fileList.get(i).getPath());
            }
        } else {
            // Without files, the loading indicator is shown and the request is sent at once.
            showLoading(getContext());
            submitApplication();
        }
    }

    /**
     * Needs uploadExecutor, which validateAndSubmit creates before it queues anything.
     */
    public void uploadwenjian(String path2) {
        uploadExecutor.submit(new PaiCheDataRequestRunnable(this, path2));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 129 && resultCode == 1004) {
            // Any exception in this branch, such as one from null data, is logged and not
            // rethrown.
            try {
                copyTempList.clear();
                Copy_People_Bean.RespInfoBean.OrgMemberBean listOrgMemberBean = (Copy_People_Bean.RespInfoBean.OrgMemberBean) data.getSerializableExtra("listOrgMemberBean");
                GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                copyerListBean.setHead(listOrgMemberBean.getHead());
                copyerListBean.setId(listOrgMemberBean.getId());
                copyerListBean.setRealName(listOrgMemberBean.getName());
                copyerListBean.setTag(listOrgMemberBean.getTag());


                boolean ischongfu = false;

                // Duplicates are found with CopyerListBean.equals; a match shows a toast and
                // returns before copyList changes.
                for (int i = 0; i < copyList.size(); i++) {
                    if (copyList.get(i).equals(copyerListBean)) {
                        ToastUtils.showToast("抄送人已存在不可重复添加");
                        return;
                    }

                }

                if (!ischongfu) {
                    // The last entry is taken to be the add tile and is replaced by the new
                    // person.
                    copyList.remove(copyList.size() - 1);
                    copyList.add(copyerListBean);
                    // The add tile comes back only while fewer than three entries beyond
                    // copyBaseList exist. With two base people, a list of four after adding gets
                    // the tile; a list of five does not.
                    if (copyList.size() - copyBaseList.size() < 3) {
                        GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean1 = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                        copyerListBean1.setTag("addButton");
                        copyList.add(copyerListBean1);
                    }
                    chaoSongAdapter.setNewData(copyList);
                    chaoSongAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                LogUtil.error(e.getMessage());
            }

        } else if (requestCode == 1007 && resultCode == 100001) {
            // Stores the chosen rider and shows its number in the rider row.
            if (data.hasExtra("carPersonBean")) {
                usePerson = (CarPersonBean) data.getSerializableExtra("carPersonBean");
                usePersonText.setText(usePerson.getNumber());
            }
        } else if (requestCode == 1008 && resultCode == 100000) {
            if (data.hasExtra("carPersonBean")) {
                driver = (CarPersonBean) data.getSerializableExtra("carPersonBean");
                driverNameText.setText(driver.getNumber());
            }
        } else if (requestCode == 1009 && resultCode == 100003) {
            if (data.hasExtra("selectcar")) {
                selectedCar = (CarBean.DataBean) data.getSerializableExtra("selectcar");
                // Shows the car as plate followed by plate color in parentheses.
                carPlateText.setText(selectedCar.getCarPlateNum() + "(" + selectedCar.getCarPlateColor() + ")");

                // Runs only when isChecked is 1: car types 6 and 7 keep 1, any other type drops it
                // to 2, and the approval chain is fetched again with a loading indicator. When
                // isChecked is 2, nothing is reloaded.
                if (isChecked.equals("1")) {
                    if (selectedCar.getType().equals("6") || selectedCar.getType().equals("7")) {
                        isChecked = "1";
                        showLoading(PaiCheDataActivity.this);
                        loadApproveFlow();
                    } else {
                        isChecked = "2";
                        showLoading(PaiCheDataActivity.this);
                        loadApproveFlow();
                    }
                }
            }
        } else if (requestCode == 1002) {
            // Reads the shared FileSelectionManager selection; an empty selection leaves the grid
            // unchanged. For example, three files give four entries including the add tile, and
            // nine files give nine entries with no tile.
            if (FileSelectionManager.getInstance().selectedFiles.size() > 0) {
                fileList.clear();
                for (int i = 0; i < FileSelectionManager.getInstance().selectedFiles.size(); i++) {
                    fileList.add(FileSelectionManager.getInstance().selectedFiles.get(i));
                }

                if (fileList.size() < 9) {
                    FileEntity cameraBean = new FileEntity(1, "", "");
                    cameraBean.setTag("addButton");
                    fileList.add(cameraBean);
                }
                LogUtil.info("listUploadBean" + fileList.toString());
                uploadAdapter.setNewData(fileList);
                uploadAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared file selection so the next screen starts with none, and removes any
        // pending loadRunnable post.
        super.onDestroy();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        FileSelectionManager.getInstance().selectedFiles.clear();
        if (loadRunnable != null) {
            delayHandler.removeCallbacks(loadRunnable);
        }
    }

    /**
     * Both are built during field initialization, before initData posts loadRunnable; Handler()
     * binds to the looper of the creating thread.
     */
    public Handler delayHandler = new Handler();
    public Runnable loadRunnable = new PaiCheDataPollRunnable(this);


    /**
     * Inner adapter for the popup list: one layout_item_select row per string, with the text in
     * tv_name.
     */
    class SelectTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Activity activity;

        public SelectTextAdapter(Activity activity) {
            super(R.layout.layout_item_select);
            this.activity = activity;
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name, item);
        }
    }

    /**
     * These static accessors read or replace fields of the given activity; the setters assign the
     * list reference that is passed in.
     */
    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getFlowList(PaiCheDataActivity activity) {
        return activity.flowList;
    }

    public static void setFlowList(PaiCheDataActivity activity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowList) {
        activity.flowList = flowList;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getApproveFlowList(PaiCheDataActivity activity) {
        return activity.approveFlowList;
    }

    public static void setApproveFlowList(PaiCheDataActivity activity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> approveFlowList) {
        activity.approveFlowList = approveFlowList;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> getCopyList(PaiCheDataActivity activity) {
        return activity.copyList;
    }

    public static void setCopyList(PaiCheDataActivity activity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyList) {
        activity.copyList = copyList;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> getCopyBaseList(PaiCheDataActivity activity) {
        return activity.copyBaseList;
    }

    public static void setCopyBaseList(PaiCheDataActivity activity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyBaseList) {
        activity.copyBaseList = copyBaseList;
    }

    public static ShenPiRenAdapter getShenPiAdapter(PaiCheDataActivity activity) {
        return activity.shenPiAdapter;
    }

    public static ChaoSongRenAdapter getChaoSongAdapter(PaiCheDataActivity activity) {
        return activity.chaoSongAdapter;
    }

    public static void setDeptList(PaiCheDataActivity activity, List<String> deptList) {
        activity.deptList = deptList;
    }

    public static void setUsePeopleList(PaiCheDataActivity activity, List<DispatchBean.DataBean.UseCarPeopleListBean> usePeopleList) {
        activity.usePeopleList = usePeopleList;
    }

    public static void setDriverList(PaiCheDataActivity activity, List<DispatchBean.DataBean.DriverListBean> driverList) {
        activity.driverList = driverList;
    }

    public static PopupWindow getPopupWindow(PaiCheDataActivity activity) {
        return activity.popupWindow;
    }

    public static EditText getReasonEdit(PaiCheDataActivity activity) {
        return activity.reasonEdit;
    }

    public static EditText getDepartmentEdit(PaiCheDataActivity activity) {
        return activity.departmentEdit;
    }

    public static Handler getDelayHandler(PaiCheDataActivity activity) {
        return activity.delayHandler;
    }

    public static Runnable getLoadRunnable(PaiCheDataActivity activity) {
        return activity.loadRunnable;
    }

    /**
     * Runs loadApproveFlow, including its early return when isChecked is empty.
     */
    public static void triggerLoadApproveFlow(PaiCheDataActivity activity) {
        activity.loadApproveFlow();
    }

    public static android.os.Handler getResultHandler(PaiCheDataActivity activity) {
        return activity.resultHandler;
    }

    public static ArrayList<String> getUploadUrls(PaiCheDataActivity activity) {
        return activity.uploadUrls;
    }

    public static void setUploadSuccess(PaiCheDataActivity activity, boolean uploadSuccess) {
        activity.uploadSuccess = uploadSuccess;
    }

    public static String getLastImagePath(PaiCheDataActivity activity) {
        return activity.lastImagePath;
    }

    public static void setLastImagePath(PaiCheDataActivity activity, String lastImagePath) {
        activity.lastImagePath = lastImagePath;
    }

    /**
     * Calls submitApplication directly, so the checks in validateAndSubmit are not repeated.
     */
    public static void submitApplication(PaiCheDataActivity activity) {
        activity.submitApplication();
    }
}
