/*
 * Screen for submitting a car-lease request built from cars passed in by the launching intent.
 * initView2 wires the views, turns the intent's store and goods data into lease and driver
 * records, fills the duration choices, sets date bounds and prepares the attachment grid and a
 * single-thread upload executor. Choosing a start time and duration derives the return date and
 * cost, then reloads the approval flow from the server. The flow result reaches the public flow
 * and copyer lists through FlowDesignCallback and the static accessors at the end of the class.
 * validateAndSubmit checks the form and either queues attachment uploads or calls submitApply,
 * which posts everything as one JSON body. initData reads the recycler views that initView looks
 * up, so initView2 has to run before it.
 */
package com.example.ywt.work.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filepicker.FileSelectionManager;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.ToastUtils;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.DateUtils;
import app.util.FileUtil;
import app.widget.DatePickerDialog;
import app.ui.listener.OrderRouteFetchTask;
import app.ui.listener.ZuCheOrderHandler;
import app.ui.listener.ZuCheOrderFileDeleteListener;
import app.ui.listener.MileageTextWatcher;
import app.ui.listener.DurationTextWatcher;
import app.ui.listener.ZuCheClickListener;
import app.ui.listener.TimeSelectCallback;
import app.ui.listener.FlowDesignCallback;
import app.ui.listener.ZuCheOrderCheXingApproverItemClickListener;
import app.ui.listener.ZuCheCopyerListener;
import app.ui.listener.ZuCheOrderCheXingSubmitCallback;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.AddFlowAndCopyBean;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.example.ywt.work.bean.FileEntity;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.example.ywt.work.bean.MessageEvent;
import com.example.ywt.work.bean.Selected_copy_Bean;
import com.example.ywt.work.bean.ShoppingCarDataBean;
import com.example.ywt.work.bean.StartAndEndPoint;
import com.example.ywt.work.bean.SubmitDriversBean;
import com.example.ywt.work.bean.ZuCheSubmitBean;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also the single click listener for the date row, the two driver-mode rows and the driver
 * selector, all dispatched by view id in onClick.
 */
public class ZuCheOrderCheXingActivity extends ThemeActivity implements View.OnClickListener {

    @Bind(R.id.rg_select)
    public LinearLayout rgSelect;
    @Bind(R.id.title_bar)
    public TitleBar titleBar;
    @Bind(R.id.qishi_yearmonthdaty)
    public TextView qishiYearmonthdaty;
    @Bind(R.id.qishitime)
    public TextView qishitime;
    @Bind(R.id.ll_usercar)
    public LinearLayout llUsercar;
    @Bind(R.id.shijiancha)
    public TextView shijiancha;
    @Bind(R.id.jiantou)
    public ImageView jiantou;
    @Bind(R.id.ll_time)
    public LinearLayout llTime;
    @Bind(R.id.jieshu_yearmonthdaty)
    public TextView jieshuYearmonthdaty;
    @Bind(R.id.tv_jieshuTime)
    public TextView tv_jieshuTime;
    @Bind(R.id.ll_returncar)
    public LinearLayout llReturncar;
    @Bind(R.id.et_usecarname)
    public EditText etUsecarname;
    @Bind(R.id.cheliangshenqing2)
    public RelativeLayout cheliangshenqing2;
    @Bind(R.id.ycrsjh)
    public EditText ycrsjh;
    @Bind(R.id.ycsy)
    public EditText ycsy;
    @Bind(R.id.rl_cartype)
    public RelativeLayout rlCartype;
    @Bind(R.id.et_yjcfy)
    public TextView etYjcfy;
    @Bind(R.id.tv_yugu)
    public TextView tvYugu;
    @Bind(R.id.tv_shiji)
    public TextView tvShiji;
    @Bind(R.id.tvSelect)
    public TextView tvSelect;
    @Bind(R.id.rl_driver)
    public RelativeLayout rlDriver;


    /**
     * Not bound by ButterKnife. initView assigns them with findView, and initData needs them.
     */
    public RecyclerView approverRecyclerView, copyerRecyclerView;
    public EditText remarkEdit;  //备注
    public ShenPiRenAdapter approverAdapter;
    public ChaoSongRenAdapter copyerAdapter;

    @Bind(R.id.cv_ks_sj)
    public CustomInputView cvKsSj;
    @Bind(R.id.cv_js_sc)
    public CustomInputView cv_js_sc;

    // 流程设计请求返回 Data
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowListBackup = new ArrayList<>();

    /**
     * The approval steps from the current flow design. validateAndSubmit converts it to
     * flowListData, and checkApproversValid scans it. setFlowList can replace it with a new list.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowList = new ArrayList<>();
    public ArrayList<StartAndEndPoint> routePoints = new ArrayList<>();
    /**
     * May end with an entry tagged "addButton", the adapter's add slot. onActivityResult replaces
     * the last entry and submitApply skips tagged entries when collecting ids.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerList = new ArrayList<>();

    /**
     * Its size is subtracted in onActivityResult, so only copyers beyond this fixed set count
     * toward the limit of three added ones.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> fixedCopyerList = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> tempCopyerList = new ArrayList<>();


    public List<Selected_copy_Bean> selectedCopyers = new ArrayList<>();//选中的抄送人

    /**
     * Loaded from the "ZucheApproId" preference in initIntentData, then sent with both the flow
     * request and the submission.
     */
    public String approveId = "";
    /**
     * Overwritten from the intent. "1" labels the duration in days and prices by goods_price; any
     * other value labels it in months and uses getAvgMonthRent. "0" makes the picker show the
     * time. "3" skips the cost product and requires a return time.
     */
    public String leaseType = "1";
    /**
     * "1" means a driver is arranged and "0" means self-drive. It is set by the two driver-mode
     * rows and by goods that carry driver ids.
     */
    public String isArrangeDriver = "1";
    public String extraInfo = "";
    public List<AddFlowAndCopyBean.FlowListBean> flowListData = new ArrayList<>();
    public List<String> copyIds = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approverList = new ArrayList<>();
    public List<ShoppingCarDataBean.DatasBean> carGoodsList = new ArrayList<>();
    public List<ZuCheSubmitBean.leaseInfo> leaseInfoList = new ArrayList<>();
    public List<SubmitDriversBean> submitDriverList = new ArrayList<>();
    /**
     * totalCost is the string form of leaseCount × totalPrice and is sent as vehicleCost.
     * totalPrice comes only from the "total_price" extra.
     */
    public String totalCost = "0.0", totalPrice = "";
    /**
     * carCount sums goods_num over all goods. More than 5 replaces the automatic flow load with a
     * notice dialog.
     */
    public int unitCount = 1, carCount = 0;
    public DialogUtils dialogUtils = new DialogUtils();
    public UpLoadPaiCheWenJianAdapter attachmentAdapter;
    /**
     * The attachment grid's data. The first entry tagged "addButton" means no file has been
     * chosen, and validateAndSubmit reads index 0, so the list must never be empty.
     */
    public List<FileEntity> attachmentList = new ArrayList<>();

    public String pendingText = "", pendingNote = "";
    public String leaseCount = "0";
    public String startTime = "";
    public String maxDateTime;
    public String nowDateTime;
    public String endTime = "";
    /**
     * Zero means the duration has not been entered yet, and refreshReturnTime does nothing until
     * it changes.
     */
    public int leaseDuration = 0;
    public DatePickerDialog timePicker;

    @Bind(R.id.et_ycsc)
    public EditText etYcsc;
    public ArrayList<String> hourOptions = new ArrayList<>();
    public ArrayList<String> dayOptions = new ArrayList<>();
    public ArrayList<String> monthOptions = new ArrayList<>();

    /**
     * "2" is the default flow type and is restored after a valid period check. onMessageEvent
     * switches it to "1".
     */
    public String approveType = "2";

    /**
     * Read once when the activity is constructed, so it decides the destination requirement in
     * validateAndSubmit even if the preference changes later.
     */
    public int specDispatchFlag = (int) PrefsStore.getValue("specDispatch", 0);
    public Map<String, Object> requestParams = new HashMap<>();
    public String uploadResult = "";
    public Map<String, Object> uploadParams = new HashMap<>();
    public String uploadFileUrl = "";
    public EditText mileageEdit;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zu_che_order2;
    }

    /**
     * Creates both adapters and attaches them to the recycler views found in initView. Running
     * this before those lookups would pass null views to the setup methods.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        copyerAdapter = new ChaoSongRenAdapter(this);
        setupCopyerList(copyerRecyclerView, copyerAdapter);
        approverAdapter = new ShenPiRenAdapter(this);
        setupApproverList(approverRecyclerView, approverAdapter);
    }

    /**
     * The order matters. initView must assign mileageEdit and the driver views before
     * initIntentData adds watchers and may load the flow. initDates sets maxDateTime before any
     * picker can open.
     */
    @Override
    public void initView2(Bundle savedInstanceState) {
        initView();//各种按钮点击绑定
        initIntentData();  //加载车辆信息、租赁类型
        initDurationOptions(); //租赁时间范围   日，个月，小时
        initDates(); //日期选择范围
        llFujian3.setVisibility(View.VISIBLE);
        initUploadView();

        // The executor and apiClient are created only once, so a repeated call keeps the existing
        // upload queue.
        if (executor == null) {

            executor = Executors.newSingleThreadExecutor();
            apiClient = new DownloadDialog();
        }


    }

    /**
     * Starts the grid with a single "addButton" placeholder so the list has an index 0. The
     * adapter gets 1300, the same request code that onActivityResult handles by reloading the
     * selected files.
     */
    public final void initUploadView() {
        FileEntity tempBean = new FileEntity(1, "", "");
        tempBean.setTag("addButton");
        GridLayoutManager linearLayoutManager3 = new GridLayoutManager(this, 3);
        rvFujian3.setLayoutManager(linearLayoutManager3);
        attachmentAdapter = new UpLoadPaiCheWenJianAdapter(this, 1300, "3");
        attachmentAdapter.bindToRecyclerView(rvFujian3);
        attachmentAdapter.setPreLoadNumber(5);
        attachmentList.add(tempBean);
        attachmentAdapter.setNewData(attachmentList);
        attachmentAdapter.notifyDataSetChanged();
        attachmentAdapter.setListener(new ZuCheOrderFileDeleteListener(this));

    }

    /**
     * For each store in "listGood" it adds one SubmitDriversBean and one leaseInfo. For each goods
     * row it adds a carInfo and adds goods_num to carCount. The "leaseType" extra has no default,
     * so the launching intent must supply it.
     */
    public final void initIntentData() {
        if (getIntent().hasExtra("total_price")) {
            totalPrice = getIntent().getStringExtra("total_price");
        }
        leaseType = getIntent().getStringExtra("leaseType");
        if (leaseType.equals("1"))
            tv_ycsc.setText("用车时长(天) ");
        else
            tv_ycsc.setText("用车时长(月) ");
        approveId = PrefsStore.getValue("ZucheApproId", "").toString();
        if (getIntent().hasExtra("listGood")) {
            carGoodsList = (List<ShoppingCarDataBean.DatasBean>) getIntent().getSerializableExtra("listGood");

            //遍历车辆列表
            for (int i = 0; i < carGoodsList.size(); i++) {
                // A new buffer for each store, so carIds lists only that store's goods ids.
                StringBuffer stringBuffer = new StringBuffer();
                SubmitDriversBean submitDriversBean = new SubmitDriversBean();
                submitDriversBean.setCompanyId(carGoodsList.get(i).getStore_id());
                // Only a non-null driverIds forces isArrangeDriver to "1". Otherwise the flag
                // keeps its current value and the bean gets an empty id string.
                if (carGoodsList.get(i).getDriverIds() != null) {
                    isArrangeDriver = "1";
                    submitDriversBean.setDriverIds(carGoodsList.get(i).getDriverIds());
                } else {
                    submitDriversBean.setDriverIds("");
                }
                ZuCheSubmitBean.leaseInfo leaseInfoListBean = new ZuCheSubmitBean.leaseInfo();
                leaseInfoListBean.setD_companyName(carGoodsList.get(i).getStore_name());
                leaseInfoListBean.setCompanyId(carGoodsList.get(i).getStore_id());
                List<ZuCheSubmitBean.leaseInfo.carInfo> carInfoList = new ArrayList<>();
                for (int j = 0; j < carGoodsList.get(i).getGoods().size(); j++) {
                    // goods_num must be an integer string, because parseInt throws otherwise.
                    carCount = carCount + Integer.parseInt(carGoodsList.get(i).getGoods().get(j).getGoods_num());
                    ZuCheSubmitBean.leaseInfo.carInfo carInfoListBean = new ZuCheSubmitBean.leaseInfo.carInfo();
                    if (leaseType.equals("1")) {
                        carInfoListBean.setD_price(carGoodsList.get(i).getGoods().get(j).getGoods_price());
                    } else {
                        carInfoListBean.setD_price(carGoodsList.get(i).getGoods().get(j).getAvgMonthRent());
                    }
                    carInfoListBean.setNum(carGoodsList.get(i).getGoods().get(j).getGoods_num());
                    LogUtil.debug("Sssssssssssssssss" + carGoodsList.get(i).getGoods().get(j).getGoods_id());
                    carInfoListBean.setCarSeries(carGoodsList.get(i).getGoods().get(j).getGoods_id());
                    carInfoListBean.setCarBrand(carGoodsList.get(i).getGoods().get(j).getCarBrand());
                    carInfoListBean.setD_carName(carGoodsList.get(i).getGoods().get(j).getGoods_name());
                    carInfoListBean.setD_chexi(carGoodsList.get(i).getGoods().get(j).getD_chexi());
                    carInfoList.add(carInfoListBean);
                    stringBuffer.append(carGoodsList.get(i).getGoods().get(j).getGoods_id() + ",");
                }
                leaseInfoListBean.setCarInfo(carInfoList);
                leaseInfoList.add(leaseInfoListBean);
                // Drops the trailing comma. For example, goods ids 7 and 9 give "7,9," and then
                // "7,9". Each store needs at least one goods entry, because an empty buffer would
                // give an end index of -1.
                submitDriversBean.setCarIds(stringBuffer.substring(0, stringBuffer.length() - 1));
                submitDriverList.add(submitDriversBean);
            }

        }

        // These watchers receive the activity and update the form state as the mileage and
        // duration fields change.
        mileageEdit.addTextChangedListener(new MileageTextWatcher(this));
        etYcsc.addTextChangedListener(new DurationTextWatcher(this));//监听输入的时长

        // At most 5 cars loads the approval flow now. More than 5 only shows the notice.
        if (carCount <= 5) {
            loadApproveFlow();
        } else {//根据租赁数量提示弹窗
            dialogUtils.showTypeDialog(this, "3", "提示", "", "您租赁的车辆超过5台，根据租赁管理办法，需由当地车辆主管部门审批");
        }
    }

    /**
     * Any MessageEvent switches the flow type to "1" and reloads the approval flow. The event's
     * contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        approveType = "1";
        loadApproveFlow();
    }

    /**
     * Sets the title and the submit action, registers click handling and looks up the views that
     * ButterKnife does not bind. The special-dispatch row is shown only when isSpecDispatch is
     * true at this moment.
     */
    public final void initView() {
        titleBar.setTitle("租车");
        titleBar.showBackTitle(this, "租车");
        titleBar.showCreatAction("提交", new ZuCheClickListener(this));

        cvKsSj.setImagview(R.drawable.new_calendar);
        cv_js_sc.setImagview(R.drawable.new_calendar);
        cvKsSj.setOnClickListener(this);
        cv_js_sc.setOnClickListener(this);
        rlDriver.setOnClickListener(this);

        llUsercar.setOnClickListener(this);
        llReturncar.setOnClickListener(this);

        approverRecyclerView = (RecyclerView) findView(R.id.approver_recycler_view);
        copyerRecyclerView = (RecyclerView) findView(R.id.copyer_recycler_view);
        remarkEdit = (EditText) findView(R.id.remark_edit);

        tvYugu.setOnClickListener(this);
        tvShiji.setOnClickListener(this);
        mileageEdit = (EditText) findView(R.id.mileage_edit);
        specDispatchLayout = (RelativeLayout) findView(R.id.rl_spec_dispatch);
        if (isSpecDispatch()) {
            specDispatchLayout.setVisibility(View.VISIBLE);
        } else {
            specDispatchLayout.setVisibility(View.GONE);
        }
        arrangeDriverLayout = (LinearLayout) findView(R.id.ll_arango_driver);
        selfDriveLayout = (LinearLayout) findView(R.id.ll_selef_drive);
        arrangeDriverLayout.setOnClickListener(this);
        selfDriveLayout.setOnClickListener(this);
        arrangeDriverIcon = (ImageView) findView(R.id.iv_ranne_drive);
        selfDriveIcon = (ImageView) findView(R.id.iv_selef_drive);
        arrangeDriverText = (TextView) findView(R.id.tv_ranne_drive);
        selfDriveText = (TextView) findView(R.id.tv_selef_drive);

    }

    /**
     * 是否是专职调度
     */
    public final boolean isSpecDispatch() {
        // Reads the preference on every call, unlike specDispatchFlag, which keeps its value from
        // construction.
        return (int) PrefsStore.getValue("specDispatch", 0) == 1;
    }

    public RelativeLayout specDispatchLayout;
    public LinearLayout arrangeDriverLayout;
    public LinearLayout selfDriveLayout;
    public ImageView arrangeDriverIcon;
    public ImageView selfDriveIcon;
    public TextView arrangeDriverText;
    public TextView selfDriveText;

    /**
     * Both values use the "yyyy-MM-dd HH:mm" pattern. nowDateTime is the current minute and
     * maxDateTime is a fixed far bound. The literal matches the pattern. If parsing failed, both
     * would stay null.
     */
    public final void initDates() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse("2050-01-01 00:00");
            maxDateTime = sdf.format(date);
            nowDateTime = sdf.format(System.currentTimeMillis());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 日期选择
     */
    public final void showDatePicker(int type, String startTime) {
        // Builds a new dialog on every call with the given start string and maxDateTime.
        // TimeSelectCallback receives the type, which is 3 from onClick. The caller must still
        // call show, as onClick does.
        timePicker = new DatePickerDialog(getContext(), new TimeSelectCallback(this, type), startTime, maxDateTime);
        if (leaseType.equals("0"))
            timePicker.setShowTime(true);
        else
            timePicker.setShowTime(false);

        timePicker.setLoop(true);
    }

    /**
     * Needs both a start time and a non-zero duration. It shifts startTime by leaseDuration with
     * unit code 2 when leaseType is "1" and 3 otherwise. It keeps the first 10 characters
     * ("yyyy-MM-dd") as the return date, sets endTime to that plus " 00:00:00", and then checks
     * the period.
     */
    public final void refreshReturnTime() {
        if (startTime.equals("") || leaseDuration == 0) //结束时间
            return;
        if (leaseType.equals("1"))
            cv_js_sc.getRightTextView().setText(DateUtils.shiftTime(startTime, 2, leaseDuration).substring(0, 10));
        else
            cv_js_sc.getRightTextView().setText(DateUtils.shiftTime(startTime, 3, leaseDuration).substring(0, 10));

        leaseCount = leaseDuration + "";
        endTime = cv_js_sc.getRightTextView().getText().toString() + " 00:00:00";
        checkRentalPeriod(startTime, endTime);
    }

    /**
     * The parameters shadow the fields, so cutting them to the date part does not change startTime
     * or endTime. Cost example: leaseCount "3" and totalPrice "200" give "600.0". totalPrice must
     * then be numeric, since its default "" would fail to parse.
     */
    public final void checkRentalPeriod(String startTime, String endTime) {
        if (startTime.equals("") || endTime.equals("")) {
            return;
        }

        if (!leaseType.equals("3")) {
            totalCost = String.valueOf(Double.parseDouble(leaseCount) * Double.parseDouble(totalPrice));
        }

        startTime = startTime.substring(0, 10);
        endTime = endTime.substring(0, 10);

        // More than 3 months between the two dates shows the filing notice and does not reload the
        // flow. Otherwise, with 5 or fewer cars, the flow type returns to "2" and the flow
        // reloads.
        if (Integer.parseInt(String.valueOf(DateUtils.getMonthDiff(startTime, endTime))) > 3) {
            dialogUtils.showTypeDialog(this, "3", "提示", "", "您租赁的车辆使用时长超过3个月，根据租赁管理办法，需由当地车辆主管部门审批,请在附件项上传租赁备案(申请)表");
        } else {
            if (carCount <= 5) {
                approveType = "2";
                loadApproveFlow();
            }

        }
    }


    /**
     * The date row opens the picker starting at the current minute. The two driver rows swap
     * highlight drawables and colours and set isArrangeDriver. The selector opens
     * DriverSelecterActivity with request code 1001.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cv_ks_sj:   //开始时间
                showDatePicker(3, nowDateTime);
                timePicker.show(nowDateTime);
                break;
            case R.id.ll_arango_driver:
                arrangeDriverIcon.setBackgroundResource(R.drawable.new_rectangle3_statu_select);
                arrangeDriverText.setTextColor(getResources().getColor(R.color.clor_7ac640));
                selfDriveText.setTextColor(Color.parseColor("#999999"));
                selfDriveIcon.setBackgroundResource(R.drawable.new_rectangle3_statu_dc);
                isArrangeDriver = "1";
                break;
            case R.id.ll_selef_drive:
                selfDriveIcon.setBackgroundResource(R.drawable.new_rectangle3_statu_select);
                selfDriveText.setTextColor(getResources().getColor(R.color.clor_7ac640));
                arrangeDriverText.setTextColor(Color.parseColor("#999999"));
                arrangeDriverIcon.setBackgroundResource(R.drawable.new_rectangle3_statu_dc);
                isArrangeDriver = "0";
                break;
            case R.id.tv_select_driver:
                Intent intent = new Intent(this, DriverSelecterActivity.class);
                startActivityForResult(intent, 1001);
                break;

        }
    }

    /**
     * Hours run 1–23, days 1–30 and months 1–36. Only hourOptions is cleared first, so this is
     * meant to run once.
     */
    public final void initDurationOptions() {
        hourOptions.clear();
        for (int i = 1; i < 24; i++) {
            hourOptions.add(i + "(小时)");
        }

        for (int i = 1; i < 31; i++) {
            dayOptions.add(i + "(天)");
        }
        for (int i = 1; i < 37; i++) {
            monthOptions.add(i + "(个月)");
        }

    }

    /**
     * 获取流程设计
     */
    public final void loadApproveFlow() {
        // Asks the server for the flow design of approveId and approveType. FlowDesignCallback
        // gets the activity to apply the result.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getFlowDesign(approveId, approveType)).subscribe(new FlowDesignCallback(this));
    }

    /**
     * 创建审批流程 Rv
     */
    public final void setupApproverList(RecyclerView swipeRecyclerView, ShenPiRenAdapter newLiShiSearchAdapter) {
        // Four approvers per row. Item clicks go to a listener that holds both the activity and
        // this adapter.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        newLiShiSearchAdapter.bindToRecyclerView(swipeRecyclerView);
        newLiShiSearchAdapter.setPreLoadNumber(5);
        newLiShiSearchAdapter.setOnItemClickListener(new ZuCheOrderCheXingApproverItemClickListener(this, newLiShiSearchAdapter));
    }

    /**
     * 创建抄送人 Rv
     */
    public final void setupCopyerList(RecyclerView swipeRecyclerView, ChaoSongRenAdapter newLiShiSearchAdapter) {
        // Same four-column grid for copyers. The adapter's own listener gets the activity and the
        // adapter.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        newLiShiSearchAdapter.bindToRecyclerView(swipeRecyclerView);
        newLiShiSearchAdapter.setPreLoadNumber(5);
        newLiShiSearchAdapter.setListener(new ZuCheCopyerListener(this, newLiShiSearchAdapter));
    }


    /**
     * Returns false as soon as a step with approveType 1 has more than one approver. For example,
     * steps of type 2 with 3 approvers and type 1 with 1 approver return true. An empty flowList
     * returns true.
     */
    public final boolean checkApproversValid() {
        // 判断自选审批人 是否有多个
        for (int i = 0; i < flowList.size(); i++) {
            if (flowList.get(i).getApproveType() == 1) { // 自选
                if (flowList.get(i).getApprovers().size() > 1) {
                    Log.e("自选审批人", "false");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * flowListData is rebuilt from flowList before any check, so it is refreshed even when
     * validation stops early. A null step info becomes "". Member holds each approver id in order.
     */
    public final void validateAndSubmit() {

        flowListData.clear();
        for (int i = 0; i < flowList.size(); i++) {
            List<String> Member = new ArrayList<>();
            AddFlowAndCopyBean.FlowListBean listBean = new AddFlowAndCopyBean.FlowListBean();
            listBean.setApproveType(flowList.get(i).getApproveType());
            if (flowList.get(i).getInfo() != null)
                listBean.setInfo(flowList.get(i).getInfo());
            else
                listBean.setInfo("");
            List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> c = flowList.get(i).getApprovers();
            for (int j = 0; j < c.size(); j++) {
                Member.add(c.get(j).getId());
            }
            listBean.setMember(Member);
            listBean.setSign(flowList.get(i).getSign());
            flowListData.add(listBean);
        }
        // Checks run in this order and only the first failure shows a message. The return-time
        // check applies only to leaseType "3" and compares against the row's "请选择" placeholder
        // text.
        if (startTime.equals(""))
            ToastUtils.showToast("请选择用车时间");
        else if (etYcsc.getText().toString().equals(""))
            ToastUtils.showToast("请填写用车时长");
        else if (leaseType.equals("3") && cv_js_sc.getRightTextView().getText().equals("请选择"))
            ToastUtils.showToast("请选择还车时间");
        else if (etUsecarname.getText().toString().equals(""))
            ToastUtils.showToast("请填写联系人姓名");
        else if (!FileUtil.isMobileNumber(ycrsjh.getText().toString()))
            ToastUtils.showToast("请填写正确的联系人手机号");
        else if (ycsy.getText().toString().equals(""))
            ToastUtils.showToast("请填写用车事由");
        else if (mileageEdit.getText().toString().equals("")) {
            ToastUtils.showToast("请填写预计里程数");
        } else if (specDispatchFlag == 1 && etEtMdd.getText().toString().equals("")) {
            ToastUtils.showToast("请填写目的地");
        } else if (!checkApproversValid()) {
            Toast.makeText(this, "审批人必填", Toast.LENGTH_SHORT).show();
        } else if (!attachmentList.get(0).getTag().equals("addButton")) {
            uploadAttachments();
        } else
            submitApply();
    }

    @Bind(R.id.ll_fujian3)
    public LinearLayout llFujian3;
    @Bind(R.id.rv_fujian3)
    public RecyclerView rvFujian3;

    // 文件
    public DownloadDialog apiClient;


    /**
     * 用车申请
     */
    public final void submitApply() {


        // Collects real copyer ids in list order and leaves out the "addButton" slot.
        copyIds.clear();
        for (int i = 0; i < copyerList.size(); i++) {
            if (!copyerList.get(i).getTag().equals("addButton"))
                copyIds.add(copyerList.get(i).getId());
        }
        // The form values go into ZuCheSubmitBean, which is sent as a JSON string under
        // "vehicleCause". The flow and copy lists go into AddFlowAndCopyBean, which is sent as an
        // object under "flowJsonData".
        Gson gson = new Gson();
        ZuCheSubmitBean zuCheSubmitBean = new ZuCheSubmitBean();
        zuCheSubmitBean.setUserTime(startTime);
        zuCheSubmitBean.setReturnTime(endTime);
        zuCheSubmitBean.setLeaseInfo(leaseInfoList);
        zuCheSubmitBean.setReason(ycsy.getText().toString());
        zuCheSubmitBean.setUserPhone(ycrsjh.getText().toString());
        zuCheSubmitBean.setUserName(etUsecarname.getText().toString());
        zuCheSubmitBean.setDestination(etEtMdd.getText().toString());
        zuCheSubmitBean.setLeaseNumber(leaseCount);
        zuCheSubmitBean.setLeaseType(leaseType);
        zuCheSubmitBean.setIsArrangeDriver(isArrangeDriver);
        zuCheSubmitBean.setMileage(mileageEdit.getText().toString());

        AddFlowAndCopyBean addFlowBean = new AddFlowAndCopyBean();

        addFlowBean.setFlowList(flowListData);
        addFlowBean.setCopyList(copyIds);


        // The loading indicator is shown before the request. requestParams is cleared so values
        // from an earlier attempt do not carry over.
        showLoading(this);
        requestParams.clear();
        requestParams.put("approveId", approveId);
        requestParams.put("vehicleUser", etUsecarname.getText().toString());
        requestParams.put("remark", remarkEdit.getText().toString());
        requestParams.put("vehicleCause", gson.toJson(zuCheSubmitBean));
        requestParams.put("flowJsonData", addFlowBean);
        requestParams.put("vehicleCost", totalCost);
        requestParams.put("vehicleType", "1");

        if (uploadedFilePaths.size() > 0) {
            requestParams.put("file", filePaths.get(0));
        } else {
            requestParams.put("file", "");
        }
        // The map is turned into a JSON request body. ZuCheOrderCheXingSubmitCallback receives the
        // activity to handle the response.
        DownloadDialog.bindToActivity(ZuCheOrderCheXingActivity.this, DownloadDialog.getApiService().addVehicleApply(RequestBodyUtils.buildJsonBodyWithGson(requestParams))).subscribe(new ZuCheOrderCheXingSubmitCallback(this));

    }

    /**
     * Request 129 with result 1004 adds one chosen copyer. Request 1300 reloads the attachment
     * selection whatever the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 129 && resultCode == 1004) {
            try {
                tempCopyerList.clear();
                boolean ischongfu = false;
                Copy_People_Bean.RespInfoBean.OrgMemberBean listDataBean = (Copy_People_Bean.RespInfoBean.OrgMemberBean)
                        data.getSerializableExtra("listOrgMemberBean");
                GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                copyerListBean.setHead(listDataBean.getHead());
                copyerListBean.setId(listDataBean.getId());
                copyerListBean.setRealName(listDataBean.getName());
                copyerListBean.setTag(listDataBean.getTag());
                for (int i = 0; i < copyerList.size(); i++) {
                    // Duplicates are detected with the bean's equals. A match shows a toast and
                    // leaves the list unchanged.
                    if (copyerList.get(i).equals(copyerListBean)) {
                        ToastUtils.showToast("抄送人已存在不可重复添加");
                        return;
                    }
                }
                if (!ischongfu) {
                    // Removes the last entry, which is the add slot the new copyer takes, then
                    // appends the copyer.
                    copyerList.remove(copyerList.size() - 1);
                    copyerList.add(copyerListBean);
                    // A new add slot is shown only while fewer than three copyers beyond the fixed
                    // ones are present. For example, with 1 fixed copyer, a size of 3 gives 2 and
                    // re-adds the slot, while a size of 4 gives 3 and leaves it off.
                    if (copyerList.size() - fixedCopyerList.size() < 3) {
                        GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean1 = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                        copyerListBean1.setTag("addButton");
                        copyerList.add(copyerListBean1);
                    }
                    copyerAdapter.setNewData(copyerList);
                    copyerAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                // Any failure, such as missing result data, is only logged and the list stays as
                // it was.
                LogUtil.error(e.getMessage());
            }
        } else if (requestCode == 1300) {
            loadAttachments(attachmentList, attachmentAdapter);
        }
    }

    /**
     * Acts only when FileSelectionManager holds a selection. It then replaces the list with that
     * selection, so index 0 is the first chosen file unless that file carries the placeholder tag.
     */
    public final void loadAttachments(List<FileEntity> listUploadBean,
                                      UpLoadPaiCheWenJianAdapter upLoadWenJianAdapter) {
        if (FileSelectionManager.getInstance().selectedFiles.size() > 0) {

            listUploadBean.clear();
            for (int i = 0; i < FileSelectionManager.getInstance().selectedFiles.size(); i++) {
                listUploadBean.add(FileSelectionManager.getInstance().selectedFiles.get(i));
            }

            if (listUploadBean.size() < 1) {
                FileEntity tempBean = new FileEntity(1, "", "");
                tempBean.setTag("addButton");
                listUploadBean.add(tempBean);
            }
            upLoadWenJianAdapter.setNewData(listUploadBean);
            upLoadWenJianAdapter.notifyDataSetChanged();

        }
    }

    /**
     * ZuCheOrderHandler gets the activity so messages it handles can update this screen.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new ZuCheOrderHandler(this);


    /**
     * A single thread runs queued uploads one at a time in submission order.
     */
    public ExecutorService executor;
    public List<String> filePaths = new ArrayList<>();
    /**
     * Cleared at the start of each uploadAttachments. submitApply checks its size to decide
     * whether to send a file value.
     */
    public List<String> uploadedFilePaths = new ArrayList<>();

    /**
     * The executor must already exist, since initView2 creates it. The path and tag go to an
     * OrderRouteFetchTask holding the activity.
     */
    public void uploadwenjian(String filePath, int tag) {

        executor.submit(new OrderRouteFetchTask(this, filePath, tag));


    }

    public List<FileEntity> pendingFiles = new ArrayList<>();

    /**
     * Uploads a snapshot of attachmentList so that later changes to the grid do not alter this
     * loop. Every path is queued with tag 3.
     */
    public final void uploadAttachments() {
        uploadedFilePaths.clear();
        pendingFiles.clear();
        pendingFiles.addAll(attachmentList);

        for (int i = 0; i < pendingFiles.size(); i++) {
            uploadwenjian(pendingFiles.get(i).getPath(), 3);
        }
    }

    @Bind(R.id.et_etMdd)
    public EditText etEtMdd;
    @Bind(R.id.tv_ycsc)
    public TextView tv_ycsc;

    // Static accessors used by the listeners and callbacks of this screen.

    public static ShenPiRenAdapter getApproverAdapter(ZuCheOrderCheXingActivity activity) {
        return activity.approverAdapter;
    }

    public static ChaoSongRenAdapter getCopyerAdapter(ZuCheOrderCheXingActivity activity) {
        return activity.copyerAdapter;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getFlowList(ZuCheOrderCheXingActivity activity) {
        return activity.flowList;
    }

    public static void setFlowList(ZuCheOrderCheXingActivity activity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowList) {
        // Replaces the list reference, so code still holding the old list no longer sees changes
        // to flowList.
        activity.flowList = flowList;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getFlowListBackup(ZuCheOrderCheXingActivity activity) {
        return activity.flowListBackup;
    }

    public static void setFlowListBackup(ZuCheOrderCheXingActivity activity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowListBackup) {
        activity.flowListBackup = flowListBackup;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> getCopyerList(ZuCheOrderCheXingActivity activity) {
        return activity.copyerList;
    }

    public static void setCopyerList(ZuCheOrderCheXingActivity activity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerList) {
        // Replaces the list that onActivityResult edits and that submitApply reads copy ids from.
        activity.copyerList = copyerList;
    }

    public static void setFixedCopyerList(ZuCheOrderCheXingActivity activity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> fixedCopyerList) {
        // Sets the fixed copyers whose count onActivityResult subtracts when limiting added
        // copyers to three.
        activity.fixedCopyerList = fixedCopyerList;
    }
}
