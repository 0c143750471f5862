/*
 * Shows one driver's record handed over by the previous screen and, for users whose saved button
 * menu grants update rights, lets it be edited and saved. initView2 binds views, reads the intent
 * and prepares the date bounds, then initData fills every row from driverData, turning stored
 * codes into names through CodeTables. The mode field gates behaviour: in 2, taps open list, date
 * or gallery pickers; otherwise image taps enlarge the stored picture. Listener and callback
 * classes are handed this activity and can reach its views, paths and upload steps through the
 * static access methods. Picked images stay as local paths for upload, while a save builds
 * submitParams from the visible text, maps names back to codes and posts them as JSON.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import b.e.a.a.MediaResultParser;
import app.picker.util.Logger;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.PhotoHelper;
import app.util.PopupManager;
import app.util.PreferenceUtils;
import app.util.StringUtils;
import app.util.CodeTables;
import app.util.ImageLoader;
import app.widget.DatePickerDialog;
import app.ui.listener.DriverDetailSaveClickListener;
import app.ui.listener.DriverDetailOptionListener;
import app.ui.listener.DriverDateListener;
import app.ui.listener.DriverImageUploadCallback;
import app.ui.listener.DriverLicenseUploadCallback;
import app.ui.listener.DriverIdCardFrontUploadCallback;
import app.ui.listener.DriverDetailUploadCallback;
import app.ui.listener.DriverDetailFinishCallback;

import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.DriverMsgBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 司机详情
 */
public class DriverDetailActivity extends ThemeActivity implements View.OnClickListener {

    public TitleBar titleBar;
    public ImageView photoImageView, cardImageView, idCardFrontView, idCardBackView;
    public CustomInputView nameView, nationView, cardIdView, mobileView, phoneView, fnView;
    public CustomInputView sexView, birthDateView, firstStartTimeView, workDateView, initDateView,
            polityView, healthView, inseriesView, stateView, allowTypeView, expireDateView, longTermView;
    public CustomInputView companyView;
    /**
     * Holds the display names for the list picker being opened; initListMap replaces it each time
     * a picker row is tapped.
     */
    public ArrayList<String> optionList = new ArrayList<>();
    /**
     * Set only through accessSetPopupWindow; onDestroy dismisses it if it is still showing.
     */
    public PopupWindow popupWindow;
    public PopupManager imageHelper;
    public DatePickerDialog timePicker;
    /**
     * Only 1 (view) and 2 (edit) are tested: pickers open only in 2, and image taps enlarge the
     * stored picture in any mode other than 2.
     */
    public int mode = 1; //默认查看模式
    /**
     * Both use the yyyy-MM-dd HH:mm pattern and are set once by initDatePickers: maxTime is the
     * upper bound of every date picker and nowTime is where it opens.
     */
    public String maxTime, nowTime;
    /**
     * Stays null when the intent has no driverdata extra.
     */
    public DriverMsgBean.DataBean driverData;
    public String company = "";

    /**
     * Local file paths of images picked in this session, set in onActivityResult and read by the
     * upload methods; each stays empty until a new image is chosen.
     */
    public String photoPath = "", licensePath = "", idCardFrontPath = "", idCardBackPath = "";


    /**
     * Set only by checkUpdatePermission and only ever to true; decides whether the title bar
     * offers the edit action.
     */
    public boolean isUpdatable = false;
    public String longTermValue = "", extraValue1 = "", extraValue2 = "", extraValue3 = "";

    /**
     * Result of the latest gallery pick; only its first item is used.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Remote URLs sent as photoImg, cardImg, idCardF and idCardB on save; initData seeds them from
     * driverData, and onActivityResult leaves them alone, changing only the local paths.
     */
    public String photoImgUrl = "";
    public String cardImgUrl = "";
    public String idCardFrontUrl = "";
    public String idCardBackUrl = "";
    /**
     * Reused for every save; buildSubmitParams clears and refills it before submit sends it.
     */
    public Map<String, Object> submitParams = new HashMap<>();

    // 供外部回调类访问的方法

    public static CustomInputView accessAllowTypeView(DriverDetailActivity activity) {
        // These static accessors let classes holding an activity instance, such as the listeners
        // and callbacks constructed with this, read its views and paths and run its upload, submit
        // and mode steps.
        return activity.allowTypeView;
    }

    /**
     * Returns the stored value so the assignment can be used as an expression; it does not call
     * applyEditMode, so the fields only change focus and icons once accessApplyEditMode runs.
     */
    public static int accessSetMode(DriverDetailActivity activity, int value) {
        activity.mode = value;
        return value;
    }

    public static PopupWindow accessSetPopupWindow(DriverDetailActivity activity, PopupWindow value) {
        activity.popupWindow = value;
        return value;
    }

    public static TitleBar accessTitleBar(DriverDetailActivity activity) {
        return activity.titleBar;
    }

    public static CustomInputView accessNameView(DriverDetailActivity activity) {
        return activity.nameView;
    }

    public static CustomInputView accessFnView(DriverDetailActivity activity) {
        return activity.fnView;
    }

    public static CustomInputView accessInitDateView(DriverDetailActivity activity) {
        return activity.initDateView;
    }

    public static CustomInputView accessLongTermView(DriverDetailActivity activity) {
        return activity.longTermView;
    }

    public static CustomInputView accessExpireDateView(DriverDetailActivity activity) {
        return activity.expireDateView;
    }

    public static CustomInputView accessStateView(DriverDetailActivity activity) {
        return activity.stateView;
    }

    public static String accessPhotoPath(DriverDetailActivity activity) {
        return activity.photoPath;
    }

    /**
     * Each upload accessor starts the request at once with whatever the matching path field holds;
     * the path accessors let a caller inspect that field first.
     */
    public static void accessUploadDriverPhoto(DriverDetailActivity activity) {
        activity.uploadDriverPhoto();
    }

    public static String accessLicensePath(DriverDetailActivity activity) {
        return activity.licensePath;
    }

    public static void accessUploadLicensePhoto(DriverDetailActivity activity) {
        activity.uploadLicensePhoto();
    }

    public static String accessIdCardFrontPath(DriverDetailActivity activity) {
        return activity.idCardFrontPath;
    }

    public static CustomInputView accessSexView(DriverDetailActivity activity) {
        return activity.sexView;
    }

    public static void accessUploadIdCardFront(DriverDetailActivity activity) {
        activity.uploadIdCardFront();
    }

    public static String accessIdCardBackPath(DriverDetailActivity activity) {
        return activity.idCardBackPath;
    }

    public static void accessUploadIdCardBack(DriverDetailActivity activity) {
        activity.uploadIdCardBack();
    }

    /**
     * Runs buildSubmitParams and the update request in one step.
     */
    public static void accessSubmit(DriverDetailActivity activity) {
        activity.submit();
    }

    public static void accessApplyEditMode(DriverDetailActivity activity) {
        activity.applyEditMode();
    }

    public static CustomInputView accessHealthView(DriverDetailActivity activity) {
        return activity.healthView;
    }

    public static CustomInputView accessFirstStartTimeView(DriverDetailActivity activity) {
        return activity.firstStartTimeView;
    }

    public static CustomInputView accessBirthDateView(DriverDetailActivity activity) {
        return activity.birthDateView;
    }

    public static CustomInputView accessWorkDateView(DriverDetailActivity activity) {
        return activity.workDateView;
    }

    public static CustomInputView accessCardIdView(DriverDetailActivity activity) {
        return activity.cardIdView;
    }

    public static CustomInputView accessPolityView(DriverDetailActivity activity) {
        return activity.polityView;
    }

    public static CustomInputView accessMobileView(DriverDetailActivity activity) {
        return activity.mobileView;
    }

    public static CustomInputView accessInseriesView(DriverDetailActivity activity) {
        return activity.inseriesView;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_detail;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {

        // Must run before the isUpdatable test below, because the edit action is only added during
        // this setup.
        checkUpdatePermission();
        // Views have to be bound before titleBar is used below and before initData fills them.
        bindViews();
        readIntentExtras();
        // Sets maxTime and nowTime, which every later showDatePicker and timePicker.show call
        // relies on.
        initDatePickers();
        //初始化图片预览选择器
        imageHelper = new PopupManager();
        //设置TitleBar
        titleBar.showBackTitle(this, "司机信息");
        //标记是否有编辑权限
        if (isUpdatable) {
            // Gets this activity as its target; mode itself only changes through accessSetMode,
            // and this action is the only edit entry set up here.
            titleBar.showCreatAction("编辑", new DriverDetailSaveClickListener(this));
        }

    }

    /**
     * 查询是否有编辑权限
     */
    public final void checkUpdatePermission() {
        // ButtonMenu is read as the saved list of permission keys; holding mt_driverInfo_update
        // grants editing.
        List<String> listButton = PreferenceUtils.loadStringList("ButtonMenu");
        Logger.logLong("listButton" + listButton.toString());
        // A missing key leaves the flag at its false default.
        if (listButton.contains("mt_driverInfo_update")) {
            isUpdatable = true;
        }
        Logger.logLong("isUpdae" + isUpdatable);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup still showing when the activity goes away would outlive its window, so it is
        // dismissed here.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 接收上一个activity传递过来的司机数据
     */
    public final void readIntentExtras() {
        // Each extra is optional; without driverdata, driverData stays null, and without company
        // the company row shows an empty string.
        if (getIntent().hasExtra("driverdata")) {
            driverData = (DriverMsgBean.DataBean) getIntent().getSerializableExtra("driverdata");
        }
        if (getIntent().hasExtra("company")) {
            company = getIntent().getStringExtra("company");
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any exception inside this block ends the filling at that point and is ignored, so the
        // rows after it keep their layout defaults; a date string shorter than ten characters, for
        // example, stops every row below it.
        try {
            // Runs first so the typed rows are locked or unlocked before they receive values.
            applyEditMode();
            //对控件赋值
            if (driverData.getName() != null)
                nameView.getEditTextView().setText(driverData.getName());
            nationView.getEditTextView().setText(driverData.getNation());// 民族
            // Appending "" turns the stored code into a String key for the code-to-name table, so
            // a code 1 looks up "1"; a code the table lacks leaves the row blank.
            if (CodeTables.genderFromCode().get(driverData.getSex() + "") != null)
                sexView.getRightTextView().setText(CodeTables.genderFromCode().get(driverData.getSex() + "").toString());
            // substring(0, 10) keeps the yyyy-MM-dd part of a value stored as yyyy-MM-dd HH:mm:ss;
            // the first-start time below is shown as stored, without trimming.
            if (driverData.getBirthDate() != null)
                birthDateView.getRightTextView().setText(driverData.getBirthDate().substring(0, 10));
            if (driverData.getWorkDate() != null)
                workDateView.getRightTextView().setText(driverData.getWorkDate().substring(0, 10));
            // Shows the company name from the intent; the saved companyId comes from MyApp, not
            // from this row.
            companyView.getRightTextView().setText(company);
            if (driverData.getInitDate() != null)
                initDateView.getRightTextView().setText(driverData.getInitDate().substring(0, 10));
            if (driverData.getFirstStartTime() != null)
                firstStartTimeView.getRightTextView().setText(driverData.getFirstStartTime());
            if (CodeTables.politicalStatusFromCode().get(driverData.getPolity() + "") != null)
                polityView.getRightTextView().setText(CodeTables.politicalStatusFromCode().get(driverData.getPolity() + "").toString());
            if (CodeTables.conditionFromCode().get(driverData.getHealth() + "") != null)
                healthView.getRightTextView().setText(CodeTables.conditionFromCode().get(driverData.getHealth() + "").toString());
            // The long-term flag is used as the lookup key as it is, without turning it into a
            // String first.
            if (CodeTables.confirmFromCode().get(driverData.getIsLongTerm()) != null)
                longTermView.getRightTextView().setText(CodeTables.confirmFromCode().get(driverData.getIsLongTerm()).toString());
            // A save sends longTermValue, so it starts as the answer shown here.
            if (driverData.getIsLongTerm() != null)
                longTermValue = driverData.getIsLongTerm();
            if (driverData.getMobile() != null)
                mobileView.getEditTextView().setText(driverData.getMobile());
            if (driverData.getPhone() != null)
                phoneView.getEditTextView().setText(driverData.getPhone());
            if (CodeTables.staffingFromCode().get(driverData.getIsInseries() + "") != null)
                inseriesView.getRightTextView().setText(CodeTables.staffingFromCode().get(driverData.getIsInseries()).toString());
            if (CodeTables.driverStatusFromCode().get(driverData.getState() + "") != null)
                stateView.getRightTextView().setText(CodeTables.driverStatusFromCode().get(driverData.getState() + "").toString());
            if (driverData.getCardId() != null)
                cardIdView.getEditTextView().setText(driverData.getCardId());
            if (CodeTables.licenseClassFromCode().get(driverData.getAllowType() + "") != null)
                allowTypeView.getRightTextView().setText(CodeTables.licenseClassFromCode().get(driverData.getAllowType()).toString());
            if (driverData.getExprieDate() != null)
                expireDateView.getRightTextView().setText(driverData.getExprieDate().substring(0, 10));
            // Images load only for non-empty URLs, and each URL is kept so a save without a new
            // upload sends it again.
            if (StringUtils.isNotEmpty(driverData.getPhotoImg())) {
                ImageLoader.loadImage(this, driverData.getPhotoImg(), photoImageView);
                photoImgUrl = driverData.getPhotoImg();
            }
            if (driverData.getFn() != null)
                fnView.getEditTextView().setText(driverData.getFn());
            if (StringUtils.isNotEmpty(driverData.getCardImg())) {
                ImageLoader.loadImage(this, driverData.getCardImg(), cardImageView);
                cardImgUrl = driverData.getCardImg();
            }
            if (StringUtils.isNotEmpty(driverData.getIdCardF())) {
                ImageLoader.loadImage(this, driverData.getIdCardF(), idCardFrontView);
                idCardFrontUrl = driverData.getIdCardF();
            }
            if (StringUtils.isNotEmpty(driverData.getIdCardB())) {
                ImageLoader.loadImage(this, driverData.getIdCardB(), idCardBackView);
                idCardBackUrl = driverData.getIdCardB();
            }
        } catch (Exception e) {

        }

    }


    /**
     * 设置是否可以编辑
     */
    public final void applyEditMode() {
        // Only the six typed rows change focus; picker rows need no change here because onClick
        // checks mode itself.
        if (mode == 1) {
            disableFocus(nameView.getEditTextView());
            disableFocus(cardIdView.getEditTextView());
            disableFocus(mobileView.getEditTextView());
            disableFocus(phoneView.getEditTextView());
            disableFocus(nationView.getEditTextView());// 民族
            disableFocus(fnView.getEditTextView());
        } else if (mode == 2) {
            enableFocus(mobileView.getEditTextView());
            enableFocus(phoneView.getEditTextView());
            enableFocus(cardIdView.getEditTextView());
            enableFocus(nameView.getEditTextView());
            enableFocus(nationView.getEditTextView());// 民族
            enableFocus(fnView.getEditTextView());
            sexView.setImagview(R.mipmap.triangle_down);
            birthDateView.setImagview(R.mipmap.select_time);
            firstStartTimeView.setImagview(R.mipmap.select_time);
            workDateView.setImagview(R.mipmap.select_time);
            polityView.setImagview(R.mipmap.triangle_down);
            inseriesView.setImagview(R.mipmap.triangle_down);
            allowTypeView.setImagview(R.mipmap.triangle_down);
            healthView.setImagview(R.mipmap.triangle_down);
            expireDateView.setImagview(R.mipmap.select_time);
            initDateView.setImagview(R.mipmap.select_time);
            stateView.setImagview(R.mipmap.triangle_down);
            longTermView.setImagview(R.mipmap.triangle_down);
        }
    }


    /**
     * 绑定视图
     */
    public final void bindViews() {
        // Each cast assumes the id in activity_driver_detail is that type; a mismatch throws
        // ClassCastException while binding.
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        photoImageView = (ImageView) findViewById(R.id.img_driver_photo);
        cardImageView = (ImageView) findViewById(R.id.img_driver_card);
        idCardFrontView = (ImageView) findViewById(R.id.img_driver_id_card_front);
        idCardBackView = (ImageView) findViewById(R.id.img_driver_id_card_back);

        nameView = (CustomInputView) findViewById(R.id.driver_details_name);
        sexView = (CustomInputView) findViewById(R.id.driver_details_sex);
        nationView = (CustomInputView) findViewById(R.id.driver_details_nation);// 民族
        birthDateView = (CustomInputView) findViewById(R.id.driver_details_birth_date);
        workDateView = (CustomInputView) findViewById(R.id.driver_details_work_date);
        companyView = (CustomInputView) findViewById(R.id.driver_details_company);
        cardIdView = (CustomInputView) findViewById(R.id.driver_details_id_card);
        polityView = (CustomInputView) findViewById(R.id.driver_details_polity);
        mobileView = (CustomInputView) findViewById(R.id.driver_details_mobile);
        phoneView = (CustomInputView) findViewById(R.id.driver_details_phone);
        inseriesView = (CustomInputView) findViewById(R.id.driver_details_is_inseries);
        allowTypeView = (CustomInputView) findViewById(R.id.driver_details_allow_type);
        healthView = (CustomInputView) findViewById(R.id.driver_details_health);
        expireDateView = (CustomInputView) findViewById(R.id.driver_details_expire_date);
        initDateView = (CustomInputView) findViewById(R.id.driver_details_init_date);
        stateView = (CustomInputView) findViewById(R.id.driver_details_state);
        fnView = (CustomInputView) findViewById(R.id.driver_details_fn);
        firstStartTimeView = (CustomInputView) findViewById(R.id.driver_details_first_start_time);
        longTermView = (CustomInputView) findView(R.id.driver_details_is_long_term);

        // Each registered view is routed by id through onClick; the typed rows are not registered
        // and take input directly.
        registerClick(photoImageView);
        registerClick(cardImageView);
        registerClick(idCardFrontView);
        registerClick(idCardBackView);
        registerClick(firstStartTimeView);

        registerClick(sexView);
        registerClick(birthDateView);
        registerClick(workDateView);
        registerClick(polityView);
        registerClick(inseriesView);
        registerClick(allowTypeView);
        registerClick(healthView);
        registerClick(initDateView);
        registerClick(stateView);
        registerClick(expireDateView);
        registerClick(longTermView);
    }


    /**
     * 设置某个EditText不可点击，不可编辑
     */
    public final void disableFocus(EditText et) {
        // Clearing both flags stops the field from taking focus by touch, so no cursor or keyboard
        // appears and typing cannot change the text.
        et.setFocusable(false);
        et.setFocusableInTouchMode(false);
    }

    /**
     * 设置某个EditText恢复可编辑
     */
    public final void enableFocus(EditText et) {
        // Restores both flags so a tap places the cursor again.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
    }

    /**
     * 为某个View注册点击事件
     *
     * @param view 绑定事件的视图
     */
    public final void registerClick(View view) {
        // This activity is the single click listener for every registered row and image.
        view.setOnClickListener(this);
    }

    /**
     * 将map集合转换成ArrayList,提供给选择器调用
     *
     * @param map 某个相应的map集合，包含键值对，代表编码与名称
     */
    public void initListMap(HashMap<String, String> map) {
        // Clearing empties the previous list object before optionList is pointed at the fresh list
        // from CodeTables.collectKeys.
        optionList.clear();
        // onClick passes the ToCode tables, the same ones buildSubmitParams uses to turn a shown
        // name back into a code.
        optionList = CodeTables.collectKeys(map);

    }

    @Override
    public void onClick(View v) {
        // Pickers open only in mode 2; images open the gallery in mode 2 and otherwise show the
        // stored URL enlarged.
        switch (v.getId()) {
            //选择性别单选框
            case R.id.driver_details_sex:
                if (mode == 2) {
                    initListMap(CodeTables.genderToCode());
                    showOptionPicker(optionList, 1, "性别");
                }
                break;
            //选择政治面貌单选框
            case R.id.driver_details_polity:
                if (mode == 2) {
                    initListMap(CodeTables.politicalStatusToCode());
                    showOptionPicker(optionList, 2, "政治面貌");
                }
                break;
            //选择是否编制单选框
            case R.id.driver_details_is_inseries:
                if (mode == 2) {
                    initListMap(CodeTables.staffingToCode());
                    showOptionPicker(optionList, 3, "是否编制");
                }
                break;
            //选择准驾类型单选框
            case R.id.driver_details_allow_type:
                if (mode == 2) {
                    initListMap(CodeTables.licenseClassToCode());
                    showOptionPicker(optionList, 4, "准驾类型");
                }
                break;
            //选择健康状态单选框
            case R.id.driver_details_health:
                if (mode == 2) {
                    initListMap(CodeTables.conditionToCode());
                    showOptionPicker(optionList, 5, "健康状态");
                }
                break;
            //选择员工状态
            case R.id.driver_details_state:
                if (mode == 2) {
                    initListMap(CodeTables.driverStatusToCode());
                    showOptionPicker(optionList, 6, "驾驶员状态");
                }
                break;
            case R.id.driver_details_is_long_term:
                if (mode == 2) {
                    //选择驾驶证是否长期
                    initListMap(CodeTables.confirmToCode());
                    showOptionPicker(optionList, 7, "驾驶证是否长期");
                }
            break;
            //出生日期
            case R.id.driver_details_birth_date:
                // Date styles are 1 birth, 2 work, 3 expiry, 4 init, 5 first start, which is not
                // screen order; showDatePicker must build the dialog before show opens it at
                // nowTime.
                if (mode == 2) {
                    showDatePicker(1);
                    timePicker.show(nowTime);
                }
                break;
            //驾驶证首领日期
            case R.id.driver_details_first_start_time:
                if (mode == 2) {
                    showDatePicker(5);
                    timePicker.show(nowTime);
                }
                break;
            //从业日期
            case R.id.driver_details_work_date:
                if (mode == 2) {
                    showDatePicker(2);
                    timePicker.show(nowTime);
                }
                break;
            //准驾类型过期日期
            case R.id.driver_details_expire_date:
                if (mode == 2) {
                    showDatePicker(3);
                    timePicker.show(nowTime);
                }
                break;
            //建档日期
            case R.id.driver_details_init_date:
                if (mode == 2) {
                    showDatePicker(4);
                    timePicker.show(nowTime);
                }
                break;
            //司机图像点击放大按钮
            case R.id.img_driver_photo:
                if (mode == 2) {
                    // Request code 27 returns to onActivityResult as the driver photo; 28, 29 and
                    // 30 are the licence, ID front and ID back.
                    PhotoHelper.openPicker(this, 27);
                } else {
                    // View mode enlarges the URL from driverData, not photoImgUrl or a freshly
                    // picked local file.
                    imageHelper.showUrlPopup(this, driverData.getPhotoImg());
                }
                break;
            //驾驶证点击放大按钮
            case R.id.img_driver_card:
                if (mode == 2) {
                    PhotoHelper.openPicker(this, 28);
                } else {
                    imageHelper.showUrlPopup(this, driverData.getCardImg());
                }
                break;
            //身份证反面点击放大按钮
            case R.id.img_driver_id_card_back:
                if (mode == 2) {
                    PhotoHelper.openPicker(this, 30);
                } else {
                    imageHelper.showUrlPopup(this, driverData.getIdCardB());
                }
                break;
            //身份证正面点击放大按钮
            case R.id.img_driver_id_card_front:
                if (mode == 2) {
                    PhotoHelper.openPicker(this, 29);
                } else {
                    imageHelper.showUrlPopup(this, driverData.getIdCardF());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化单选按钮
     *
     * @param list  选项集合，用于展示列中的数据
     * @param style 确认单选框单击事件来源的唯一id
     * @param title 选择列标题
     */
    public final void showOptionPicker(ArrayList<String> list, int style, String title) {
        // The list popup is opened through a static call, while the return listener is set on the
        // imageHelper instance and given this activity.
        PopupManager.showListPopup(this, list, title, style);
        imageHelper.setPopReturnListener(new DriverDetailOptionListener(this));
    }


    /**
     * 初始化时间选择框的时间
     */
    public final void initDatePickers() {

        // maxTime and nowTime both use this pattern, matching the fixed lower bound passed in
        // showDatePicker.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        try {
            //终止点
            Date date1 = sdf.parse("2050-01-01 00:00");
            // Parsing then formatting the fixed end point gives back the same string; if parsing
            // failed, maxTime would stay null.
            maxTime = sdf.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //现在的时间
        Date currentTime = new Date();
        // Captured once, so every date picker opens at the minute this screen was set up, however
        // long it stays open.
        nowTime = sdf.format(currentTime);
    }


    /**
     * 弹出时间选择框逻辑
     */
    public final void showDatePicker(int style) {

        // A new dialog is built for each tap, bounded between its fixed start and maxTime, and the
        // style number is handed to DriverDateListener along with this activity.
        timePicker = new DatePickerDialog(this, new DriverDateListener(this,style) , "1900-01-01 00:00", maxTime);
        // Hides the hour and minute part, so only a date is picked.
        timePicker.setShowTime(false);
        timePicker.setLoop(true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns another result code and leaves the paths and previews
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 27://头像
                    // Only the first selected item is used; an empty result would make get(0)
                    // throw.
                    selectedMedia = MediaResultParser.parseResult(data);
                    photoPath = selectedMedia.get(0).getPath();
                    // Previews the local file right away; nothing is uploaded at this point.
                    ImageLoader.loadImage(this, photoPath, photoImageView);
                    break;

                case 28:
                    //驾驶证照片
                    selectedMedia = MediaResultParser.parseResult(data);
                    licensePath = selectedMedia.get(0).getPath();
                    ImageLoader.loadImage(this, licensePath, cardImageView);
                    break;

                case 29:
                    //身份证正面
                    selectedMedia = MediaResultParser.parseResult(data);
                    idCardFrontPath = selectedMedia.get(0).getPath();
                    ImageLoader.loadImage(this, idCardFrontPath, idCardFrontView);
                    break;

                case 30:
                    //身份证反面
                    selectedMedia = MediaResultParser.parseResult(data);
                    idCardBackPath = selectedMedia.get(0).getPath();
                    ImageLoader.loadImage(this, idCardBackPath, idCardBackView);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 上传头像图片
     */
    public final void uploadDriverPhoto() {
        // Builds the multipart image from photoPath and sends it with a fixed tag; the request
        // goes through DownloadDialog.bindToActivity with this activity, and
        // DriverImageUploadCallback receives its outcome.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().uploadImage
                (DownloadDialog.buildBitmapPart(photoPath), "jiashiyuan"))
                .subscribe(new DriverImageUploadCallback(this));
    }


    /**
     * 上传驾驶证电子照
     */
    public final void uploadLicensePhoto() {
        // Same flow as the photo upload, from licensePath with its own tag and callback.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().uploadImage
                (DownloadDialog.buildBitmapPart(licensePath), "jiashizheng"))
                .subscribe(new DriverLicenseUploadCallback(this));
    }

    /**
     * 上传身份证正面照片
     */
    public final void uploadIdCardFront() {
        // Only this upload shows the loading indicator itself before the request.
        ThemeActivity.showLoading(getActivity());
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().uploadImage
                (DownloadDialog.buildBitmapPart(idCardFrontPath), "shenfenzhengz"))
                .subscribe(new DriverIdCardFrontUploadCallback(this));
    }


    /**
     * 上传身份证反面照片
     */
    public final void uploadIdCardBack() {
        // Same flow for the back of the ID card, reporting to DriverDetailUploadCallback.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().uploadImage
                (DownloadDialog.buildBitmapPart(idCardBackPath), "shenfenzhengf"))
                .subscribe(new DriverDetailUploadCallback(this));
    }


    /**
     * 构建提交数据
     */
    public final void buildSubmitParams() {
        // Starts from an empty map on each save, then puts every key again.
        submitParams.clear();
        // An empty row maps to ""; otherwise the shown name must be a key of the name-to-code
        // table, or get returns null and toString throws; a picked sex name, for example, is
        // looked up in genderToCode and its code sent as a string.
        String sex= sexView.getRightTextView().getText().toString().equals("")?"":CodeTables.genderToCode().get(sexView.getRightTextView().getText().toString()).toString();

        String polity=polityView.getRightTextView().getText().toString().equals("")?"":CodeTables.politicalStatusToCode().get(polityView.getRightTextView().getText().toString()).toString();

        String health = healthView.getRightTextView().getText().toString().equals("")?"":CodeTables.conditionToCode().get(healthView.getRightTextView().getText().toString()).toString();

        String isInseries= inseriesView.getRightTextView().getText().toString().equals("")?"":CodeTables.staffingToCode().get(inseriesView.getRightTextView().getText().toString()).toString();

        String state= stateView.getRightTextView().getText().toString().equals("")?"":CodeTables.driverStatusToCode().get(stateView.getRightTextView().getText().toString()).toString();

        String allowType= allowTypeView.getRightTextView().getText().toString().equals("")?"":CodeTables.licenseClassToCode().get(allowTypeView.getRightTextView().getText().toString()).toString();


        // id comes from the record passed in, so the update targets that driver; companyId comes
        // from MyApp rather than the company row.
        submitParams.put("id", driverData.getId());
        submitParams.put("name", nameView.getEditTextView().getText().toString());// 姓名
        submitParams.put("nation", nationView.getEditTextView().getText().toString());// 民族
        submitParams.put("companyId", MyApp.getInstances().getCompanyId());
        submitParams.put("sex",  sex);// 性别
        // Dates are sent as the text shown in the row, which initData wrote in yyyy-MM-dd form.
        submitParams.put("birthDate", birthDateView.getRightTextView().getText().toString());// 出生日期
        submitParams.put("workDate",  workDateView.getRightTextView().getText().toString());// 从业日期
        submitParams.put("initDate",  initDateView.getRightTextView().getText().toString());// 建档日期
        submitParams.put("polity", polity);// 政治面貌
        submitParams.put("health",  health);// 健康状态
        submitParams.put("mobile", mobileView.getEditTextView().getText().toString());// 手机
        submitParams.put("phone", phoneView.getEditTextView().getText().toString());// 电话
        submitParams.put("isInseries",  isInseries);// 是否编制
        submitParams.put("state", state);// 员工状态
        submitParams.put("cardId", cardIdView.getEditTextView().getText().toString());// 身份证号
        submitParams.put("allowType",  allowType);// 准驾类型
        submitParams.put("exprieDate",  expireDateView.getRightTextView().getText().toString());// 准驾类型过期日期
        submitParams.put("firstStartTime", firstStartTimeView.getRightTextView().getText().toString());// 驾驶证初领日期
        submitParams.put("fn", fnView.getEditTextView().getText().toString());
        // These four send the URL fields, not the local paths picked in this session.
        submitParams.put("photoImg", photoImgUrl);// 头像
        submitParams.put("cardImg", cardImgUrl);// 驾驶证图像
        submitParams.put("idCardF", idCardFrontUrl);// 身份证正面
        submitParams.put("idCardB", idCardBackUrl);// 身份证反面
          // isLongTerm is not read from longTermView. It sends longTermValue: the driver's own
          // answer, or the one picked since.
          submitParams.put("isLongTerm", longTermValue);// 驾驶证是否长期
    }


    /**
     * 提交
     */
    public final void submit() {
        // Parameters are rebuilt from the current screen on every submit, then posted as a JSON
        // body; DriverDetailFinishCallback receives the response.
        buildSubmitParams();
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().updateDriver
                (RequestBodyUtils.buildJsonBodyWithJsonObject(submitParams)))
                .subscribe(new DriverDetailFinishCallback(this));
    }
}
