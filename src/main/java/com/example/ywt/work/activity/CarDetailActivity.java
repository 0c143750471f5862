/*
 * Shows one car's record as a read-only form, lets a permitted user switch it into edit mode and
 * post changes, and offers a second tab listing the car's lifecycle records for a date range, page
 * by page. The car beans arrive as intent extras. initView binds the views and decides whether the
 * edit action appears; initData builds the two lists, seeds the date range and requests the brand
 * dictionary. showCarInfo fills the form from the beans, and onClick, depending on pageMode, opens
 * dictionary popups, date pickers, the photo picker or image previews. Results come back through
 * separate listener and callback classes, which reach the activity's state through the static
 * accessors at the end. requestParams is shared by the lifecycle query and saveCarInfo, which
 * turns row labels back into codes through the CodeTables maps.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import b.e.a.a.MediaResultParser;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.PhotoHelper;
import app.util.PopupManager;
import app.util.MenuPermissions;
import app.util.PrefsStore;
import app.util.DecimalInputWatcher;
import app.util.CodeTables;
import app.util.ImageLoader;
import app.widget.DatePickerDialog;
import app.widget.CustomDialog;
import app.ui.listener.TimePickCallback;
import app.ui.listener.CarDetailImageCallback;
import app.ui.listener.CarDetailUploadCallback;
import app.ui.listener.CarDetailAltUploadCallback;
import app.ui.listener.CarDetailRightRearUploadCallback;
import app.ui.listener.CarDetailImageUploadCallback;
import app.ui.listener.CarDetailLicenseUploadCallback;
import app.ui.listener.CarDetailInvoiceUploadCallback;
import app.ui.listener.CarDetailUploadCallbackAlt;
import app.ui.listener.CarDetailCallback;
import app.ui.listener.CarDetailSaveClickListener;
import app.ui.listener.CarBrandCallback;
import app.ui.listener.CarDetailDismissClickListener;
import app.ui.listener.CarSaveClickListener;
import app.ui.listener.CarUseCallback;
import app.ui.listener.CarDetailRetryListener;
import app.ui.listener.CarDetailRefreshListener;
import app.ui.listener.CarDetailQueryClickListener;
import app.ui.listener.CarDetailItemClickListener;
import app.ui.listener.CarDetailLoadMoreListener;
import app.ui.listener.CarDetailZhouQiCallback;
import app.ui.listener.CarDetailSeriesCallback;
import app.ui.listener.CarDetailPopupListener;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.CarShengMingZhouQiTitleAdapter;
import com.example.ywt.work.adapter.CarZhouQiAdpter;
import com.example.ywt.work.bean.CarPinPaiBean;
import com.example.ywt.work.bean.CarSelectReturnBean;
import com.example.ywt.work.bean.CarTitleBean;
import com.example.ywt.work.bean.CarZhouQiBean;
import com.example.ywt.work.bean.NewCarListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarDetailActivity extends ThemeActivity implements View.OnClickListener {
    /**
     * Current moment as "yyyy-MM-dd HH:mm", set by initDateRange and passed to every date picker
     * as its starting value.
     */
    public String currentDate;

    public CustomInputView carPlateColorInput;//车牌颜色
    public CustomInputView carModelInput;//车辆型号
    public CustomInputView carBrandInput;//车辆品牌、系列

    public CustomInputView carTypeInput;//车辆类型
    public CustomInputView fuelInput;//燃料种类
    public CustomInputView displacementInput;//排量
    public CustomInputView powerInput;//功率
    public CustomInputView personCountInput;//人数

    public CustomInputView usePropertyInput;//使用性质
    public CustomInputView fundsSourceInput;//资金来源
    public CustomInputView installInput; //是否安装北斗
    public CustomInputView putOnRecordsInput;//是否备案
    public CustomInputView organizationInput;//编制属性
    public CustomInputView issueDateInput;//发证日期

    public CustomInputView newPowerInput;//是否新能源

    public CustomInputView identifiedInput;//是否以标识

    public CustomInputView carGetTypeInput;//车辆获得方式

    public CustomInputView factoryTimeInput;//出厂日期

    public CustomInputView inputStatusInput;//是否录入平台

    public CustomInputView engineNumInput;//发动机号

    public CustomInputView originTypeInput;//产地类型

    public CustomInputView carColorInput;//车身颜色

    public CustomInputView tailGasInput;//排放标准

    public CustomInputView frameNumInput;//车架号

    public CustomInputView secretInput; //是否涉密

    public CustomInputView carPurposeInput;//车辆用途

    public CustomInputView purchaseTimeInput;//购进日期
    /**
     * Filter range for the lifecycle query, kept as full "yyyy-MM-dd HH:mm:ss" strings; initData
     * seeds them, setStartDate/setEndDate replace them, and the two TextViews show only the first
     * ten characters.
     */
    public String startDate;
    public String endDate;
    public CustomInputView registerTimeInput, registerOfficeInput, priceInput;//注册时间、登记机关、价格
    public CustomInputView carModelInputUnused;
    public EditText registerOfficeEdit, carModelEdit, priceEdit, plateNumEdit;
    public TextView startDateText, endDateText;
    public SmartRefreshLayout refreshLayout;
    public LoadService refreshHelper;
    public ScrollView detailScrollView;

    public LinearLayout headerLayout;
    public RelativeLayout zhouQiLayout;//周期记录
    public RecyclerView titleRecyclerView, zhouQiRecyclerView;
    public CarShengMingZhouQiTitleAdapter titleAdapter;
    public CarZhouQiAdpter zhouQiAdapter;
    public ImageView carLeftFrontView, carRightAfterView, paperRegisterView, drivingBookView, invoiceView, putOnPhotoView;

    public DatePickerDialog datePicker;
    public TitleBar titleBar;
    public TextView startDateTextBtn;// 查询弹框
    public CustomInputView plateNumInput;//车牌号码

    /**
     * Most onClick branches act only when this is 2; the photo views use it to choose between
     * picking a new image and previewing the stored one.
     */
    public int pageMode = 1;//1 车辆详情 2车辆编辑
    /**
     * Named value for mode 1; showCarInfo compares pageMode against it, while other methods use
     * the literals 1 and 2.
     */
    private static final int CAR_BASE_INFO = 1;
    /**
     * Labels offered by the current dictionary popup; initListMap swaps in a fresh list before
     * each showDictPicker call.
     */
    public ArrayList<String> dictList = new ArrayList<>();
    public String pendingText = "";
    public ArrayList<CarTitleBean> titleList = new ArrayList<>();
    public LinearLayout carLinearLayout;
    public CustomDialog infoDialog;
    public PopupManager popupManager;

    /**
     * Set only by checkEditPermission and never cleared, so it reflects the menu list read at
     * startup.
     */
    public boolean canEdit = false;
    public TextView zhouQiTab, infoTab;

    /**
     * The list-row record and its base-info part, read from the "Car_Base" and "carBaseInfo"
     * extras; showCarInfo, saveCarInfo and loadZhouQiData dereference them without null checks, so
     * both extras must be supplied.
     */
    public NewCarListBean.DataBean carData;
    public NewCarListBean.DataBean.CarBaseInfoBean carBaseInfo;

    /**
     * One map reused by loadZhouQiData and saveCarInfo; each clears it first so keys from the
     * other request never end up in the body.
     */
    public Map<String, Object> requestParams = new HashMap<>();
    /**
     * Comma-separated lifecycle types sent as cycleType; the default 1,2,10 matches the three
     * chips that initTitleList marks selected.
     */
    public String cycleTypes = "1,2,10";

    public List<CarZhouQiBean.DataBean> zhouQiList = new ArrayList<>();
    public PopupWindow popupWindow;
    /**
     * Page number for the lifecycle query, sent as pageno with a fixed page size of 10; callbacks
     * move it through nextPageNo and setPageNo.
     */
    public int pageNo = 1;
    /**
     * Exposed through isLoading/setLoading for the lifecycle callbacks; this class itself never
     * reads it.
     */
    public boolean loading = false;
    /**
     * The list object handed to the lifecycle adapter in initZhouQiList; it is a different object
     * from zhouQiList.
     */
    public List<CarZhouQiBean.DataBean> zhouQiData = new ArrayList<>();

    public Map<String, CarPinPaiBean.DataBean> brandMap = new HashMap<>();

    /**
     * Grants edit rights when the stored "ButtonMenu" list contains the update key; called once
     * from initView, before the title bar action is decided.
     */
    public final void checkEditPermission() {
        if (PrefsStore.loadStringList("ButtonMenu").contains("mt_carInfo_update")) {
            canEdit = true;
        }
    }

    /**
     * Binds the six photo views and sends their clicks to onClick, where pageMode decides between
     * opening the picker and showing the stored image.
     */
    public final void initLayout() {
        carLeftFrontView = (ImageView) findViewById(R.id.car_left_front_view);
        carRightAfterView = (ImageView) findViewById(R.id.car_right_after_view);
        paperRegisterView = (ImageView) findViewById(R.id.paper_register_view);
        drivingBookView = (ImageView) findViewById(R.id.driving_book_view);
        putOnPhotoView = (ImageView) findViewById(R.id.put_on_photo_view);
        invoiceView = (ImageView) findViewById(R.id.invoice_view);

        carLeftFrontView.setOnClickListener(this);
        carRightAfterView.setOnClickListener(this);
        paperRegisterView.setOnClickListener(this);
        invoiceView.setOnClickListener(this);
        drivingBookView.setOnClickListener(this);
        putOnPhotoView.setOnClickListener(this);
    }

    /**
     * Raw date strings for the four date rows; saveCarInfo sends these rather than the row text,
     * and an empty string leaves the key out of the request.
     */
    public String registerTimeValue = "";
    public String issueDateValue = "";
    public String factoryTimeValue = "";
    public String purchaseTimeValue = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both extras are read only if present, but later code uses the beans directly, so a
        // missing extra surfaces as a NullPointerException further on.
        if (getIntent().hasExtra("carBaseInfo")) {
            carBaseInfo = (NewCarListBean.DataBean.CarBaseInfoBean) getIntent().getSerializableExtra("carBaseInfo");
        }
        if (getIntent().hasExtra("Car_Base")) {
            carData = (NewCarListBean.DataBean) getIntent().getSerializableExtra("Car_Base");
        }
        // Must run before the title bar block below, which reads canEdit.
        checkEditPermission();
        popupManager = new PopupManager();
        initDateRange();

        titleBar = (TitleBar) findView(R.id.toobar);
        titleBar.showBackTitle(this, "车辆信息");

        //权限
        if (canEdit) {
            // The edit action is offered only with permission and only when the car's current
            // state is "0"; this branch calls getCarCurState() on carData, so the "Car_Base" extra
            // is required here.
            if (carData.getCarCurState().equals("0")) {
                titleBar.showCreatAction("编辑", new CarDetailSaveClickListener(this));
            }
        }


        carLinearLayout = (LinearLayout) findView(R.id.car_linear_layout);

        putOnPhotoView = (ImageView) findView(R.id.put_on_photo_view);

        infoTab = (TextView) findView(R.id.info_tab);
        zhouQiTab = (TextView) findView(R.id.zhou_qi_tab);
        infoTab.setOnClickListener(this);
        zhouQiTab.setOnClickListener(this);

        //周期记录权限
        if (MenuPermissions.isCarLifecycle()) {
            zhouQiTab.setVisibility(View.VISIBLE);
        } else {
            zhouQiTab.setVisibility(View.GONE);
        }

        plateNumInput = (CustomInputView) findView(R.id.plate_num_input);

        priceInput = (CustomInputView) findView(R.id.cvCarPrice);
        // Uses a decimal keypad and attaches DecimalInputWatcher to limit what the price text may
        // hold, since saveCarInfo later runs that text through Double.parseDouble.
        priceInput.getEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        priceInput.getEditTextView().addTextChangedListener(new DecimalInputWatcher(8, 2));


        carModelInput = (CustomInputView) findView(R.id.car_model_input);
        registerOfficeInput = (CustomInputView) findView(R.id.register_office_input);
        registerTimeInput = (CustomInputView) findView(R.id.register_time_input);

        carPlateColorInput = (CustomInputView) findView(R.id.car_plate_color_input);

        carBrandInput = findViewById(R.id.car_brand_input);
        carTypeInput = findViewById(R.id.car_type_input);
        fuelInput = findViewById(R.id.fuel_input);
        displacementInput = findViewById(R.id.cv_pl);
        powerInput = findViewById(R.id.power_input);
        personCountInput = findViewById(R.id.person_count_input);
        usePropertyInput = findViewById(R.id.use_property_input);
        fundsSourceInput = findViewById(R.id.funds_source_input);
        putOnRecordsInput = findViewById(R.id.put_on_records_input);
        organizationInput = findViewById(R.id.organization_input);
        issueDateInput = findViewById(R.id.issue_date_input);

        newPowerInput = findViewById(R.id.new_power_input);
        identifiedInput = findViewById(R.id.identified_input);
        carGetTypeInput = findViewById(R.id.car_get_type_input);
        factoryTimeInput = findViewById(R.id.factory_time_input);
        inputStatusInput = findViewById(R.id.input_status_input);
        engineNumInput = findViewById(R.id.engine_num_input);
        originTypeInput = findViewById(R.id.origin_type_input);
        carColorInput = findViewById(R.id.car_color_input);
        tailGasInput = findViewById(R.id.tail_gas_input);
        frameNumInput = findViewById(R.id.frame_num_input);
        installInput = findViewById(R.id.install_input);
        secretInput = (CustomInputView) findView(R.id.secret_input);
        purchaseTimeInput = (CustomInputView) findView(R.id.purchase_time_input);
        carPurposeInput = findViewById(R.id.car_purpose_input);

        // Cached inner EditTexts, which showCarInfo locks in mode 1 and partly unlocks in mode 2.
        plateNumEdit = plateNumInput.getEditTextView();
        priceEdit = priceInput.getEditTextView();
        carModelEdit = carModelInput.getEditTextView();
        registerOfficeEdit = registerOfficeInput.getEditTextView();


        headerLayout = (LinearLayout) findView(R.id.header_layout);
        zhouQiLayout = (RelativeLayout) findView(R.id.zhou_qi_layout);
        zhouQiRecyclerView = (RecyclerView) findView(R.id.zhou_qi_recycler_view);


        // Finds the six photo views again; putOnPhotoView was already looked up above and is
        // simply reassigned.
        initLayout();

        detailScrollView = (ScrollView) findView(com.umeng.umcrash.R.id.scrollView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        // LoadSir wraps the refresh layout so that loading and error states can be shown over it;
        // a retry from those states goes to CarDetailRetryListener.
        refreshHelper = LoadSir.getDefault().register(refreshLayout, new CarDetailRetryListener(this));
        // Pull-to-refresh on the layout is handled by CarDetailRefreshListener.
        refreshLayout.setOnRefreshListener(new CarDetailRefreshListener(this));

        startDateTextBtn = (TextView) findView(R.id.start_date_text_btn);//打开弹框
        // This button runs the lifecycle query through CarDetailQueryClickListener.
        startDateTextBtn.setOnClickListener(new CarDetailQueryClickListener(this));
        //开始时间
        startDateText = (TextView) findView(R.id.tv_start_time);
        //结束时间
        endDateText = (TextView) findView(R.id.tv_end_time);

        // Both date labels open pickers through onClick as types 4 and 5, with no pageMode check.
        startDateText.setOnClickListener(this);
        endDateText.setOnClickListener(this);
    }

    /**
     * Turning off focus, also in touch mode, keeps the keyboard from opening while the text stays
     * visible; enableEdit reverses both flags.
     */
    public final void disableEdit(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    public final void enableEdit(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleList();
        initZhouQiList();

        // Only the date part of the formatted time is kept, so the 12-hour "hh" never reaches the
        // result. For any day in month MM of year yyyy, substring(0, 7) gives "yyyy-MM", so
        // startDate becomes "yyyy-MM-01 00:00:00", and substring(0, 10) gives "yyyy-MM-dd", so
        // endDate becomes "yyyy-MM-dd 23:59:59". The default range therefore runs from the first
        // of the current month to the end of today.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.CHINA);
        startDate = sdf.format(System.currentTimeMillis()).substring(0, 7) + "-01 00:00:00";
        endDate = sdf.format(System.currentTimeMillis()).substring(0, 10) + " 23:59:59";
        // The labels drop the time and show the first ten characters.
        startDateText.setText(startDate.substring(0, 10));
        endDateText.setText(endDate.substring(0, 10));

        // Fetches the brand dictionary. showCarInfo later looks brands up in brandDataMap.
        loadCarBrands();
    }

    /**
     * Builds the fixed row of lifecycle-type chips; each CarTitleBean carries a label and a type
     * code, and the adapter passes taps to CarDetailItemClickListener.
     */
    public final void initTitleList() {
        titleRecyclerView = (RecyclerView) findView(R.id.title_recycler_view);

        // Cleared first, so calling this again does not duplicate the chips.
        titleList.clear();

        CarTitleBean bean = new CarTitleBean();
        bean.setContetn("配备更新");
        bean.setType("1");
        // Types 1, 2 and 10 start selected, matching the cycleTypes default.
        bean.setSelect(true);
        titleList.add(bean);

        CarTitleBean bean2 = new CarTitleBean();
        bean2.setContetn("添加车辆");
        bean2.setType("2");
        bean2.setSelect(true);
        titleList.add(bean2);

        CarTitleBean bean3 = new CarTitleBean();
        bean3.setContetn("车辆派出");
        bean3.setType("3");
        titleList.add(bean3);

        CarTitleBean bean4 = new CarTitleBean();
        bean4.setContetn("车辆加油");
        bean4.setType("4");
        titleList.add(bean4);

        CarTitleBean bean5 = new CarTitleBean();
        bean5.setContetn("交通违法");
        bean5.setType("5");
        titleList.add(bean5);
        CarTitleBean bean6 = new CarTitleBean();
        bean6.setContetn("车辆事故");
        bean6.setType("6");
        titleList.add(bean6);
        CarTitleBean bean7 = new CarTitleBean();
        bean7.setContetn("车辆年检");
        bean7.setType("7");
        titleList.add(bean7);

        CarTitleBean bean8 = new CarTitleBean();
        bean8.setContetn("车辆调出");
        bean8.setType("8");
        titleList.add(bean8);

        CarTitleBean bean9 = new CarTitleBean();
        bean9.setContetn("车辆调入");
        bean9.setType("9");
        titleList.add(bean9);

        // Type 13 is added before type 10, so the chips appear in list order, not code order.
        CarTitleBean bean13 = new CarTitleBean();
        bean13.setContetn("车辆保险");
        bean13.setType("13");
        titleList.add(bean13);

        CarTitleBean bean10 = new CarTitleBean();
        bean10.setContetn("车辆处置");
        bean10.setType("10");
        bean10.setSelect(true);
        titleList.add(bean10);

        // Horizontal strip; the lifecycle list in initZhouQiList uses the default vertical
        // orientation.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);//水平方向
        titleRecyclerView.setLayoutManager(manager);
        titleAdapter = new CarShengMingZhouQiTitleAdapter(getContext());
        titleAdapter.bindToRecyclerView(titleRecyclerView);
        titleAdapter.setPreLoadNumber(5);

        titleAdapter.setOnItemClickListener(new CarDetailItemClickListener(this));
        titleAdapter.setNewData(titleList);
        titleAdapter.notifyDataSetChanged();
    }

    /**
     * Vertical list of lifecycle records; scrolling for more is wired to CarDetailLoadMoreListener
     * on the same RecyclerView.
     */
    public final void initZhouQiList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        zhouQiRecyclerView.setLayoutManager(manager);//垂直方向
        zhouQiAdapter = new CarZhouQiAdpter(getContext());
        zhouQiAdapter.bindToRecyclerView(zhouQiRecyclerView);
        zhouQiAdapter.setPreLoadNumber(5);
        // The adapter is bound to zhouQiData; zhouQiList, which callbacks reach through
        // getZhouQiList/setZhouQiList, is a separate object.
        zhouQiAdapter.setNewData(zhouQiData);
        zhouQiAdapter.notifyDataSetChanged();

        zhouQiAdapter.setOnLoadMoreListener(new CarDetailLoadMoreListener(this), zhouQiRecyclerView);

    }


    /**
     * Requests one page of lifecycle records for this car and company, filtered by cycleTypes and
     * the startDate–endDate range; CarDetailZhouQiCallback receives the response after showLoading
     * has been called.
     */
    public final void loadZhouQiData() {
        showLoading(this);
        // Cleared because saveCarInfo fills the same map with update fields.
        requestParams.clear();
        // carBaseInfo must be set, or this throws before any request is built.
        requestParams.put("carBaseId", carBaseInfo.getCarBaseId());
        // The company id here comes from MyApp, while saveCarInfo reads it from PrefsStore.
        requestParams.put("companyId", MyApp.getApplications().getCompanyId());
        requestParams.put("cycleType", cycleTypes);
        // The page number is sent with a fixed size of 10; nextPageNo advances it before the next
        // load.
        requestParams.put("pageno", pageNo);
        requestParams.put("pagesize", 10);
        requestParams.put("endDate", endDate);
        requestParams.put("startDate", startDate);

        // The map becomes a JSON body and the call goes through DownloadDialog.bindToActivity with
        // this activity before the callback subscribes.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getCarCycleList(RequestBodyUtils.buildJsonBodyWithJsonObject(requestParams)))
                .subscribe(new CarDetailZhouQiCallback(this));
    }


    /**
     * Brand dictionary entries, exchanged with the callbacks through getBrandList/setBrandList.
     */
    public List<CarPinPaiBean.DataBean> brandList = new ArrayList<>();
    /**
     * 品牌名称到字典项
     */
    public Map<String, CarPinPaiBean.DataBean> brandDataMap = new HashMap<>();
    /**
     * Series entries for the current brand, replaced through setTypeList.
     */
    public List<CarPinPaiBean.DataBean> carSeriesList = new ArrayList<>();
    /**
     * Purpose names, reached by callbacks through getStringList.
     */
    public ArrayList<String> nameList = new ArrayList<>();

    /**
     * Requests the dictionary whose parent is the brand's data code; newCode, the series name
     * taken from the bean, travels to CarDetailSeriesCallback along with the response.
     */
    public final void loadCarSeries(String parentCode, String newCode) {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getDictList(parentCode))
                .subscribe(new CarDetailSeriesCallback(this, newCode));
    }

    /**
     * Popup labels are the keys of a label-to-code map, gathered by CodeTables.collectKeys; the
     * previous list object is emptied before being replaced.
     */
    public final void initListMap(HashMap<String, String> code) {
        dictList.clear();
        dictList = CodeTables.collectKeys(code);
    }

    /**
     * Mode 1 loads photos, text and labels from both beans and locks the typed fields; mode 2 only
     * unlocks typed fields, because picker rows check pageMode when clicked. The whole body sits
     * in one catch that ignores exceptions, so a failure such as a brand missing from brandDataMap
     * stops the fill at that point and leaves the rows after it untouched.
     */
    public final void showCarInfo() {
        try {
            //按模式切换右侧图标
            updateInputIcons(pageMode);
            if (pageMode == CAR_BASE_INFO) {
                // Each stored photo URL is shown and copied into its *Url field, so saveCarInfo
                // resends it unless a new value replaces it; a null URL leaves both untouched.
                if (carBaseInfo.getCarLFront() != null) {
                    ImageLoader.loadImage(this, carBaseInfo.getCarLFront(), carLeftFrontView);
                    carLFrontUrl = carBaseInfo.getCarLFront();
                }
                if (carData.getPutOnRecordsPhoto() != null) {
                    ImageLoader.loadImage(this, carData.getPutOnRecordsPhoto(), putOnPhotoView);
                    putOnPhotoUrl = carData.getPutOnRecordsPhoto();
                }

                if (carBaseInfo.getCarRAfter() != null) {
                    ImageLoader.loadImage(this, carBaseInfo.getCarRAfter(), carRightAfterView);
                    carRAfterUrl = carBaseInfo.getCarRAfter();
                }
                if (carBaseInfo.getPaperRegister() != null) {
                    ImageLoader.loadImage(this, carBaseInfo.getPaperRegister(), paperRegisterView);
                    paperRegisterUrl = carBaseInfo.getPaperRegister();
                }
                if (carBaseInfo.getDrivingBook() != null) {
                    ImageLoader.loadImage(this, carBaseInfo.getDrivingBook(), drivingBookView);
                    drivingBookUrl = carBaseInfo.getDrivingBook();
                }
                if (carBaseInfo.getCarInvoice() != null) {
                    ImageLoader.loadImage(this, carBaseInfo.getCarInvoice(), invoiceView);
                    carInvoiceUrl = carBaseInfo.getCarInvoice();
                }
                // Typed fields are locked in this mode. Mode 2 unlocks all of them except the
                // plate number, which stays read-only in both modes.
                disableEdit(plateNumEdit);
                if (carData.getCarPlateNum() != null) {
                    plateNumEdit.setText(carData.getCarPlateNum());
                }
                disableEdit(priceEdit);
                if (carBaseInfo.getCarPrice() != null) {
                    // The price is shown as stored. In edit mode the field then holds that text,
                    // and saveCarInfo sends it unless it is retyped.
                    priceEdit.setText(carBaseInfo.getCarPrice());
                }

                disableEdit(carModelEdit);
                if (carBaseInfo.getCarModel() != null) {
                    carModelEdit.setText(carBaseInfo.getCarModel());
                }
                disableEdit(registerOfficeEdit);
                if (carBaseInfo.getRegisterOffice() != null) {
                    registerOfficeEdit.setText(carBaseInfo.getRegisterOffice());
                }

                // Picker rows get the click listener in this mode too; onClick ignores most of
                // them unless pageMode is 2.
                bindClick(registerTimeInput);
                if (carBaseInfo.getRegisterTime() != null) {
                    registerTimeInput.getRightTextView().setText(carBaseInfo.getRegisterTime());
                    // The raw string is kept separately because saveCarInfo sends
                    // registerTimeValue, not the row text.
                    registerTimeValue = carBaseInfo.getRegisterTime();
                }
                bindClick(carBrandInput);
                // Needs both brand and series. The brand name is mapped to its data code through
                // brandDataMap, and that brand's series list is then fetched, so carDataCode is
                // ready for saveCarInfo.
                if (carData.getCarBrand() != null && carData.getCarSeries() != null) {
                    carBrandInput.getRightTextView().setText(carData.getCarBrand() + "/" + carData.getCarSeries());
                    carDataCode = brandDataMap.get(carData.getCarBrand()).getDataCode();
                    loadCarSeries(carDataCode, carData.getCarSeries());
                }
                bindClick(carTypeInput);
                if (carData.getCarType() != null) {
                    // Codes become labels by looking up String.valueOf(code) in a code-to-label
                    // table; a carType of 3, for example, is looked up under "3". A missing label
                    // leaves the row blank.
                    if (CodeTables.carTypeFromCode().get(String.valueOf(carData.getCarType())) != null) {
                        carTypeInput.getRightTextView().setText(CodeTables.carTypeFromCode().get(String.valueOf(carData.getCarType())).toString());
                    }
                }
                bindClick(fuelInput);
                if (carData.getFuel() != null) {
                    if (CodeTables.energyTypeFromCode().get(String.valueOf(carData.getFuel())) != null) {
                        fuelInput.getRightTextView().setText(CodeTables.energyTypeFromCode().get(String.valueOf(carData.getFuel())).toString());
                    }
                }
                disableEdit(displacementInput.getEditTextView());
                if (carData.getDisPlaceMent() != null) {
                    displacementInput.getEditTextView().setText(String.valueOf(carData.getDisPlaceMent()));
                }
                disableEdit(powerInput.getEditTextView());
                if (carData.getPower() != null) {
                    powerInput.getEditTextView().setText(String.valueOf(carData.getPower()));
                }

                disableEdit(personCountInput.getEditTextView());
                if (carData.getPersonCount() != null) {
                    personCountInput.getEditTextView().setText(String.valueOf(carData.getPersonCount()));
                }
                bindClick(usePropertyInput);
                // These rows skip the null check on the bean value; a null code becomes the string
                // "null", and the row is filled only if the table has a label for that key.
                if (CodeTables.operatingFlagFromCode().get(String.valueOf(carBaseInfo.getUseProptery())) != null) {
                    usePropertyInput.getRightTextView().setText(CodeTables.operatingFlagFromCode().get(String.valueOf(carBaseInfo.getUseProptery())).toString());
                }
                bindClick(fundsSourceInput);
                if (CodeTables.fundSourceFromCode().get(String.valueOf(carBaseInfo.getSourceOfFunds())) != null) {
                    fundsSourceInput.getRightTextView().setText(CodeTables.fundSourceFromCode().get(String.valueOf(carBaseInfo.getSourceOfFunds())).toString());
                }

                bindClick(putOnRecordsInput);
                if (CodeTables.yesNoFromCode().get(String.valueOf(carData.getPutOnRecords())) != null) {
                    putOnRecordsInput.getRightTextView().setText(CodeTables.yesNoFromCode().get(String.valueOf(carData.getPutOnRecords())).toString());
                }

                bindClick(organizationInput);
                if (CodeTables.vehicleUsageFromCode().get(String.valueOf(carData.getOrganization())) != null) {
                    organizationInput.getRightTextView().setText(CodeTables.vehicleUsageFromCode().get(String.valueOf(carData.getOrganization())).toString());
                }

                bindClick(issueDateInput);
                if (carBaseInfo.getDateOfIssuing() != null) {
                    issueDateInput.getRightTextView().setText(carBaseInfo.getDateOfIssuing());
                    issueDateValue = carBaseInfo.getDateOfIssuing();
                }
                bindClick(newPowerInput);
                if (CodeTables.booleanFromCode().get(String.valueOf(carData.getIsNewPower())) != null) {
                    newPowerInput.getRightTextView().setText(CodeTables.booleanFromCode().get(String.valueOf(carData.getIsNewPower())).toString());
                }

                bindClick(identifiedInput);
                if (CodeTables.markedStatusFromCode().get(String.valueOf(carBaseInfo.getIsIdentified())) != null) {
                    identifiedInput.getRightTextView().setText(CodeTables.markedStatusFromCode().get(String.valueOf(carBaseInfo.getIsIdentified())).toString());
                }
                bindClick(carGetTypeInput);
                if (CodeTables.vehicleSourceFromCode().get(String.valueOf(carBaseInfo.getCarGetType())) != null) {
                    carGetTypeInput.getRightTextView().setText(CodeTables.vehicleSourceFromCode().get(String.valueOf(carBaseInfo.getCarGetType())).toString());
                }

                bindClick(factoryTimeInput);
                if (carData.getFactoryTime() != null) {
                    factoryTimeInput.getRightTextView().setText(carData.getFactoryTime());
                    factoryTimeValue = carData.getFactoryTime();
                }

                bindClick(inputStatusInput);
                if (CodeTables.enteredStatusFromCode().get(String.valueOf(carBaseInfo.getIsInput())) != null) {
                    inputStatusInput.getRightTextView().setText(CodeTables.enteredStatusFromCode().get(String.valueOf(carBaseInfo.getIsInput())).toString());
                }

                disableEdit(engineNumInput.getEditTextView());
                if (carBaseInfo.getEngineNum() != null) {
                    engineNumInput.getEditTextView().setText(carBaseInfo.getEngineNum());
                }

                bindClick(originTypeInput);
                if (CodeTables.manufactureOriginFromCode().get(String.valueOf(carBaseInfo.getOriginType())) != null) {
                    originTypeInput.getRightTextView().setText(CodeTables.manufactureOriginFromCode().get(String.valueOf(carBaseInfo.getOriginType())).toString());
                }

                bindClick(carColorInput);
                if (CodeTables.carColorFromCode().get(String.valueOf(carData.getCarColor())) != null) {
                    carColorInput.getRightTextView().setText(CodeTables.carColorFromCode().get(String.valueOf(carData.getCarColor())).toString());
                }

                bindClick(tailGasInput);
                if (CodeTables.emissionStageFromCode().get(String.valueOf(carBaseInfo.getTailGas())) != null) {
                    tailGasInput.getRightTextView().setText(CodeTables.emissionStageFromCode().get(String.valueOf(carBaseInfo.getTailGas())).toString());
                }

                // The frame number is shown but gets no click listener, so it cannot be changed
                // here, and saveCarInfo resends the shown text.
                if (carData.getFrameNum() != null) {
                    frameNumInput.getRightTextView().setText(carData.getFrameNum());
                }

                bindClick(installInput);
                if (CodeTables.installedStatusFromCode().get(String.valueOf(carBaseInfo.getIsInstall())) != null) {
                    installInput.getRightTextView().setText(CodeTables.installedStatusFromCode().get(String.valueOf(carBaseInfo.getIsInstall())).toString());
                }

                bindClick(secretInput);
                if (CodeTables.secretLevelFromCode().get(String.valueOf(carData.getIsSecretRelated())) != null) {
                    secretInput.getRightTextView().setText(CodeTables.secretLevelFromCode().get(String.valueOf(carData.getIsSecretRelated())).toString());
                }

                // With specDispatch on, the purchase date row is shown, and the purpose row
                // appears only when the car type label maps back to code "11". With it off, the
                // purchase row is hidden and the purpose row keeps whatever visibility it had.
                if (isSpecDispatch()) {
                    purchaseTimeInput.setVisibility(View.VISIBLE);
                    if ("11".equals(String.valueOf(CodeTables.carTypeToCode().get(carTypeInput.getRightTextView().getText().toString())))) {
                        carPurposeInput.setVisibility(View.VISIBLE);
                    } else {
                        carPurposeInput.setVisibility(View.GONE);
                    }
                } else {
                    purchaseTimeInput.setVisibility(View.GONE);
                }

                // The secret row follows the same specDispatch switch.
                if (isSpecDispatch()) {
                    secretInput.setVisibility(View.VISIBLE);
                } else {
                    secretInput.setVisibility(View.GONE);
                }

                bindClick(carPlateColorInput);
                if (carData.getCarPlateColor() != null) {
                    carPlateColorInput.getRightTextView().setText(carData.getCarPlateColor());
                }
                bindClick(carPurposeInput);
                if (carData.getCarPurpose() != null) {
                    carPurposeInput.getRightTextView().setText(carData.getCarPurpose());
                }

                bindClick(carPurposeInput);
                if (carData.getCarPurpose() != null) {
                    carPurposeInput.getRightTextView().setText(carData.getCarPurpose());
                }
                // purchaseTimeValue is what saveCarInfo sends while specDispatch is on.
                bindClick(purchaseTimeInput);
                if (carData.getPurchaseTime() != null) {
                    purchaseTimeInput.getRightTextView().setText(carData.getPurchaseTime());
                    purchaseTimeValue = carData.getPurchaseTime();
                }
            } else if (pageMode == 2) {
                enableEdit(priceEdit);
                enableEdit(registerOfficeEdit);
                enableEdit(carModelEdit);

                enableEdit(personCountInput.getEditTextView());
                enableEdit(powerInput.getEditTextView());
                enableEdit(engineNumInput.getEditTextView());
                enableEdit(displacementInput.getEditTextView());
            }
        } catch (Exception e) {
        }

    }

    public List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Mode 1 hides the trailing icon on the picker rows. Any other value gives the date rows a
     * calendar icon and the rest an arrow, marking them as choosable.
     */
    public final void updateInputIcons(int type) {
        if (type == 1) {
            registerTimeInput.hideImage();
            carPlateColorInput.hideImage();
            carBrandInput.hideImage();
            carTypeInput.hideImage();
            fuelInput.hideImage();
            usePropertyInput.hideImage();
            fundsSourceInput.hideImage();
            organizationInput.hideImage();

            issueDateInput.hideImage();
            newPowerInput.hideImage();
            identifiedInput.hideImage();
            carGetTypeInput.hideImage();
            factoryTimeInput.hideImage();
            inputStatusInput.hideImage();
            originTypeInput.hideImage();
            carColorInput.hideImage();
            tailGasInput.hideImage();
            installInput.hideImage();
            secretInput.hideImage();
            carPurposeInput.hideImage();
            purchaseTimeInput.hideImage();
            putOnRecordsInput.hideImage();
        } else {
            registerTimeInput.setImagview(R.drawable.input_date);
            purchaseTimeInput.setImagview(R.drawable.input_date);
            carPlateColorInput.setImagview(R.drawable.input_arrow);
            carBrandInput.setImagview(R.drawable.input_arrow);
            carPurposeInput.setImagview(R.drawable.input_arrow);
            carTypeInput.setImagview(R.drawable.input_arrow);
            fuelInput.setImagview(R.drawable.input_arrow);
            usePropertyInput.setImagview(R.drawable.input_arrow);
            fundsSourceInput.setImagview(R.drawable.input_arrow);
            organizationInput.setImagview(R.drawable.input_arrow);
            issueDateInput.setImagview(R.drawable.input_date);
            newPowerInput.setImagview(R.drawable.input_arrow);
            identifiedInput.setImagview(R.drawable.input_arrow);
            carGetTypeInput.setImagview(R.drawable.input_arrow);
            factoryTimeInput.setImagview(R.drawable.input_date);
            inputStatusInput.setImagview(R.drawable.input_arrow);
            originTypeInput.setImagview(R.drawable.input_arrow);
            carColorInput.setImagview(R.drawable.input_arrow);
            tailGasInput.setImagview(R.drawable.input_arrow);
            installInput.setImagview(R.drawable.input_arrow);
            secretInput.setImagview(R.drawable.input_arrow);
            putOnRecordsInput.setImagview(R.drawable.input_arrow);
        }
    }

    /**
     * Sends a row's clicks to onClick, which dispatches on the view id.
     */
    public final void bindClick(View view) {
        view.setOnClickListener(this);
    }

    /**
     * Dictionary rows put their label-to-code map into dictList and open a popup whose type
     * numbers are listed on showDictPicker; date rows open a picker whose type numbers are listed
     * above initDatePicker. Photo views pick or preview, and the two tabs swap the visible pane.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.organization_input://编制属性
                if (pageMode == 2) {
                    initListMap(CodeTables.vehicleUsageToCode());
                    showDictPicker(dictList, 7, "编制属性");
                }
                break;
            case R.id.car_plate_color_input://车牌颜色
                if (pageMode == 2) {
                    initListMap(CodeTables.plateColorToCode());
                    showDictPicker(dictList, 15, "车牌颜色");
                }
                break;
            case R.id.origin_type_input://产地类型
                if (pageMode == 2) {
                    initListMap(CodeTables.manufactureOriginToCode());
                    showDictPicker(dictList, 12, "产地类型");
                }
                break;
            // Unlike the other form date rows, this picker opens without checking pageMode.
            case R.id.purchase_time_input://购进日期
                initDatePicker(6);
                datePicker.show(currentDate);
                break;
            case R.id.car_type_input://车辆类型
                if (pageMode == 2) {
                    initListMap(CodeTables.carTypeToCode());
                    showDictPicker(dictList, 3, "车辆类型");
                }
                break;
            // The purpose options come from a request; loadCarPurposeList hands the reply to
            // CarUseCallback.
            case R.id.car_purpose_input://车辆用途
                if (pageMode == 2) {
                    //请求车辆用途接口
                    loadCarPurposeList();
                }
                break;
            case R.id.factory_time_input://出厂日期
                if (pageMode == 2) {
                    initDatePicker(3);
                    datePicker.show(currentDate);
                }
                break;
            case R.id.car_get_type_input://获得方式
                if (pageMode == 2) {
                    initListMap(CodeTables.vehicleSourceToCode());
                    showDictPicker(dictList, 10, "车辆获得方式");
                }
                break;
            case R.id.car_color_input://车身颜色
                if (pageMode == 2) {
                    initListMap(CodeTables.carColorToCode());
                    showDictPicker(dictList, 1, "车身颜色");
                }
                break;
            case R.id.put_on_records_input://是否备案
                if (pageMode == 2) {
                    initListMap(CodeTables.yesNoToCode());
                    showDictPicker(dictList, 18, "是否备案");
                }
                break;
            case R.id.register_time_input://注册时间
                if (pageMode == 2) {
                    initDatePicker(1);
                    datePicker.show(currentDate);
                }
                break;
            case R.id.issue_date_input://行驶证发证日期
                if (pageMode == 2) {
                    initDatePicker(2);
                    datePicker.show(currentDate);
                }
                break;
            case R.id.tail_gas_input://排放标准
                if (pageMode == 2) {
                    initListMap(CodeTables.emissionStageToCode());
                    showDictPicker(dictList, 13, "排放标准");
                }
                break;
            // The choice does not come back through onActivityResult; onMessageEvent is where the
            // brand and series codes are replaced.
            case R.id.car_brand_input://品牌、系列
                if (pageMode == 2) {
                    Intent intent = new Intent(this, CarTypeSelectActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.fuel_input://燃料种类
                if (pageMode == 2) {
                    initListMap(CodeTables.energyTypeToCode());
                    showDictPicker(dictList, 4, "燃料种类");
                }
                break;
            case R.id.install_input://是否安装北斗
                if (pageMode == 2) {
                    initListMap(CodeTables.installedStatusToCode());
                    showDictPicker(dictList, 14, "是否安装北斗");
                }
                break;
            case R.id.input_status_input://是否录入平台
                if (pageMode == 2) {
                    initListMap(CodeTables.enteredStatusToCode());
                    showDictPicker(dictList, 11, "是否录入平台");
                }
                break;
            case R.id.secret_input://是否涉密
                if (pageMode == 2) {
                    initListMap(CodeTables.secretLevelToCode());
                    showDictPicker(dictList, 16, "是否涉密");
                }
                break;
            case R.id.new_power_input://是否新能源
                if (pageMode == 2) {
                    initListMap(CodeTables.booleanToCode());
                    showDictPicker(dictList, 8, "是否新能源");
                }
                break;
            case R.id.identified_input://是否以标识
                if (pageMode == 2) {
                    initListMap(CodeTables.markedStatusToCode());
                    showDictPicker(dictList, 9, "是否以标识");
                }
                break;
            case R.id.use_property_input://使用性质
                if (pageMode == 2) {
                    initListMap(CodeTables.operatingFlagToCode());
                    showDictPicker(dictList, 5, "使用性质");
                }
                break;
            case R.id.funds_source_input://资金来源
                if (pageMode == 2) {
                    initListMap(CodeTables.fundSourceToCode());
                    showDictPicker(dictList, 6, "资金来源");
                }
                break;
            // The number passed to openPicker is the request code that onActivityResult switches
            // on; 31 pairs with paperRegisterPath.
            case R.id.paper_register_view://登记证
                if (pageMode == 2) {
                    PhotoHelper.openPicker(this, 31);
                } else {
                    // Outside edit mode the preview shows the URL from the loaded bean.
                    popupManager.showUrlPopup(this, carBaseInfo.getPaperRegister());
                }
                break;
            case R.id.invoice_view://发票
                if (pageMode == 2) {
                    PhotoHelper.openPicker(this, 33);
                } else {
                    popupManager.showUrlPopup(this, carBaseInfo.getCarInvoice());
                }
                break;
            case R.id.put_on_photo_view:
                //备案照片
                if (pageMode == 2) {
                    PhotoHelper.openPicker(this, 24);
                } else {
                    popupManager.showUrlPopup(this, carData.getPutOnRecordsPhoto());
                }
                break;
            case R.id.driving_book_view://行驶证
                if (pageMode == 2) {
                    PhotoHelper.openPicker(this, 32);
                } else {
                    popupManager.showUrlPopup(this, carBaseInfo.getDrivingBook());
                }
                break;
            case R.id.car_right_after_view://右后
                if (pageMode == 2) {
                    PhotoHelper.openPicker(this, 30);
                } else {
                    popupManager.showUrlPopup(this, carBaseInfo.getCarRAfter());
                }
                break;
            case R.id.car_left_front_view://左前
                if (pageMode == 2) {
                    PhotoHelper.openPicker(this, 27);
                } else {
                    popupManager.showUrlPopup(this, carBaseInfo.getCarLFront());
                }
                break;
            // Shows the title bar action again, after the lifecycle tab hid it, and brings the
            // form back.
            case R.id.info_tab://车辆信息
                titleBar.getCteatTextView().setVisibility(View.VISIBLE);
                infoTab.setBackgroundResource(R.drawable.tab_bg_selected);
                infoTab.setTextColor(getResources().getColor(R.color.tab_text_selected));
                zhouQiTab.setBackgroundResource(R.drawable.tab_bg_normal);
                zhouQiTab.setTextColor(Color.parseColor("#999999"));
                detailScrollView.setVisibility(View.VISIBLE);
                zhouQiLayout.setVisibility(View.GONE);
                break;
            // Each switch to this tab sends a lifecycle request with the current pageNo and date
            // range.
            case R.id.zhou_qi_tab://周期记录
                titleBar.getCteatTextView().setVisibility(View.GONE);
                loadZhouQiData();
                detailScrollView.setVisibility(View.GONE);
                zhouQiLayout.setVisibility(View.VISIBLE);
                zhouQiTab.setBackgroundResource(R.drawable.tab_bg_selected);
                zhouQiTab.setTextColor(getResources().getColor(R.color.tab_text_selected));
                infoTab.setBackgroundResource(R.drawable.tab_bg_normal);
                infoTab.setTextColor(Color.parseColor("#999999"));
                break;
            // The filter dates use types 4 and 5, which travel to TimePickCallback together with
            // the chosen date.
            case R.id.tv_end_time://结束日期
                initDatePicker(5);
                datePicker.show(currentDate);
                break;
            case R.id.tv_start_time://开始日期
                initDatePicker(4);
                datePicker.show(currentDate);
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses a popup that is still showing so its window is not leaked once the activity is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * 弹框展示列表项
     *
     * @param list 数据
     * @param type 1 车身颜色 3 车辆类型 4 燃料种类 5 使用性质 6 资金来源 7 编制属性 8 是否新能源 9 是否以标识 10 车辆获得方式
     *             11 是否录入平台 12 产地类型 13 排放标准 14 是否安装北斗 15 车牌颜色 16 是否涉密 18 是否备案
     */
    public final void showDictPicker(ArrayList<String> list, int type, String title) {
        // Opens the list popup through the static call, then sets CarDetailPopupListener on this
        // activity's PopupManager instance to receive the chosen label.
        PopupManager.showListPopup(this, list, title, type);
        popupManager.setPopReturnListener(new CarDetailPopupListener(this));
    }


    /**
     * Upper bound for the date pickers; it stays null if the fixed string fails to parse.
     */
    public String maxDate;

    /**
     * Computes the picker bounds once, from initView: maxDate from a fixed date string and
     * currentDate from now, both as "yyyy-MM-dd HH:mm".
     */
    public final void initDateRange() {
        //设置日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date date2 = sdf.parse("2050-01-01 00:00");
            maxDate = sdf.format(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date = new Date();
        currentDate = sdf.format(date);
    }

    // type：1 注册日期 2 发证日期 3 出厂日期 4 筛选开始日期 5 筛选结束日期 6 购进日期
    public final void initDatePicker(int type) {
        // Creates a new dialog on each click, so each one carries its own TimePickCallback type;
        // the selectable range runs from a fixed lower bound up to maxDate.
        datePicker = new DatePickerDialog(this, new TimePickCallback(this, type), "1900-01-01 00:00", maxDate);
        datePicker.setShowTime(false);
        datePicker.setShowTime(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a different result code and changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 27://左前
                    // Takes the first selected item's path, so the result must hold at least one
                    // item. The path is only previewed here; nothing is uploaded until
                    // uploadLeftFront runs.
                    mediaList = MediaResultParser.parseResult(data);
                    carLeftFrontPath = mediaList.get(0).getPath();
                    ImageLoader.loadImage(CarDetailActivity.this, carLeftFrontPath, carLeftFrontView);
                    break;
                case 30://右后
                    mediaList = MediaResultParser.parseResult(data);
                    carRightAfterPath = mediaList.get(0).getPath();
                    ImageLoader.loadImage(CarDetailActivity.this, carRightAfterPath, carRightAfterView);
                    break;
                case 31://登记证
                    mediaList = MediaResultParser.parseResult(data);
                    paperRegisterPath = mediaList.get(0).getPath();
                    ImageLoader.loadImage(CarDetailActivity.this, paperRegisterPath, paperRegisterView);
                    break;
                case 32://行驶证
                    mediaList = MediaResultParser.parseResult(data);
                    drivingBookPath = mediaList.get(0).getPath();
                    ImageLoader.loadImage(CarDetailActivity.this, drivingBookPath, drivingBookView);
                    break;
                case 33://发票
                    mediaList = MediaResultParser.parseResult(data);
                    invoicePath = mediaList.get(0).getPath();
                    ImageLoader.loadImage(CarDetailActivity.this, invoicePath, invoiceView);
                    break;
                case 24://备案照片
                    mediaList = MediaResultParser.parseResult(data);
                    putOnPhotoPath = mediaList.get(0).getPath();
                    ImageLoader.loadImage(CarDetailActivity.this, putOnPhotoPath, putOnPhotoView);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Local file paths of newly picked photos, used as input by the upload methods; each stays
     * empty until onActivityResult sets it.
     */
    public String carLeftFrontPath = "";
    public String carLeftAfterPath = "";
    public String carRightFrontPath = "";
    public String carRightAfterPath = "";
    public String paperRegisterPath = "";
    public String drivingBookPath = "";
    public String invoicePath = "";
    public String putOnPhotoPath = "";

    /**
     * Server URLs that saveCarInfo sends; showCarInfo seeds them from the loaded record, and an
     * empty string leaves the key out.
     */
    public String carLFrontUrl = "";
    public String carLAfterUrl = "";
    public String carRFrontUrl = "";
    public String carRAfterUrl = "";
    public String paperRegisterUrl = "";
    public String drivingBookUrl = "";
    public String carInvoiceUrl = "";
    public String putOnPhotoUrl = "";

    /**
     * Posts the file at carLeftFrontPath as a bitmap part with a fixed tag string. Each photo has
     * its own callback class, so a reply is handled by the code for that photo alone.
     */
    public final void uploadLeftFront() {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService()
                .uploadImage(DownloadDialog.buildBitmapPart(carLeftFrontPath), "zuoqian"))
                .subscribe(new CarDetailImageCallback(this));
    }

    public final void uploadLeftAfter() {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService()
                .uploadImage(DownloadDialog.buildBitmapPart(carLeftAfterPath), "zuohou"))
                .subscribe(new CarDetailUploadCallback(this));
    }

    public final void uploadRightFront() {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService()
                .uploadImage(DownloadDialog.buildBitmapPart(carRightFrontPath), "youqian"))
                .subscribe(new CarDetailAltUploadCallback(this));
    }

    /**
     * Right-rear photo; uploadRegisterPaperStatic also leads here.
     */
    public final void uploadRightAfter() {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService()
                .uploadImage(DownloadDialog.buildBitmapPart(carRightAfterPath), "eer"))
                .subscribe(new CarDetailRightRearUploadCallback(this));
    }

    public final void uploadPaperRegister() {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService()
                .uploadImage(DownloadDialog.buildBitmapPart(paperRegisterPath), "dengjizhegn"))
                .subscribe(new CarDetailImageUploadCallback(this));
    }

    /**
     * Driving licence photo from drivingBookPath, answered by CarDetailLicenseUploadCallback.
     */
    public final void uploadDrivingBook() {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService()
                .uploadImage(DownloadDialog.buildBitmapPart(drivingBookPath), "xingshizhegn"))
                .subscribe(new CarDetailLicenseUploadCallback(this));
    }

    public final void uploadInvoice() {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService()
                .uploadImage(DownloadDialog.buildBitmapPart(invoicePath), "fapiao"))
                .subscribe(new CarDetailInvoiceUploadCallback(this));
    }

    /**
     * Record photo from putOnPhotoPath; saveCarInfo sends putOnPhotoUrl only when the record row
     * maps to "1".
     */
    public final void uploadPutOnPhoto() {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService()
                .uploadImage(DownloadDialog.buildBitmapPart(putOnPhotoPath), "beian"))
                .subscribe(new CarDetailUploadCallbackAlt(this));
    }

    /**
     * Top-level car fields go into requestParams, and base-info fields go into a JSONObject nested
     * under "carBaseInfo". Picker rows hold labels, which are turned back into integer codes
     * through the ToCode tables. Blank rows and empty date or URL strings leave their key out.
     */
    public final void saveCarInfo() {
        requestParams.clear();
        // Always sent: the record id, the brand and series codes from carDataCode/carSeriesCode,
        // and the stored company id.
        requestParams.put("id", carData.getId());
        requestParams.put("carBrand", carDataCode);
        requestParams.put("carSeries", carSeriesCode);
        requestParams.put("companyId", PrefsStore.getValue("companyId", "").toString());
        if (!plateNumInput.getEditTextView().getText().toString().equals("")) {
            requestParams.put("carPlateNum", plateNumInput.getEditTextView().getText().toString());
        }
        if (!carPlateColorInput.getRightTextView().getText().toString().equals("")) {
            requestParams.put("carPlateColor", carPlateColorInput.getRightTextView().getText().toString());
        }
        if (!carTypeInput.getRightTextView().getText().toString().equals("")) {
            // The label must exist in the table; a null lookup makes toString throw, and no
            // request is sent.
            requestParams.put("carType", Integer.parseInt(CodeTables.carTypeToCode().get(carTypeInput.getRightTextView().getText().toString()).toString()));
        }
        if (!carColorInput.getRightTextView().getText().toString().equals("")) {

            requestParams.put("carColor", Integer.parseInt(CodeTables.carColorToCode().get(carColorInput.getRightTextView().getText().toString()).toString()));
        }


        if (!personCountInput.getEditTextView().getText().toString().equals("")) {
            // Integer.parseInt needs a whole number, so text such as 1.6 throws
            // NumberFormatException and the save stops before anything is sent; displacement below
            // follows the same rule.
            requestParams.put("personCount", Integer.parseInt(personCountInput.getEditTextView().getText().toString()));
        }

        if (!displacementInput.getEditTextView().getText().toString().equals("")) {
            requestParams.put("disPlaceMent", Integer.parseInt(displacementInput.getEditTextView().getText().toString()));
        }

        // Sends the raw picker value, not the row text.
        if (!factoryTimeValue.equals("")) {
            requestParams.put("factoryTime", factoryTimeValue);
        }

        if (!organizationInput.getRightTextView().getText().toString().equals("")) {
            requestParams.put("organization", Integer.parseInt(CodeTables.vehicleUsageToCode().get(organizationInput.getRightTextView().getText().toString()).toString()));
        }
        if (!fuelInput.getRightTextView().getText().toString().equals("")) {
            requestParams.put("fuel", Integer.parseInt(CodeTables.energyTypeToCode().get(fuelInput.getRightTextView().getText().toString()).toString()));
            // isNewPower comes from the fuel code, not from the newPowerInput row: codes 2 to 5
            // give 1 and any other code gives 0. A label mapping to "3" sends fuel 3 with
            // isNewPower 1, while one mapping to "1" sends fuel 1 with isNewPower 0. A blank fuel
            // row omits both keys.
            if (Integer.parseInt(CodeTables.energyTypeToCode().get(fuelInput.getRightTextView().getText().toString()).toString()) == 2 ||
                    Integer.parseInt(CodeTables.energyTypeToCode().get(fuelInput.getRightTextView().getText().toString()).toString()) == 3 ||
                    Integer.parseInt(CodeTables.energyTypeToCode().get(fuelInput.getRightTextView().getText().toString()).toString()) == 4 ||
                    Integer.parseInt(CodeTables.energyTypeToCode().get(fuelInput.getRightTextView().getText().toString()).toString()) == 5
                    || (isSpecDispatch() && Integer.parseInt(CodeTables.energyTypeToCode().get(fuelInput.getRightTextView().getText().toString()).toString()) == 5)) {
                requestParams.put("isNewPower", 1);
            } else {
                requestParams.put("isNewPower", 0);
            }

        }
        // putOnRecords is always put, even when the row is blank and the lookup returns null.
        requestParams.put("putOnRecords", CodeTables.yesNoToCode().get(putOnRecordsInput.getRightTextView().getText().toString()));
        // The record photo URL is added only when the mapped code is "1".
        if ("1".equals(CodeTables.yesNoToCode().get(putOnRecordsInput.getRightTextView().getText().toString()))) {
            requestParams.put("putOnRecordsPhoto", putOnPhotoUrl);
        }
        if (!powerInput.getEditTextView().getText().toString().equals("")) {
            requestParams.put("power", powerInput.getEditTextView().getText().toString());
        }
        if (!frameNumInput.getRightTextView().getText().toString().equals("")) {
            requestParams.put("frameNum", frameNumInput.getRightTextView().getText().toString());
        }
        // Base-info fields are nested, so the server receives them as one object.
        JSONObject carBase = new JSONObject();
        if (!priceInput.getEditTextView().getText().toString().equals("")) {
            // Price is sent as a double parsed from the text, so the text must be a plain decimal
            // number.
            carBase.put("carPrice", Double.parseDouble(priceInput.getEditTextView().getText().toString()));
        }
        // carBaseInfo's own id names the nested record; it is separate from carData's id above.
        carBase.put("id", carBaseInfo.getId());
        if (!registerOfficeInput.getEditTextView().getText().toString().equals("")) {
            carBase.put("registerOffice", registerOfficeInput.getEditTextView().getText().toString());
        }
        if (!registerTimeValue.equals("")) {
            carBase.put("registerTime", registerTimeValue);
        }
        if (!originTypeInput.getRightTextView().getText().toString().equals("")) {
            carBase.put("originType", Integer.parseInt(CodeTables.manufactureOriginToCode().get(originTypeInput.getRightTextView().getText().toString()).toString()));
        }
        if (!engineNumInput.getEditTextView().getText().toString().equals("")) {
            carBase.put("engineNum", engineNumInput.getEditTextView().getText().toString());
        }
        if (!tailGasInput.getRightTextView().getText().toString().equals("")) {
            carBase.put("tailGas", Integer.parseInt(CodeTables.emissionStageToCode().get(tailGasInput.getRightTextView().getText().toString()).toString()));

        }
        if (!usePropertyInput.getRightTextView().getText().toString().equals("")) {
            carBase.put("useProptery", Integer.parseInt(CodeTables.operatingFlagToCode().get(usePropertyInput.getRightTextView().getText().toString()).toString()));
        }
        if (!fundsSourceInput.getRightTextView().getText().toString().equals("")) {
            carBase.put("sourceOfFunds", Integer.parseInt(CodeTables.fundSourceToCode().get(fundsSourceInput.getRightTextView().getText().toString()).toString()));
        }
        if (!issueDateValue.equals("")) {
            carBase.put("dateOfIssuing", issueDateValue);
        }

        if (!carGetTypeInput.getRightTextView().getText().toString().equals("")) {
            carBase.put("carGetType", Integer.parseInt(CodeTables.vehicleSourceToCode().get(carGetTypeInput.getRightTextView().getText().toString()).toString()));
        }
        if (!identifiedInput.getRightTextView().getText().toString().equals("")) {
            carBase.put("isIdentified", Integer.parseInt(CodeTables.markedStatusToCode().get(identifiedInput.getRightTextView().getText().toString()).toString()));
        }
        if (!inputStatusInput.getRightTextView().getText().toString().equals("")) {
            carBase.put("isInput", Integer.parseInt(CodeTables.enteredStatusToCode().get(inputStatusInput.getRightTextView().getText().toString()).toString()));
        }

        if (!installInput.getRightTextView().getText().toString().equals("")) {
            carBase.put("isInstall", Integer.parseInt(CodeTables.installedStatusToCode().get(installInput.getRightTextView().getText().toString()).toString()));
        }
        // Each photo field is sent only if a URL is known.
        if (!carLFrontUrl.equals("")) {
            carBase.put("carLFront", carLFrontUrl);
        }
        if (!carLAfterUrl.equals("")) {
            carBase.put("carLAfter", carLAfterUrl);
        }
        if (!carRFrontUrl.equals("")) {
            carBase.put("carRFront", carRFrontUrl);
        }
        if (!carRAfterUrl.equals("")) {
            carBase.put("carRAfter", carRAfterUrl);
        }
        if (!paperRegisterUrl.equals("")) {
            carBase.put("paperRegister", paperRegisterUrl);
        }
        if (!drivingBookUrl.equals("")) {
            carBase.put("drivingBook", drivingBookUrl);
        }
        if (!carInvoiceUrl.equals("")) {
            carBase.put("carInvoice", carInvoiceUrl);
        }

        // Outside specDispatch both keys are still sent, as empty strings.
        if (isSpecDispatch()) {
            requestParams.put("purchaseTime", purchaseTimeValue);
            requestParams.put("carPurpose", carPurposeInput.getRightTextView().getText().toString());
        } else {
            requestParams.put("purchaseTime", "");
            requestParams.put("carPurpose", "");
        }
        // Only a secret admin's choice is mapped back to a code; everyone else sends "0".
        if (isSecretAdmin()) {
            requestParams.put("isSecretRelated", CodeTables.secretLevelToCode().get(secretInput.getRightTextView().getText().toString()));
        } else {
            requestParams.put("isSecretRelated", "0");
        }
        requestParams.put("carBaseInfo", carBase);

        // CarDetailCallback receives the update response.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().updateCarInfo(RequestBodyUtils.buildJsonBodyWithJsonObject(requestParams)))
                .subscribe(new CarDetailCallback(this));
    }

    /**
     * Requests the "car_brand" dictionary, which CarBrandCallback receives.
     */
    public final void loadCarBrands() {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getDictList("car_brand"))
                .subscribe(new CarBrandCallback(this));
    }

    /**
     * EventBus delivers the brand and series selection on the main thread, so the row text can be
     * set here; the two codes replace the ones saveCarInfo will send.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CarSelectReturnBean event) {
        carName = event.getCarName();
        carSeriesName = event.getCarSeriseName();
        carDataCode = event.getCarDataCode();
        carSeriesCode = event.getCarSerseDataCode();
        carBrandInput.getRightTextView().setText(carName + "/" + carSeriesName);
    }

    /**
     * Names from the last brand selection event.
     */
    public String carName = "";
    public String carSeriesName = "";

    /**
     * Brand and series data codes sent as carBrand and carSeries; they stay empty until a brand is
     * resolved.
     */
    public String carDataCode = "", carSeriesCode = "";

    /**
     * Shows a message dialog with type as the title and content as the text. The dialog is created
     * only on the first call, around that call's inflated view; its left button is hidden and its
     * right button runs CarSaveClickListener.
     */
    public final void showInfoDialog(String type, String content) {
        View view = View.inflate(this, R.layout.dialog_message_confirm, null);
        if (infoDialog == null) {
            infoDialog = new CustomDialog(this, 0, 0, view, R.style.FeeDialog);
        }
        infoDialog.setCanceledOnTouchOutside(true);
        Button ll_fugong = (Button) view.findViewById(R.id.ll_fugong);
        Button ll_zuogong = (Button) view.findViewById(R.id.ll_zuogong);

        EditText et_input = (EditText) view.findViewById(com.umeng.umcrash.R.id.message);
        TextView titleView = (TextView) view.findViewById(com.umeng.umcrash.R.id.title);
        titleView.setText(type);
        et_input.setText(content);
        // The message EditText is made non-focusable and non-clickable, so it behaves as plain
        // text.
        et_input.setFocusable(false);
        et_input.setClickable(false);
        ll_fugong.setVisibility(View.GONE);
        ll_fugong.setOnClickListener(new CarDetailDismissClickListener(this));
        ll_zuogong.setOnClickListener(new CarSaveClickListener(this));

        infoDialog.show();
    }

    /**
     * 获取车辆用途
     */
    public final void loadCarPurposeList() {
        // Asks for the "car_purpose" list, which CarUseCallback handles.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getCarPurpose("car_purpose"))
                .subscribe(new CarUseCallback(this));
    }

    //specDispatch 是否为 1
    public final boolean isSpecDispatch() {
        // specDispatch is read as an int with default 0, so a missing preference counts as off.
        if ((int) PrefsStore.getValue("specDispatch", 0) == 1) {
            return true;
        }
        return false;
    }

    //specDispatch 为 1、角色为 3 或 22 且编制属性编码为 7
    public final boolean isSecretAdmin() {

        // Short-circuit && means the organization lookup runs only when the first two conditions
        // hold, and at that point the row label must exist in the table or toString throws.
        if ((((int) PrefsStore.getValue("specDispatch", 0)) == 1)
                && (PrefsStore.getValue("roleId", "").toString().equals("3")
                || PrefsStore.getValue("roleId", "").toString().equals("22"))
                && (Integer.parseInt(CodeTables.vehicleUsageToCode().get(organizationInput.getRightTextView().getText().toString()).toString()) == 7)
        ) {
            return true;
        }
        return false;
    }

    /**
     * Fills the form from carData and carBaseInfo in the current pageMode.
     */
    public static void fillCarInfoStatic(CarDetailActivity carDetailActivity) {
        // Static entry points like this one let the listener classes call into the activity.
        carDetailActivity.showCarInfo();
    }

    /**
     * Lets listener classes start loadZhouQiData.
     */
    public static void triggerLoadZhouQi(CarDetailActivity carDetailActivity) {
        carDetailActivity.loadZhouQiData();
    }

    /**
     * Lets a listener start saveCarInfo, for example from the title bar action.
     */
    public static void saveCarInfoStatic(CarDetailActivity carDetailActivity) {
        carDetailActivity.saveCarInfo();
    }

    /**
     * Upload chain step for the right-rear photo (carRightAfterPath).
     */
    public static void uploadRegisterPaperStatic(CarDetailActivity carDetailActivity) {
        carDetailActivity.uploadRightAfter();
    }

    /**
     * Upload chain step for the registration certificate (paperRegisterPath).
     */
    public static void uploadOwnerRegisterStatic(CarDetailActivity carDetailActivity) {
        carDetailActivity.uploadPaperRegister();
    }

    /**
     * Upload chain step for the driving licence (drivingBookPath).
     */
    public static void uploadDrivingLicenseStatic(CarDetailActivity carDetailActivity) {
        carDetailActivity.uploadDrivingBook();
    }

    public static void uploadInvoiceStatic(CarDetailActivity carDetailActivity) {
        carDetailActivity.uploadInvoice();
    }

    /**
     * Upload chain step for the record (beian) photo (putOnPhotoPath).
     */
    public static void uploadBeianStatic(CarDetailActivity carDetailActivity) {
        carDetailActivity.uploadPutOnPhoto();
    }

    /**
     * Lets a callback open the dictionary popup with a list it has built.
     */
    public static void showDictPickerStatic(CarDetailActivity carDetailActivity, ArrayList<String> list, int type, String title) {
        carDetailActivity.showDictPicker(list, type, title);
    }

    /**
     * Static form of isSpecDispatch for the listener classes.
     */
    public static boolean isSpecDispatch(CarDetailActivity carDetailActivity) {
        return carDetailActivity.isSpecDispatch();
    }

    /**
     * The role that may see and must fill the secret row (isSecretAdmin).
     */
    public static boolean isSpecialRole(CarDetailActivity carDetailActivity) {
        return carDetailActivity.isSecretAdmin();
    }

    /**
     * From here on, static getters and setters expose fields to the listener and callback classes;
     * each setter returns the value it stored.
     */
    public static CustomInputView getCarPlateColorInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.carPlateColorInput;
    }

    public static CustomInputView getCarModelInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.carModelInput;
    }

    public static CustomInputView getCarBrandInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.carBrandInput;
    }

    public static CustomInputView getCarTypeInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.carTypeInput;
    }

    public static CustomInputView getFuelInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.fuelInput;
    }

    public static CustomInputView getDisplacementInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.displacementInput;
    }

    public static CustomInputView getPowerInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.powerInput;
    }

    public static CustomInputView getPersonCountInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.personCountInput;
    }

    public static CustomInputView getUsePropertyInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.usePropertyInput;
    }

    public static CustomInputView getFundsSourceInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.fundsSourceInput;
    }

    public static CustomInputView getInstallInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.installInput;
    }

    public static CustomInputView getPutOnRecordsInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.putOnRecordsInput;
    }

    public static CustomInputView getOrganizationInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.organizationInput;
    }

    public static CustomInputView getIssueDateInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.issueDateInput;
    }

    public static CustomInputView getNewPowerInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.newPowerInput;
    }

    public static CustomInputView getIdentifiedInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.identifiedInput;
    }

    public static CustomInputView getCarGetTypeInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.carGetTypeInput;
    }

    public static CustomInputView getFactoryTimeInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.factoryTimeInput;
    }

    public static CustomInputView getInputStatusInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.inputStatusInput;
    }

    public static CustomInputView getEngineNumInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.engineNumInput;
    }

    public static CustomInputView getOriginTypeInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.originTypeInput;
    }

    public static CustomInputView getCarColorInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.carColorInput;
    }

    public static CustomInputView getTailGasInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.tailGasInput;
    }

    public static CustomInputView getFrameNumInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.frameNumInput;
    }

    public static CustomInputView getSecretInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.secretInput;
    }

    public static CustomInputView getCarPurposeInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.carPurposeInput;
    }

    public static CustomInputView getPurchaseTimeInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.purchaseTimeInput;
    }

    public static CustomInputView getRegisterTimeInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.registerTimeInput;
    }

    public static CustomInputView getRegisterOfficeInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.registerOfficeInput;
    }

    public static CustomInputView getPriceInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.priceInput;
    }

    public static CustomInputView getPlateNumInput(CarDetailActivity carDetailActivity) {
        return carDetailActivity.plateNumInput;
    }

    public static TitleBar getTitleBar(CarDetailActivity carDetailActivity) {
        return carDetailActivity.titleBar;
    }

    /**
     * Lets listeners branch on the current mode.
     */
    public static int getPageMode(CarDetailActivity carDetailActivity) {
        return carDetailActivity.pageMode;
    }

    public static LinearLayout getCarLinearLayout(CarDetailActivity carDetailActivity) {
        return carDetailActivity.carLinearLayout;
    }

    /**
     * Records a popup so that onDestroy can dismiss it.
     */
    public static PopupWindow setPopupWindow(CarDetailActivity carDetailActivity, PopupWindow value) {
        carDetailActivity.popupWindow = value;
        return value;
    }

    public static TextView getStartDateText(CarDetailActivity carDetailActivity) {
        return carDetailActivity.startDateText;
    }

    public static TextView getEndDateText(CarDetailActivity carDetailActivity) {
        return carDetailActivity.endDateText;
    }

    /**
     * The value is sent as is in the lifecycle query, so it should keep the full-timestamp form
     * that initData uses.
     */
    public static String setStartDate(CarDetailActivity carDetailActivity, String value) {
        carDetailActivity.startDate = value;
        return value;
    }

    public static String setEndDate(CarDetailActivity carDetailActivity, String value) {
        carDetailActivity.endDate = value;
        return value;
    }

    public static String getCarDataCode(CarDetailActivity carDetailActivity) {
        return carDetailActivity.carDataCode;
    }

    public static String getCarSeriesCode(CarDetailActivity carDetailActivity) {
        return carDetailActivity.carSeriesCode;
    }

    /**
     * Lets the series callback supply the code that saveCarInfo sends as carSeries.
     */
    public static String setCarSeriesCode(CarDetailActivity carDetailActivity, String value) {
        carDetailActivity.carSeriesCode = value;
        return value;
    }

    public static List<CarPinPaiBean.DataBean> getBrandList(CarDetailActivity carDetailActivity) {
        return carDetailActivity.brandList;
    }

    /**
     * Replaces the list object rather than filling the existing one.
     */
    public static List<CarPinPaiBean.DataBean> setBrandList(CarDetailActivity carDetailActivity, List<CarPinPaiBean.DataBean> value) {
        carDetailActivity.brandList = value;
        return value;
    }

    public static Map<String, CarPinPaiBean.DataBean> getBrandDataMap(CarDetailActivity carDetailActivity) {
        return carDetailActivity.brandDataMap;
    }

    /**
     * The series of the current brand, as loaded by loadCarSeries.
     */
    public static List<CarPinPaiBean.DataBean> getTypeList(CarDetailActivity carDetailActivity) {
        return carDetailActivity.carSeriesList;
    }

    public static List<CarPinPaiBean.DataBean> setTypeList(CarDetailActivity carDetailActivity, List<CarPinPaiBean.DataBean> value) {
        carDetailActivity.carSeriesList = value;
        return value;
    }

    /**
     * Names of the car purposes, filled by CarUseCallback for the purpose picker.
     */
    public static ArrayList<String> getStringList(CarDetailActivity carDetailActivity) {
        return carDetailActivity.nameList;
    }

    public static ArrayList<CarTitleBean> getTitleList(CarDetailActivity carDetailActivity) {
        return carDetailActivity.titleList;
    }

    public static List<CarZhouQiBean.DataBean> getZhouQiList(CarDetailActivity carDetailActivity) {
        return carDetailActivity.zhouQiList;
    }

    /**
     * Replaces zhouQiList; the adapter stays bound to zhouQiData.
     */
    public static List<CarZhouQiBean.DataBean> setZhouQiList(CarDetailActivity carDetailActivity, List<CarZhouQiBean.DataBean> value) {
        carDetailActivity.zhouQiList = value;
        return value;
    }

    public static CarZhouQiAdpter getZhouQiAdapter(CarDetailActivity carDetailActivity) {
        return carDetailActivity.zhouQiAdapter;
    }

    public static LoadService getLoadService(CarDetailActivity carDetailActivity) {
        return carDetailActivity.refreshHelper;
    }

    public static SmartRefreshLayout getRefreshLayout(CarDetailActivity carDetailActivity) {
        return carDetailActivity.refreshLayout;
    }

    public static boolean isLoading(CarDetailActivity carDetailActivity) {
        return carDetailActivity.loading;
    }

    /**
     * Flag for the lifecycle callbacks.
     */
    public static boolean setLoading(CarDetailActivity carDetailActivity, boolean value) {
        carDetailActivity.loading = value;
        return value;
    }

    /**
     * Setting 1, for example, makes the next loadZhouQiData start from the first page.
     */
    public static int setPageNo(CarDetailActivity carDetailActivity, int value) {
        carDetailActivity.pageNo = value;
        return value;
    }

    /**
     * Advances to the next lifecycle page and returns it.
     */
    public static int nextPageNo(CarDetailActivity carDetailActivity) {
        // Pre-increment changes the field before returning it, so from pageNo 1 the call returns 2
        // and the next loadZhouQiData asks for page 2.
        return ++carDetailActivity.pageNo;
    }
}
