/*
 * Runs a refuelling approval form: it fills station details from the launching intent and a
 * preference, loads the station's oil types, and lets the user pick a car, a driver, departure and
 * return times and a photo of the fuel gauge and odometer. Each pick lands in fields through
 * onActivityResult or through listener classes. The static set, get and access helpers, including
 * the short-named ones, let those listener and callback classes read and replace the activity's
 * lists, adapters and paths. Submitting goes through checkFormFields, which validates the form,
 * builds the approval flow list and uploads the photo. submitApprove, reached through
 * accessSubmitApprove, then posts a request built from carPerson, the time texts and the flow and
 * copy lists, so all of these must be set first.
 */
package com.example.ywt.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.RequestBodyUtils;
import app.net.DownloadDialog;
import app.ui.listener.ShenPiJiaYouApproverItemClickListener;
import app.ui.listener.ChaoSongCallback;
import app.ui.listener.ShenPiJiaYouFlowDesignCallback;
import app.ui.listener.OilTypeCallback;
import app.ui.listener.PayTypeSelectListener;
import app.ui.listener.ShenPiImageUploadCallback;
import app.ui.listener.ShenPiJiaYouClickListener;
import app.ui.listener.ShenPiSubmitCallback;
import app.ui.listener.ShenPiTimePickListener;
import app.util.ImageLoader;
import app.util.LogUtil;
import app.util.PhotoHelper;
import app.util.PopupManager;
import app.util.PreferenceUtils;
import app.util.PriceInputFilter;
import app.util.CodeTables;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.widget.DatePickerDialog;

import b.e.a.a.MediaResultParser;

import butterknife.Bind;

import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.bean.AddFlowAndCopyBean;
import com.example.ywt.work.bean.CarBean;
import com.example.ywt.work.bean.CarPersonBean;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.example.ywt.work.bean.JiaYouSubmitBean;
import com.example.ywt.work.bean.OilTypeBean;
import com.example.ywt.work.bean.Selected_copy_Bean;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * All state is public so that the ButterKnife binder and the external listener classes can reach
 * it. View fields stay null until binding has run.
 */
public class ShenPiJiaYouActivity extends ThemeActivity implements View.OnClickListener {

    @Bind(R.id.line_select)
    public LinearLayout rgSelect;
    @Bind(R.id.liucheng_titlebar)
    public TitleBar titleBar;
    @Bind(R.id.tv_car_num)
    public TextView tv_carNum;
    @Bind(R.id.safety_qievhuan)
    public RelativeLayout cheliangshenqing2;

    @Bind(R.id.tv_oilstation)
    public TextView tvOilstation;

    @Bind(R.id.safety_shezhi_dianjia)
    public RelativeLayout rlCartype;
    @Bind(R.id.et_yjcfy)
    public EditText etYjcfy;//预计

    @Bind(R.id.tv_feiyong)
    public TextView tvFeiyong;

    @Bind(R.id.et_oil_price)
    public EditText etOilPrice;

    @Bind(R.id.tv_yugu)
    public TextView tvYugu;//预估
    @Bind(R.id.tv_shiji)
    public TextView tvShiji;//实际

    @Bind(R.id.tv_time)
    public TextView tv_time;//时间

    @Bind(R.id.tv_oiltype)
    public TextView tv_oiltype;//油品

    @Bind(R.id.rl_oiltype)
    public RelativeLayout rl_oiltype;//油品选择

    @Bind(R.id.tv_paytype)
    public TextView tvPaytype;//支付方式

    @Bind(R.id.rl_paytype)
    public RelativeLayout rlPaytype;//支付选择

    @Bind(R.id.tv_weikaipiao)
    public TextView tvWeikaipiao;//未开票

    @Bind(R.id.tv_yikaipiao)
    public TextView tvYikaipiao;//已开票

    @Bind(R.id.rl_back_time)
    public RelativeLayout rl_back_time;

    @Bind(R.id.tv_back_time)
    public TextView tv_back_time;

    @Bind(R.id.tv_driver)
    public TextView tvDriver;//司机名字
    @Bind(R.id.rl_driver)
    public RelativeLayout rlDriver;//司机选择

    @Bind(R.id.et_remarks)
    public EditText remarksEdit;

    @Bind(R.id.ll_remark)
    public LinearLayout llRemark;

    /**
     * These are not bound by ButterKnife. initView fills them with findView from the same ids as
     * ryShenpi, chaosongRecycle and llRemark, and the adapters are attached through these
     * references.
     */
    public RecyclerView shenpiRecycle;
    public RecyclerView copyRecycle;
    public LinearLayout remarkLayout;//备注一行


    @Bind(R.id.from_shenpiren)
    public TextView fromShenpiren;

    @Bind(R.id.shenpiren_myrecyclerview)
    public RecyclerView ryShenpi;

    @Bind(R.id.safety_shezhi_wulistate)
    public RelativeLayout shenpirenRelative;

    @Bind(R.id.from_chaosongren)
    public TextView fromChaosongren;

    @Bind(R.id.chaosong_name)
    public TextView chaosongrenText;

    @Bind(R.id.chaosong_recyclerview)
    public RecyclerView chaosongRecycle;

    @Bind(R.id.ff_shenpi)
    public RelativeLayout ffsdds;

    @Bind(R.id.et_jyqxslc)
    public EditText etJyqxslc;

    @Bind(R.id.iv_shenfenzhegnf)
    public ImageView ivShenfenzhegnf;

    @Bind(R.id.tv_company)
    public TextView tvCompany;//所属公司

    @Bind(R.id.tv_gasstaion)
    public TextView tvGasstaion;//油站名



    public ShenPiRenAdapter shenpiRenAdapter;
    public ChaoSongRenAdapter chaosongRenAdapter;
    public PopupManager optionPicker;

    public PopupWindow popupWindow;
    public DatePickerDialog datePicker;
    /**
     * Switched by the tv_yugu and tv_shiji cases in onClick, which also restyle the two buttons.
     */
    public int timeMode = 1;//0-实际 1-预估
    public int invoiceStatus = 0;//0-未开票 1已开票

    /**
     * Both are written by initTimeRange in the pattern yyyy-MM-dd HH:mm and stay null if its parse
     * fails. maxSelectTime is the upper bound for every date picker, and currentTime is the
     * default start.
     */
    public String maxSelectTime;//最大时间
    public String currentTime;//当前时间


    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowListData = new ArrayList<>();//流程设计数据
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> selectedFlowList = new ArrayList<>();//选择了的流程

    /**
     * This is the copy adapter's data: real copy recipients plus, while there is room, a trailing
     * entry tagged addButton that onActivityResult replaces and submitApprove skips.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyList = new ArrayList<>();//获取抄送人列表数据（包括:添加图标)

    /**
     * onActivityResult subtracts this list's size from copyList's size to decide whether another
     * add slot is offered.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerSelectedList = new ArrayList<>();//用户已经直接选择过的抄送人
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerTempList = new ArrayList<>();//临时存放用户抄送人

    public List<Selected_copy_Bean> selectedCopyList = new ArrayList<>();//选择的抄送人
    /**
     * Rebuilt from selectedFlowList by checkFormFields and sent as the flow list in submitApprove.
     */
    public List<AddFlowAndCopyBean.FlowListBean> submitFlowList = new ArrayList<>();//保存审批流程list
    public List<String> copyIdList = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approversList = new ArrayList<>();

    public String remark = "";//备注
    public List<OilTypeBean.DataBean> oilTypeList = new ArrayList<>();

    public String payType = "";//支付方式
    /**
     * Read from the preference key JiaYouApproId. It is sent as approveId, passed to the car
     * picker, and used to load the flow design.
     */
    public String approveId;//审批单类型id
    /**
     * An empty value means no car has been picked yet. checkFormFields stops on it, and the 1009
     * result sets it.
     */
    public String carId = "";//车辆id
    public String companyId = "";//所属公司ID
    public String stationName = "";//油站名
    public String address = "";//目的地
    /**
     * Written through setMileFilePath and sent as mileFile in the cause JSON.
     */
    public String mileFilePath;//里程文件

    /**
     * Stays empty until the picker with request code 27 returns. checkFormFields will not continue
     * while it is empty, and uploadOilPhoto sends this file.
     */
    public String oilPhotoPath = "";//油表照片
    public String gasStationId;//加油站id
    /**
     * Used only by the rl_back_time click: while it is empty, the picker starts at currentTime.
     */
    public String selectedBackTime = "";
    /**
     * Null until the 1008 result arrives. submitApprove reads the number, car code and phone from
     * it, so a driver must be picked before submitting.
     */
    public CarPersonBean carPerson; //司机
    public CarBean.DataBean selectedCar;//选择的车辆
    public String pendingText = "";
    public String oilCompany;
    public ArrayList<String> payTypeNames = new ArrayList<>();

    /**
     * Cleared and refilled on each submitApprove, then serialized with Gson as the request body.
     */
    public Map<String, Object> submitParams = new HashMap<>();
    public List<LocalMedia> localMediaList = new ArrayList<>();

    //供回调类访问的方法
    public static PopupWindow setPopupWindow(ShenPiJiaYouActivity activity, PopupWindow popupWindow) {
        activity.popupWindow = popupWindow;
        return popupWindow;
    }

    public static String setMileFilePath(ShenPiJiaYouActivity activity, String mileFilePath) {
        activity.mileFilePath = mileFilePath;
        return mileFilePath;
    }

    public static List setOilTypeList(ShenPiJiaYouActivity activity, List oilTypeList) {
        activity.oilTypeList = oilTypeList;
        return oilTypeList;
    }

    public static void accessCheckFormFields(ShenPiJiaYouActivity activity) {
        activity.checkFormFields();
    }

    public static ChaoSongRenAdapter getChaosongRenAdapter(ShenPiJiaYouActivity activity) {
        return activity.chaosongRenAdapter;
    }

    public static String setPayType(ShenPiJiaYouActivity activity, String payType) {
        activity.payType = payType;
        return payType;
    }

    public static List setSelectedFlowList(ShenPiJiaYouActivity activity, List selectedFlowList) {
        activity.selectedFlowList = selectedFlowList;
        return selectedFlowList;
    }

    public static List setFlowListData(ShenPiJiaYouActivity activity, List flowListData) {
        activity.flowListData = flowListData;
        return flowListData;
    }

    public static void accessSubmitApprove(ShenPiJiaYouActivity activity) {
        activity.submitApprove();
    }

    public static List setCopyList(ShenPiJiaYouActivity activity, List copyList) {
        activity.copyList = copyList;
        return copyList;
    }

    public static void accessLoadFlowDesign(ShenPiJiaYouActivity activity) {
        activity.loadFlowDesign();
    }

    public static List getSelectedFlowList(ShenPiJiaYouActivity activity) {
        return activity.selectedFlowList;
    }

    public static List setCopyerSelectedList(ShenPiJiaYouActivity activity, List copyerSelectedList) {
        activity.copyerSelectedList = copyerSelectedList;
        return copyerSelectedList;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getFlowListData(ShenPiJiaYouActivity activity) {
        return activity.flowListData;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> getCopyList(ShenPiJiaYouActivity activity) {
        return activity.copyList;
    }

    public static ShenPiRenAdapter getShenpiRenAdapter(ShenPiJiaYouActivity activity) {
        return activity.shenpiRenAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shenpi_jiayou;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initView();
    }

    public final void readIntentData() {
        // getStringExtra gives null for a missing extra, which replaces the empty-string defaults
        // of companyId, stationName and address.
        approveId = PreferenceUtils.getValue("JiaYouApproId", "").toString();
        companyId = getIntent().getStringExtra("companyId");
        gasStationId = getIntent().getStringExtra("gasStationId");
        stationName = getIntent().getStringExtra("stationName");
        address = getIntent().getStringExtra("address");
        oilCompany = getIntent().getStringExtra("oilCompany");
        tvGasstaion.setText(stationName);

    }

    public final void initView() {
        titleBar.showBackTitle(this, "加油");
        titleBar.setLightTheme();
        titleBar.showCreatAction("提交", new ShenPiJiaYouClickListener(this));
        tvShiji.setOnClickListener(this);
        tvYugu.setOnClickListener(this);
        rlCartype.setOnClickListener(this);
        cheliangshenqing2.setOnClickListener(this);
        tvOilstation.setText(getIntent().getStringExtra("stationName"));
        // Must run before any picker opens, because showDatePicker and onClick pass maxSelectTime
        // and currentTime to the picker.
        initTimeRange();
        shenpiRecycle = (RecyclerView) findView(R.id.shenpiren_myrecyclerview);
        copyRecycle = (RecyclerView) findView(R.id.chaosong_recyclerview);
        remarkLayout = (LinearLayout) findView(R.id.ll_remark);
        // remarkLayout is the same ll_remark view as llRemark, so this hides the remark row for
        // this form.
        remarkLayout.setVisibility(View.GONE);
        rl_oiltype.setOnClickListener(this);
        optionPicker = new PopupManager();
        rlPaytype.setOnClickListener(this);
        tvWeikaipiao.setOnClickListener(this);
        tvYikaipiao.setOnClickListener(this);
        rl_back_time.setOnClickListener(this);
        rlDriver.setOnClickListener(this);
        ivShenfenzhegnf.setOnClickListener(this);
        // The oil price field gets a PriceInputFilter as its only input filter.
        etOilPrice.setFilters(new InputFilter[]{new PriceInputFilter()});

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        chaosongRenAdapter = new ChaoSongRenAdapter(this);
        setupChaosongRecycler(copyRecycle, chaosongRenAdapter);

        shenpiRenAdapter = new ShenPiRenAdapter(this);
        setupShenpiRecycler(shenpiRecycle, shenpiRenAdapter);
        readIntentData();
        loadGasStationData();

    }


    public final void initTimeRange() {
        // Parsing and then reformatting the constant gives back the same text. currentTime is the
        // moment of this call, so it does not advance while the screen stays open.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date maxDate = sdf.parse("2050-01-01 00:00");
            maxSelectTime = sdf.format(maxDate);
            currentTime = sdf.format(System.currentTimeMillis());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new DatePickerDialog is built on every call. type tells the listener which field to fill: 1
     * comes from rlCartype, 2 from rl_back_time. startSelectTime is the earliest time that can be
     * picked.
     */
    public final void showDatePicker(int type, String startSelectTime) {
        // The new picker replaces the previous one in datePicker, and the callers in onClick call
        // show on it straight after.
        datePicker = new DatePickerDialog(getContext(), new ShenPiTimePickListener(ShenPiJiaYouActivity.this, type), startSelectTime, maxSelectTime);
        datePicker.setShowTime(true);
        datePicker.setLoop(true);
    }

    //获取油品号，
    public final void loadGasStationData() {
        showLoading(this);
        // bindToActivity ties the request to this activity, and OilTypeCallback handles the oil
        // type response. setOilTypeList is available for that callback to store the list.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getOilTypes(gasStationId)).subscribe(new OilTypeCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back_time:
                // The first opening starts the return-time picker at now. Later openings start
                // from the previous choice, which also becomes the earliest selectable time.
                if (selectedBackTime.equals("")) {
                    showDatePicker(2, currentTime);
                    datePicker.show(currentTime);
                } else {
                    showDatePicker(2, selectedBackTime);
                    datePicker.show(selectedBackTime);
                }
                break;
            case R.id.safety_shezhi_dianjia:
                // Type 1 always starts at currentTime, whatever was picked before.
                showDatePicker(1, currentTime);
                datePicker.show(currentTime);
                break;
            //选择车辆
            case R.id.safety_qievhuan:
                Intent carApprove = new Intent(this, SelectvehicleActivity.class);
                carApprove.putExtra("shenpi_id", approveId);
                // Request code 1009 is matched with result code 100003 in onActivityResult.
                startActivityForResult(carApprove, 1009);
                break;
            //选择支付方式
            case R.id.rl_paytype:
                // The payment names are rebuilt from the code table on every click, before the
                // list popup opens with type 1.
                initListMap(CodeTables.paymentMethodToCode());
                showOptionPicker(payTypeNames, 1, "支付方式");
                break;
            //预估
            case R.id.tv_yugu:
                // The two time-mode buttons act as a pair: the chosen one gets corners_bg with
                // white text, and the other gets grey text on white.
                tvYugu.setBackgroundResource(R.drawable.corners_bg);
                tvYugu.setTextColor(Color.parseColor("#FFFFFF"));
                tvShiji.setTextColor(Color.parseColor("#999999"));
                tvShiji.setBackgroundColor(Color.parseColor("#FFFFFF"));
                timeMode = 1;
                break;
            //实际
            case R.id.tv_shiji:
                tvShiji.setBackgroundResource(R.drawable.corners_bg);
                tvShiji.setTextColor(Color.parseColor("#FFFFFF"));
                tvYugu.setTextColor(Color.parseColor("#999999"));
                tvYugu.setBackgroundColor(Color.parseColor("#FFFFFF"));
                timeMode = 0;
                break;
            // The invoice buttons use the same pairing as the time buttons, with the choice kept
            // in invoiceStatus.
            case R.id.tv_weikaipiao:
                tvWeikaipiao.setBackgroundResource(R.drawable.corners_bg);
                tvWeikaipiao.setTextColor(Color.parseColor("#FFFFFF"));
                tvYikaipiao.setTextColor(Color.parseColor("#999999"));
                tvYikaipiao.setBackgroundColor(Color.parseColor("#FFFFFF"));
                invoiceStatus = 0;
                break;
            case R.id.tv_yikaipiao:
                tvYikaipiao.setBackgroundResource(R.drawable.corners_bg);
                tvYikaipiao.setTextColor(Color.parseColor("#FFFFFF"));
                tvWeikaipiao.setTextColor(Color.parseColor("#999999"));
                tvWeikaipiao.setBackgroundColor(Color.parseColor("#FFFFFF"));
                invoiceStatus = 1;
                break;
            case R.id.rl_driver:
                Intent selectPerson = new Intent(this, ChooseCarPersonActivity.class);
                selectPerson.putExtra("personType", "oil_person");
                // Request code 1008 is matched with result code 100002 in onActivityResult.
                startActivityForResult(selectPerson, 1008);
                break;
            case R.id.iv_shenfenzhegnf:
                // onActivityResult handles request code 27 only together with RESULT_OK.
                PhotoHelper.openPicker(this, 27);
                break;
        }

    }

    public void initListMap(HashMap<String, String> map) {
        // The old list is cleared, then the field is replaced by the list that collectKeys builds
        // from the map's keys.
        payTypeNames.clear();
        payTypeNames = CodeTables.collectKeys(map);
    }

    @Override
    public void onDestroy() {
        // A PopupWindow still showing when the activity is destroyed would outlive its window, so
        // it is dismissed here.
        super.onDestroy();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    public final void showOptionPicker(ArrayList<String> data, int type, String title) {
        // The popup is shown through the static showListPopup, while the return listener is set on
        // the optionPicker instance created in initView.
        PopupManager.showListPopup(this, data, title, type);
        optionPicker.setPopReturnListener(new PayTypeSelectListener(ShenPiJiaYouActivity.this));
    }


    public final void loadFlowDesign() {
        // Within this class it is reached only through accessLoadFlowDesign.
        // ShenPiJiaYouFlowDesignCallback receives the flow design for approveId.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getFlowDesign(approveId, "2")).subscribe(new ShenPiJiaYouFlowDesignCallback(this));
    }

    public final void setupShenpiRecycler(RecyclerView recyclerView, ShenPiRenAdapter adapter) {
        // Uses a four-column grid. The adapter binds itself to the recycler with a preload number
        // of 5, and approver taps go to ShenPiJiaYouApproverItemClickListener.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setPreLoadNumber(5);
        adapter.setOnItemClickListener(new ShenPiJiaYouApproverItemClickListener(ShenPiJiaYouActivity.this, adapter));
    }

    public final void setupChaosongRecycler(RecyclerView recyclerView, ChaoSongRenAdapter adapter) {
        // Same grid as the approver list. Copy recipient actions go to a ChaoSongCallback that
        // holds this activity and the adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setPreLoadNumber(5);
        adapter.setListener(new ChaoSongCallback(ShenPiJiaYouActivity.this, adapter));
    }


    //判断用户选择的流程是否合法
    public final boolean isFlowValid() {
        // Returns false if any step has approveType 1 and more than one approver. For example,
        // steps (type 1, 2 approvers) and (type 2, 3 approvers) give false, and an empty list
        // gives true. The loop keeps going after a failure, but the result does not change.
        boolean isValid = true;
        for (int z = 0; z < selectedFlowList.size(); z++) {
            if ((selectedFlowList.get(z).getApproveType() == 1) && selectedFlowList.get(z).getApprovers().size() > 1) {
                isValid = false;
            }
        }
        return isValid;
    }

    public final void uploadOilPhoto() {
        showLoading(this);
        // The file at oilPhotoPath is sent as a bitmap part with the tag zuoqian, and
        // ShenPiImageUploadCallback receives the response.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().uploadFile(DownloadDialog.buildBitmapPart(oilPhotoPath), "zuoqian")).subscribe(new ShenPiImageUploadCallback(this));
    }


    public final void checkFormFields() {
        // The checks run in this order and stop at the first failure with a toast. The driver and
        // time fields count as unset while their text is still the placeholder 请选择.
        if (carId.equals("")) {
            ToastUtils.showToast("请选择车辆");
        } else if (tvDriver.getText().toString().equals("请选择")) {
            ToastUtils.showToast("请选择司机");
        } else if (tv_time.getText().toString().equals("请选择")) {
            ToastUtils.showToast("请选择预计出车时间");
        } else if (tv_back_time.getText().toString().equals("请选择")) {
            ToastUtils.showToast("请选择预计回车时间");
        } else if (Long.parseLong(TimeUtils.toTimestamp(tv_time.getText().toString()+":00")) >= Long.parseLong(TimeUtils.toTimestamp(tv_back_time.getText().toString()+":00"))) {
            ToastUtils.showToast("出车时间不能大于回车时间");
        } else if(etJyqxslc.getText().toString().equals("")){
            ToastUtils.showToast("请填写加油前行驶里程");
        } else if (oilPhotoPath.equals("")) {
            ToastUtils.showToast("请选择油表及里程照片");
        } else {
            //流程
            submitFlowList.clear();
            // Each selected step becomes a submit bean carrying its approveType, its info (null
            // becomes an empty string), its approvers' ids in order, and its sign.
            for (int z = 0; z < selectedFlowList.size(); z++) {
                List<String> Member = new ArrayList<String>();
                AddFlowAndCopyBean.FlowListBean flowListBean = new AddFlowAndCopyBean.FlowListBean();
                flowListBean.setApproveType(selectedFlowList.get(z).getApproveType());
                if (selectedFlowList.get(z).getInfo() != null) {
                    flowListBean.setInfo(selectedFlowList.get(z).getInfo());
                } else {
                    flowListBean.setInfo("");
                }
                List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approvers = selectedFlowList.get(z).getApprovers();
                for (int g = 0; g < approvers.size(); g++) {
                    Member.add(approvers.get(g).getId());
                }
                flowListBean.setMember(Member);
                flowListBean.setSign(selectedFlowList.get(z).getSign());
                submitFlowList.add(flowListBean);
            }

            // The flow check comes after submitFlowList is rebuilt, so a rejected flow still
            // leaves the new list in place. Only a valid flow starts the photo upload.
            boolean isValid = isFlowValid();
            if (!isValid) {
                ToastUtils.showToast("请选择自选审批人");
            } else {
                uploadOilPhoto();
            }
        }
    }

    public final void submitApprove() {
        // copyIdList is rebuilt on every submit. Entries tagged "addButton" are skipped and stay
        // in copyList, and their ids are never sent.
        copyIdList.clear();
        for (int j = 0; j < copyList.size(); j++) {
            if (copyList.get(j).getTag().equals("addButton")) {
                continue;
            } else {
                copyIdList.add(copyList.get(j).getId());
            }
        }

        // The refuel details go into JiaYouSubmitBean, which Gson turns into a JSON string sent as
        // cause. flowJsonData is put in as an object and serialized with the whole map.
        Gson gson = new Gson();
        JiaYouSubmitBean jiaYouSubmitBean = new JiaYouSubmitBean();
        jiaYouSubmitBean.setCarBaseId(carId);
        jiaYouSubmitBean.setCompanyId(companyId);
        // oilCompany, a name taken from the intent, is sent as its code from fuelCompanyToCode.
        jiaYouSubmitBean.setOilCompany(CodeTables.fuelCompanyToCode().get(oilCompany).toString());
        // Both times get :00 added for seconds, the same form that checkFormFields compared.
        jiaYouSubmitBean.setBackTime(tv_back_time.getText().toString()+":00");
        jiaYouSubmitBean.setGasStationId(gasStationId);
        jiaYouSubmitBean.setTime(tv_time.getText().toString()+":00");
        jiaYouSubmitBean.setGasStationName(stationName);
        jiaYouSubmitBean.setCurMile(etJyqxslc.getText().toString());
        jiaYouSubmitBean.setMileFile(mileFilePath);

        AddFlowAndCopyBean addFlowAndCopyBean = new AddFlowAndCopyBean();
        addFlowAndCopyBean.setFlowList(submitFlowList);
        addFlowAndCopyBean.setCopyList(copyIdList);

        showLoading(this);
        submitParams.clear();
        submitParams.put("approveId", approveId);
        submitParams.put("carId", carId);
        submitParams.put("destination", address);
        submitParams.put("carDriver", carPerson.getNumber());
        submitParams.put("driverCardId",carPerson.getCarCode());
        submitParams.put("driverPhone", carPerson.getPhone());
        submitParams.put("cause", gson.toJson(jiaYouSubmitBean));
        submitParams.put("flowJsonData", addFlowAndCopyBean);

        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().addApprove(RequestBodyUtils.buildJsonBodyWithGson(submitParams))).subscribe(new ShenPiSubmitCallback(ShenPiJiaYouActivity.this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch matches a request code with a result code: 129 with 1004 for a copy
        // recipient, 1009 with 100003 for the car, 1008 with 100002 for the driver, and 27 with
        // RESULT_OK for the photo. Any other pair is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 129 && resultCode == 1004) {
            try {
                boolean ischongfu = false;
                copyerTempList.clear();
                Copy_People_Bean.RespInfoBean.OrgMemberBean orgMemberBean = (Copy_People_Bean.RespInfoBean.OrgMemberBean) data.getSerializableExtra("listOrgMemberBean");
                GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                copyerListBean.setHead(orgMemberBean.getHead());
                copyerListBean.setId(orgMemberBean.getId());
                copyerListBean.setRealName(orgMemberBean.getName());
                copyerListBean.setTag(orgMemberBean.getTag());
                // A recipient equal to any entry already in copyList, as decided by the bean's
                // equals, is rejected with a toast and nothing changes.
                for (int i = 0; i < copyList.size(); i++) {
                    if (copyList.get(i).equals(copyerListBean)) {
                        ToastUtils.showToast("抄送人已存在不可重复添加");
                        return;
                    }
                }

                if (!ischongfu) {
                    // The last entry is treated as the add slot and replaced by the new recipient.
                    // If copyList is empty, the removal throws and the catch below only logs it.
                    copyList.remove(copyList.size() - 1);
                    copyList.add(copyerListBean);

                    // The add slot comes back only while copyList holds fewer than three entries
                    // beyond copyerSelectedList. For example, with 1 preselected, 3 entries bring
                    // it back but 4 do not.
                    if ((copyList.size() - copyerSelectedList.size()) < 3) {
                        GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean2 = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                        copyerListBean2.setTag("addButton");
                        copyList.add(copyerListBean2);
                    }
                    chaosongRenAdapter.setNewData(copyList);
                    chaosongRenAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        } else if (requestCode == 1009 && resultCode == 100003) {
            if (data.hasExtra("selectcar")) {
                selectedCar = (CarBean.DataBean) data.getSerializableExtra("selectcar");
                // The plate shows as the number followed by the colour in brackets, and carId
                // comes from the car's base id.
                tv_carNum.setText(selectedCar.getCarPlateNum() + "(" + selectedCar.getCarPlateColor() + ")");
                carId = selectedCar.getCarBaseId();
            }
        } else if (requestCode == 1008 && resultCode == 100002) {
            if (data.hasExtra("carPersonBean")) {
                carPerson = (CarPersonBean) data.getSerializableExtra("carPersonBean");
                // Only the driver's number is displayed; the car code and phone in carPerson are
                // used at submit.
                tvDriver.setText(carPerson.getNumber());
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 27) {
            localMediaList = MediaResultParser.parseResult(data);
            // Only the first picked item is used, and its path serves as both the upload source
            // and the preview.
            oilPhotoPath = localMediaList.get(0).getPath();
            ImageLoader.loadImage(this, oilPhotoPath, ivShenfenzhegnf);
        }
    }

    // 流程回调使用的短名: b/e with a list store the Gson copies shown by the adapters, c/d the
    // original flow and the working copy list.
    public static List e(ShenPiJiaYouActivity activity) {
        return activity.selectedFlowList;
    }
    /**
     * These return the assigned list, as the named setters above do for the same fields.
     */
    public static List c(ShenPiJiaYouActivity activity, List flowListData) {
        return activity.flowListData = flowListData;
    }
    public static List d(ShenPiJiaYouActivity activity, List copyList) {
        return activity.copyList = copyList;
    }
    public static List b(ShenPiJiaYouActivity activity, List selectedFlowList) {
        return activity.selectedFlowList = selectedFlowList;
    }
    /**
     * This overload of e assigns copyerSelectedList, whereas e with one argument returns
     * selectedFlowList. Likewise, b with one argument returns the copy adapter.
     */
    public static List e(ShenPiJiaYouActivity activity, List copyerSelectedList) {
        return activity.copyerSelectedList = copyerSelectedList;
    }
    public static ShenPiRenAdapter h(ShenPiJiaYouActivity activity) {
        return activity.shenpiRenAdapter;
    }
    public static List g(ShenPiJiaYouActivity activity) {
        return activity.copyList;
    }
    public static ChaoSongRenAdapter b(ShenPiJiaYouActivity activity) {
        return activity.chaosongRenAdapter;
    }
}
