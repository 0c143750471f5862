/*
 * Collects a vehicle-use application form, fetches the approval flow that fits the dispatch type
 * and car area, uploads any attached files and posts the application as JSON. initView2 reads the
 * launching intent and binds the views, and initData sets up the copy-recipient and approver grids
 * and the reason options, then requests flow data and posts initRunnable. Tapping the inside or
 * outside area re-requests the approval flow through submitApply. The bottom bar runs
 * validateAndSubmit, which builds flow nodes and then either calls submitRequest directly or
 * queues uploads on a one-thread executor. The static accessors at the end let the separate
 * listener, callback and runnable classes, each built with this activity, read and replace the
 * shared lists and trigger submitRequest or submitApply.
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
import android.view.ViewGroup;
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
import app.ui.listener.ChaoSongAdapterListener;
import app.ui.listener.FileDeleteCallback;
import app.ui.listener.TangShanPaiCheFlowDesignCallback;
import app.ui.listener.TangShanDispatchDataCallback;
import app.ui.listener.PollingRunnable;
import app.ui.listener.TangShanPaiCheApproverItemClickListener;
import app.ui.listener.TangShanDiaoDuCallback;
import app.ui.listener.TangShanDialogDismissListener;
import app.ui.listener.TangShanLoadRunnable;
import app.ui.listener.TangShanPaiCheCallback;
import app.ui.listener.TangShanPaiCheClickListener;
import app.ui.listener.TangShanPaiCheDismissClickListener;
import app.ui.listener.TangShanPaiCheItemClickListener;
import app.ui.listener.TangShanTextWatcher;
import app.ui.listener.TangShanUploadHandler;
import app.util.CodeTables;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.BottomBar;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.AddFlowAndCopyBean;
import com.example.ywt.work.bean.CarPersonBean;
import com.example.ywt.work.bean.Car_rentalBean;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.example.ywt.work.bean.DispatchBean;
import com.example.ywt.work.bean.FileEntity;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.example.ywt.work.bean.NewCarListBean;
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
 * State is kept in public fields so that the helper listener and callback classes, which receive
 * this activity in their constructors, work on the same lists and views as the methods here.
 */
public class TangShanPaiCheDataActivity extends ThemeActivity implements View.OnClickListener{
    public RecyclerView rvApprovers;
    public RelativeLayout rlSelfCarArea;
    public RelativeLayout rlPlatformArea;
    public RecyclerView rvCopyers;
    public BottomBar bottomBar;
    public TitleBar titleBar;
    public ChaoSongRenAdapter copyerAdapter;
    public ShenPiRenAdapter approverAdapter;
    /**
     * Filled by setSubmitAppId with the dispatch id returned once the application has been
     * submitted.
     */
    public String dispatchNo = "";
    public String dispatchPlace="";
    /**
     * Sent as the shenpi_id extra when SelectvehicleActivity is opened for request 1009.
     */
    public String shenpiId="";
    public String dispatchTime="";
    /**
     * Taken from the qishi_time extra; submitRequest sends it as OutCarTime and submitDispatchInfo
     * sends it as outDate.
     */
    public String outCarTime="";
    public String backCarTime="";
    /**
     * Taken from the jieshu_time extra and sent as EstBackCarTime.
     */
    public String estBackCarTime="";
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> approverFlowList = new ArrayList<>();
    /**
     * Flow nodes that validateAndSubmit turns into flowListBeans and that isSingleApproverFlow
     * inspects; replaced as a whole through setFlowList.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowList = new ArrayList<>();
    /**
     * Route points from the msglocation extra, sent unchanged as AddrJsonData.
     */
    public ArrayList<StartAndEndPoint> addrList  = new ArrayList<>();
    /**
     * Entries shown in the copy-recipient grid; when the grid can still grow, the last entry is an
     * "addButton" tile, which submitRequest skips and the 129/1004 result branch replaces.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerList = new ArrayList<>();
    /**
     * Its size is subtracted from copyerList's size to decide whether another add tile is appended
     * after a recipient is picked.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerSelectedList = new ArrayList<>();
    public List< GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerTempList = new ArrayList<>();
    public List<Selected_copy_Bean> selectedCopyList = new ArrayList<>();
    public TextView tvSubmit;
    public RelativeLayout rlUseCarPerson;
    public TextView tvReasonPicker;
    public List<String> reasonOptions = new ArrayList<>();
    public EditText etPassengers;
    public RelativeLayout rlDriver;
    public EditText etRemark;
    public TextView tvDriverName;
    public TextView tvCarNumber;
    public RelativeLayout rlSelectCar;

    public TextView tvSelectedCar;
    public ImageView ivInside;
    public ImageView ivOutside;
    public TextView tvInsideArea;
    public TextView tvOutsideArea;
    //用车人信息
    public CarPersonBean carPerson;
    //驾驶员信息
    public CarPersonBean driverPerson;
    public PopupWindow approvePopup;
    public String copyIds="";
    /**
     * "1" for inside the area and "2" for outside; set by the area taps in onClick and sent as
     * CarArea.
     */
    public String carArea = "1";
    public String ridePlace;
    public String destination;
    /**
     * Rebuilt from flowList on every validateAndSubmit call and sent inside FlowJsonData, so it
     * always matches the flow that was current at submit time.
     */
    public List<AddFlowAndCopyBean.FlowListBean> flowListBeans = new ArrayList<>();//流程节点数据
    public RelativeLayout rlPlatformDriver;
    /**
     * "1" marks an own-car application; any other value is a platform application, and "2", "8"
     * and "9" also pick the flow type code in submitApply.
     */
    public String dispatchType="1";
    /**
     * Read from preferences in parseIntentExtras under a key chosen by the dispatch type, then
     * sent with both the flow request and the submission.
     */
    public String approveId = "";
    public List<DispatchBean.DataBean.DriverListBean> driverList = new ArrayList<>();//获取司机数据
    public EditText etReason;//输入事由
    public EditText etDept;//输入部门

    public RecyclerView rvUpload;

    public List<String> optionList = new ArrayList<>();
    public String applyId="";
    public String applyNo="";
    /**
     * True only after the outside-area option is tapped; it goes to getApproveFlow, so the two
     * areas can return different flows.
     */
    public boolean isPlatformCar = false;
    /**
     * Starts as "2"; submitApply changes it to "3" for dispatch type "2", and nothing here sets it
     * back.
     */
    public String approveTypeCode = "2";
    public List<DispatchBean.DataBean.UseCarPeopleListBean> useCarPeopleList = new ArrayList<>();
    /**
     * Read from preferences in initView2; a value above zero makes isSelfCarWithDriver true for
     * own-car applications.
     */
    public int driverId ;//司机id
    public String isExtraStaff="0";
    @Override
    public int getLayoutId() {
        return R.layout.activity_paiche_veicleeeede2;
    }
    public List<String> copyerIdList = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approverList = new ArrayList<>();//审批人的数组
    /**
     * initListMap replaces this reference each time the car type picker opens.
     */
    public ArrayList<String> selectedOptionList = new ArrayList<>();
    /**
     * Reused for every submission; submitRequest clears it before filling in the four keys.
     */
    public Map<String, Object> requestParams = new HashMap<>();
    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new TangShanUploadHandler(this);
    public String approverName="";
    public Map<String, Object> dispatchParams = new HashMap<>();
    public String dispatchPerson="";
    public List<String> stringList=new ArrayList<>();
    // 上传文件适配器
    public UpLoadPaiCheWenJianAdapter uploadAdapter;
    public NewCarListBean.DataBean selectedCarBean;
    // 上传文件的集合
    public ArrayList<FileEntity> uploadFiles = new ArrayList<>();
    //上传后的文件地址
    public ArrayList<String> uploadedUrls = new ArrayList<>();
    //上传文件的线程池
    public ExecutorService uploadExecutor;
    public DownloadDialog uploadHelper;
    @Override
    public void initView2(Bundle savedInstanceState) {
        parseIntentExtras();
        // The default 0 means the user is not treated as a driver, so isSelfCarWithDriver is
        // false.
        driverId = (int) PrefsStore.getValue("carDriverId",0);//缓存一个司机id下来  用于判断是否是 驾驶员自驾
        rvApprovers = (RecyclerView) findView(R.id.rv_approvers);
        rlSelfCarArea = (RelativeLayout) findView(R.id.rl_platform_car);
        rlPlatformArea = (RelativeLayout) findView(R.id.rl_platform_car2);
        rvCopyers = (RecyclerView) findView(R.id.rv_copyers);//抄送人
        tvSubmit = (TextView) findView(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
        rlUseCarPerson = (RelativeLayout) findView(R.id.rl_driver_name);
        rlUseCarPerson.setOnClickListener(this);
        tvReasonPicker = (TextView) findView(R.id.rl_reason_picker);
        tvReasonPicker.setOnClickListener(this);
        etPassengers = (EditText) findView(R.id.et_passengers);
        rlDriver = (RelativeLayout) findView(R.id.rl_select_driver);
        rlDriver.setOnClickListener(this);
        etRemark = (EditText) findView(R.id.et_remark);
        tvDriverName = (TextView) findView(R.id.tv_driver_name);
        tvCarNumber = (TextView) findView(R.id.tv_car_number);
        rlSelectCar = (RelativeLayout) findView(R.id.rl_select_car);
        rlSelectCar.setOnClickListener(this);
        tvSelectedCar = (TextView) findView(R.id.tv_selected_car);
        ivInside = (ImageView) findView(R.id.iv_inside);
        ivInside.setOnClickListener(this);
        ivInside.setOnClickListener(this);
        ivOutside = (ImageView) findView(R.id.iv_outside);
        ivOutside.setOnClickListener(this);
        tvInsideArea = (TextView) findView(R.id.tv_inside);
        tvInsideArea.setText("区域內");
        tvOutsideArea = (TextView) findView(R.id.tv_outside);
        tvOutsideArea.setText("区域外");
        llInside = (LinearLayout) findView(R.id.ll_inside);
        llInside.setOnClickListener(this);
        llOutside = (LinearLayout) findView(R.id.ll_outside);
        llOutside.setOnClickListener(this);
        bottomBar = (BottomBar) findView(R.id.bottombar);
        bottomBar.setTitle("提交");
        bottomBar.setOnClickListener(this);
        rlReason = (RelativeLayout) findView(R.id.rl_select_yy);
        tvReason = (TextView) findView(R.id.tv_yy);
        rlReason.setOnClickListener(this);
        etReason = (EditText) findView(R.id.et_reason);//输入事由
        etDept = (EditText) findView(R.id.et_dept_name);//输入部门
        rvUpload = (RecyclerView) findView(R.id.rv_upload_files);//上传文件
        //输入事由的变化
        etReason.addTextChangedListener(new TangShanTextWatcher(this));
        initUploadGrid();
    }
    /**
     * Sets up a three-column upload grid that holds only the add tile at first. The adapter is
     * given 1002, the same request code that onActivityResult handles for returned files, so
     * picked files come back through that branch.
     */
    public final void initUploadGrid(){
        uploadFiles.clear();
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 3);
        //设置RecyclerView 布局
        rvUpload.setLayoutManager(linearLayoutManager);
        uploadAdapter = new UpLoadPaiCheWenJianAdapter(TangShanPaiCheDataActivity.this, 1002,"1");
        //为BaseQuickAdapter绑定
        uploadAdapter.bindToRecyclerView(rvUpload);
        uploadAdapter.setPreLoadNumber(5);
        FileEntity uploadBean = new FileEntity(1,"","");
        uploadBean.setTag("addButton");
        uploadFiles.add(uploadBean);
        // Later code changes uploadFiles and calls notifyDataSetChanged on this adapter to refresh
        // the grid.
        uploadAdapter.setNewData(uploadFiles);
        uploadAdapter.notifyDataSetChanged();
        uploadAdapter.setListener(new  FileDeleteCallback(this));
    }
    //请求审批流程
    public final void submitApply(){
        ThemeActivity.showLoading(this);
        String typeCode = "";
        if (dispatchType.equals("2")){
            typeCode = "P";
            approveTypeCode = "3";
        }else  if (dispatchType.equals("8")){
            typeCode = "ZQ";
        }else  if (dispatchType.equals("9")){
            typeCode = "ZF";
        }
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getApproveFlow(approveId,approveTypeCode,typeCode,
                isPlatformCar)).subscribe(new TangShanPaiCheFlowDesignCallback(this));
    }
    /**
     * Fetches flow design data without parameters; the result is handed to
     * TangShanDispatchDataCallback together with this activity.
     */
    public final void  loadFlowDesign(){
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getFlowDesign()).subscribe(new TangShanDispatchDataCallback(this));
    }

    /**
     * @功能描述 : 初始化事由选项
     */
    public final void initReasonOptions() {
        if (isSelfCarWithDriver()) {
            // 自有车辆带司机
            reasonOptions.add("办案");
            reasonOptions.add("洗车");
            reasonOptions.add("加油");
            reasonOptions.add("维保");
        } else {
            // 其他情况
            reasonOptions.add("办案");
            reasonOptions.add("取送紧急或机要文件");
            reasonOptions.add("参加大型或半日内紧急会议");
            reasonOptions.add("领导紧急召见和紧急接待活动");
            reasonOptions.add("厅(局)领导带队的2人及以上人员的调研考察活动");
            reasonOptions.add("有公函的公务接待");
            reasonOptions.add("省直部门3人以上工作督导检查、调研或考察活动");
            reasonOptions.add("财务人员办理公款业务");
            reasonOptions.add("外地开会、学习考察");
            reasonOptions.add("执法巡查(行政执法用车、特种技术用车)");
            reasonOptions.add("领导实物保障用车");
            reasonOptions.add("为老干部服务及相关活动用车");
            reasonOptions.add("其他");
        }
    }
    /**
     * Every extra is optional, and a missing one leaves its field at the default; ridePlace and
     * destination stay null. When DispatchType is absent, dispatchType stays "1", approveId stays
     * empty and no back title is shown.
     */
    public final void parseIntentExtras(){
        if (getIntent().hasExtra("isExtraStaff")){
            isExtraStaff = getIntent().getStringExtra("isExtraStaff");
        }
        if (getIntent().hasExtra("msglocation")){
            addrList = (ArrayList<StartAndEndPoint>) getIntent().getSerializableExtra("msglocation");
        }
        if (getIntent().hasExtra("qishi_time")){
            outCarTime = getIntent().getStringExtra("qishi_time");//出车时间
        }
        if (getIntent().hasExtra("paiche")){
            backCarTime = getIntent().getStringExtra("paiche");
        }
        if (getIntent().hasExtra("jieshu_time")){
            estBackCarTime = getIntent().getStringExtra("jieshu_time");//预计还车时间
        }
        if (getIntent().hasExtra("RidePlace")){
            ridePlace = getIntent().getStringExtra("RidePlace");//起点
        }
        if (getIntent().hasExtra("Destination")){
            destination = getIntent().getStringExtra("Destination");//终点
        }
        rlPlatformDriver = (RelativeLayout) findView(R.id.rl_select_a_car);
        titleBar = (TitleBar) findView(R.id.titleBar);
        titleBar.showCreatAction("提交",new TangShanPaiCheClickListener(this));
        if (getIntent().hasExtra("DispatchType")){
            dispatchType = getIntent().getStringExtra("DispatchType");//标识 自有车辆是1    统管车辆是其他的
            //统管车辆
            if (!dispatchType.equals("1")){
                rlPlatformDriver.setVisibility(View.GONE);
                titleBar.showBackTitle(this,"统管车辆派车");
                // getValue returns an object, so toString turns the stored id into the string that
                // the flow and submit requests expect.
                approveId = PrefsStore.getValue("PingTaiId","").toString();
            }else {//自有车辆
                titleBar.showBackTitle(this,"自有车辆申请");
                rlPlatformDriver.setVisibility(View.GONE);
                approveId = PrefsStore.getValue("ZiYouId","").toString();
            }
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        //抄送人数据
        copyerAdapter = new ChaoSongRenAdapter(this);
        //抄送人列表
        setupCopyerList(rvCopyers, copyerAdapter);
        approverAdapter = new ShenPiRenAdapter(this);
        //审批人列表
        setupApproverList(rvApprovers, approverAdapter);
        // 初始化事由选项
        initReasonOptions();
        loadFlowDesign();
        // A zero delay still defers initRunnable to a later turn of the main loop, after initData
        // returns; onDestroy removes it if it is still pending.
        delayHandler.postDelayed(initRunnable, 0);
    }
    public Handler delayHandler = new Handler();
    public Runnable initRunnable = new PollingRunnable(this);
    @Override
    public void onResume() {
        super.onResume();
    }
    //设置审批人员列表
    public final void setupApproverList(RecyclerView rvLiShiSearch, ShenPiRenAdapter newLiShiSearchAdapter) {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this,4);
        //设置RecyclerView 布局
        rvLiShiSearch.setLayoutManager(linearLayoutManager);
        //为BaseQuickAdapter绑定
        newLiShiSearchAdapter.bindToRecyclerView(rvLiShiSearch);
        newLiShiSearchAdapter.setPreLoadNumber(5);
       newLiShiSearchAdapter.setOnItemClickListener(new TangShanPaiCheApproverItemClickListener(this,newLiShiSearchAdapter));
    }
    /**
     * 填充选择列表数据
     */
    public final void showSelectDialog(View view,int type, String title, List<String> listData) {
        RecyclerView rv_oilType = view.findViewById(R.id.rv_oilType);
        TextView tv_select_title = view.findViewById(R.id.tv_select_title);
        tv_select_title.setText(title);
        OilTypeSelectAdapter intenterAdapter = new OilTypeSelectAdapter(this);
        //设置RecyclerView 布局
        rv_oilType.setLayoutManager(new LinearLayoutManager(getActivity()));
        //为BaseQuickAdapter绑定列表控件
        intenterAdapter.bindToRecyclerView(rv_oilType);
        intenterAdapter.setNewData(listData);
        //选中事件
        intenterAdapter.setOnItemClickListener(new TangShanPaiCheItemClickListener(this,type,listData));
    }
    /*
     * 弹出选项选择框
     * */
    public final void showOptionPopup(int type,List<String> list_respon) {
        View order_status_view = LayoutInflater.from(this).inflate(R.layout.view_title_select_dispatchtype, null);
        approvePopup = new PopupWindow(order_status_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        approvePopup.setOutsideTouchable(true);
        approvePopup.setFocusable(false);
        RelativeLayout rl_title = order_status_view.findViewById(R.id.rl_title);
        ImageView iv_delete = order_status_view.findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(new TangShanPaiCheDismissClickListener(this));
        approvePopup.setAnimationStyle(R.style.anim_menu_bottombar);
        final View view = order_status_view.findViewById(R.id.v_bg);
        // The option panel is fixed at 600 px tall and pinned to the bottom of the popup.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 600);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rl_title.setLayoutParams(layoutParams);
        if (type==2){
            showSelectDialog(order_status_view,2,"选择用车事由",list_respon);
        }else if(type==1){
          //显示车辆类型选择
            showSelectDialog(order_status_view,1,"选择用车辆类型",list_respon);
        }else if(type==3){
           //显示部门选择
            showSelectDialog(order_status_view,3,"选择用车部门",list_respon);
        }
        if (approvePopup.isShowing()){
            view.setAlpha(0.3f);
        }
        view.setOnClickListener(new TangShanDialogDismissListener(this, view));
        // Slides the panel up from 100 px below its resting place over 200 ms as it appears.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 100, 0);
        animation.setDuration(200);
        rl_title.setAnimation(animation);
        // Anchored to the activity's content root, so the popup covers the width of the screen at
        // the bottom.
        approvePopup.showAtLocation((View) this.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    //设置抄送人列表
    public final void setupCopyerList(RecyclerView rvLiShiSearch, ChaoSongRenAdapter newLiShiSearchAdapter) {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this,4);
        //设置RecyclerView 布局
        rvLiShiSearch.setLayoutManager(linearLayoutManager);
        //为BaseQuickAdapter绑定
        newLiShiSearchAdapter.bindToRecyclerView(rvLiShiSearch);
        newLiShiSearchAdapter.setPreLoadNumber(5);
        newLiShiSearchAdapter.setListener(new ChaoSongAdapterListener(this,newLiShiSearchAdapter));
    }

    @Override
    public void onClick(View view){
        // The tv_submit view opens the department picker (type 3) over optionList.
        if (view.getId()==R.id.tv_submit){
            //选择用车部门
            showOptionPopup(3,optionList);
        }else if (view.getId()==R.id.rl_reason_picker){
            //选择用车事由
            showOptionPopup(2,reasonOptions);
        }else  if (view.getId()==R.id.ll_inside || view.getId()==R.id.iv_inside){
            // 区域内
            ivInside.setBackgroundResource(R.drawable.icon_on);
            tvInsideArea.setTextColor(Color.parseColor("#F6B37F"));
            ivOutside.setBackgroundResource(R.drawable.icon_off);
            tvOutsideArea.setTextColor(Color.parseColor("#666666"));
            carArea = "1";
            isPlatformCar=false;
            submitApply();
        }else  if (view.getId()==R.id.ll_outside || view.getId()==R.id.iv_outside){
           // 区域外
            tvOutsideArea.setTextColor(Color.parseColor("#F6B37F"));
            ivOutside.setBackgroundResource(R.drawable.icon_on);
            ivInside.setBackgroundResource(R.drawable.icon_off);
            tvInsideArea.setTextColor(Color.parseColor("#666666"));
            carArea = "2";
            isPlatformCar = true;
            submitApply();
        }else if (view.getId() ==R.id.rl_driver_name){
           //选择用车人
            Intent intent = new Intent(TangShanPaiCheDataActivity.this, ChooseCarPersonActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("personType","uescarperson");
            bundle.putString("typeForm","tangshan");
            // The cast requires whatever list setUseCarPeopleList stored to be serializable; the
            // initial ArrayList is.
            bundle.putSerializable("listUseCarPeopleList", (Serializable) useCarPeopleList);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1007);
        }else if (view.getId() ==R.id.rl_select_yy){
           // Rebuilds the car type options from the keys of CodeTables.carTypeToCode before
           // opening the type 1 picker, so the popup gets the fresh list.
           initListMap(CodeTables.carTypeToCode());//选择车辆类型
            showOptionPopup(1,selectedOptionList);
        }else if (view.getId()==R.id.rl_select_driver){
            //选择驾驶员
            Intent intent = new Intent(TangShanPaiCheDataActivity.this, ChooseCarPersonActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("personType","driver");
            // 传入司机列表
            bundle.putSerializable("listDriverListBean", (Serializable) driverList);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1008);
        }else if (view.getId()==R.id.rl_select_car){
            //选择车辆
            Intent intent = new Intent(TangShanPaiCheDataActivity.this, SelectvehicleActivity.class);
            intent.putExtra("shenpi_id", shenpiId);
            startActivityForResult(intent, 1009);
        }else if (view.getId()==R.id.bottombar){//提交派车
            validateAndSubmit();
        }
    }
    /**
     * 判断是否为自有车辆且当前用户为驾驶员
     */
    public final boolean isSelfCarWithDriver() {
        return dispatchType.equals("1") && driverId > 0;
    }
    /**
     * The old list is cleared first, then the field is pointed at the list returned by
     * collectKeys, and that new list is the one showOptionPopup receives.
     */
    public final void initListMap(HashMap<String, String> map) {
        selectedOptionList.clear();
        selectedOptionList = CodeTables.collectKeys(map);
    }
    /*判断是否单人审批流程*/
    public final boolean isSingleApproverFlow() {
        for (int i = 0; i < flowList.size(); i++) {
            if (flowList.get(i).getApproveType() == 1) {
                if (flowList.get(i).getApprovers().size() > 1) {
                    return false;
                }
            }
        }
        return true;
    }
    /*提交申请*/
    public final void  submitRequest(){
        Gson gson = new Gson();
        //抄送人
        copyerIdList.clear();
        if (copyerList !=null){
            for (int j = 0; j < copyerList.size(); j++) {//抄送人数组
                // Every copy entry needs a non-null tag, because getTag() is dereferenced before
                // the comparison.
                if (copyerList.get(j).getTag().equals("addButton")){
                    continue;
                }else{
                    copyerIdList.add(copyerList.get(j).getId());//把id放在集合中
                }
            }
        }
        // The upload grid gets its "addButton" entry back once the files have been uploaded.
        if (uploadFiles.size() < 9 && (uploadFiles.isEmpty() || !"addButton".equals(uploadFiles.get(uploadFiles.size() - 1).getTag()))) {
            FileEntity fileupload = new FileEntity(1, "", "");
            fileupload.setTag("addButton");
            uploadFiles.add(fileupload);
            uploadAdapter.notifyDataSetChanged();
        }
        /*添加流程节点数据*/
        AddFlowAndCopyBean addFlowAndCopyBean = new AddFlowAndCopyBean();
        addFlowAndCopyBean.setFlowList(flowListBeans);
        addFlowAndCopyBean.setCopyList(copyerIdList);
        // 统管车辆设置平台自动通过标识
        if (!dispatchType.equals("1")){
            if (dispatchType.equals("8")|| dispatchType.equals("9")){
                addFlowAndCopyBean.setIsPlatformAutoPass(1);
            }else {
                addFlowAndCopyBean.setIsPlatformAutoPass(2);
            }
        }
        Car_rentalBean.JsonDataBean  jsonDataBean = new Car_rentalBean.JsonDataBean();
        jsonDataBean.setCarArea(carArea);
        // The out and back times are sent blank here; the intent times go into OutCarTime and
        // EstBackCarTime further down.
        jsonDataBean.setCarBackTime("");//还车时间
        jsonDataBean.setCarDepName(etDept.getText().toString());//用车部门名称
        jsonDataBean.setCarOutTime("");//出车时间
        // validateAndSubmit has already rejected a null carPerson or an empty number or phone.
        jsonDataBean.setCarPeople(carPerson.getNumber());//用车人
        jsonDataBean.setCarPeoplePhone(carPerson.getPhone());//用车人电话
        jsonDataBean.setCarThings(etReason.getText().toString());//用车事由
        jsonDataBean.setDestination(destination);//目的地
        jsonDataBean.setRidePlace(ridePlace);//出发地
        jsonDataBean.setDispatchType(dispatchType);//用车类型
        jsonDataBean.setPassengers( etPassengers.getText().toString());//乘车人数
        jsonDataBean.setEstBackCarTime(estBackCarTime);
        jsonDataBean.setRemark(etRemark.getText().toString());//备注
        jsonDataBean.setOutCarTime(outCarTime);
        jsonDataBean.setUrList(uploadedUrls);//文件上传的路径
        jsonDataBean.setCarTypeId("");//车辆类型
        jsonDataBean.setDriverCardId("");//司机证件号
        jsonDataBean.setDriverName("");//司机名称
        jsonDataBean.setDriverPhone("");//司机电话
        jsonDataBean.setCarId("");//车辆id
        jsonDataBean.setIsExtraStaff(isExtraStaff);
        requestParams.clear();
        // UserID is always sent as "0".
        requestParams.put("UserID", "0");
        requestParams.put("ApproveID", approveId);
        requestParams.put("AddrJsonData", addrList);
        // With an own car, a cached driver and one of the three maintenance-type reasons,
        // FlowJsonData is sent as null, so the flow nodes built earlier are not included.
        if (isSelfCarWithDriver() && (etReason.getText().toString().equals("洗车") || etReason.getText().toString().equals("维保") || etReason.getText().toString().equals("加油"))) {
            // 自有车带司机的洗车、维保、加油不需要选择审批人
            requestParams.put("FlowJsonData", null);
        } else {
            requestParams.put("FlowJsonData", addFlowAndCopyBean);
        }
        requestParams.put("JsonData",jsonDataBean);
        // The parameter map is serialized to a JSON body, and the response goes to
        // TangShanDiaoDuCallback.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().submitCarApply(RequestBodyUtils.buildJsonBodyWithGson(requestParams))).subscribe(new TangShanDiaoDuCallback(this));
    }
    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns. Placeholder
     * texts such as "请输入用车部门" count as empty. The passenger count is parsed as a BigInteger, so a
     * value like 5000000000000 is compared exactly and rejected as over 1000 instead of
     * overflowing.
     */
    public final void validateAndSubmit() {
        if (etDept.getText().toString().equals("") || etDept.getText().toString().equals("请输入用车部门")){
            ToastUtils.showToast("请填写用车部门");
            return;
        }
        if (carPerson==null || carPerson.getNumber().equals("") ||carPerson.getPhone().equals("")){
            ToastUtils.showToast(" 请选择乘车人");
            return;
        }
        if (etReason.getText().toString().equals("请选择用车事由") ||etReason.getText().toString().equals("")){
            ToastUtils.showToast("请选择用车事由");
            return;
        }
        if (etPassengers.getText().toString().equals("") || etPassengers.getText().toString().equals("请输入乘车人数")){
            ToastUtils.showToast("请填写乘坐人数");
            return;
        }
        if (!etPassengers.getText().toString().equals("") && new BigInteger(etPassengers.getText().toString()).compareTo(BigInteger.valueOf(1000))>0){
            ToastUtils.showToast("乘车人数不能大于1000");
            return;
        }
        /*先创建流程数组*/
        flowListBeans.clear();
        if (flowList !=null){//流程节点
            for (int i = 0; i < flowList.size(); i++) {
                List<String> Member = new ArrayList<>();//流程里面的  用户的id数组
                AddFlowAndCopyBean.FlowListBean flowListBean = new AddFlowAndCopyBean.FlowListBean();
                flowListBean.setApproveType(flowList.get(i).getApproveType());
                if (flowList.get(i).getInfo()!=null){
                    flowListBean.setInfo(flowList.get(i).getInfo());
                }else {
                    flowListBean.setInfo("");
                }
                List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> c = flowList.get(i).getApprovers();
                for (int z = 0; z < c.size(); z++) {
                    Member.add(c.get(z).getId());//用户的id
                }
                flowListBean.setMember(Member);//选中的用户id集合
                flowListBean.setSign(flowList.get(i).getSign());
                flowListBeans.add(flowListBean);
            }
        }
        // With no nodes, nothing is submitted: the flow is requested again, and the user taps
        // submit once more after it arrives.
        if (flowListBeans.size()<=0){
            //重新请求审批流程
            ToastUtils.showToast("请选择审批流程");
            submitApply();//请求审批数据
            return;
        }
        // The three maintenance reasons for an own car with a driver skip the single-approver
        // check below; every other application must pass it.
        if (isSelfCarWithDriver() && (etReason.getText().toString().equals("洗车") || etReason.getText().toString().equals("维保") || etReason.getText().toString().equals("加油"))) {
            //上传文件
            if(!uploadFiles.isEmpty() && !"addButton".equals(uploadFiles.get(0).getTag())){
                if (uploadExecutor ==null){
                    uploadExecutor= Executors.newSingleThreadExecutor();
                    uploadHelper = new DownloadDialog();
                }
                // The tile is removed before uploading so that only real file paths are queued.
                // submitRequest puts it back once the files have been uploaded.
                if (uploadFiles.get(uploadFiles.size()-1).getTag().equals("addButton")){
                    uploadFiles.remove(uploadFiles.size()-1);//删除最后一个元素-这是个加号图标
                }
                uploadedUrls.clear();//清理上传的文件地址
                ThemeActivity.showLoading(getContext());
                //上传文件
                for (int i = 0; i < uploadFiles.size(); i++) {
                    uploadwenjian(uploadFiles.get(i).getPath());//每个文件拿出来上传
                }
            }else {//没有文件
                //提交请求
                ThemeActivity.showLoading(getContext());
                submitRequest();
            }
        }else{//非洗车 维保  加油
            // Uploads and submission go ahead only when no type 1 node has more than one approver.
            if (isSingleApproverFlow()){
                //上传文件
                if(!uploadFiles.isEmpty() && !"addButton".equals(uploadFiles.get(0).getTag())){
                    if (uploadExecutor ==null){
                        uploadExecutor= Executors.newSingleThreadExecutor();
                        uploadHelper = new DownloadDialog();
                    }
                    if (uploadFiles.get(uploadFiles.size()-1).getTag().equals("addButton")){
                        uploadFiles.remove(uploadFiles.size()-1);//删除最后一个元素-这是个加号图标
                    }
                    uploadedUrls.clear();//清理上传的文件地址
                    ThemeActivity.showLoading(getContext());
                    //上传文件
                    for (int i = 0; i < uploadFiles.size(); i++) {
                        uploadwenjian(uploadFiles.get(i).getPath());//每个文件拿出来上传
                    }
                }else {//没有文件
                    //提交请求
                    ThemeActivity.showLoading(getContext());
                    submitRequest();
                }
            }else{
                // A type 1 node still lists several approvers, so the user has to reduce it to one
                // before submitting.
                ToastUtils.showToast("请选择自选审批人");
                return;
            }
        }
    }
    /*上传文件*/
    public void uploadwenjian(String imagePath) {
        uploadExecutor.submit( new TangShanLoadRunnable(this,imagePath));
    }

    //这里用来接收选择抄送人、用车人、驾驶员、车辆和文件回来的数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned member is compared with each existing entry using the bean's equals, and a
        // match stops with a toast. Otherwise the trailing tile is removed, the member is
        // appended, and a tile is added back while fewer than 3 entries exceed copyerSelectedList.
        // For example, with one selected entry, [s1, c1, add] becomes [s1, c1, new, add], and the
        // next pick gives [s1, c1, new, new2] with no tile. Exceptions, such as missing data, are
        // only logged.
        if (requestCode == 129 && resultCode == 1004){
            try {
                //抄送人
                copyerTempList.clear();
                //是否重复的
                boolean ischongfu=false;
                Copy_People_Bean.RespInfoBean.OrgMemberBean soundListInfoBean = ((Copy_People_Bean.RespInfoBean.OrgMemberBean) data.getSerializableExtra("listOrgMemberBean"));
                GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                copyerListBean.setHead(soundListInfoBean.getHead());
                copyerListBean.setId(soundListInfoBean.getId());
                copyerListBean.setRealName(soundListInfoBean.getName());
                copyerListBean.setTag(soundListInfoBean.getTag());
                for (int i = 0; i < copyerList.size(); i++) {
                    if (copyerList.get(i).equals(copyerListBean)){
                        ToastUtils.showToast("抄送人已存在不可重复添加");
                        return;
                    }
                }
                if (!ischongfu){
                    copyerList.remove(copyerList.size()-1);
                    copyerList.add(copyerListBean);
                    if (copyerList.size()-copyerSelectedList.size()<3){
                        GetFlowDesign_Bean.RespInfoBean.CopyerListBean addCopyBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                        addCopyBean.setTag("addButton");
                        copyerList.add(addCopyBean);
                    }
                    copyerAdapter.setNewData(copyerList);
                    copyerAdapter.notifyDataSetChanged();
                }
            }catch (Exception ex){
                LogUtil.error(ex.getMessage());
            }

        }else if (requestCode == 1007 && resultCode == 100001){
            //选中了  用车人
            carPerson = (CarPersonBean) data.getSerializableExtra("carPersonBean");
            if (data.hasExtra("carPersonBean")){
                tvCarNumber.setText(carPerson.getNumber());
            }
        }else if (requestCode == 1008 && resultCode == 100000){
            //选择驾驶员
            if (data.hasExtra("carPersonBean")){
                driverPerson = (CarPersonBean) data.getSerializableExtra("carPersonBean");
                tvDriverName.setText(driverPerson.getNumber());
            }

        }else  if (requestCode == 1009 && resultCode == 100003){
          //选择车辆回来的数据
            if (data.hasExtra("selectcar")){
                selectedCarBean = (NewCarListBean.DataBean) data.getSerializableExtra("selectcar");
                // The label shows the plate number followed by the plate colour in parentheses.
                tvSelectedCar.setText(selectedCarBean.getCarPlateNum()+"("+selectedCarBean.getCarPlateColor()+")");
            }
        }
        //选择文件后回来的文件
        else if (requestCode == 1002){
                if (FileSelectionManager.getInstance().selectedFiles.size()>0){
                    uploadFiles.clear();
                    for (int i = 0; i <FileSelectionManager.getInstance().selectedFiles.size() ; i++) {
                        uploadFiles.add(FileSelectionManager.getInstance().selectedFiles.get(i));
                    }
                    if (uploadFiles.size()<9){
                         FileEntity fileupload = new FileEntity(1,"","");
                        fileupload.setTag("addButton");
                        uploadFiles.add(fileupload);
                    }
                    uploadAdapter.setNewData(uploadFiles);
                    uploadAdapter.notifyDataSetChanged();
                }
        }else if (resultCode==10098){
           //调度回来的消息
            String person =data.getStringExtra("person");
            submitDispatchInfo(person);
        }
    }


    /*提交调度数据*/
    public final void submitDispatchInfo(String person){
        ThemeActivity.showLoading(this);
        HashMap<String,String> diaoduMap = new HashMap<>();
        diaoduMap.put("applyId",applyId); //申请的id
        diaoduMap.put("dispatchName", person);//调度人
        diaoduMap.put("outDate",outCarTime);//出车时间
        diaoduMap.put("dept",etDept.getText().toString());//部门名称
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().submitDispatch(RequestBodyUtils.buildJsonBodyWithGson((Map) diaoduMap))).subscribe(new TangShanPaiCheCallback(this));
    }
    public RelativeLayout rlReason;
    public TextView tvReason;
    public LinearLayout llInside;
    public LinearLayout llOutside;
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != approvePopup && approvePopup.isShowing())
            approvePopup.dismiss();
        FileSelectionManager.getInstance().selectedFiles.clear();
        if (initRunnable != null) {
            delayHandler.removeCallbacks(initRunnable);
        }
    }
    /**
     * Renders each option string into tv_code_name of an adapter_oiltype_select row;
     * showSelectDialog uses it for all three picker types.
     */
    class OilTypeSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Activity activity;

        public OilTypeSelectAdapter(Activity activity) {
            super(R.layout.adapter_oiltype_select);
            this.activity = activity;
        }
        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_code_name, item);

        }
    }

    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getApproverFlowList() {
        return approverFlowList;
    }

    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getFlowList() {
        return flowList;
    }

    public PopupWindow getApprovePopup() {
        return approvePopup;
    }

    public EditText getEtReason() {
        return etReason;
    }

    public TextView getTvReason() {
        return tvReason;
    }

    public EditText getEtDept() {
        return etDept;
    }

    /**
     * The static accessors below give the listener, callback and runnable classes access to this
     * activity's fields and private steps.
     */
    public static PopupWindow getApprovePopup(TangShanPaiCheDataActivity activity) {
        return activity.approvePopup;
    }

    public static List<String> getOptionList(TangShanPaiCheDataActivity activity) {
        return activity.optionList;
    }

    /**
     * Replaces the department options that tv_submit opens in the type 3 picker.
     */
    public static void setOptionList(TangShanPaiCheDataActivity activity, List<String> optionList) {
        activity.optionList = optionList;
    }

    /**
     * The stored list is passed to ChooseCarPersonActivity as a Serializable when the rider picker
     * opens.
     */
    public static void setUseCarPeopleList(TangShanPaiCheDataActivity activity, List<DispatchBean.DataBean.UseCarPeopleListBean> useCarPeopleList) {
        activity.useCarPeopleList = useCarPeopleList;
    }

    public static void setDriverList(TangShanPaiCheDataActivity activity, List<DispatchBean.DataBean.DriverListBean> driverList) {
        activity.driverList = driverList;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getFlowList(TangShanPaiCheDataActivity activity) {
        return activity.flowList;
    }

    /**
     * The new list becomes the one validateAndSubmit converts into flow nodes and
     * isSingleApproverFlow checks.
     */
    public static void setFlowList(TangShanPaiCheDataActivity activity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowList) {
        activity.flowList = flowList;
    }

    public static void setApproverFlowList(TangShanPaiCheDataActivity activity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> approverFlowList) {
        activity.approverFlowList = approverFlowList;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> getCopyerList(TangShanPaiCheDataActivity activity) {
        return activity.copyerList;
    }

    /**
     * The 129/1004 branch of onActivityResult removes the last entry before appending, so a list
     * set here should end with the add tile.
     */
    public static void setCopyerList(TangShanPaiCheDataActivity activity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerList) {
        activity.copyerList = copyerList;
    }

    /**
     * Its size sets how many recipients can be added before the add tile stops being appended.
     */
    public static void setCopyerSelectedList(TangShanPaiCheDataActivity activity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerSelectedList) {
        activity.copyerSelectedList = copyerSelectedList;
    }

    public static ShenPiRenAdapter getApproverAdapter(TangShanPaiCheDataActivity activity) {
        return activity.approverAdapter;
    }

    public static ChaoSongRenAdapter getCopyerAdapter(TangShanPaiCheDataActivity activity) {
        return activity.copyerAdapter;
    }

    public static String getApproverName(TangShanPaiCheDataActivity activity) {
        return activity.approverName;
    }

    public static void setApproverName(TangShanPaiCheDataActivity activity, String approverName) {
        activity.approverName = approverName;
    }

    public static ArrayList<String> getUploadedUrls(TangShanPaiCheDataActivity activity) {
        return activity.uploadedUrls;
    }

    public static Handler getUiHandler(TangShanPaiCheDataActivity activity) {
        return activity.uiHandler;
    }

    /**
     * Runs submitRequest without validateAndSubmit's checks, so carPerson must already be set when
     * it is called.
     */
    public static void triggerSubmitRequest(TangShanPaiCheDataActivity activity) {
        activity.submitRequest();
    }

    /**
     * Exposes the handler and runnable that initData posts and onDestroy cancels.
     */
    public static Handler getDelayHandler(TangShanPaiCheDataActivity activity) {
        return activity.delayHandler;
    }

    public static Runnable getInitRunnable(TangShanPaiCheDataActivity activity) {
        return activity.initRunnable;
    }

    /**
     * Shows the loading indicator and requests the approval flow again with the current dispatch
     * type and area.
     */
    public static void triggerSubmitApply(TangShanPaiCheDataActivity activity) {
        activity.submitApply();
    }

    public static boolean isSelfCarWithDriverFor(TangShanPaiCheDataActivity activity) {
        return activity.isSelfCarWithDriver();
    }

    public static RelativeLayout getSelfCarArea(TangShanPaiCheDataActivity activity) {
        return activity.rlSelfCarArea;
    }

    public static RelativeLayout getPlatformArea(TangShanPaiCheDataActivity activity) {
        return activity.rlPlatformArea;
    }

    public static String getDispatchType(TangShanPaiCheDataActivity activity) {
        return activity.dispatchType;
    }

    /**
     * The id stored here is sent as applyId by submitDispatchInfo.
     */
    public static void setApplyId(TangShanPaiCheDataActivity activity, String applyId) {
        activity.applyId = applyId;
    }

    /** 提交后返回的派车单 id */
    public static void setSubmitAppId(TangShanPaiCheDataActivity activity, String dispatchId) {
        activity.dispatchNo = dispatchId;
    }
}
