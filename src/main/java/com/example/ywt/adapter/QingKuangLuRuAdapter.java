/*
 * Binds the fuel-record list and runs the dialog for entering one fuel record. convert fills each
 * row and attaches OilDetailClickListener with that row's item. showOilDialog inflates the dialog,
 * stores its input views in fields and wires the listeners, and registers an image-return listener
 * with the activity. submitRecord later reads those fields together with the string fields
 * oilType, afterMileFile and invoiceFile, and posts them as JSON. showOilDialog must therefore run
 * before uploadImages or submitRecord. The context must be a ZuLinActivity for the dialog, uploads
 * and submit, and a ThemeActivity for loadRecord.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.adapter.listener.DatePickListener;
import app.adapter.listener.DismissClickListener;
import app.adapter.listener.FuelImageUploadCallback;
import app.adapter.listener.ImagePickListener;
import app.adapter.listener.ImageUploadCallback;
import app.adapter.listener.OilDetailClickListener;
import app.adapter.listener.OilTypeCallback;
import app.adapter.listener.OpenPicker29ClickListener;
import app.adapter.listener.OpenPicker30ClickListener;
import app.adapter.listener.PopupSelectListener;
import app.adapter.listener.ClearClickListener;
import app.adapter.listener.SaveClickListener;
import app.adapter.listener.SubmitCallback;
import app.adapter.listener.SubmitClickListener;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.InputUtils;
import app.util.MenuPermissions;
import app.util.PopupManager;
import app.widget.CustomDialog;
import app.widget.DatePickerDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.OilTypeBean2;
import com.example.ywt.work.bean.QingKuangLuRuBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class QingKuangLuRuAdapter extends BaseQuickAdapter<QingKuangLuRuBean.DataBean, BaseViewHolder> {
    public Context context;
    public DialogUtils dialogUtils;
    /**
     * setOilTypes replaces this reference outright, so any caller still holding the old list will
     * not see the new one.
     */
    public List<OilTypeBean2> oilTypes= new ArrayList<>();
    public ArrayList<String> driverNames = new ArrayList<>();

    public Map<String,OilTypeBean2> oilTypeMap = new HashMap<>();
    public CustomDialog dialog;
    //添加加油记录信息字段
    public  CustomInputView mileageInput;
    public CustomInputView addOilRiseInput;
    public  CustomInputView addOilMoneyInput;
    public  CustomInputView addOilTimeInput;
    public  CustomInputView invoiceImageInput;
    public  Spinner oilTypeSpinner;
    /**
     * These start empty, so a submit made before they are set sends empty strings. primaryDriverId
     * and secondaryDriverId are turned into upload parts; afterMileFile and invoiceFile go
     * straight into the submit body.
     */
    public String oilType="";
    public String primaryDriverId = "";
    public String afterMileFile = "";
    public String secondaryDriverId="";
    public String invoiceFile="";
    /**
     * Both are null until initDateFormat runs. initTimePicker reads maxTime as the picker's upper
     * bound.
     */
    public String currentTime;
    public String maxTime;
    /**
     * One map is reused for every submit and cleared at the start of submitRecord.
     */
    public Map<String, Object> requestParams = new HashMap<>();
    public PopupManager uploadHelper;
    public DatePickerDialog timePicker;


    public QingKuangLuRuAdapter(Context context, DialogUtils dialogUtils) {
        super(R.layout.zulin_list_item_qingkuangluru);
        this.context = context;
        this.dialogUtils = dialogUtils;
        // This instance can be replaced through setUploadHelper. uploadImages registers its
        // selection listener on whichever instance is current.
        uploadHelper = new PopupManager();//生成控制类对象
    }

    @Override
    public void convert(BaseViewHolder helper, QingKuangLuRuBean.DataBean item) {
        // For plate "X1" and colour "C", the row shows "车牌号：X1(C)".
        helper.setText(R.id.zl_car_code,"车牌号："+item.getCarPlateNum()+"("+item.getCarPlateColor()+")");
        helper.setText(R.id.zl_querry_customer,item.getCarPeople());
        helper.setText(R.id.zl_userperson,"经办人：");

        helper.setText(R.id.zl_querry_person,"加油站：");
        helper.setText(R.id.zl_modelselect,item.getGasStationName());
        helper.setText(R.id.zl_maintenance_company,"经办人联系方式：");
        helper.setText(R.id.zl_startype,item.getCarPeoplePhone());
        TextView tv_addCarNumber = helper.getView(R.id.iv_update);
        // State 1 shows "完善信息", and only if the user holds the mt_dataEntry_oil_fix button; any
        // other state shows "查看详情" always. Both branches set visibility because rows are recycled,
        // so a row hidden earlier would otherwise stay hidden.
        if (item.getAddOilState() == 1) {
            tv_addCarNumber.setText("完善信息");

            if (MenuPermissions.hasButton("mt_dataEntry_oil_fix")) {
                tv_addCarNumber.setVisibility(View.VISIBLE);
            } else {
                tv_addCarNumber.setVisibility(View.GONE);
            }
        } else {
            tv_addCarNumber.setText("查看详情");
            tv_addCarNumber.setVisibility(View.VISIBLE);
        }
        // Each bind attaches a new listener that carries this row's item.
        tv_addCarNumber.setOnClickListener(new OilDetailClickListener(this,item));
    }

    /**查看记录的接口请求*/
    public final void loadRecord(QingKuangLuRuBean.DataBean item) {

        // queryRecord takes nothing from the item; the item only reaches OilTypeCallback. The
        // context is cast to ThemeActivity here.
        DownloadDialog.bindToActivity((ThemeActivity) context, DownloadDialog.getApiService().queryRecord())
                .subscribe(new OilTypeCallback(this,item));
    }

    /**上传图片的接口*/
    public final void uploadImages(ArrayList<String> imgPaths) {
        // The paths are shown against invoiceImageInput, so showOilDialog must already have run.
        // The selection listener is attached to uploadHelper after the list is shown.
        PopupManager.showDropDownList(context, imgPaths, 1, invoiceImageInput);

        uploadHelper.setPopReturnListener(new PopupSelectListener(this));
    }

    /**加载当前里程数和加油地点二次弹窗*/
    public final void showOilDialog(QingKuangLuRuBean.DataBean item) {
        View view = View.inflate(context, R.layout.dialog_info_oil, null);
        // Runs before the listeners are wired so that currentTime and maxTime hold values by the
        // time a time or picker listener needs them.
        initDateFormat();
        // Each call replaces the dialog field, so dismissal through the field affects only the
        // latest dialog.
        dialog = new CustomDialog(context,
                0, 0, view, R.style.my_dialog);

        dialog.show();
        // Tapping outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true);
        Button ll_fugong = (Button) view.findViewById(R.id.ll_fugong);
        Button ll_zuogong = (Button) view.findViewById(R.id.ll_zuogong);

        TextView tv_name= (TextView) view.findViewById(R.id.title);
        tv_name.setText("加油信息录入");


        //规范输入框样式
        /*******当前里程数*****/
        mileageInput = (CustomInputView) view.findViewById(R.id.muc_gcbh);
        // This view holds the fuel volume in litres, sent as addOilRise.
        addOilRiseInput= (CustomInputView) view.findViewById(R.id.muc_gclb);
        /*******加油金额*****/
        addOilMoneyInput= (CustomInputView) view.findViewById(R.id.muc_gcgs);

        InputUtils.applyStyle(mileageInput);
        InputUtils.applyStyle(addOilRiseInput);
        InputUtils.applyStyle(addOilMoneyInput);
        addOilTimeInput = (CustomInputView) view.findViewById(R.id.cv_addoiltime);
        invoiceImageInput = (CustomInputView)view.findViewById(R.id.iv_invoiceImage);
        invoiceImageInput.setImagview(R.drawable.ywt_uploadinvoicepic);
        oilTypeSpinner = (Spinner) view.findViewById(R.id.spinner_oil_type);

        invoiceImageInput.setOnClickListener(new ClearClickListener(this));

        ImageView iv_dqlcs= (ImageView) view.findViewById(R.id.iv_dqlcs);
        ImageView iv_jishiyuan= (ImageView) view.findViewById(R.id.iv_jishiyuan);
        addOilTimeInput.setImagview(R.drawable.choose_time);
        iv_dqlcs.setOnClickListener(new OpenPicker29ClickListener(this));
        iv_jishiyuan.setOnClickListener(new OpenPicker30ClickListener(this));
        addOilTimeInput.setOnClickListener(new SaveClickListener(this));

        //获取相册／相机传递的图片
        ((ZuLinActivity) context).setOnImageReturnListener(new ImagePickListener(this, iv_dqlcs, iv_jishiyuan));

        // One button only dismisses the dialog. The other submits for this item through
        // SubmitClickListener.
        ll_fugong.setOnClickListener(new DismissClickListener(this));
        ll_zuogong.setOnClickListener(new SubmitClickListener(this, item));
    }

    /**选择时间控件的处理*/
    public final void initTimePicker(CustomInputView cv_sljsrq) {

        // Builds the picker but does not show it. It caps choices at maxTime, so initDateFormat
        // must run first; otherwise the bound is null. The chosen value goes to DatePickListener
        // with the target view.
        timePicker = new DatePickerDialog(context, new DatePickListener(this, cv_sljsrq), "1900-01-01 00:00", maxTime);
        // Shows only the date, with the time part hidden, and lets the wheels loop.
        timePicker.setShowTime(false);
        timePicker.setLoop(true);

    }

    /**设置当前时间的初始值*/
    public final void initDateFormat(){
        // Uses the pattern "yyyy-MM-dd HH:mm"; Locale.CHINA keeps the digits and separators fixed
        // whatever the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = null;
        try {
            // Parsing and then formatting the constant gives back the same text. If parsing fails,
            // maxTime keeps its earlier value.
            date = sdf.parse("2050-01-01 00:00");
            maxTime = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This is taken anew on each call, so every dialog opening refreshes the current time.
        currentTime =  sdf.format(new Date());
    }

    /**上传图片*/
    public final void loadDriverList(final String id) {
        // Shows the loading indicator, then uploads the bitmap part built from primaryDriverId
        // under the "jiashiyuan" tag. The id is handed to ImageUploadCallback.
        ThemeActivity.showLoading(context);
        DownloadDialog.bindToActivity(((ZuLinActivity) context), DownloadDialog.getApiService().uploadImage(DownloadDialog.buildBitmapPart(primaryDriverId), "jiashiyuan"))
                .subscribe(new ImageUploadCallback(this,id));
    }

    /**上传图片*/
    public final void loadSecondaryDrivers(final String id) {
        // Uploads the part built from secondaryDriverId under the "jiashiyuan2" tag without
        // showing loading. The id goes to FuelImageUploadCallback.
        DownloadDialog.bindToActivity(((ZuLinActivity) context), DownloadDialog.getApiService().uploadImage(DownloadDialog.buildBitmapPart(secondaryDriverId), "jiashiyuan2"))
                .subscribe(new FuelImageUploadCallback(this,id));
    }


    public final void submitRecord(String id) {
        // Clearing first keeps keys from an earlier submit out of this request. Text fields are
        // sent as entered, possibly empty, and the dialog views must be non-null.
        requestParams.clear();
        requestParams.put("id", id);
        requestParams.put("afterCurMil", mileageInput.getEditTextView().getText().toString());//当前里程
        requestParams.put("addOilTime", addOilTimeInput.getRightTextView().getText().toString());//加油时间
        requestParams.put("addOilRise", addOilRiseInput.getEditTextView().getText().toString());//加油升数
        requestParams.put("addOilMoney", addOilMoneyInput.getEditTextView().getText().toString());//加油金额
        requestParams.put("oilType",oilType);//加油类型
        requestParams.put("afterMileFile",afterMileFile);
        requestParams.put("invoiceFile",invoiceFile);

        // The map is serialized to a JSON body with Gson, and the response goes to SubmitCallback.
        DownloadDialog.bindToActivity(((ZuLinActivity) context), DownloadDialog.getApiService().submitOilRecord(RequestBodyUtils.buildJsonBodyWithGson(requestParams)))
                .subscribe(new SubmitCallback(this));
    }

    // 静态访问方法
    public static Context getActivityContext(QingKuangLuRuAdapter adapter) {
        return adapter.context;
    }
    public static String getCurrentTime(QingKuangLuRuAdapter adapter) {
        return adapter.currentTime;
    }
    public static ArrayList<String> getDriverNames(QingKuangLuRuAdapter adapter) {
        return adapter.driverNames;
    }
    public static String getOilType(QingKuangLuRuAdapter adapter) {
        return adapter.oilType;
    }
    public static String setOilType(QingKuangLuRuAdapter adapter, String oilType) {
        return adapter.oilType = oilType;
    }
    public static List<OilTypeBean2> getOilTypes(QingKuangLuRuAdapter adapter) {
        return adapter.oilTypes;
    }
    public static List<OilTypeBean2> setOilTypes(QingKuangLuRuAdapter adapter, List<OilTypeBean2> oilTypes) {
        return adapter.oilTypes = oilTypes;
    }
    public static PopupManager setUploadHelper(QingKuangLuRuAdapter adapter, PopupManager uploadHelper) {
        return adapter.uploadHelper = uploadHelper;
    }
    public static DatePickerDialog getTimePicker(QingKuangLuRuAdapter adapter) {
        return adapter.timePicker;
    }
    public static void initTimePickerFor(QingKuangLuRuAdapter adapter, CustomInputView inputView) {
        adapter.initTimePicker(inputView);
    }
    public static void loadRecordFor(QingKuangLuRuAdapter adapter, QingKuangLuRuBean.DataBean item) {
        adapter.loadRecord(item);
    }
    public static void showOilDialogFor(QingKuangLuRuAdapter adapter, QingKuangLuRuBean.DataBean item) {
        adapter.showOilDialog(item);
    }
    public static void loadDriverListFor(QingKuangLuRuAdapter adapter, String id) {
        adapter.loadDriverList(id);
    }
    public static void loadSecondaryDriversFor(QingKuangLuRuAdapter adapter, String id) {
        adapter.loadSecondaryDrivers(id);
    }
    public static void submitRecordFor(QingKuangLuRuAdapter adapter, String id) {
        adapter.submitRecord(id);
    }
}
