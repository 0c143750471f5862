/*
 * Screen where a user enters policy numbers, costs and a limit for several insurance kinds, a list
 * of extra insurance rows, a start and end time and three photos, and then saves them to a server.
 * initView2 reads the record id, builds the title bar with a confirm action, seeds the row list
 * and its adapter, and configures the inputs. validateAndSubmit checks the inputs, totals the
 * costs into countMoney and starts the first photo upload. Each upload subscribes its own callback
 * object. Static helpers at the end forward to validation, the later uploads and the final save,
 * which sends the entered values as JSON with the record id.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.e.a.a.MediaResultParser;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.BaoXianQingKuangClickListener;
import app.ui.listener.BaoXianSaveCallback;
import app.ui.listener.BaoXianTimeSelectListener;
import app.ui.listener.BaoXianInvoiceFileCallback;
import app.ui.listener.BaoXianInvoiceFileACallback;
import app.ui.listener.InsuranceImageUploadCallback;
import app.util.DecimalInputWatcher;
import app.util.ImageLoader;
import app.util.PhotoHelper;
import app.util.ToastUtils;
import app.widget.DatePickerDialog;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.R;
import com.example.ywt.adapter.QingKuangLuRuBaoXianTypeAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.BaoXianLuRuBean;
import com.example.ywt.work.bean.BaoXianLuRuSubmitBean;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BaoXianQingKuangLuRuActivity extends ThemeActivity {

    @Bind(R.id.cv_cc_code)
    public CustomInputView cvCcCode;
    @Bind(R.id.cv_cc_price)
    public CustomInputView cvCcPrice;
    @Bind(R.id.cv_jq_code)
    public CustomInputView cvJqCode;
    @Bind(R.id.cv_jq_price)
    public CustomInputView cvJqPrice;
    @Bind(R.id.cv_syx_code)
    public CustomInputView cvSyxCode;
    @Bind(R.id.rv_syx)
    public RecyclerView rvSyx;
    @Bind(R.id.cv_start_time)
    public CustomInputView cvStartTime;
    @Bind(R.id.cv_end_time)
    public CustomInputView cvEndTime;
    @Bind(R.id.iv_bd1)
    public ImageView ivBd1;
    @Bind(R.id.iv_bd2)
    public ImageView ivBd2;
    @Bind(R.id.iv_bd3)
    public ImageView ivBd3;

    @Bind(R.id.cv_jq_ed)
    public CustomInputView cv_jq_ed;

    @Bind(R.id.toobar)
    public TitleBar toobar;
    /**
     * Rows of the extra insurance list. initInsuranceList seeds one empty bean, the adapter is
     * given this list, and validateAndSubmit and submitInsuranceData read its entries.
     */
    public List<BaoXianLuRuBean> insuranceList = new ArrayList<>();
    public QingKuangLuRuBaoXianTypeAdapter adapter;
    /**
     * Comes from the launching intent's "id" extra, so it is null if that extra is absent. It is
     * sent as "id" on save.
     */
    public String recordId;
    /**
     * Chosen times stay empty until setStartDate or setEndDate is called. validateAndSubmit stops
     * while either one is still empty.
     */
    public String startDate = "";
    public String endDate = "";
    /**
     * maxDate is the upper bound of the picker's range and nowDate is the picker's initial
     * selection. initDates formats both with the yyyy-MM-dd HH:mm pattern.
     */
    public String maxDate,nowDate;
    public DatePickerDialog datePicker;
    /**
     * Holds only the latest picker result, because each onActivityResult case replaces it.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Local paths of the three chosen photos. Each stays empty until a picker result arrives, and
     * the upload methods read them.
     */
    public String leftFrontPhotoPath = "";
    public String rearPhotoPath = "";
    public String rightFrontPhotoPath = "";
    /**
     * Sent on save as invoiceFile, invoiceFileA and invoiceFileB. Within this class they start
     * empty and are only read in submitInsuranceData.
     */
    public String invoiceFile = "";
    public String invoiceFileA = "";
    public String invoiceFileB = "";
    /**
     * Sum of the two fixed costs plus each row's cost. validateAndSubmit recomputes it and
     * submitInsuranceData sends it.
     */
    public double countMoney;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baoxianqkluru;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // Order matters here. The row list is seeded before setupRecyclerView hands it to the
        // adapter, so the list starts with one row.
        readIntentId();
        setupTitleBar();
        initInsuranceList();
        setupRecyclerView();
        setupInputViews();
        initDates();
    }

    public final void setupInputViews() {
        cvStartTime.setImagview(R.mipmap.xialabiao);
        cvEndTime.setImagview(R.mipmap.xialabiao);
        // Gives both cost fields a numeric keyboard that allows a decimal point but no sign. Each
        // field gets its own watcher instance.
        cvCcPrice.getEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        cvCcPrice.getEditTextView().addTextChangedListener(new DecimalInputWatcher(8,2));
        cvJqPrice.getEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        cvJqPrice.getEditTextView().addTextChangedListener(new DecimalInputWatcher(8,2));
    }

    public final void setupRecyclerView() {
        adapter = new QingKuangLuRuBaoXianTypeAdapter(getContext());
        rvSyx.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvSyx);
        adapter.setPreLoadNumber(5);
        adapter.setNewData(insuranceList);
        adapter.notifyDataSetChanged();
    }

    public final void initInsuranceList() {
        // Clearing first means a repeated call still leaves exactly one blank row.
        insuranceList.clear();
        BaoXianLuRuBean baoXianLuRuBean = new BaoXianLuRuBean();
        insuranceList.add(baoXianLuRuBean);
    }

    public final void setupTitleBar() {
        toobar.showBackTitle(this, "\u5b8c\u5584\u4fdd\u9669\u4fe1\u606f");
        toobar.showCreatAction("\u786e\u5b9a",new BaoXianQingKuangClickListener(this));
    }

    public final void readIntentId() {
        recordId = getIntent().getStringExtra("id");
    }

    public final void initDates() {
        // Locale.CHINA fixes the formatting locale regardless of the device setting. If parsing
        // the fixed bound fails, the exception is only printed and maxDate stays null.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date maxDateObj = dateFormat.parse("2050-01-01 00:00");
            maxDate = dateFormat.format(maxDateObj);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        nowDate = dateFormat.format(new Date());
    }

    public final void showDatePicker(int type) {
        // A new dialog and listener are created on every call. type is passed to
        // BaoXianTimeSelectListener: onViewClicked uses 1 for the start field and 2 for the end
        // field. The dialog is not shown here, so callers call show afterwards.
        datePicker = new DatePickerDialog(this, new BaoXianTimeSelectListener(this,type), "1900-01-01 00:00", maxDate);
        datePicker.setLoop(false);
        datePicker.setShowTime(true);
    }



    @OnClick({R.id.cv_start_time,R.id.cv_end_time,R.id.iv_bd1,R.id.iv_bd2,R.id.iv_bd3})
    public void onViewClicked(View view){
        // Both date fields open the picker preset to nowDate. Each photo view opens the picker
        // with its own request code, which onActivityResult maps back to a path field and an image
        // view: 27 to ivBd1, 28 to ivBd2 and 29 to ivBd3.
        switch (view.getId()){
            case R.id.cv_start_time: // 启用开始时间
                showDatePicker(1);
                datePicker.show(nowDate);
                break;
            case R.id.cv_end_time:
                showDatePicker(2);
                datePicker.show(nowDate);
                break;
            case R.id.iv_bd1:
                PhotoHelper.openPicker(BaoXianQingKuangLuRuActivity.this, 27);
                break;
            case R.id.iv_bd2:
                PhotoHelper.openPicker(BaoXianQingKuangLuRuActivity.this, 28);
                break;
            case R.id.iv_bd3:
                PhotoHelper.openPicker(BaoXianQingKuangLuRuActivity.this, 29);
                break;
        }
    }

    // 文件选择回调处理
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the previous path stays in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 27:
                    // Only the first selected item is used. Its path replaces the stored one and
                    // is shown in ivBd1; only this case also logs the path.
                    mediaList = MediaResultParser.parseResult(data);
                    leftFrontPhotoPath = mediaList.get(0).getPath();
                    Log.e("zuoqian_path", leftFrontPhotoPath);
                    ImageLoader.loadImage(BaoXianQingKuangLuRuActivity.this, leftFrontPhotoPath, ivBd1);
                    break;
                case 28:
                    mediaList = MediaResultParser.parseResult(data);
                    rearPhotoPath = mediaList.get(0).getPath();
                    ImageLoader.loadImage(BaoXianQingKuangLuRuActivity.this, rearPhotoPath, ivBd2);
                    break;
                case 29:
                    mediaList = MediaResultParser.parseResult(data);
                    rightFrontPhotoPath = mediaList.get(0).getPath();
                    ImageLoader.loadImage(BaoXianQingKuangLuRuActivity.this, rightFrontPhotoPath, ivBd3);
                    break;
            }
        }
    }

    /**
     * First step of the upload sequence that validateAndSubmit starts. It sends leftFrontPhotoPath
     * as a bitmap part through DownloadDialog.bindToActivity, and BaoXianInvoiceFileCallback
     * receives the result.
     */
    public final void uploadLeftFrontPhoto() {
        DownloadDialog.bindToActivity(
                        BaoXianQingKuangLuRuActivity.this,
                        DownloadDialog.getApiService().uploadImage(
                                DownloadDialog.buildBitmapPart(leftFrontPhotoPath),
                                "zuoqian"
                        )
                ).subscribe(new BaoXianInvoiceFileCallback(this));
    }

    /**
     * Same request shape as uploadLeftFrontPhoto, but for rearPhotoPath and with a different
     * second argument. It is reached from outside through the static uploadRearPhoto.
     */
    public final void uploadRearPhotoRequest() {
        DownloadDialog.bindToActivity(
                        BaoXianQingKuangLuRuActivity.this,
                        DownloadDialog.getApiService().uploadImage(
                                DownloadDialog.buildBitmapPart(rearPhotoPath),
                                "zuohou"
                        )
                )
                .subscribe(new BaoXianInvoiceFileACallback(this));
    }

    /**
     * Same request shape for rightFrontPhotoPath, with InsuranceImageUploadCallback as the
     * subscriber. It is reached through the static uploadRightPhoto.
     */
    public final void uploadRightFrontPhoto() {
        DownloadDialog.bindToActivity(
                        BaoXianQingKuangLuRuActivity.this,
                        DownloadDialog.getApiService().uploadImage(
                                DownloadDialog.buildBitmapPart(rightFrontPhotoPath),
                                "youqian"
                        )
                )
                .subscribe(new InsuranceImageUploadCallback(this));
    }

    /**
     * Reads the text fields at call time, so whatever they hold at that moment is sent. It builds
     * one sub-bean per insurance kind, and the extra rows are attached as the list of the third.
     */
    public final void submitInsuranceData() {
        BaoXianLuRuSubmitBean baoXian = new BaoXianLuRuSubmitBean();
        BaoXianLuRuSubmitBean.CcsysBean ccsysBean = new BaoXianLuRuSubmitBean.CcsysBean();
        ccsysBean.setInsuranceCost(cvCcPrice.getEditTextView().getText().toString());
        ccsysBean.setInsuranceNum(cvCcCode.getEditTextView().getText().toString());

        BaoXianLuRuSubmitBean.JjxBean jjxBean = new BaoXianLuRuSubmitBean.JjxBean();
        jjxBean.setInsuranceNum(cvJqCode.getEditTextView().getText().toString());
        jjxBean.setInsuranceCost(cvJqPrice.getEditTextView().getText().toString());
        jjxBean.setInsuranceLimit(cv_jq_ed.getEditTextView().getText().toString());

        BaoXianLuRuSubmitBean.SyxBean syxBean = new BaoXianLuRuSubmitBean.SyxBean();
        syxBean.setInsuranceNum(cvSyxCode.getEditTextView().getText().toString());
        syxBean.setList(insuranceList);

        baoXian.setCcsys(ccsysBean);
        baoXian.setJjx(jjxBean);
        baoXian.setSyx(syxBean);
        Gson gson = new Gson();
        // The combined bean is serialized with Gson and sent under "remark", next to the id, the
        // total, both dates and the three invoice fields, as a JSON body to saveInsuranceInfo.
        String beanJson = gson.toJson(baoXian);
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("id", recordId);
        // countMoney is only set in validateAndSubmit, so this is the value from its last run.
        params.put("countMoney", countMoney);
        params.put("endDate", endDate);
        params.put("startDate", startDate);
        params.put("invoiceFile", invoiceFile);
        params.put("invoiceFileA", invoiceFileA);
        params.put("invoiceFileB", invoiceFileB);
        params.put("remark",beanJson);

        DownloadDialog.bindToActivity(
                BaoXianQingKuangLuRuActivity.this,
                        DownloadDialog.getApiService().saveInsuranceInfo(
                                RequestBodyUtils.buildJsonBodyWithGson(params)
                        )
                )
                .subscribe(new BaoXianSaveCallback(this));
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing a toast: the five text
     * fields, each row, both dates, then the three photo paths. If every check passes, it shows
     * loading and starts the left front upload.
     */
    public final void validateAndSubmit() {
        if (cvCcCode.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("\u8bf7\u8f93\u5165\u8f66\u8239\u4f7f\u7528\u7a0e\u4fdd\u5355\u53f7");
            return;
        }
        if (cvCcPrice.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("\u8bf7\u8f93\u5165\u8f66\u8239\u4f7f\u7528\u7a0e\u4fdd\u9669\u8d39\u7528");
            return;
        }
        if (cvJqCode.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("\u8bf7\u8f93\u5165\u4ea4\u5f3a\u9669\u4fdd\u5355\u53f7");
            return;
        }
        if (cvJqPrice.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("\u8bf7\u8f93\u5165\u4ea4\u5f3a\u9669\u8d39\u7528");
            return;
        }
        if (cv_jq_ed.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("\u8bf7\u8f93\u5165\u4ea4\u5f3a\u9669\u6295\u4fdd\u989d\u5ea6");
            return;
        }
        // The total is assigned, not added to, so each call recomputes it from scratch. Example:
        // costs of 100.5 and 950 give 1050.5, and one row costing 200 then makes 1250.5.
        countMoney = Double.parseDouble(cvCcPrice.getEditTextView().getText().toString())
                + Double.parseDouble(cvJqPrice.getEditTextView().getText().toString());
        for (int i = 0; i < insuranceList.size(); i++) {
            // Each row needs a non-null, non-empty cost, limit and name. Its cost is added to the
            // total only after all three checks pass.
            if (insuranceList.get(i).getInsuranceCost() == null || insuranceList.get(i).getInsuranceCost().equals("")) {
                ToastUtils.showToast("\u8bf7\u8865\u5168\u5546\u4e1a\u9669\u4fe1\u606f");
                return;
            }
            if (insuranceList.get(i).getInsuranceLimit() == null || insuranceList.get(i).getInsuranceLimit().equals("")) {
                ToastUtils.showToast("\u8bf7\u8865\u5168\u5546\u4e1a\u9669\u4fe1\u606f");
                return;
            }
            if (insuranceList.get(i).getInsuranceName() == null || insuranceList.get(i).getInsuranceName().equals("")) {
                ToastUtils.showToast("\u8bf7\u8865\u5168\u5546\u4e1a\u9669\u4fe1\u606f");
                return;
            }
            countMoney = countMoney + Double.parseDouble(insuranceList.get(i).getInsuranceCost());
        }
        // Dates are checked after the total is computed, so a failure here leaves countMoney
        // already updated.
        if (startDate.equals("")) {
            ToastUtils.showToast("\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4");
            return;
        }
        if (endDate.equals("")) {
            ToastUtils.showToast("\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4");
            return;
        }
        // Only the local paths are checked here, because nothing has been uploaded yet.
        if (leftFrontPhotoPath.equals("")) {
            ToastUtils.showToast("\u8bf7\u4e0a\u4f20\u4fdd\u5355");
            return;
        }
        if (rearPhotoPath.equals("")) {
            ToastUtils.showToast("\u8bf7\u4e0a\u4f20\u4fdd\u5355");
            return;
        }
        if (rightFrontPhotoPath.equals("")) {
            ToastUtils.showToast("\u8bf7\u4e0a\u4f20\u4fdd\u5355");
            return;
        }
        showLoading(BaoXianQingKuangLuRuActivity.this);
        uploadLeftFrontPhoto();
    }


    /**
     * Stores the picked start time on the given activity and returns it unchanged.
     */
    public static String setStartDate(BaoXianQingKuangLuRuActivity activity, String dateTime) {
        activity.startDate = dateTime;
        return dateTime;
    }

    /**
     * Static forward to validateAndSubmit on the given activity.
     */
    public static void onSubmitClick(BaoXianQingKuangLuRuActivity activity) {
        activity.validateAndSubmit();
    }

    /**
     * Stores the picked end time on the given activity and returns it unchanged.
     */
    public static String setEndDate(BaoXianQingKuangLuRuActivity activity, String dateTime) {
        activity.endDate = dateTime;
        return dateTime;
    }

    /**
     * Static forward that starts the rear photo upload on the given activity.
     */
    public static void uploadRearPhoto(BaoXianQingKuangLuRuActivity activity) {
        activity.uploadRearPhotoRequest();
    }

    /**
     * Static forward that starts the right front photo upload on the given activity.
     */
    public static void uploadRightPhoto(BaoXianQingKuangLuRuActivity activity) {
        activity.uploadRightFrontPhoto();
    }

    /**
     * Static forward that builds and sends the save request on the given activity.
     */
    public static void submitInsurance(BaoXianQingKuangLuRuActivity activity) {
        activity.submitInsuranceData();
    }

}
