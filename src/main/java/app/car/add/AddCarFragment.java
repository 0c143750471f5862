/*
 * Builds and submits a vehicle-entry form. initData finds the input rows, sets their icons,
 * creates the popup manager and fixes the date bounds; after that, this fragment is the one click
 * listener for every row. Each tap is routed by view id and opens one of three things: a list
 * popup of CodeTables display keys, a DatePickerDialog tagged with a numeric type, or a dictionary
 * request whose callback receives this fragment. Those callback and listener objects write results
 * back through the static get/set/call methods at the end. submit maps row texts back to codes
 * with the same CodeTables maps and posts one JSON body with a nested carBaseInfo object.
 */
package app.car.add;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.R;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.work.activity.AddCarActivity;
import com.example.ywt.work.bean.CarPinPaiBean;

import app.base.BaseFragment;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.CodeTables;
import app.util.DecimalInputWatcher;
import app.util.PopupManager;
import app.util.PrefsStore;
import app.widget.DatePickerDialog;

import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One OnClickListener serves all rows. bindClick attaches this fragment to each row, and onClick
 * switches on the view id, so adding a selectable row means binding it and adding a case.
 */
public class AddCarFragment extends BaseFragment implements View.OnClickListener {
    //popupWindow
    public PopupWindow popupWindow;
    //车牌号输入框
    public CustomInputView plateNumber;
    //车牌颜色选择框
    public CustomInputView plateColor;
    //车品牌选择框
    public CustomInputView brand;
    //车辆类型选择框
    public CustomInputView carType;
    //车辆用途选择框
    public CustomInputView purpose;
    //是否备案
    public CustomInputView recordFiling;
    //购车日期
    public CustomInputView purchaseDate;
    //车辆购价
    public CustomInputView price;
    //排放标准选择框
    public CustomInputView emission;
    //保密相关选择框
    public CustomInputView secretRelated;
    //车型
    public CustomInputView model;
    //登记机构
    public CustomInputView registerOffice;
    //登记日期
    public CustomInputView registerDate;
    //核发日期
    public CustomInputView licenseDate;
    //使用性质
    public CustomInputView useProperty;
    //资金来源
    public CustomInputView fundsSource;
    //车辆获得方式
    public CustomInputView acquisitionType;
    //是否新能源
    public CustomInputView newEnergy;
    //是否已标识
    public CustomInputView identified;
    //是否录入平台
    public CustomInputView inputted;
    //编制属性
    public CustomInputView organization;
    //是否安装北斗
    public CustomInputView installed;
    public LinearLayout container;
    //车架号
    public CustomInputView frameNumber;
    //车身颜色
    public CustomInputView color;
    //功率
    public CustomInputView power;
    //产地类型
    public CustomInputView originType;
    //排量
    public CustomInputView displacement;
    //座位数
    public CustomInputView personCount;
    //燃料种类选择框
    public CustomInputView fuelType;
    //出厂时间
    public CustomInputView factoryTimeView;
    //车发动机号
    public CustomInputView engineNumber;
    // 时间拾取器
    public DatePickerDialog datePicker;
    /**
     * Holds the display names for the list popup about to open. loadOptions replaces it with the
     * keys of one CodeTables map before each showOptionDialog call, so one popup never mixes
     * entries from two maps.
     */
    public ArrayList<String> options = new ArrayList<>();
    public ArrayList<String> optionNames = new ArrayList<>();
    public List<LocalMedia> photos = new ArrayList<>();
    public PopupWindow typePopup;
    /**
     * Created in initData. showOptionDialog registers its selection listener on this object, so a
     * list row tapped before initData runs would hit a null reference.
     */
    public PopupManager popupManager;
    public String placeholderText = "";
    // 最大时间和当前时间
    public String maxDate;
    /**
     * The value each picker opens on. It is taken once in initDates, so a form left open across a
     * day change still starts its pickers on the earlier time.
     */
    public String currentDate;
    /**
     * Chosen dates are kept as strings, and an empty string means not chosen. submit sends
     * registerTime, issueDate and factoryDate only when they are non-empty, and sends purchaseTime
     * only under specified dispatch.
     */
    public String registerTime = "";
    public String issueDate = "";
    public String factoryDate = "";
    public String purchaseTime = "";
    /**
     * Photo URLs that submit sends inside carBaseInfo when non-empty (carLFront, carRAfter,
     * paperRegister, drivingBook, carInvoice). putOnRecordsPhoto goes at the top level instead,
     * and only when the filing code is "1".
     */
    public String carLFrontPhoto = "";
    public String spareUrlFirst = "";
    public String spareUrlSecond = "";
    public String carRAfterPhoto = "";
    public String paperRegisterPhoto = "";
    public String drivingBookPhoto = "";
    public String carInvoicePhoto = "";
    public String putOnRecordsPhoto = "";
    /**
     * Local photo paths. Each upload method turns one of these into a multipart part with
     * DownloadDialog.buildBitmapPart, so the path must be set before its upload is called.
     */
    public String leftFrontPhoto = "";
    public String sparePathFirst = "";
    public String sparePathSecond = "";
    public String rightRearPhoto = "";
    public String registerCertPhoto = "";
    public String drivingLicensePhoto = "";
    public String invoicePhoto = "";
    public String filingPhoto = "";
    /**
     * Reused for every submit. It is cleared at the start, so keys left from an earlier attempt,
     * such as putOnRecordsPhoto, are not sent again.
     */
    public Map<String, Object> requestParams = new HashMap<>();
    public String brandName = "";
    public String purchaseTimeText = "";
    /**
     * Sent unchanged as carBrand and carSeries. They stay empty until setCarBrand and setCarSeries
     * store a choice.
     */
    public String carBrand = "";
    public String carSeries = "";
    /**
     * brandList feeds the right-hand column of the brand popup and seriesList feeds the left-hand
     * column. modelList is only exposed through getModelList.
     */
    public List<CarPinPaiBean.DataBean> brandList = new ArrayList<>();
    public List<CarPinPaiBean.DataBean> seriesList = new ArrayList<>();
    public List<CarPinPaiBean.DataBean> modelList = new ArrayList<>();
    /**
     * Row adapter shared by both columns of the brand popup; each DataBean becomes one
     * item_text_view row showing its name. It is static, so the listener classes can take it as a
     * parameter type without an outer instance.
     */
    static class BrandAdapter extends BaseQuickAdapter<CarPinPaiBean.DataBean, BaseViewHolder> {
        public BrandAdapter() {
            super(R.layout.item_text_view);
        }
        @Override
        public void convert(BaseViewHolder helper, CarPinPaiBean.DataBean item) {
            helper.setText(R.id.tv_text,item.getName());
            // Both extra views are set visible on every bind, so a recycled row always shows them
            // whatever its earlier use.
            helper.setVisible(R.id.view_up,true);
            helper.setVisible(R.id.iv_status,true);
        }
    }
    /**
     * Layout that holds every row id looked up in initViews.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car;
    }

    /**
     * The order matters. initIcons dereferences fields that initViews assigns, and popupManager,
     * maxDate and currentDate must exist before the first tap reaches showOptionDialog or
     * showDatePicker.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 初始化控件，根据指定调度显示字段
        this.initViews();
        //设置弹窗Icon
        this.initIcons();
        // 弹窗对象
        this.popupManager = new PopupManager();
        //初始化时间
        this.initDates();
    }

    public final void initViews() {
        plateNumber = findViewTyped(R.id.inputPlate);
        // Every row passed to bindClick gets this fragment as its listener. Nine of them have no
        // case in onClick and fall to default, so a tap there opens no popup or picker: plate
        // number, price, model, register office, displacement, power, seat count, engine number
        // and frame number.
        this.bindClick(this.plateNumber);

        price = findViewTyped(R.id.inputPrice);
        // Uses a number keyboard with a decimal point, because submit parses this text with
        // Double.parseDouble into carPrice.
        price.getEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        price.getEditTextView().addTextChangedListener(new DecimalInputWatcher(8, 2));
        //车型
        model = findViewTyped(R.id.inputModelNumber);
        //登记机构
        registerOffice = findViewTyped(R.id.inputRegister);
        //登记日期
        registerDate = findViewTyped(R.id.inputIssueDate);
        //车牌颜色
        plateColor = findViewTyped(R.id.rcvPlateColor);
        //车辆品牌
        brand = (CustomInputView) findView(R.id.inputBrand);
        //车辆类型
        carType = (CustomInputView) findView(R.id.inputCarType);
        //燃料种类
        fuelType = (CustomInputView) findView(R.id.inputFuelType);
        //排量
        displacement = (CustomInputView) findView(R.id.inputDisPlacement);
        //车功率
        power = (CustomInputView) findView(R.id.inputCurrent);
        //车辆座位数
        personCount = (CustomInputView) findView(R.id.inputSeatCount);
        //使用性质
        useProperty = (CustomInputView) findView(R.id.inputProperty);
        //资金来源
        fundsSource = (CustomInputView) findView(R.id.inputCarSource);
        //编制属性
        organization = (CustomInputView) findView(R.id.rcvNature);
        //出厂时间
        factoryTimeView = (CustomInputView) findView(R.id.inputFactoryTime);
        //是否新能源
        newEnergy = (CustomInputView) findView(R.id.newEnergyView);
        //是否已标识
        identified = (CustomInputView) findView(R.id.identifiedView);
        //车辆获得方式
        acquisitionType = (CustomInputView) findView(R.id.inputCarGetType);
        //核发日期
        licenseDate = (CustomInputView) findView(R.id.inputLicenseDate);
        //是否录入平台
        inputted = (CustomInputView) findView(R.id.inputIsPlatformInput);
        //车发动机号
        engineNumber = (CustomInputView) findView(R.id.engineNumberView);
        //产地类型
        originType = (CustomInputView) findView(R.id.inputOrigin);
        //车身颜色
        color = (CustomInputView) findView(R.id.colorView);
        //排放标准
        emission = (CustomInputView) findView(R.id.emissionView);
        //车架号
        frameNumber = (CustomInputView) findView(R.id.frameNumberView);
        //是否备案
        recordFiling = (CustomInputView) findView(R.id.recordFilingView);
        //是否安装北斗
        installed = (CustomInputView) findView(R.id.installedView);
        //车辆用途
        purpose = (CustomInputView) findView(R.id.inputPurpose);
        //保密相关
        secretRelated = findViewTyped(R.id.securityCategory);
        //购车时间
        purchaseDate = findViewTyped(R.id.inputIsPlatformInput1);
        container = findViewTyped(R.id.ll_dispatch);
        //保密相关默认不涉密
        secretRelated.getRightTextView().setText("不涉密");

        //指定调度时才显示购车时间
        if (isSpecDispatch()) {
            // Visibility follows the same specDispatch flag that makes submit send purchaseTime,
            // so the purchase time is only collected when submit will send it.
            purchaseDate.setVisibility(View.VISIBLE);
            // setViewVisible is called alongside the platform setVisibility in both branches; keep
            // the two in step when changing this.
            purchaseDate.setViewVisible(true);
        } else {
            purchaseDate.setVisibility(View.GONE);
            purchaseDate.setViewVisible(false);
        }
        //绑定车辆备案
        this.bindClick(this.recordFiling);
        //绑定购车时间
        this.bindClick(this.purchaseDate);
        //绑定车辆用途
        this.bindClick(this.purpose);
        //绑定车辆类型
        this.bindClick(this.carType);
        //绑定车辆购价
        this.bindClick(this.price);
        //绑定车型
        this.bindClick(this.model);
        //绑定登记机构
        this.bindClick(this.registerOffice);
        //绑定登记日期
        this.bindClick(this.registerDate);
        //绑定车牌颜色
        this.bindClick(this.plateColor);
        //绑定车辆品牌
        this.bindClick(this.brand);
        //绑定燃料种类
        this.bindClick(this.fuelType);
        //绑定排量
        this.bindClick(this.displacement);
        //绑定车功率
        this.bindClick(this.power);
        //绑定车辆座位数
        this.bindClick(this.personCount);
        //绑定使用性质
        this.bindClick(this.useProperty);
        //绑定资金来源
        this.bindClick(this.fundsSource);
        //绑定编制属性
        this.bindClick(this.organization);
        //绑定出厂时间
        this.bindClick(this.factoryTimeView);
        //绑定是否新能源
        this.bindClick(this.newEnergy);
        //绑定是否已标识
        this.bindClick(this.identified);
        //绑定车辆获得方式
        this.bindClick(this.acquisitionType);
        //绑定核发日期
        this.bindClick(this.licenseDate);
        //绑定是否录入平台
        this.bindClick(this.inputted);
        //绑定车发动机号
        this.bindClick(this.engineNumber);
        //绑定产地类型
        this.bindClick(this.originType);
        //绑定车身颜色
        this.bindClick(this.color);
        //绑定排放标准
        this.bindClick(this.emission);
        //绑定车架号
        this.bindClick(this.frameNumber);
        //绑定是否安装北斗
        this.bindClick(this.installed);
        //绑定保密相关
        this.bindClick(this.secretRelated);
    }

    public final void initIcons() {
        // The jinqiu drawable marks the four date rows (registerDate, purchaseDate,
        // factoryTimeView, licenseDate). Every other row here gets zhankai, including brand, which
        // opens a dictionary request rather than a local list. This must run after initViews,
        // since any row still null throws.
        this.registerDate.setImagview(R.drawable.jinqiu);
        this.purchaseDate.setImagview(R.drawable.jinqiu);
        this.plateColor.setImagview(R.drawable.zhankai);
        this.brand.setImagview(R.drawable.zhankai);
        this.carType.setImagview(R.drawable.zhankai);
        this.fuelType.setImagview(R.drawable.zhankai);
        this.useProperty.setImagview(R.drawable.zhankai);
        this.purpose.setImagview(R.drawable.zhankai);
        this.recordFiling.setImagview(R.drawable.zhankai);
        this.fundsSource.setImagview(R.drawable.zhankai);
        this.organization.setImagview(R.drawable.zhankai);

        this.factoryTimeView.setImagview(R.drawable.jinqiu);

        this.newEnergy.setImagview(R.drawable.zhankai);
        this.identified.setImagview(R.drawable.zhankai);
        this.acquisitionType.setImagview(R.drawable.zhankai);
        this.licenseDate.setImagview(R.drawable.jinqiu);
        this.inputted.setImagview(R.drawable.zhankai);

        this.originType.setImagview(R.drawable.zhankai);
        this.color.setImagview(R.drawable.zhankai);
        this.emission.setImagview(R.drawable.zhankai);
        this.installed.setImagview(R.drawable.zhankai);

        this.secretRelated.setImagview(R.drawable.zhankai);
    }

    //绑定点击事件
    public final void bindClick(View targetView) {
        // One shared listener instance. The target must be non-null, so a row missing from the
        // layout fails here.
        targetView.setOnClickListener(this);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The host must be an AddCarActivity or this cast throws ClassCastException. The finish
        // listener the activity receives holds this fragment.
        AddCarActivity activity = (AddCarActivity) this.getActivity();
        activity.setOnFinishListener(new AddCarListener(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the popup stored through setPopupWindow is checked. Dismissing it here keeps a
        // showing window from outliving the fragment.
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    /**
     * 初始化最大时间和当前时间
     */
    public final void initDates() {
        // A fixed Locale.CHINA pattern shared by maxDate and currentDate, so both strings match
        // the format of the picker's lower bound "1900-01-01 00:00".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            // Parsing the constant and formatting it back yields the same "2050-01-01 00:00" text.
            // On ParseException, maxDate stays null and the stack trace is only printed.
            Date maxDate = format.parse("2050-01-01 00:00");
            this.maxDate = format.format(maxDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        this.currentDate = format.format(new Date());
    }

    /**
     * 显示时间选择器
     */
    public final void showDatePicker(int type) {
        // 通过构造函数传入功能类型参数
        datePicker = new DatePickerDialog(this.getContext(), new DatePickCallback(this, type), "1900-01-01 00:00", maxDate);
        // This only builds the picker, with range 1900-01-01 00:00 to maxDate; every caller in
        // onClick then calls datePicker.show(currentDate). The type reaches DatePickCallback: 1
        // from the registerDate row, 2 from factoryTimeView, 3 from licenseDate and 4 from
        // purchaseDate. A new dialog replaces datePicker on each tap.
        datePicker.setCancelable(false);
        datePicker.setShowTime(true);
    }

    public final void loadOptions(HashMap<String, String> mp) {
        options.clear();
        // options ends up as whatever list collectKeys returns for this map; the clear above only
        // empties the list being replaced.
        this.options = CodeTables.collectKeys(mp);
    }

    @Override
    public void onClick(View v) {
        // Each list row passes a type number to PopupManager.showListPopup that identifies the
        // row: 1 body color, 3 car type, 4 fuel, 5 use property, 6 funds source, 7 organization, 8
        // new energy, 9 identified, 10 acquisition, 11 platform input, 12 origin, 13 emission, 14
        // installed, 15 plate color, 16 secret level, 18 record filing.
        switch (v.getId()) {
            case R.id.rcvPlateColor: {
                HashMap<String, String> mp = CodeTables.plateColorToCode();
                this.loadOptions(mp);
                this.showOptionDialog(options, 15, "车牌颜色");
                break;
            }
            //车辆品牌
            case R.id.inputBrand: {
                // Brand has no local table. Each tap requests the car_brand dictionary, and
                // BrandCallback gets this fragment.
                this.requestCarBrands();
                break;
            }
            //车辆类型
            case R.id.inputCarType: {
                HashMap<String, String> typeMap = CodeTables.carTypeToCode();
                this.loadOptions(typeMap);
                this.showOptionDialog(options, 3, "车辆类型");
                break;
            }
            //燃料种类
            case R.id.inputFuelType: {
                HashMap<String, String> typeMap = CodeTables.energyTypeToCode();
                this.loadOptions(typeMap);
                this.showOptionDialog(options, 4, "燃料种类");
                break;
            }
            //车辆用途
            case R.id.inputPurpose: {
                // Purpose also comes from the server, through the car_purpose dictionary and
                // UsageCallback.
                this.requestCarPurpose();
                break;
            }
            case R.id.rcvNature: {
                HashMap<String, String> map = CodeTables.vehicleUsageToCode();
                this.loadOptions(map);
                this.showOptionDialog(options, 7, "编制属性");
                break;
            }
            //登记日期
            case R.id.inputIssueDate: {
                // Date rows build a fresh picker, then open it on currentDate. Here the break sits
                // after the braces but still ends the case.
                this.showDatePicker(1);
                datePicker.show(currentDate);
            }
            break;
            //核发日期
            case R.id.inputLicenseDate: {
                this.showDatePicker(3);
                datePicker.show(currentDate);
                break;
            }
            case R.id.inputFactoryTime: {
                this.showDatePicker(2);
                datePicker.show(currentDate);
                break;
            }
            case R.id.emissionView: {
                HashMap<String, String> map = CodeTables.emissionStageToCode();
                this.loadOptions(map);
                this.showOptionDialog(options, 13, "排放标准");
                break;
            }
            case R.id.inputProperty: {
                HashMap<String, String> map = CodeTables.operatingFlagToCode();
                this.loadOptions(map);
                this.showOptionDialog(options, 5, "使用性质");
                break;
            }
            case R.id.inputCarSource: {
                HashMap<String, String> mp = CodeTables.fundSourceToCode();
                this.loadOptions(mp);
                this.showOptionDialog(options, 6, "资金来源");
                break;
            }
            case R.id.inputOrigin: {
                HashMap<String, String> map = CodeTables.manufactureOriginToCode();
                this.loadOptions(map);
                this.showOptionDialog(options, 12, "产地类型");
                break;
            }
            case R.id.colorView: {
                HashMap<String, String> map = CodeTables.carColorToCode();
                this.loadOptions(map);
                this.showOptionDialog(options, 1, "车身颜色");
                break;
            }
            // inputIsPlatformInput is the platform-entry list row; the similar id
            // inputIsPlatformInput1 further down is the purchase date picker.
            case R.id.inputIsPlatformInput: {
                HashMap<String, String> map = CodeTables.enteredStatusToCode();
                this.loadOptions(map);
                this.showOptionDialog(options, 11, "是否录入平台");
                break;
            }
            case R.id.identifiedView: {
                HashMap<String, String> map = CodeTables.markedStatusToCode();
                this.loadOptions(map);
                this.showOptionDialog(options, 9, "是否以标识");
                break;
            }
            case R.id.newEnergyView: {
                HashMap<String, String> map = CodeTables.booleanToCode();
                this.loadOptions(map);
                this.showOptionDialog(options, 8, "是否新能源");
                break;
            }
            case R.id.inputCarGetType: {
                HashMap<String, String> map = CodeTables.vehicleSourceToCode();
                this.loadOptions(map);
                this.showOptionDialog(options, 10, "车辆获得方式");
                break;
            }
            case R.id.inputIsPlatformInput1: {
                this.showDatePicker(4);
                this.datePicker.show(currentDate);
                break;
            }
            case R.id.recordFilingView: {
                HashMap<String, String> map = CodeTables.yesNoToCode();
                this.loadOptions(map);
                this.showOptionDialog(options, 18, "是否备案");
                break;
            }
            case R.id.installedView: {
                HashMap<String, String> map = CodeTables.installedStatusToCode();
                this.loadOptions(map);
                this.showOptionDialog(options, 14, "是否安装北斗");
                break;
            }
            case R.id.securityCategory: {

                // The secret popup opens regardless of role or dispatch. The choice only reaches
                // the request when isSecretRequired is true at submit time.
                HashMap<String, String> map = CodeTables.secretLevelToCode();
                this.loadOptions(map);
                this.showOptionDialog(options, 16, "是否涉密");
                break;
            }
            default:
                break;
        }
    }


    /**
     * 显示下拉框
     *
     * @param options  下拉框的内容
     * @param type     下拉框的类型
     * @param itemName 选项名称
     */
    public final void showOptionDialog(ArrayList<String> options, int type, String itemName) {
        // Opens the list through the static PopupManager call, then registers a new
        // OrderStatusCallback for this fragment on the instance created in initData.
        PopupManager.showListPopup(this.getContext(), options, itemName, type);
        // 选项的选择
        this.popupManager.setPopReturnListener(new OrderStatusCallback(this));
    }

    /**
     * 上传车辆左前照片
     */
    public final void uploadLeftFront() {
        // Each upload builds a multipart part from one local path and sends it with uploadFile and
        // a tag string that differs per photo. The call is wrapped with
        // DownloadDialog.bindToFragment and subscribed to a callback dedicated to that photo. This
        // one has no static call* forwarder below, unlike the other five.
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().uploadFile(DownloadDialog.buildBitmapPart(this.leftFrontPhoto), "zuoqian")).subscribe(new AddCarLeftFrontUploadCallback(this));
    }

    /**
     * 上传车辆右后照片
     */
    public final void uploadRightRear() {
        // Sends rightRearPhoto; AddCarRightRearUploadCallback handles the reply.
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().uploadFile(DownloadDialog.buildBitmapPart(this.rightRearPhoto), "youhou")).subscribe(new AddCarRightRearUploadCallback(this));
    }

    /**
     * 上传纸质登记证
     */
    public final void uploadRegisterCert() {
        // Sends registerCertPhoto; FirstPhotoUploadCallback handles the reply.
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().uploadFile(DownloadDialog.buildBitmapPart(this.registerCertPhoto), "dengjizhegn")).subscribe(new FirstPhotoUploadCallback(this));
    }

    /**
     * 上传行驶证照片
     */
    public final void uploadDrivingLicense() {
        // Sends drivingLicensePhoto; SecondPhotoUploadCallback handles the reply.
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().uploadFile(DownloadDialog.buildBitmapPart(this.drivingLicensePhoto), "xingshizhegn")).subscribe(new SecondPhotoUploadCallback(this));
    }

    /**
     * 上传发票照片
     */
    public final void uploadInvoice() {
        // Sends invoicePhoto; ThirdPhotoUploadCallback handles the reply.
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().uploadFile(DownloadDialog.buildBitmapPart(this.invoicePhoto), "fapiao")).subscribe(new ThirdPhotoUploadCallback(this));
    }

    /**
     * 上传备案照片
     */
    public final void uploadFiling() {
        // Sends filingPhoto; AddCarFilingUploadCallback handles the reply.
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().uploadFile(DownloadDialog.buildBitmapPart(this.filingPhoto), "beian")).subscribe(new AddCarFilingUploadCallback(this));
    }

    /**
     * 提交请求
     */
    public final void submit() {
        // 车辆的基本信息
        this.requestParams.clear();
        // The plate number is sent exactly as typed, with no trimming or case change.
        this.requestParams.put("carPlateNum", this.plateNumber.getEditTextView().getText().toString());
        // Plate color is sent as the displayed text, not mapped through plateColorToCode as most
        // list rows are.
        this.requestParams.put("carPlateColor", this.plateColor.getRightTextView().getText().toString());
        this.requestParams.put("carBrand", this.carBrand);
        this.requestParams.put("carSeries", this.carSeries);
        // companyId comes from PrefsStore with default "", so a missing value is sent as an empty
        // string.
        this.requestParams.put("companyId", PrefsStore.getValue("companyId", "").toString());
        // Both keys are always present. Under specified dispatch they carry the chosen purchase
        // time and the purpose row's displayed text; otherwise they are empty strings.
        if (this.isSpecDispatch()) {
            this.requestParams.put("purchaseTime", this.purchaseTime);
            this.requestParams.put("carPurpose", this.purpose.getRightTextView().getText().toString());
        } else {
            this.requestParams.put("purchaseTime", "");
            this.requestParams.put("carPurpose", "");
        }
        //是否备案
        this.requestParams.put("putOnRecords", CodeTables.yesNoToCode().get(this.recordFiling.getRightTextView().getText().toString()));
        //是否备案字段等于1时才上传照片
        if (CodeTables.yesNoToCode().get(this.recordFiling.getRightTextView().getText().toString()).equals("1")) {
            // putOnRecords holds the string code that yesNoToCode gives for the filing row's text.
            // The photo URL is added only when that code is "1", so for any other code the key is
            // absent.
            this.requestParams.put("putOnRecordsPhoto", this.putOnRecordsPhoto);
        }
        //是否涉密
        if (this.isSecretRequired()) {
            // Under isSecretRequired, the row text is mapped to its code; for example, the default
            // "不涉密" goes through secretLevelToCode. In every other case the string "0" is sent.
            this.requestParams.put("isSecretRelated", CodeTables.secretLevelToCode().get(this.secretRelated.getRightTextView().getText().toString()));
        } else {
            this.requestParams.put("isSecretRelated", "0");
        }
        if (!this.carType.getRightTextView().getText().toString().equals("")) {
            // This is the pattern for list rows from here on. An empty row leaves its key out of
            // the request; otherwise its text is looked up in the matching CodeTables map and
            // parsed to an int. If carTypeToCode mapped the shown text to "2", carType would be
            // sent as the number 2.
            this.requestParams.put("carType", Integer.parseInt(CodeTables.carTypeToCode().get(this.carType.getRightTextView().getText().toString()).toString()));
        }

        if (!this.color.getRightTextView().getText().toString().equals("")) {
            this.requestParams.put("carColor", Integer.parseInt(CodeTables.carColorToCode().get(this.color.getRightTextView().getText().toString()).toString()));
        }
        if (!this.personCount.getEditTextView().getText().toString().equals("")) {
            // personCount and disPlaceMent go through Integer.parseInt, so only whole-number text
            // is accepted. Text such as "1.6" throws NumberFormatException and stops the submit.
            this.requestParams.put("personCount", Integer.parseInt(this.personCount.getEditTextView().getText().toString()));
        }
        if (!this.displacement.getEditTextView().getText().toString().equals("")) {
            this.requestParams.put("disPlaceMent", Integer.parseInt(this.displacement.getEditTextView().getText().toString()));
        }
        if (!this.factoryDate.equals("")) {
            // factoryTime comes from the factoryDate string, not from the row's text.
            this.requestParams.put("factoryTime", this.factoryDate);
        }
        if (!this.organization.getRightTextView().getText().toString().equals("")) {
            this.requestParams.put("organization", Integer.parseInt(CodeTables.vehicleUsageToCode().get(this.organization.getRightTextView().getText().toString()).toString()));
        }
        if (!this.fuelType.getRightTextView().getText().toString().equals("")) {
            // fuel is the int code of the fuel row. isNewPower is derived from it alone; the
            // newEnergy row's text is not read anywhere in submit.
            this.requestParams.put("fuel", Integer.parseInt(CodeTables.energyTypeToCode().get(this.fuelType.getRightTextView().getText().toString()).toString()));
            if (Integer.parseInt(CodeTables.energyTypeToCode().get(this.fuelType.getRightTextView().getText().toString()).toString()) == 2
                    || Integer.parseInt(CodeTables.energyTypeToCode().get(this.fuelType.getRightTextView().getText().toString()).toString()) == 3
                    || Integer.parseInt(CodeTables.energyTypeToCode().get(this.fuelType.getRightTextView().getText().toString()).toString()) == 4
                    || Integer.parseInt(CodeTables.energyTypeToCode().get(this.fuelType.getRightTextView().getText().toString()).toString()) == 6) {
                // Codes 2, 3, 4 and 6 always give isNewPower 1. Code 5 gives 1 only under
                // specified dispatch: with specDispatch 1 it sends 1, and with 0 it falls to the
                // else and sends 0, as does any other code.
                this.requestParams.put("isNewPower", 1);
            } else if (Integer.parseInt(CodeTables.energyTypeToCode().get(this.fuelType.getRightTextView().getText().toString()).toString()) == 5
                    && this.isSpecDispatch()) {
                this.requestParams.put("isNewPower", 1);
            } else {
                this.requestParams.put("isNewPower", 0);
            }
        }
        if (!this.power.getEditTextView().getText().toString().equals("")) {
            // Power stays a string, unlike displacement and seat count, which are sent as ints.
            this.requestParams.put("power", this.power.getEditTextView().getText().toString());
        }
        if (!this.frameNumber.getEditTextView().getText().toString().equals("")) {
            this.requestParams.put("frameNum", this.frameNumber.getEditTextView().getText().toString());
        }

        // 车辆基本信息
        JSONObject carBaseInfo = new JSONObject();
        if (!this.price.getEditTextView().getText().toString().equals("")) {
            // carBaseInfo is a fastjson JSONObject nested under requestParams. carPrice is parsed
            // to a double, which the decimal keyboard set in initViews supports.
            carBaseInfo.put("carPrice", Double.parseDouble(this.price.getEditTextView().getText().toString()));
        }
        if (!this.registerOffice.getEditTextView().getText().toString().equals("")) {
            carBaseInfo.put("registerOffice", this.registerOffice.getEditTextView().getText().toString());
        }
        if (!this.registerTime.equals("")) {
            // Date keys inside carBaseInfo use the stored strings: registerTime here, and
            // issueDate as dateOfIssuing below.
            carBaseInfo.put("registerTime", this.registerTime);
        }
        if (!this.model.getEditTextView().getText().toString().equals("")) {
            carBaseInfo.put("carModel", this.model.getEditTextView().getText().toString());
        }

        if (!this.originType.getRightTextView().getText().toString().equals("")) {
            // The remaining list rows follow the same empty-skip and code-to-int pattern but land
            // inside carBaseInfo rather than at the top level: originType, tailGas, useProptery,
            // sourceOfFunds, carGetType, isIdentified, isInput and isInstall.
            carBaseInfo.put("originType", Integer.parseInt(CodeTables.manufactureOriginToCode().get(this.originType.getRightTextView().getText().toString()).toString()));
        }
        if (!this.engineNumber.getEditTextView().getText().toString().equals("")) {
            // engineNum, like frameNum, is the raw typed text.
            carBaseInfo.put("engineNum", this.engineNumber.getEditTextView().getText().toString());
        }
        if (!this.emission.getRightTextView().getText().toString().equals("")) {
            carBaseInfo.put("tailGas", Integer.parseInt(CodeTables.emissionStageToCode().get(this.emission.getRightTextView().getText().toString()).toString()));
        }
        if (!this.useProperty.getRightTextView().getText().toString().equals("")) {
            carBaseInfo.put("useProptery", Integer.parseInt(CodeTables.operatingFlagToCode().get(this.useProperty.getRightTextView().getText().toString()).toString()));
        }

        if (!this.fundsSource.getRightTextView().getText().toString().equals("")) {
            carBaseInfo.put("sourceOfFunds", Integer.parseInt(CodeTables.fundSourceToCode().get(this.fundsSource.getRightTextView().getText().toString()).toString()));
        }
        if (!this.issueDate.equals("")) {
            carBaseInfo.put("dateOfIssuing", this.issueDate);
        }
        if (!this.acquisitionType.getRightTextView().getText().toString().equals("")) {
            carBaseInfo.put("carGetType", Integer.parseInt(CodeTables.vehicleSourceToCode().get(this.acquisitionType.getRightTextView().getText().toString()).toString()));
        }
        if (!this.identified.getRightTextView().getText().toString().equals("")) {
            carBaseInfo.put("isIdentified", Integer.parseInt(CodeTables.markedStatusToCode().get(this.identified.getRightTextView().getText().toString()).toString()));
        }
        if (!this.inputted.getRightTextView().getText().toString().equals("")) {
            carBaseInfo.put("isInput", Integer.parseInt(CodeTables.enteredStatusToCode().get(this.inputted.getRightTextView().getText().toString()).toString()));
        }
        if (!this.installed.getRightTextView().getText().toString().equals("")) {
            carBaseInfo.put("isInstall", Integer.parseInt(CodeTables.installedStatusToCode().get(this.installed.getRightTextView().getText().toString()).toString()));
        }

        // 车辆相关照片
        if (!this.carLFrontPhoto.equals("")) {
            // Photo URLs are added one by one and only when non-empty, so a photo never uploaded
            // leaves its key out rather than sending an empty string.
            carBaseInfo.put("carLFront", this.carLFrontPhoto);
        }
        if (!this.carRAfterPhoto.equals("")) {
            carBaseInfo.put("carRAfter", this.carRAfterPhoto);
        }
        if (!this.paperRegisterPhoto.equals("")) {
            carBaseInfo.put("paperRegister", this.paperRegisterPhoto);
        }
        if (!this.drivingBookPhoto.equals("")) {
            carBaseInfo.put("drivingBook", this.drivingBookPhoto);
        }
        if (!this.carInvoicePhoto.equals("")) {
            // After this, carBaseInfo is attached even when it has no keys. requestParams is then
            // serialized by RequestBodyUtils.buildJsonBodyWithJsonObject and posted with postJson,
            // and SubmitFinishCallback receives the reply.
            carBaseInfo.put("carInvoice", this.carInvoicePhoto);
        }

        // 把车辆基本信息添加到请求参数中
        this.requestParams.put("carBaseInfo", carBaseInfo);

        // 提交
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().postJson(RequestBodyUtils.buildJsonBodyWithJsonObject(this.requestParams))).subscribe(new SubmitFinishCallback(this));
    }

    /**
     * 展示车辆品牌、车辆系列
     */
    @SuppressLint("NewApi")
    public PopupWindow showTypePopup(Context context, View view) {
        // Inflated with a null parent, so the popup's own width and height settings size the
        // content.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.pup_oil_type, null);
        typePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        typePopup.setOutsideTouchable(true);
        // The constructor asked for a focusable window; this call turns focus off again before the
        // window is shown.
        typePopup.setFocusable(false);
        typePopup.setAnimationStyle(R.style.Popup);
        final View view_up_mask = (View) contentView.findViewById(R.id.view_up);
        final RelativeLayout ll_view = (RelativeLayout) contentView.findViewById(R.id.ll_view);
        RelativeLayout.LayoutParams ll_view_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000);
        ll_view_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // rv_right lists brands from brandList, and rv_left lists series from seriesList.
        RecyclerView rv_oilType = (RecyclerView) contentView.findViewById(R.id.rv_right);
        RecyclerView rv_oilType2 = (RecyclerView) contentView.findViewById(R.id.rv_left);
        final BrandAdapter oilTypeSelectAdapter = new BrandAdapter();
        rv_oilType.setLayoutManager(new LinearLayoutManager(context));
        oilTypeSelectAdapter.bindToRecyclerView(rv_oilType);
        oilTypeSelectAdapter.setNewData(brandList);

        final BrandAdapter oilTypeSelectAdapter2 = new BrandAdapter();
        rv_oilType2.setLayoutManager(new LinearLayoutManager(context));
        oilTypeSelectAdapter2.bindToRecyclerView(rv_oilType2);
        oilTypeSelectAdapter2.setNewData(seriesList);
        oilTypeSelectAdapter2.notifyDataSetChanged();
        // The brand listener receives the series adapter and list, the same pair loadCarData
        // takes, so a brand tap can refill the left column. A series tap goes to
        // CarBrandPopupItemClickListener.
        oilTypeSelectAdapter.setOnItemClickListener(new CarBrandItemClickListener(this, oilTypeSelectAdapter2, rv_oilType2));
        oilTypeSelectAdapter2.setOnItemClickListener(new CarBrandPopupItemClickListener(this));

        if (typePopup.isShowing()) {
            view_up_mask.setAlpha((float) 0.3);
        }
        // Tapping the mask hands control to PopupDismissClickListener with this fragment and the
        // mask view.
        view_up_mask.setOnClickListener(new PopupDismissClickListener(this, view_up_mask));
        // The panel slides up from 100 pixels below to its place over 200 ms; setAnimation runs it
        // when the view is next drawn.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 100, 0);
        translateAnimation.setDuration(200);
        ll_view.setAnimation(translateAnimation);
        // context must be an Activity, since the cast used to find android.R.id.content throws
        // otherwise. The window is pinned to the bottom edge.
        typePopup.showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        // The same window is kept in typePopup, which getTypePopup exposes to the listeners.
        return typePopup;
    }

    /**
     * 车辆品牌
     */
    public final void requestCarBrands() {
        // A new request goes out on every tap of the brand row, and BrandCallback receives the
        // fragment to act on the reply.
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().getDictionary("car_brand")).subscribe(new BrandCallback(this));
    }

    /**
     * 车辆用途
     */
    public final void requestCarPurpose() {
        // Uses getPurposeDictionary rather than getDictionary; UsageCallback receives the
        // fragment.
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().getPurposeDictionary("car_purpose")).subscribe(new UsageCallback(this));
    }


    /**
     * 请求数据
     *
     * @param dataCode 数据的编码
     */
    public final void loadCarData(String dataCode, BrandAdapter oilTypeSelectAdapter2, RecyclerView rv_oilType2) {
        // Loads the dictionary for dataCode and gives BrandListCallback the series list and its
        // adapter to refresh.
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().getDictionary(dataCode)).subscribe(new BrandListCallback(this, rv_oilType2, oilTypeSelectAdapter2));
    }

    /**
     * 是否指定调度
     */
    public final boolean isSpecDispatch() {
        // The stored value is cast from Object to int, so it must be an Integer. With no stored
        // value, the default 0 makes this false.
        return (int) PrefsStore.getValue("specDispatch", 0) == 1;
    }

    /**
     * 涉密选项是否生效
     * */
    public final boolean isSecretRequired() {
        // True only when all three hold: specDispatch is 1, roleId is "3" or "22", and the
        // organization text maps to code 7 in vehicleUsageToCode. For example, role "22" with organization
        // code 7 under specified dispatch gives true. The organization lookup runs only after the
        // first two tests pass, because && short-circuits.
        return (int)PrefsStore.getValue("specDispatch",0)==1&&
                (PrefsStore.getValue("roleId","").toString().equals("3") ||
                PrefsStore.getValue("roleId","").toString().equals("22")) &&
                Integer.parseInt(
                        CodeTables.vehicleUsageToCode().get
                                (organization.getRightTextView().getText().toString()).toString()
                )==7;
    }

    /**
     * Static forwarders for the helper classes; each calls the same-named instance method on the
     * given fragment. The uploads from right rear through filing, submit and loadCarData each have
     * one; uploadLeftFront does not.
     */
    public static void callUploadRightRear(AddCarFragment addCarFragment) {
        addCarFragment.uploadRightRear();
    }

    public static void callUploadRegisterCert(AddCarFragment addCarFragment) {
        addCarFragment.uploadRegisterCert();
    }

    public static void callUploadDrivingLicense(AddCarFragment addCarFragment) {
        addCarFragment.uploadDrivingLicense();
    }

    public static void callUploadInvoice(AddCarFragment addCarFragment) {
        addCarFragment.uploadInvoice();
    }

    public static void callUploadFiling(AddCarFragment addCarFragment) {
        addCarFragment.uploadFiling();
    }

    public static void callAddCar(AddCarFragment addCarFragment) {
        addCarFragment.submit();
    }

    public static void callLoadCarData(AddCarFragment addCarFragment, String dataCode, BrandAdapter adapter, RecyclerView recyclerView) {
        addCarFragment.loadCarData(dataCode, adapter, recyclerView);
    }

    /**
     * Lets the helpers evaluate isSecretRequired, including its organization lookup, at the moment
     * they call it.
     */
    public static boolean checkSecretRequired(AddCarFragment addCarFragment) {
        return addCarFragment.isSecretRequired();
    }

    /**
     * Stores the popup that onDestroy dismisses, and returns it so the caller can assign and use
     * it in one expression.
     */
    public static PopupWindow setPopupWindow(AddCarFragment addCarFragment, PopupWindow value) {
        addCarFragment.popupWindow = value;
        return value;
    }

    public static PopupWindow getTypePopup(AddCarFragment addCarFragment) {
        return addCarFragment.typePopup;
    }

    /**
     * Row accessors. The helper classes use them to write selected text into the rows, which
     * submit later reads and maps to codes.
     */
    public static CustomInputView getBrandView(AddCarFragment addCarFragment) {
        return addCarFragment.brand;
    }

    public static CustomInputView getColorView(AddCarFragment addCarFragment) {
        return addCarFragment.color;
    }

    public static CustomInputView getCarTypeView(AddCarFragment addCarFragment) {
        return addCarFragment.carType;
    }

    public static CustomInputView getPurposeView(AddCarFragment addCarFragment) {
        return addCarFragment.purpose;
    }

    public static CustomInputView getFuelTypeView(AddCarFragment addCarFragment) {
        return addCarFragment.fuelType;
    }

    public static CustomInputView getUsePropertyView(AddCarFragment addCarFragment) {
        return addCarFragment.useProperty;
    }

    public static CustomInputView getFundsSourceView(AddCarFragment addCarFragment) {
        return addCarFragment.fundsSource;
    }

    public static CustomInputView getOrganizationView(AddCarFragment addCarFragment) {
        return addCarFragment.organization;
    }

    public static CustomInputView getSecretRelatedView(AddCarFragment addCarFragment) {
        return addCarFragment.secretRelated;
    }

    public static CustomInputView getNewEnergyView(AddCarFragment addCarFragment) {
        return addCarFragment.newEnergy;
    }

    public static CustomInputView getIdentifiedView(AddCarFragment addCarFragment) {
        return addCarFragment.identified;
    }

    public static CustomInputView getAcquisitionView(AddCarFragment addCarFragment) {
        return addCarFragment.acquisitionType;
    }

    /**
     * Returns the platform-entry row (inputted), not an edit field.
     */
    public static CustomInputView getInputView(AddCarFragment addCarFragment) {
        return addCarFragment.inputted;
    }

    public static CustomInputView getOriginTypeView(AddCarFragment addCarFragment) {
        return addCarFragment.originType;
    }

    public static CustomInputView getEmissionView(AddCarFragment addCarFragment) {
        return addCarFragment.emission;
    }

    public static CustomInputView getInstalledView(AddCarFragment addCarFragment) {
        return addCarFragment.installed;
    }

    public static CustomInputView getPlateColorView(AddCarFragment addCarFragment) {
        return addCarFragment.plateColor;
    }

    public static CustomInputView getRecordFilingView(AddCarFragment addCarFragment) {
        return addCarFragment.recordFiling;
    }

    public static CustomInputView getRegisterDateView(AddCarFragment addCarFragment) {
        return addCarFragment.registerDate;
    }

    /**
     * The row opened with date picker type 2, which holds the issue date (issueDate).
     */
    public static CustomInputView getFactoryTimeView(AddCarFragment addCarFragment) {
        return addCarFragment.factoryTimeView;
    }

    /**
     * The row opened with date picker type 3, which holds the factory date (factoryDate).
     */
    public static CustomInputView getRegisterDateView2(AddCarFragment addCarFragment) {
        // Returns the licenseDate row despite the name.
        return addCarFragment.licenseDate;
    }

    /**
     * The purchase date row, opened with picker type 4 and visible only under specified dispatch.
     */
    public static CustomInputView getPurchaseDateView(AddCarFragment addCarFragment) {
        return addCarFragment.purchaseDate;
    }

    /**
     * Gives the helpers the same list object that the brand popup's right column shows.
     */
    public static List<CarPinPaiBean.DataBean> getBrandList(AddCarFragment addCarFragment) {
        return addCarFragment.brandList;
    }

    /**
     * No method in this class fills modelList; it is reachable only here.
     */
    public static List<CarPinPaiBean.DataBean> getModelList(AddCarFragment addCarFragment) {
        return addCarFragment.modelList;
    }

    public static String getBrandName(AddCarFragment addCarFragment) {
        return addCarFragment.brandName;
    }

    /**
     * The setters store the value and return it, so a caller can assign and use it in one
     * expression.
     */
    public static String setBrandName(AddCarFragment addCarFragment, String value) {
        addCarFragment.brandName = value;
        return value;
    }

    /**
     * carBrand is sent as-is in submit under the same key.
     */
    public static String setCarBrand(AddCarFragment addCarFragment, String value) {
        addCarFragment.carBrand = value;
        return value;
    }

    /**
     * carSeries is likewise sent unchanged in submit.
     */
    public static String setCarSeries(AddCarFragment addCarFragment, String value) {
        addCarFragment.carSeries = value;
        return value;
    }

    /**
     * The series name picked in the brand popup.
     */
    public static String getPurchaseTimeText(AddCarFragment addCarFragment) {
        return addCarFragment.purchaseTimeText;
    }

    /**
     * purchaseTimeText is separate from purchaseTime; submit reads only purchaseTime.
     */
    public static String setPurchaseTimeText(AddCarFragment addCarFragment, String value) {
        addCarFragment.purchaseTimeText = value;
        return value;
    }
}
