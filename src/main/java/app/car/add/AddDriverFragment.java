/*
 * Driver-entry form screen: it binds labeled input rows, opens list pickers and date pickers that
 * fill those rows, and posts the form as JSON. A click on a picker row reaches onClick, which
 * either loads a code table into optionList and opens a list popup, or builds a fresh
 * DatePickerDialog and shows it; each is given a PopupOptionListener or DateSelectListener holding
 * this fragment and a numeric row index. Images go out through the upload methods, and the
 * ID-card-back upload's callback stores the returned URL and calls submit. submit runs
 * collectParams, which maps each picker row's shown text back to its code and gathers every row
 * value and image URL into submitParams.
 */
package app.car.add;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.base.BaseFragment;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.CodeTables;
import app.util.PopupManager;
import app.widget.DatePickerDialog;

import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.work.activity.AddDriverActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The host activity must be AddDriverActivity. The public fields and the static accessors at the
 * end let other classes in this package read and write the form state.
 */
public class AddDriverFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Text-entry rows (name, cardId, mobile, phone, nation, fn) are read through getEditTextView;
     * picker and date rows are read through getRightTextView.
     */
    public CustomInputView nameInput;
    public CustomInputView sexInput;
    public CustomInputView birthDateInput;
    public CustomInputView workDateInput;
    public CustomInputView typeInput;
    public CustomInputView cardIdInput;
    public CustomInputView polityInput;
    public CustomInputView mobileInput;
    public CustomInputView phoneInput;
    public CustomInputView isInseriesInput;
    public CustomInputView stateInput;
    public CustomInputView allowTypeInput;
    public CustomInputView healthInput;
    public CustomInputView expireDateInput;
    public CustomInputView initDateInput;
    public CustomInputView nationInput;
    public CustomInputView fnInput;
    public CustomInputView firstStartInput;
    public CustomInputView longTermInput;
    public ImageView photoViewOne;
    public ImageView photoViewTwo;
    public ImageView photoViewThree;

    /*选择器*/
    public PopupManager optionPicker;
    /**
     * Entries for the list picker about to open; loadOptions replaces this list on every picker
     * click.
     */
    public ArrayList<String> optionList = new ArrayList<>();

    public PopupWindow popupWindow;
    /**
     * Every picker and date branch in onClick acts only while this equals 2; with any other value,
     * clicks on those rows do nothing.
     */
    public int editMode = 2;
    /*日期选择器*/
    public DatePickerDialog dateTimePicker;
    /**
     * Upper bound handed to every DatePickerDialog; initDatePicker sets it once to 2050-01-01
     * 00:00.
     */
    public String endDate;
    /*当前时间*/
    public String currentTime;

    public String tempValue;
    public String companyId;
    /**
     * setDefaultImages puts this text in the type row; being empty, it leaves that row blank.
     */
    public String typeDefault = "";
    public String spareText = "";
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public String isLongTerm = "";//是否长期有效
    public String extraText = "";
    public String uploadedPhotoUrl = "";
    public String photoImg = "";
    public String cardImg = "";
    /**
     * Each of these four is given to DownloadDialog.buildBitmapPart by its matching upload method.
     */
    public String drivingLicensePath = "";//驾驶员照片
    public String drivingCertPath = "";//驾驶证照片
    public String idCardFrontPath = "";//身份证正面
    public String idCardBackPath = "";//身份证反面
    /**
     * Server-returned image URLs. idCardBackUrl is filled by ImageUploadCallback, and both are
     * sent as idCardF and idCardB.
     */
    public String idCardFrontUrl = "";
    public String idCardBackUrl = "";//后台返回的身份证反面
    public String cardPhotoPath = "";
    /*提交的参数*/
    public Map<String, Object> submitParams = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_formdriver;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // bindViews must run first: setDefaultImages and onClick read the fields it fills and
        // would meet null otherwise.
        bindViews();
        initExtra();
        initDatePicker();//初始化日期选择器
        // Read from the application object; collectParams does not put it into submitParams.
        companyId = MyApp.getApplications().getCompanyId();
        optionPicker = new PopupManager();
    }

    public final void initExtra() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets the row icons, then casts getActivity() to AddDriverActivity to register the finish
        // listener; any other host activity throws ClassCastException here.
        setDefaultImages();
        /*与activity交互，监听完成回调*/
        ((AddDriverActivity) getActivity()).setOnFinishListener(new AddDriverSubmitListener(this));
    }


    /**
     * Chevron icons mark the list-picker rows and calendar icons mark the date rows, matching the
     * two kinds of branch in onClick.
     */
    public final void setDefaultImages() {
        sexInput.setImagview(R.drawable.ic_next);
        birthDateInput.setImagview(R.drawable.ic_date);
        firstStartInput.setImagview(R.drawable.ic_date);
        workDateInput.setImagview(R.drawable.ic_date);
        polityInput.setImagview(R.drawable.ic_next);
        isInseriesInput.setImagview(R.drawable.ic_next);
        allowTypeInput.setImagview(R.drawable.ic_next);
        healthInput.setImagview(R.drawable.ic_next);
        expireDateInput.setImagview(R.drawable.ic_date);
        initDateInput.setImagview(R.drawable.ic_date);
        longTermInput.setImagview(R.drawable.ic_next);
        stateInput.setImagview(R.drawable.ic_next);
        typeInput.getRightTextView().setText(typeDefault);
    }

    public final void bindViews() {
        /*图片*/
        photoViewOne = findView(R.id.image_photo_one);
        photoViewTwo = findView(R.id.image_photo_two);
        photoViewThree = findView(R.id.image_photo_three);

        nameInput = findView(R.id.custom_name);
        sexInput = findView(R.id.custom_sex);
        birthDateInput = findView(R.id.custom_birthday);
        workDateInput = findView(R.id.custom_initdate);
        typeInput = findView(R.id.custom_driver_type);
        cardIdInput = findView(R.id.custom_idcard);
        polityInput = findView(R.id.custom_polity);
        mobileInput = findView(R.id.custom_mobile);
        phoneInput = findView(R.id.custom_phone);
        isInseriesInput = findView(R.id.custom_insertinseries);
        allowTypeInput = findView(R.id.custom_accepttype);
        healthInput = findView(R.id.custom_health);
        expireDateInput = findView(R.id.custom_expertdate);
        initDateInput = findView(R.id.custom_providedate);
        stateInput = findView(R.id.custom_state);
        nationInput = findView(R.id.custom_nation);
        fnInput = (CustomInputView) findViewTyped(R.id.custom_fn);
        firstStartInput = (CustomInputView) findViewTyped(R.id.custom_startworkdate);
        longTermInput = (CustomInputView) findViewTyped(R.id.custom_longterm);
        // Only these twelve picker and date rows get the fragment as click listener; text rows and
        // the three photo views get none here.
        setClickListener(sexInput);
        setClickListener(birthDateInput);
        setClickListener(workDateInput);
        setClickListener(polityInput);
        setClickListener(isInseriesInput);
        setClickListener(allowTypeInput);
        setClickListener(healthInput);
        setClickListener(initDateInput);
        setClickListener(stateInput);
        setClickListener(firstStartInput);
        setClickListener(expireDateInput);
        setClickListener(longTermInput);
    }

    public final void setClickListener(View view) {
        view.setOnClickListener(this);
    }


    /*加载选择器的数据源*/
    public void loadOptions(HashMap<String, String> hashMap) {
        // Rebuilds the entries from the given table through CodeTables.collectKeys, so each picker
        // shows only its own table's entries.
        optionList.clear();
        optionList = CodeTables.collectKeys(hashMap);
    }


    @Override
    public void onClick(View p0) {
        // List rows pass index 1 sex, 2 polity, 3 isInseries, 4 allowType, 5 health, 6 state and 7
        // longTerm. Date rows pass 1 birthday, 2 workDate, 3 expireDate, 4 initDate and 5
        // firstStart. The index travels with the fragment into the selection listener.
        switch (p0.getId()) {
            case R.id.custom_sex:
                if (editMode == 2) {
                    /*选择性别*/
                    loadOptions(CodeTables.genderToCode());
                    showOptionPicker(optionList, 1, "性别");
                }
                break;
            case R.id.custom_polity:
                if (editMode == 2) {
                    /*选择政治面貌*/
                    loadOptions(CodeTables.politicalStatusToCode());
                    showOptionPicker(optionList, 2, "政治面貌");
                }

                break;
            case R.id.custom_insertinseries:
                if (editMode == 2) {
                    /*选择是否编制*/
                    loadOptions(CodeTables.staffingToCode());
                    showOptionPicker(optionList, 3, "是否编制");
                }

                break;
            case R.id.custom_accepttype:
                if (editMode == 2) {
                    /*选择准驾类型*/
                    loadOptions(CodeTables.licenseClassToCode());
                    showOptionPicker(optionList, 4, "准驾类型");
                }

                break;
            case R.id.custom_health:
                if (editMode == 2) {
                    /*选择健康状态*/
                    loadOptions(CodeTables.conditionToCode());
                    showOptionPicker(optionList, 5, "健康状态");
                }

                break;
            case R.id.custom_state:
                if (editMode == 2) {
                    /*选择驾驶员状态*/
                    loadOptions(CodeTables.driverStatusToCode());
                    showOptionPicker(optionList, 6, "驾驶员状态");
                }

                break;
            case R.id.custom_longterm:
                if (editMode == 2) {
                    /*选择驾驶证是否长期*/
                    loadOptions(CodeTables.confirmToCode());
                    showOptionPicker(optionList, 7, "驾驶证是否长期");
                }

                break;
            case R.id.custom_birthday:
                if (editMode == 2) {
                    /*选择生日*/
                    showDateTimePicker(1);
                    // show must follow showDateTimePicker, which creates the dialog used here; on
                    // the first click dateTimePicker is still null before that call.
                    dateTimePicker.show(currentTime);
                }
                break;
            case R.id.custom_startworkdate:
                if (editMode == 2) {
                    /*选择首次从事本工作时间*/
                    showDateTimePicker(5);
                    dateTimePicker.show(currentTime);
                }

                break;
            case R.id.custom_expertdate:
                if (editMode == 2) {
                    /*选择有效期*/
                    showDateTimePicker(3);
                    dateTimePicker.show(currentTime);
                }

                break;
            case R.id.custom_providedate:
                if (editMode == 2) {
                    showDateTimePicker(4);
                    dateTimePicker.show(currentTime);
                }
                break;
            case R.id.custom_initdate:
                if (editMode == 2) {
                    showDateTimePicker(2);
                    dateTimePicker.show(currentTime);
                }
                break;
        }
    }

    /**
     * Opens the popup through the static PopupManager.showListPopup with the title s and row
     * index, then sets a PopupOptionListener on optionPicker.
     */
    public final void showOptionPicker(ArrayList<String> optionList, int index, String s) {
        PopupManager.showListPopup(getActivity(), optionList, s, index);
        optionPicker.setPopReturnListener(new PopupOptionListener(this));
    }

    /*should do init date time*/
    public final void initDatePicker() {
        // Parsing and then formatting the fixed string gives back 2050-01-01 00:00 unchanged; the
        // try block exists only because parse declares the checked ParseException.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date parse = dateFormat.parse("2050-01-01 00:00");
            endDate = dateFormat.format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        currentTime = dateFormat.format(new Date());
    }

    public final void showDateTimePicker(int index) {
        // Each call makes a new dialog with its own DateSelectListener bound to the row index; the
        // selectable range runs from 1900-01-01 00:00 up to endDate.
        dateTimePicker =
                new DatePickerDialog(getActivity(), new DateSelectListener(this, index), "1900-01-01 00:00", endDate);
        // Dates are picked without a time part, although the bounds carry hours and minutes.
        dateTimePicker.setShowTime(false);
        dateTimePicker.setLoop(true);
    }

    /*上传驾驶员照片*/
    public final void uploadDrivingLicense() {
        // Each upload method sends one image part built from its path with a fixed tag string,
        // binds the request to this fragment and has its own result callback.
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().uploadImage(DownloadDialog.buildBitmapPart(drivingLicensePath), "jiashiyuan"))
                .subscribe(new FirstImageUploadCallback(this));
    }

    /*上传驾驶证照片*/
    public final void uploadDrivingCert() {
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().uploadImage(DownloadDialog.buildBitmapPart(drivingCertPath), "jiashizheng"))
                .subscribe(new SecondImageUploadCallback(this));
    }

    /*上传身份证正面*/
    public final void uploadIdCardFront() {
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().uploadImage(DownloadDialog.buildBitmapPart(idCardFrontPath), "shenfenzhengz"))
                .subscribe(new ThirdImageUploadCallback(this));
    }

    /*上传身份证反面*/
    public final void uploadIdCardBack() {
        // ImageUploadCallback stores the first returned URL in idCardBackUrl and then calls
        // submit; with a code other than 200 it hides loading and shows a toast instead of
        // submitting.
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().uploadImage(DownloadDialog.buildBitmapPart(idCardBackPath), "shenfenzhengf"))
                .subscribe(new ImageUploadCallback(this));
    }

    public final void collectParams() {
        submitParams.clear();
        submitParams.clear();
        String sex;
        String polity;
        String health;
        String isInseries;
        String state;
        String allowType;
        // For each picker row, empty text gives an empty code; otherwise the text is looked up in
        // the table its picker was built from, and the value's toString is sent. The text must be
        // a key of that table: if a table maps the shown text to the number 2, the parameter
        // becomes "2".
        if (sexInput.getRightTextView().getText().toString().equals("")) {
            sex = "";
        } else {
            sex = CodeTables.genderToCode().get(sexInput.getRightTextView().getText().toString()).toString();
        }
        if (polityInput.getRightTextView().getText().toString().equals("")) {
            polity = "";
        } else {
            polity = CodeTables.politicalStatusToCode().get(polityInput.getRightTextView().getText().toString()).toString();
        }
        if (healthInput.getRightTextView().getText().toString().equals("")) {
            health = "";
        } else {
            health = CodeTables.conditionToCode().get(healthInput.getRightTextView().getText().toString()).toString();
        }
        if (isInseriesInput.getRightTextView().getText().toString().equals("")) {
            isInseries = "";
        } else {
            isInseries = CodeTables.staffingToCode().get(isInseriesInput.getRightTextView().getText().toString()).toString();
        }
        if (stateInput.getRightTextView().getText().toString().equals("")) {
            state = "";
        } else {
            state = CodeTables.driverStatusToCode().get(stateInput.getRightTextView().getText().toString()).toString();
        }
        if (allowTypeInput.getRightTextView().getText().toString().equals("")) {
            allowType = "";
        } else {
            allowType = CodeTables.licenseClassToCode().get(allowTypeInput.getRightTextView().getText().toString()).toString();
        }
        // Text rows come from the edit field and date rows from the right-hand text, so an
        // unpicked date is sent as an empty string. The image fields are sent as last stored, and
        // stay empty if never set.
        submitParams.put("name", nameInput.getEditTextView().getText().toString());
        submitParams.put("sex", sex);
        submitParams.put("birthDate", birthDateInput.getRightTextView().getText().toString());
        submitParams.put("nation", nationInput.getEditTextView().getText().toString());
        submitParams.put("workDate", workDateInput.getRightTextView().getText().toString());
        submitParams.put("initDate", initDateInput.getRightTextView().getText().toString());
        submitParams.put("polity", polity);
        submitParams.put("health", health);
        submitParams.put("mobile", mobileInput.getEditTextView().getText().toString());
        submitParams.put("phone", phoneInput.getEditTextView().getText().toString());
        submitParams.put("isInseries", isInseries);
        submitParams.put("state", state);
        submitParams.put("cardId", cardIdInput.getEditTextView().getText().toString());
        submitParams.put("fn", fnInput.getEditTextView().getText().toString());
        submitParams.put("allowType", allowType);
        submitParams.put("exprieDate", expireDateInput.getRightTextView().getText().toString());
        submitParams.put("firstStartTime", firstStartInput.getRightTextView().getText().toString());
        submitParams.put("photoImg", photoImg);
        submitParams.put("cardImg", cardImg);
        submitParams.put("idCardF", idCardFrontUrl);
        submitParams.put("idCardB", idCardBackUrl);
        submitParams.put("isLongTerm", isLongTerm);
    }

    public final void submit() {
        // collectParams must run first so the JSON body reflects the current screen.
        // DriverSaveCallback then hides loading, shows the server message, and on success finishes
        // the activity.
        collectParams();
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().addDriver(RequestBodyUtils.buildJsonBodyWithJsonObject(submitParams)))
                .subscribe(new DriverSaveCallback(this));
    }

    /**
     * Static accessors that let other classes in this package reach the form rows, image paths and
     * media list.
     */
    public static CustomInputView getNameInput(AddDriverFragment addDriverFragment) {
        return addDriverFragment.nameInput;
    }

    public static CustomInputView getSexInput(AddDriverFragment addDriverFragment) {
        return addDriverFragment.sexInput;
    }

    public static CustomInputView getBirthDateInput(AddDriverFragment addDriverFragment) {
        return addDriverFragment.birthDateInput;
    }

    public static CustomInputView getWorkDateInput(AddDriverFragment addDriverFragment) {
        return addDriverFragment.workDateInput;
    }

    public static CustomInputView getCardIdInput(AddDriverFragment addDriverFragment) {
        return addDriverFragment.cardIdInput;
    }

    public static CustomInputView getPolityInput(AddDriverFragment addDriverFragment) {
        return addDriverFragment.polityInput;
    }

    public static CustomInputView getMobileInput(AddDriverFragment addDriverFragment) {
        return addDriverFragment.mobileInput;
    }

    public static CustomInputView getIsInseriesInput(AddDriverFragment addDriverFragment) {
        return addDriverFragment.isInseriesInput;
    }

    public static CustomInputView getAllowTypeInput(AddDriverFragment addDriverFragment) {
        return addDriverFragment.allowTypeInput;
    }

    public static CustomInputView getFnInput(AddDriverFragment addDriverFragment) {
        return addDriverFragment.fnInput;
    }

    public static CustomInputView getFirstStartInput(AddDriverFragment addDriverFragment) {
        return addDriverFragment.firstStartInput;
    }

    public static CustomInputView getInitDateInput(AddDriverFragment addDriverFragment) {
        return addDriverFragment.initDateInput;
    }

    public static CustomInputView getLongTermInput(AddDriverFragment addDriverFragment) {
        return addDriverFragment.longTermInput;
    }

    public static CustomInputView getExpireDateInput(AddDriverFragment addDriverFragment) {
        return addDriverFragment.expireDateInput;
    }

    public static CustomInputView getStateInput(AddDriverFragment addDriverFragment) {
        return addDriverFragment.stateInput;
    }

    public static String getDrivingLicensePath(AddDriverFragment addDriverFragment) {
        return addDriverFragment.drivingLicensePath;
    }

    /**
     * Each setter returns the value it stores, so a caller can assign and use it in one
     * expression.
     */
    public static String setDrivingLicensePath(AddDriverFragment addDriverFragment, String value) {
        addDriverFragment.drivingLicensePath = value;
        return value;
    }

    public static String getDrivingCertPath(AddDriverFragment addDriverFragment) {
        return addDriverFragment.drivingCertPath;
    }

    public static String setDrivingCertPath(AddDriverFragment addDriverFragment, String value) {
        addDriverFragment.drivingCertPath = value;
        return value;
    }

    public static String getIdCardFrontPath(AddDriverFragment addDriverFragment) {
        return addDriverFragment.idCardFrontPath;
    }

    public static String setIdCardFrontPath(AddDriverFragment addDriverFragment, String value) {
        addDriverFragment.idCardFrontPath = value;
        return value;
    }

    public static String getIdCardBackPath(AddDriverFragment addDriverFragment) {
        return addDriverFragment.idCardBackPath;
    }

    public static String setIdCardBackPath(AddDriverFragment addDriverFragment, String value) {
        addDriverFragment.idCardBackPath = value;
        return value;
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes reach this fragment; the setter
     * replaces the reference outright.
     */
    public static List<LocalMedia> getSelectedMedia(AddDriverFragment addDriverFragment) {
        return addDriverFragment.selectedMedia;
    }

    public static List<LocalMedia> setSelectedMedia(AddDriverFragment addDriverFragment, List<LocalMedia> value) {
        addDriverFragment.selectedMedia = value;
        return value;
    }
}
