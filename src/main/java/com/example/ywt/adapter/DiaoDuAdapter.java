/*
 * Binds dispatch records to list rows and drives the dialogs and server requests that the row
 * buttons lead to. For each row, convert picks a status label, a colour and the visible action
 * views from the record's status code, the dispatch role and the menu permissions, then attaches
 * listener objects that hold this adapter and the row's bean. The public show, submit and query
 * methods open dialogs or send requests, with replies going to callback objects. State carries
 * over in shared fields between steps: the dialog and input fields hold the latest dialog's views,
 * and the fee strings are set before submitFeeForm reads them.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.adapter.listener.CancelDispatchClick;
import app.adapter.listener.CarLocationCallback;
import app.adapter.listener.ChuKuConfirmClick;
import app.adapter.listener.DismissDialogClick;
import app.adapter.listener.DismissFirstDialogClick;
import app.adapter.listener.DismissSecondDialogClick;
import app.adapter.listener.DispatchActionClick;
import app.adapter.listener.DispatchRequestCallback;
import app.adapter.listener.DispatchTimeClick;
import app.adapter.listener.DiaoDuCallback;
import app.adapter.listener.DiaoDuCarClick;
import app.adapter.listener.DiaoDuConfirmCallback;
import app.adapter.listener.DiaoDuConfirmClick;
import app.adapter.listener.DiaoDuDialogCancelClick;
import app.adapter.listener.DiaoDuDialogDismissClick;
import app.adapter.listener.DiaoDuDispatchCallback;
import app.adapter.listener.DiaoDuSecondDialogCancelClick;
import app.adapter.listener.DiaoDuSubmitCallback;
import app.adapter.listener.DiaoDuSubmitClick;
import app.adapter.listener.DiaoDuSubmitListener;
import app.adapter.listener.DiaoDuThirdDialogCancelClick;
import app.adapter.listener.DiaoDuTrackCallback;
import app.adapter.listener.GuiJiTimeSelectListener;
import app.adapter.listener.WanShanChuKuClick;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.ActivityHolder;
import app.util.DateFormatUtils;
import app.util.DecimalInputWatcher;
import app.util.MenuPermissions;
import app.util.PopupManager;
import app.util.PreferenceUtils;
import app.util.StringUtils;
import app.util.TimePickerHelper;
import app.widget.CustomDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.base.MyApp;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.DiaoDuBean2;
import com.example.ywt.work.bean.NewCarListBean;
import com.example.ywt.work.bean.SelectCarLocationBean;
import com.umeng.umcrash.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter over DiaoDuBean2.DataBean rows using the item_diaodu layout. Most request methods cast
 * the context to ZuLinActivity or ThemeActivity, so it has to be such an activity.
 */
public class DiaoDuAdapter extends BaseQuickAdapter<DiaoDuBean2.DataBean, BaseViewHolder> {

    /**
     * Cast to ZuLinActivity and ThemeActivity by the request methods; any other context makes
     * those casts throw ClassCastException.
     */
    public Context context;
    /**
     * Compared with "1" and "2" in convert to choose between the dis_dispatchSelf_ and
     * dis_dispatchPlatform_ permission keys. Set it before rows bind: a null role makes equals
     * throw inside convert's try block, and that row's binding stops at the first role check.
     */
    public String dispatchRole;
    public DialogUtils dialogUtils;
    /**
     * Each dialog field keeps only the dialog most recently built by its show method.
     * messageDialog is assigned by both showMessageDialog and showCarOutDialog.
     */
    public CustomDialog feeDialog;
    public CustomDialog messageDialog;
    public CustomDialog confirmDialog;
    public CustomDialog stockInDialog;
    public CustomDialog locationDialog;
    /**
     * The four fee inputs are null until showFeeDialog runs. They are replaced on every call and
     * are reached from outside through the static getters.
     */
    public CustomInputView oilFeeInput;
    public CustomInputView bridgeFeeInput;
    public CustomInputView roadFeeInput;
    public CustomInputView parkingFeeInput;
    /**
     * Filled by showStockInDialog and read through the instance getters. They still point at the
     * last stock-in dialog's views after it closes.
     */
    public CustomInputView inStockMileageInput;
    public CustomInputView inStockFuelInput;
    public CustomInputView inStockPathInput;
    /**
     * Reused by updateDispatchStatus and queryTrajectory, and cleared at the start of each so that
     * keys from an earlier request are not sent.
     */
    public HashMap<String, Object> requestBody = new HashMap<>();
    /**
     * Shared by submitFeeForm, submitStockIn and queryCarInfo. Each clears it before filling, so
     * only one of these requests can be built at a time.
     */
    public HashMap<String, String> requestParams = new HashMap<>();
    public List<Map<String, Object>> mapList = new ArrayList<>();
    public List<NewCarListBean.DataBean> carList = new ArrayList<>();
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * One picker helper serves every row. convert sets its listener again on each bind.
     */
    public TimePickerHelper taskQueue = new TimePickerHelper();
    public long lastClickTime = 0;
    public long lastRefreshTime = 0;
    public long lastLoadTime = 0;
    public long lastSubmitTime = 0;
    public String keyword = "";
    public String remark = "";
    /**
     * These are the values submitFeeForm sends when no setter has been called: "0" for bridgeFee,
     * mileage and fuelFee, and "" for oilNumber and dispatchNum. They are never reset, so a later
     * submission reuses the previous values unless they are set again.
     */
    public String bridgeFee = "0";
    public String mileage = "0";
    public String fuelFee = "0";
    public String oilNumber="";
    public String dispatchNum="";

    /**
     * The layout id goes to BaseQuickAdapter, which inflates it for each row. The DialogUtils
     * instance is only stored here.
     */
    public DiaoDuAdapter(Context context, DialogUtils utils) {
        super(R.layout.item_diaodu);
        this.context = context;
        this.dialogUtils = utils;
    }

    public void setDispatchRole(String role) {
        this.dispatchRole = role;
    }

    /**
     * Runs for every row bind, including on recycled views. It first hides the views that most
     * status branches show only conditionally, then runs the status chain, then lets the
     * car-assigned check decide tv_tfd, and finally attaches fresh listeners.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, DiaoDuBean2.DataBean dataBean) {
        try {
            TextView tv_addCarNumber = baseViewHolder.getView(R.id.tv_add_car_number);
            // Hidden on every bind because a recycled row may still show it from an earlier bean.
            // Only the unassigned status 2 case below shows it again.
            tv_addCarNumber.setVisibility(View.GONE);
            // A null phone shows a fixed text instead. Null values in the other four fields go to
            // setText unchanged.
            if (dataBean.getCarPeoplePhone() != null) {
                baseViewHolder.setText(R.id.tv_people_phone, dataBean.getCarPeoplePhone());
            } else {
                baseViewHolder.setText(R.id.tv_people_phone, "未添加");
            }
            baseViewHolder.setText(R.id.tv_xingming, dataBean.getName());
            baseViewHolder.setText(R.id.tv_bumen, dataBean.getCarDepName());
            baseViewHolder.setText(R.id.tv_people, dataBean.getCarPeople());
            baseViewHolder.setText(R.id.tv_time, dataBean.getCreateTime());

            TextView tv_car_type = baseViewHolder.getView(R.id.tv_state);
            TextView tv_chuku = baseViewHolder.getView(R.id.tv_chuku);
            TextView tv_guiji = baseViewHolder.getView(R.id.tv_guiji);
            TextView tv_tfd = baseViewHolder.getView(R.id.tv_tfd);
            TextView tv_chexiao = baseViewHolder.getView(R.id.tv_chexiao);

            // Reset for the same reason as the add-car view: each branch below turns these on only
            // when its own conditions hold.
            tv_chuku.setVisibility(View.GONE);
            tv_guiji.setVisibility(View.GONE);

            // Status 1 shows only the label and hides tv_tfd and tv_chexiao. tv_chuku and tv_guiji
            // stay hidden from the reset.
            if (dataBean.getNewDispatchStatus() == 1) {
                tv_car_type.setText("审批中");
                tv_car_type.setBackgroundResource(R.drawable.dispatch_state_approving);
                tv_car_type.setTextColor(Color.parseColor("#5799eb"));
                tv_tfd.setVisibility(View.GONE);
                tv_chexiao.setVisibility(View.GONE);
            } else if (dataBean.getNewDispatchStatus() == 2) {
                tv_car_type.setText("已通过");
                // tv_chuku is shown only when the role's carOut permission is present. A role
                // other than "1" or "2" never matches here.
                if ((dispatchRole.equals("1") && MenuPermissions.hasButton("dis_dispatchSelf_carOut"))
                        || (dispatchRole.equals("2") && MenuPermissions.hasButton("dis_dispatchPlatform_carOut"))) {
                    tv_chuku.setVisibility(View.VISIBLE);
                }
                // A car and driver count as assigned when carId is non-empty and is neither "0"
                // nor "-1", and driver card id, name and phone are all non-empty. When this holds,
                // the check after the chain overrides the tv_tfd visibility chosen here. When it
                // fails, this GONE stands.
                if (StringUtils.isNotEmpty(dataBean.getCarId()) && !dataBean.getCarId().equals("0") &&
                        !dataBean.getCarId().equals("-1") && StringUtils.isNotEmpty(dataBean.getDriverCardId()) &&
                        StringUtils.isNotEmpty(dataBean.getDriverName()) && StringUtils.isNotEmpty(dataBean.getDriverPhone())) {
                    tv_tfd.setVisibility(View.VISIBLE);
                } else {
                    tv_tfd.setVisibility(View.GONE);
                }
                tv_chexiao.setVisibility(View.VISIBLE);
                tv_chuku.setText("出库");
                tv_car_type.setBackgroundResource(R.drawable.dispatch_state_passed);
                tv_car_type.setTextColor(Color.parseColor("#39bf78"));
            } else if (dataBean.getNewDispatchStatus() == 3) {
                tv_car_type.setText("已驳回");
                tv_tfd.setVisibility(View.GONE);
                tv_car_type.setBackgroundResource(R.drawable.dispatch_state_rejected);
                tv_car_type.setTextColor(Color.parseColor("#ff4d4d"));
                tv_chexiao.setVisibility(View.GONE);
            } else if (dataBean.getNewDispatchStatus() == 4) {
                tv_car_type.setText("已撤销");
                tv_tfd.setVisibility(View.GONE);
                tv_car_type.setBackgroundResource(R.drawable.dispatch_state_revoked);
                tv_car_type.setTextColor(Color.parseColor("#808695"));
                tv_chexiao.setVisibility(View.GONE);
            } else if (dataBean.getNewDispatchStatus() == 5) {
                tv_car_type.setText("待入库");
                tv_car_type.setTextColor(Color.parseColor("#ff9900"));
                tv_car_type.setBackgroundResource(R.drawable.dispatch_state_waiting);
                tv_tfd.setVisibility(View.VISIBLE);
                if ((dispatchRole.equals("1") && MenuPermissions.hasButton("dis_dispatchSelf_carIn"))
                        || (dispatchRole.equals("2") && MenuPermissions.hasButton("dis_dispatchPlatform_carIn"))) {
                    tv_chuku.setVisibility(View.VISIBLE);
                }
                tv_chuku.setText("入库");
                tv_guiji.setVisibility(View.VISIBLE);
                tv_chexiao.setVisibility(View.VISIBLE);
            } else if (dataBean.getNewDispatchStatus() == 6) {
                tv_car_type.setText("已完成");
                tv_tfd.setVisibility(View.GONE);
                if ((dispatchRole.equals("1") && MenuPermissions.hasButton("dis_dispatchSelf_trajectory"))
                        || (dispatchRole.equals("2") && MenuPermissions.hasButton("dis_dispatchPlatform_trajectory"))) {
                    tv_guiji.setVisibility(View.VISIBLE);
                }
                tv_car_type.setBackgroundResource(R.drawable.dispatch_state_done);
                tv_car_type.setTextColor(Color.parseColor("#19be6b"));
                tv_chexiao.setVisibility(View.GONE);
            } else if (dataBean.getNewDispatchStatus() == 11) {
                if ((dispatchRole.equals("1") && MenuPermissions.hasButton("dis_dispatchSelf_carOut"))
                        || (dispatchRole.equals("2") && MenuPermissions.hasButton("dis_dispatchPlatform_carOut"))) {
                    tv_chuku.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isNotEmpty(dataBean.getCarId()) && !dataBean.getCarId().equals("0") &&
                        !dataBean.getCarId().equals("-1") && StringUtils.isNotEmpty(dataBean.getDriverCardId()) &&
                        StringUtils.isNotEmpty(dataBean.getDriverName()) && StringUtils.isNotEmpty(dataBean.getDriverPhone())) {
                    tv_tfd.setVisibility(View.VISIBLE);
                } else {
                    tv_tfd.setVisibility(View.GONE);
                }
                tv_chexiao.setVisibility(View.VISIBLE);
                tv_car_type.setText("申请出库");
                tv_chuku.setVisibility(View.VISIBLE);
                tv_car_type.setTextColor(Color.parseColor("#ff9900"));
                tv_car_type.setBackgroundResource(R.drawable.dispatch_state_waiting);
                tv_chuku.setText("申请出库");
            } else if (dataBean.getNewDispatchStatus() == 12) {
                tv_car_type.setText("待批准出库");
                tv_car_type.setTextColor(Color.parseColor("#ff9900"));
                tv_car_type.setBackgroundResource(R.drawable.dispatch_state_waiting);
                tv_chuku.setVisibility(View.GONE);
                if (StringUtils.isNotEmpty(dataBean.getCarId()) && !dataBean.getCarId().equals("0") &&
                        !dataBean.getCarId().equals("-1") && StringUtils.isNotEmpty(dataBean.getDriverCardId()) &&
                        StringUtils.isNotEmpty(dataBean.getDriverName()) && StringUtils.isNotEmpty(dataBean.getDriverPhone())) {
                    tv_tfd.setVisibility(View.VISIBLE);
                } else {
                    tv_tfd.setVisibility(View.GONE);
                }
                tv_chexiao.setVisibility(View.VISIBLE);
            } else if (dataBean.getNewDispatchStatus() == 13) {
                tv_car_type.setText("申请入库");
                tv_car_type.setTextColor(Color.parseColor("#ff9900"));
                tv_car_type.setBackgroundResource(R.drawable.dispatch_state_waiting);
                tv_chuku.setText("申请入库");
                if ((dispatchRole.equals("1") && MenuPermissions.hasButton("dis_dispatchSelf_carIn"))
                        || (dispatchRole.equals("2") && MenuPermissions.hasButton("dis_dispatchPlatform_carIn"))) {
                    tv_chuku.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isNotEmpty(dataBean.getCarId()) && !dataBean.getCarId().equals("0") &&
                        !dataBean.getCarId().equals("-1") && StringUtils.isNotEmpty(dataBean.getDriverCardId()) &&
                        StringUtils.isNotEmpty(dataBean.getDriverName()) && StringUtils.isNotEmpty(dataBean.getDriverPhone())) {
                    tv_tfd.setVisibility(View.VISIBLE);
                } else {
                    tv_tfd.setVisibility(View.GONE);
                }
                tv_guiji.setVisibility(View.VISIBLE);
                tv_chexiao.setVisibility(View.VISIBLE);
            } else if (dataBean.getNewDispatchStatus() == 14) {
                if (StringUtils.isNotEmpty(dataBean.getCarId()) && !dataBean.getCarId().equals("0") &&
                        !dataBean.getCarId().equals("-1") && StringUtils.isNotEmpty(dataBean.getDriverCardId()) &&
                        StringUtils.isNotEmpty(dataBean.getDriverName()) && StringUtils.isNotEmpty(dataBean.getDriverPhone())) {
                    tv_tfd.setVisibility(View.VISIBLE);
                } else {
                    tv_tfd.setVisibility(View.GONE);
                }
                tv_car_type.setText("待批准入库");
                tv_car_type.setTextColor(Color.parseColor("#ff9900"));
                tv_car_type.setBackgroundResource(R.drawable.dispatch_state_waiting);
                tv_chuku.setVisibility(View.GONE);
                tv_guiji.setVisibility(View.VISIBLE);
                tv_chexiao.setVisibility(View.GONE);
            }

            // Car and driver are fully assigned: show the plate and decide on the tfd button
            if (StringUtils.isNotEmpty(dataBean.getCarId()) && !dataBean.getCarId().equals("0") &&
                    !dataBean.getCarId().equals("-1") && StringUtils.isNotEmpty(dataBean.getDriverCardId()) &&
                    StringUtils.isNotEmpty(dataBean.getDriverName()) && StringUtils.isNotEmpty(dataBean.getDriverPhone())) {
                // Read with a default of 0 and cast to int, so the stored preference must be an
                // Integer. tv_tfd is visible only when status is not 6, tangshangaj is "1" and
                // specDispatch is 1. For example, status 5 with tangshangaj "1" and specDispatch 0
                // hides it, even though the chain showed it.
                int sepcDispatch = (int) PreferenceUtils.getValue("specDispatch", 0);
                if (dataBean.getNewDispatchStatus() != 6 && PreferenceUtils.getValue("tangshangaj", "0").toString().equals("1") && sepcDispatch == 1) {
                    tv_tfd.setVisibility(View.VISIBLE);
                } else {
                    tv_tfd.setVisibility(View.GONE);
                }
                baseViewHolder.setText(R.id.tv_car_num, dataBean.getCarPlateNum());
            } else {
                // For an unassigned status 2 record, the add-car view appears only with the role's
                // fix permission. tv_chuku is hidden even if the carOut check above showed it.
                if (dataBean.getNewDispatchStatus() == 2) {
                    if ((dispatchRole.equals("1") && MenuPermissions.hasButton("dis_dispatchSelf_fix")) ||
                            (dispatchRole.equals("2") && MenuPermissions.hasButton("dis_dispatchPlatform_fix"))) {
                        tv_addCarNumber.setVisibility(View.VISIBLE);
                    }
                    tv_chuku.setVisibility(View.GONE);
                }
                baseViewHolder.setText(R.id.tv_car_num, "未添加");
            }

            // New listeners are attached on every bind so that each captures the bean now in this
            // row. A recycled view would otherwise act on its previous record.
            tv_tfd.setOnClickListener(new DiaoDuCarClick(this, dataBean));
            tv_chexiao.setOnClickListener(new CancelDispatchClick(this, dataBean));
            tv_guiji.setOnClickListener(new DispatchTimeClick(this, dataBean, baseViewHolder));
            tv_chuku.setOnClickListener(new DispatchActionClick(this, dataBean, tv_chuku));
            tv_addCarNumber.setOnClickListener(new WanShanChuKuClick(this, dataBean));

            // Set again on each bind. Because the helper is shared, the listener always refers to
            // this adapter rather than to a row.
            taskQueue.setListener(new GuiJiTimeSelectListener(this));
        } catch (Exception e) {
        }
    }

    /**
     * A new dialog is built on every call and shown before its views are looked up. The inputs are
     * stored in fields so that code outside this method can read them through the static getters.
     * ll_fugong gets DismissSecondDialogClick, and ll_zuogong gets DiaoDuSubmitListener with the
     * record id, the calling TextView and the bean.
     */
    public final void showFeeDialog(String carPlateNumber, String id, TextView textView, DiaoDuBean2.DataBean dataBean) {
        View inflate = View.inflate(context, R.layout.dialog_diaodu_fee, null);
        feeDialog = new CustomDialog(context, 0, 0, inflate, R.style.FeeDialog);
        feeDialog.show();
        feeDialog.setCanceledOnTouchOutside(false);
        Button ll_fugong = inflate.findViewById(R.id.ll_fugong);
        Button ll_zuogong = inflate.findViewById(R.id.ll_zuogong);
        oilFeeInput = inflate.findViewById(R.id.cv_gqf);
        bridgeFeeInput = inflate.findViewById(R.id.cv_dqmblc);
        roadFeeInput = inflate.findViewById(R.id.cv_jyfy);
        parkingFeeInput = inflate.findViewById(R.id.parking_fee_input);
        TextView title = inflate.findViewById(R.id.title);
        title.setText(carPlateNumber);

        // All four fee inputs share the same decimal keyboard and the same DecimalInputWatcher(8,
        // 2) settings.
        oilFeeInput.getEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        oilFeeInput.getEditTextView().addTextChangedListener(new DecimalInputWatcher(8, 2));
        roadFeeInput.getEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        roadFeeInput.getEditTextView().addTextChangedListener(new DecimalInputWatcher(8, 2));
        parkingFeeInput.getEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        parkingFeeInput.getEditTextView().addTextChangedListener(new DecimalInputWatcher(8, 2));
        bridgeFeeInput.getEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        bridgeFeeInput.getEditTextView().addTextChangedListener(new DecimalInputWatcher(8, 2));
        // Both buttons receive this adapter, which is how the listeners reach feeDialog and the
        // fee input fields.
        ll_fugong.setOnClickListener(new DismissSecondDialogClick(this));
        ll_zuogong.setOnClickListener(new DiaoDuSubmitListener(this, id, textView, dataBean));
    }

    /**
     * Shows the loading view, then sends the id and status as separate arguments to updateStatus.
     * The reply goes to DiaoDuCallback.
     */
    public final void updateDispatchStatus(DiaoDuBean2.DataBean dataBean, int status) {
        ZuLinActivity activity = (ZuLinActivity) context;
        activity.showLoading(context);
        requestBody.clear();
        requestBody.put("id", dataBean.getId());
        requestBody.put("status", status);
        // bindToActivity ties the request to the ThemeActivity context, which must match the
        // ZuLinActivity cast above.
        DownloadDialog.bindToActivity((ThemeActivity) context, DownloadDialog.getApiService().updateStatus(dataBean.getId(), status)).subscribe(new DiaoDuCallback(this));
    }

    /**
     * Sends the record's current status code, not a new one, with its id. The reply goes to
     * DiaoDuSubmitCallback.
     */
    public final void approveDispatch(DiaoDuBean2.DataBean dataBean) {
        ZuLinActivity activity = (ZuLinActivity) context;
        activity.showLoading(context);
        DownloadDialog.bindToActivity((ThemeActivity) context, DownloadDialog.getApiService().approve(dataBean.getId(), dataBean.getNewDispatchStatus())).subscribe(new DiaoDuSubmitCallback(this));
    }

    /**
     * Builds a form body from the shared fee fields, so the setters have to run before this call,
     * or the defaults or previous values are sent. The type is sent as text, for example 2 becomes
     * "2". The callback receives the same type, TextView and bean.
     */
    public final void submitFeeForm(int type, String id, TextView textView, DiaoDuBean2.DataBean dataBean) {
        requestParams.clear();
        requestParams.put("id", id);
        requestParams.put("type", type + "");
        requestParams.put("mileage", mileage);
        requestParams.put("fuelFee", fuelFee);
        requestParams.put("bridgeFee", bridgeFee);
        requestParams.put("oilNumber",oilNumber);
        requestParams.put("dispatchNum",dispatchNum);

        ThemeActivity activity = (ThemeActivity) context;
        activity.showLoading(context);
        DownloadDialog.bindToActivity((ThemeActivity) context, DownloadDialog.getApiService().submitFee(RequestBodyUtils.buildFormBody(requestParams))).subscribe(new DiaoDuDispatchCallback(this, type, textView, dataBean));
    }

    /**
     * Uses the widest time window from the record: start is the earlier of outCarTime and
     * carOutTime, and end is the later of estBackCarTime and carBackTime. For example, out 08:00
     * and carOut 08:30 give start 08:00; estBack 18:00 and back 17:00 give end 18:00. Null times
     * are parsed as "" for the comparison, but the chosen raw value is what gets passed on.
     */
    public final void checkTrajectory(DiaoDuBean2.DataBean dataBean) {
        String startTime = (DateFormatUtils.parseMillis(StringUtils.nullToEmpty(dataBean.getOutCarTime())) >= DateFormatUtils.parseMillis(StringUtils.nullToEmpty(dataBean.getCarOutTime()))) ? dataBean.getCarOutTime() : dataBean.getOutCarTime();
        String endTime = (DateFormatUtils.parseMillis(StringUtils.nullToEmpty(dataBean.getEstBackCarTime())) >= DateFormatUtils.parseMillis(StringUtils.nullToEmpty(dataBean.getCarBackTime()))) ? dataBean.getEstBackCarTime() : dataBean.getCarBackTime();

        // Nothing happens at all unless the app reports isTangShan.
        if (MyApp.getInstances().isTangShan()) {
            // Trips longer than three days are not queried here
            if (DateFormatUtils.parseMillis(StringUtils.nullToEmpty(endTime)) - DateFormatUtils.parseMillis(StringUtils.nullToEmpty(startTime)) > 1000 * 60 * 60 * 24 * 3) {
                // The span limit 1000*60*60*24*3 is 259,200,000 ms and fits in an int. A 80-hour
                // span shows this popup. A span of exactly 72 hours is not greater, so it is
                // queried.
                PopupManager.showMessagePopup(ActivityHolder.getCurrentActivity(), "本次派车单行程时间较长请使用轨迹回放功能查看并核对轨迹，避免因设备松动或异常导致违规派车");
            } else {
                queryTrajectory(dataBean, startTime, endTime);
            }
        }
    }

    /**
     * Sends a JSON body with plate number, plate colour and the two times. Unlike the other
     * requests, it uses applySchedulers instead of bindToActivity and shows no loading view. The
     * reply goes to DiaoDuTrackCallback.
     */
    public final void queryTrajectory(DiaoDuBean2.DataBean dataBean, String startTime, String endTime) {
        requestBody.clear();
        requestBody.put("carPlateNum", dataBean.getCarPlateNum());
        requestBody.put("sTime", startTime);
        requestBody.put("eTime", endTime);
        requestBody.put("carPlateColor", dataBean.getCarPlateColor());
        DownloadDialog.applySchedulers(DownloadDialog.getApiService().getTrajectory(RequestBodyUtils.buildJsonBodyWithJsonObject(requestBody))).subscribe(new DiaoDuTrackCallback(this));
    }

    /**
     * Only carId is sent to getCarById. The dispatch id, tv_chuku and the bean are handed to
     * DiaoDuConfirmCallback along with the reply.
     */
    public final void confirmCarOut(String carId, String id, TextView tv_chuku, DiaoDuBean2.DataBean dataBean) {
        ZuLinActivity activity = (ZuLinActivity) context;
        activity.showLoading(context);
        DownloadDialog.bindToActivity((ThemeActivity) context, DownloadDialog.getApiService().getCarById(carId)).subscribe(new DiaoDuConfirmCallback(this, dataBean, id, tv_chuku));
    }

    /**
     * Dismisses any open fee dialog first, so the two do not stack. The message sits in an
     * EditText made non-focusable and non-clickable so it reads as plain text.
     */
    public final void showMessageDialog(String title, String msg) {
        View inflate = View.inflate(context, R.layout.dialog_message_confirm, null);
        if (feeDialog != null) {
            feeDialog.dismiss();
        }
        messageDialog = new CustomDialog(context, 0, 0, inflate, R.style.FeeDialog);
        messageDialog.setCanceledOnTouchOutside(false);
        Button ll_fugong = inflate.findViewById(R.id.ll_fugong);
        Button ll_zuogong = inflate.findViewById(R.id.ll_zuogong);
        EditText et_input = inflate.findViewById(R.id.message);
        TextView tv_title = inflate.findViewById(R.id.title);
        inflate.findViewById(R.id.ll_extra);
        tv_title.setText(title);
        et_input.setText(msg);
        et_input.setFocusable(false);
        et_input.setClickable(false);
        ll_fugong.setOnClickListener(new DiaoDuDialogDismissClick(this));
        ll_zuogong.setOnClickListener(new DiaoDuDialogCancelClick(this));
        messageDialog.show();
    }

    /**
     * Unlike showMessageDialog, this leaves feeDialog open and makes ll_fugong visible explicitly.
     * The confirm button receives the bean through DiaoDuConfirmClick.
     */
    public final void showConfirmDialog(String title, String msg, DiaoDuBean2.DataBean dataBean) {
        View inflate = View.inflate(context, R.layout.dialog_message_confirm, null);
        confirmDialog = new CustomDialog(context, 0, 0, inflate, R.style.FeeDialog);
        confirmDialog.setCanceledOnTouchOutside(false);
        Button ll_fugong = inflate.findViewById(R.id.ll_fugong);
        Button ll_zuogong = inflate.findViewById(R.id.ll_zuogong);
        EditText et_input = inflate.findViewById(R.id.message);
        TextView tv_title = inflate.findViewById(R.id.title);
        tv_title.setText(title);
        et_input.setText(msg);
        et_input.setFocusable(false);
        et_input.setClickable(false);
        ll_fugong.setVisibility(View.VISIBLE);
        ll_fugong.setOnClickListener(new DiaoDuSecondDialogCancelClick(this));
        ll_zuogong.setOnClickListener(new DiaoDuConfirmClick(this, dataBean));
        confirmDialog.show();
    }

    /**
     * Mileage and fuel get the decimal keyboard and DecimalInputWatcher(8, 2). The path input
     * keeps its layout's input type. The inputs stay in fields so that DiaoDuSubmitClick can read
     * them through the adapter's getters.
     */
    public final void showStockInDialog(DiaoDuBean2.DataBean dataBean, TextView tv_chuku, int type) {
        View inflate = View.inflate(context, R.layout.dialog_diaodu_instock, null);
        stockInDialog = new CustomDialog(context, 0, 0, inflate, R.style.FeeDialog);
        stockInDialog.show();
        stockInDialog.setCanceledOnTouchOutside(false);
        Button ll_fugong = inflate.findViewById(R.id.ll_fugong);
        Button ll_zuogong = inflate.findViewById(R.id.ll_zuogong);
        inStockMileageInput = inflate.findViewById(R.id.in_stock_mileage_input);
        inStockFuelInput = inflate.findViewById(R.id.in_stock_fuel_input);
        inStockPathInput = inflate.findViewById(R.id.in_stock_path_input);
        TextView title = inflate.findViewById(R.id.title);
        title.setText(dataBean.getCarPlateNum() + "(完善入库信息)");

        inStockMileageInput.getEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inStockMileageInput.getEditTextView().addTextChangedListener(new DecimalInputWatcher(8, 2));
        inStockFuelInput.getEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inStockFuelInput.getEditTextView().addTextChangedListener(new DecimalInputWatcher(8, 2));
        ll_fugong.setOnClickListener(new DiaoDuThirdDialogCancelClick(this));
        ll_zuogong.setOnClickListener(new DiaoDuSubmitClick(this, dataBean, tv_chuku, type));
    }

    /**
     * Sends a JSON body built with Gson from requestParams, using the keys carId, fuelGauge,
     * milage and currentPath exactly as spelled. The (Map) cast passes the String map as a raw
     * Map. type, bean and tv_chuku go to DispatchRequestCallback.
     */
    public final void submitStockIn(DiaoDuBean2.DataBean dataBean, String fuel, String mileageStr, String path, TextView tv_chuku, int type) {
        requestParams.clear();
        requestParams.put("carId", dataBean.getCarId());
        requestParams.put("fuelGauge", fuel);
        requestParams.put("milage", mileageStr);
        requestParams.put("currentPath", path);
        ZuLinActivity activity = (ZuLinActivity) context;
        activity.showLoading(context);
        DownloadDialog.bindToActivity((ThemeActivity) context, DownloadDialog.getApiService().stockIn(RequestBodyUtils.buildJsonBodyWithGson((Map) requestParams))).subscribe(new DispatchRequestCallback(this, type, dataBean, tv_chuku));
    }

    /**
     * Only carId is sent. carNum is not part of the request and is handed to CarLocationCallback.
     */
    public final void queryCarInfo(String carId, String carNum) {
        requestParams.clear();
        requestParams.put("carId", carId);
        ZuLinActivity activity = (ZuLinActivity) context;
        activity.showLoading(context);
        DownloadDialog.bindToActivity((ThemeActivity) context, DownloadDialog.getApiService().queryCarInfo(RequestBodyUtils.buildJsonBodyWithGson((Map) requestParams))).subscribe(new CarLocationCallback(this, carNum));
    }

    /**
     * Shows the mileage, fuel gauge and path values from the SelectCarLocationBean in the inputs'
     * right text views, for display only. Only the confirm button is wired, to
     * DismissFirstDialogClick.
     */
    public final void showStockInForm(String carPlateNumber, SelectCarLocationBean data) {
        View inflate = View.inflate(context, R.layout.dialog_diaodu_instock_confirm, null);
        locationDialog = new CustomDialog(context, 0, 0, inflate, R.style.FeeDialog);
        locationDialog.show();
        locationDialog.setCanceledOnTouchOutside(false);
        Button confirmButton = inflate.findViewById(R.id.ll_zuogong);
        CustomInputView inputMileage = inflate.findViewById(R.id.in_stock_mileage_input);
        CustomInputView inputFuel = inflate.findViewById(R.id.in_stock_fuel_input);
        CustomInputView inputPath = inflate.findViewById(R.id.in_stock_path_input);
        inputMileage.getRightTextView().setText(data.getMileage());
        inputFuel.getRightTextView().setText(data.getFuelGauge());
        inputPath.getRightTextView().setText(data.getCurrentPath());
        TextView title = inflate.findViewById(R.id.title);
        title.setText(carPlateNumber + "(入库信息)");
        confirmButton.setOnClickListener(new DismissFirstDialogClick(this));
    }

    /**
     * Uses the same layout and messageDialog field as showMessageDialog and also dismisses
     * feeDialog first. Its confirm button instead gets ChuKuConfirmClick with the id, tv_chuku and
     * the bean.
     */
    public final void showCarOutDialog(DiaoDuBean2.DataBean dataBean, String title, String msg, String id, TextView tv_chuku) {
        View confirmView = View.inflate(context, R.layout.dialog_message_confirm, null);
        if (feeDialog != null) {
            feeDialog.dismiss();
        }
        messageDialog = new CustomDialog(context, 0, 0, confirmView, R.style.FeeDialog);
        messageDialog.setCanceledOnTouchOutside(false);
        Button cancelButton = confirmView.findViewById(R.id.ll_fugong);
        Button confirmButton = confirmView.findViewById(R.id.ll_zuogong);
        EditText et_input = confirmView.findViewById(R.id.message);
        TextView titleView = confirmView.findViewById(R.id.title);
        confirmView.findViewById(R.id.ll_extra);
        titleView.setText(title);
        et_input.setText(msg);
        et_input.setFocusable(false);
        et_input.setClickable(false);
        cancelButton.setOnClickListener(new DismissDialogClick(this));
        confirmButton.setOnClickListener(new ChuKuConfirmClick(this, id, tv_chuku, dataBean));
        messageDialog.show();
    }

    public Context getContext() {
        return context;
    }

    public String getDispatchRole() {
        return dispatchRole;
    }

    public TimePickerHelper getTaskQueue() {
        return taskQueue;
    }

    public CustomInputView getInStockMileageInput() {
        return inStockMileageInput;
    }

    public CustomInputView getInStockFuelInput() {
        return inStockFuelInput;
    }

    public CustomInputView getInStockPathInput() {
        return inStockPathInput;
    }

    public void setBridgeFee(String bridgeFee) {
        this.bridgeFee = bridgeFee;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setFuelFee(String fuelFee) {
        this.fuelFee = fuelFee;
    }

    public void setOilNumber(String oilNumber) {
        this.oilNumber = oilNumber;
    }

    public void setDispatchNum(String dispatchNum) {
        this.dispatchNum = dispatchNum;
    }

    /**
     * The static accessors mirror the instance members but take the adapter as an argument. They
     * read and write the same fields.
     */
    public static Context getContext(DiaoDuAdapter adapter) {
        return adapter.context;
    }

    public static CustomInputView getOilFeeInput(DiaoDuAdapter adapter) {
        return adapter.oilFeeInput;
    }

    public static CustomInputView getBridgeFeeInput(DiaoDuAdapter adapter) {
        return adapter.bridgeFeeInput;
    }

    public static CustomInputView getRoadFeeInput(DiaoDuAdapter adapter) {
        return adapter.roadFeeInput;
    }

    public static CustomInputView getParkingFeeInput(DiaoDuAdapter adapter) {
        return adapter.parkingFeeInput;
    }

    /**
     * Writes the same field as the instance setter, so a later submitFeeForm sends this value.
     */
    public static void setBridgeFee(DiaoDuAdapter adapter, String bridgeFee) {
        adapter.bridgeFee = bridgeFee;
    }

    public static void setMileage(DiaoDuAdapter adapter, String mileage) {
        adapter.mileage = mileage;
    }

    public static void setFuelFee(DiaoDuAdapter adapter, String fuelFee) {
        adapter.fuelFee = fuelFee;
    }

    public static void setOilNumber(DiaoDuAdapter adapter, String oilNumber) {
        adapter.oilNumber = oilNumber;
    }

    /**
     * Delegates unchanged to the instance submitFeeForm, which reads the fee fields as they stand
     * at the time of the call.
     */
    public static void submitFeeForm(DiaoDuAdapter adapter, int type, String id, TextView textView, DiaoDuBean2.DataBean dataBean) {
        adapter.submitFeeForm(type, id, textView, dataBean);
    }
}
