/*
 * Builds and submits a car rental order for the cart passed in by intent, together with its
 * approval flow and its copy list. initData() turns the "listGood" stores into leaseInfos and
 * submitDriversList and counts carCount. The date pickers and the duration popup then fill
 * userTime, returnTime and leaseNumber, and checkTimeRange derives totalCost and reloads the
 * approval flow. requestApprovers loads flow steps and copy people into two grid adapters, whose
 * listeners receive this activity. The title bar's submit action runs validateForm, which calls
 * submitOrder only when every check passes. initViews has to run before initData(), because
 * initViews is what finds mileageEdit for initData() to watch.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.ZuCheOrderApproverItemClickListener;
import app.ui.listener.ZuCheOrderCopyerListener;
import app.ui.listener.ZuCheOrderPopupCallback;
import app.util.DateUtils;
import app.util.FileUtil;
import app.util.LogUtil;
import app.util.PopupManager;
import app.util.PrefsStore;
import app.util.ToastUtils;
import app.widget.DatePickerDialog;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.bean.AddFlowAndCopyBean;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.example.ywt.work.bean.MessageEvent;
import com.example.ywt.work.bean.Selected_copy_Bean;
import com.example.ywt.work.bean.ShoppingCarDataBean;
import com.example.ywt.work.bean.StartAndEndPoint;
import com.example.ywt.work.bean.SubmitDriversBean;
import com.example.ywt.work.bean.ZuCheSubmitBean;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

import org.json.JSONObject;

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

/**
 * The lease type string taken from the intent selects the price field, the duration list, the
 * picker mode and the cost formula used across this class.
 */
public class ZuCheOrderActivity2 extends ThemeActivity implements View.OnClickListener {
    @Bind(R.id.rg_select)
    public LinearLayout rgSelect;
    @Bind(R.id.titleBar)
    public TitleBar titleBar;
    @Bind(R.id.qishi_yearmonthdaty)
    public TextView qishiYearmonthdaty;
    @Bind(R.id.qishitime)
    public TextView qishitime;
    @Bind(R.id.ll_usercar)
    public LinearLayout llUsercar;
    @Bind(R.id.shijiancha)
    public TextView shijiancha;
    @Bind(R.id.jieshu_yearmonthdaty)
    public TextView jieshuYearmonthdaty;
    @Bind(R.id.tv_jieshuTime)
    public TextView tv_jieshuTime;
    @Bind(R.id.jiantou)
    public ImageView jiantou;
    @Bind(R.id.ll_time)
    public LinearLayout llTime;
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
    @Bind(R.id.tv_select)
    public TextView tvSelect;
    @Bind(R.id.rl_driver)
    public RelativeLayout rlDriver;
    @Bind(R.id.rb_day)
    public RadioButton rbDay;
    @Bind(R.id.tabs_rg)
    public RadioGroup tabsRg;
    @Bind(R.id.cv_ks_sj)
    public CustomInputView cvKsSj;
    @Bind(R.id.cv_ycsc)
    public CustomInputView cvYcSc;
    @Bind(R.id.cv_js_sc)
    public CustomInputView cv_js_sc;
    @Bind(R.id.rb_hour)
    public RadioButton rbHour;
    @Bind(R.id.rb_licheng)
    public RadioButton rbLicheng;
    /**
     * Holds the steps exactly as the server last returned them, apart from flowStepList. When a
     * reply has no flow list, the adapter falls back to this list.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> approverFlowList = new ArrayList<>();
    /**
     * After a successful approver response this holds the steps as shown, with the approvers
     * picked. Validation and submission read this one.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowStepList = new ArrayList<>();
    public ArrayList<StartAndEndPoint> routePoints = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerList = new ArrayList<>();
    /**
     * The copy people from the last server reply. onActivityResult counts added people by
     * comparing copyerList's size against this list's size.
     */
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> originalCopyers = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> tempCopyers = new ArrayList<>();
    public List<Selected_copy_Bean> selectedCopies = new ArrayList<>();
    /**
     * Read from prefs in initData(). It is sent both to getFlowDesignInfo and as approveId in the
     * submitted form.
     */
    public String approveId = "";
    /**
     * Replaced from the intent in initData(). "0" uses hour rent, hour options and a time-of-day
     * picker. "1" uses goods price and day options. "2" uses month rent and month options. "3"
     * prices by mileage, hides the duration field and has its end time picked directly.
     */
    public String leaseType = "1";
    public String hasDriver = "1";
    public String extraText = "";
    public List<AddFlowAndCopyBean.FlowListBean> flowListData = new ArrayList<>();
    public List<String> copyIds = new ArrayList<>();
    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approverList = new ArrayList<>();
    public List<ShoppingCarDataBean.DatasBean> shoppingList = new ArrayList<>();
    // 租车提交
    public List<ZuCheSubmitBean.leaseInfo> leaseInfos = new ArrayList<>();
    public List<SubmitDriversBean> submitDriversList = new ArrayList<>();
    /**
     * Sent as vehicleCost. It holds the string form of a double, set by checkTimeRange, or for
     * lease type "3" by the mileage watcher.
     */
    public String totalCost = "0.0";
    /**
     * Unit price from the "total_price" extra. It stays "" when that extra is absent, and in that
     * case the mileage watcher never changes totalCost.
     */
    public String totalPrice = "";
    /**
     * 1 after tapping tv_yugu and 0 after tapping tv_shiji. Only the two tabs' look and this field
     * change.
     */
    public int rentMode = 1;
    public ChaoSongRenAdapter copyAdapter;
    public ShenPiRenAdapter approverAdapter;
    public RecyclerView approverRecycler;
    public RecyclerView copyRecycler;
    public EditText remarkEdit;
    /**
     * Number of goods entries summed over all stores, not their quantities. Above 5, no approval
     * flow is requested and a dialog is shown instead.
     */
    public int carCount = 0;
    public EditText mileageEdit;
    public DialogUtils dialogUtils = new DialogUtils();
    /**
     * Read once when the activity object is built. A value containing "1399" hides the hour tab,
     * relabels rbLicheng and caps mileage at 30 for lease type "3".
     */
    public String userCity = PrefsStore.getValue("userCity", "").toString();
    /**
     * When non-empty, the end-time pickers open at this time instead of at tomorrow's start.
     */
    public String selectedStartTime = "";
    public DatePickerDialog timePicker;
    public String pickedTime = "";
    /**
     * The count of hours, days or months as a string, cut from durationText. It multiplies
     * totalPrice, and it is submitted as the lease number for every lease type except "3".
     */
    public String leaseNumber = "1";
    /**
     * userTime and returnTime stay empty until picked. checkTimeRange returns early on either one
     * being empty, and it reads their first 10 characters as the date.
     */
    public String userTime = "", returnTime = "", nowTime;
    /**
     * Expected in the option form built by initLists, such as "3(天)". refreshTimeDisplay strips a
     * 3- or 4-character unit suffix to get the number.
     */
    public String durationText = "";
    public ArrayList<String> hourOptions = new ArrayList<>();
    public ArrayList<String> dayOptions = new ArrayList<>();
    public ArrayList<String> monthOptions = new ArrayList<>();
    public PopupManager popupManager;
    /**
     * Sent as the type argument to getFlowDesignInfo. checkTimeRange sets it to "2" and a
     * MessageEvent sets it to "1".
     */
    public String approveType = "2";
    /**
     * Filled by initDates. The pickers use them as their upper bound and their opening times.
     */
    public String maxDate, tomorrowTime, tomorrowStartTime;
    /**
     * Assigned from outside through setPopupWindow. onDestroy dismisses it if it is still showing.
     */
    public PopupWindow popupWindow;
    /**
     * Reused for every submit. submitOrder clears it first, so no key from an earlier attempt is
     * carried over.
     */
    public Map<String, Object> formParams = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_zu_che_order2;
    }

    /**
     * A PopupWindow that is still showing when its activity is destroyed leaks its window, so it
     * is dismissed here. A null or already hidden window is left alone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow == null || !popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    /**
     * rbDay is checked before the listener is attached, so this listener does not run for that
     * first check. On each later change, the checked button's text is drawn fake-bold and every
     * other child's text plain. Each child of tabsRg is cast to RadioButton, so the group must
     * hold only radio buttons.
     */
    public final void initTabs() {
        rbDay.setChecked(true);
        tabsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                for (int i = 0; i < tabsRg.getChildCount(); i++) {
                    RadioButton rd = (RadioButton) tabsRg.getChildAt(i);
                    if (id == rd.getId()) {
                        rd.getPaint().setFakeBoldText(true);
                    } else {
                        rd.getPaint().setFakeBoldText(false);
                    }
                }
            }
        });
    }

    public final void initData() {
        // Without the extra, totalPrice keeps its "" default.
        if (getIntent().hasExtra("total_price")) {
            totalPrice = getIntent().getStringExtra("total_price");
        }
        // leaseType replaces the "1" default here. Lease type "3" hides the duration field because
        // its end time is picked directly.
        leaseType = getIntent().getStringExtra("leaseType");
        if (leaseType.equals("3")) {
           cvYcSc.setVisibility(View.GONE);
        }
        approveId = PrefsStore.getValue("ZucheApproId", "").toString();
        if (getIntent().hasExtra("listGood")) {
            shoppingList = (List<ShoppingCarDataBean.DatasBean>) getIntent().getSerializableExtra("listGood");
            // Each store yields one SubmitDriversBean and one leaseInfo, appended at the same
            // index of submitDriversList and leaseInfos.
            for (int i = 0; i < shoppingList.size(); i++) {
                // Collects each goods entry's goods id followed by a comma; the result ends up as
                // the bean's carIds.
                StringBuffer driverIds = new StringBuffer();
                SubmitDriversBean submitDriversBean = new SubmitDriversBean();
                submitDriversBean.setCompanyId(shoppingList.get(i).getStore_id());
                //派遣司机
                if (shoppingList.get(i).getDriverIds() != null) {
                    hasDriver = "1";
                    submitDriversBean.setDriverIds(shoppingList.get(i).getDriverIds());
                } else {
                    submitDriversBean.setDriverIds("");
                }

                //设置第一个实体对象
                ZuCheSubmitBean.leaseInfo leaseinfo1 = new ZuCheSubmitBean.leaseInfo();
                leaseinfo1.setD_companyName(shoppingList.get(i).getStore_name());
                leaseinfo1.setCompanyId(shoppingList.get(i).getStore_id());


                // Adds the number of goods entries: a store with one entry of quantity 4 adds only
                // 1.
                carCount = carCount + shoppingList.get(i).getGoods().size();

                //======添加车辆信息=============
                List<ZuCheSubmitBean.leaseInfo.carInfo> carInfoList2 = new ArrayList<>();
                for (int j = 0; j < shoppingList.get(i).getGoods().size(); j++) {
                    ZuCheSubmitBean.leaseInfo.carInfo carInfo = new ZuCheSubmitBean.leaseInfo.carInfo();

                    // The price field is chosen by lease type. Hour rent is used for "0", goods
                    // price for "1", month rent for "2" and mileage rent for "3"; any other value
                    // leaves d_price unset.
                    if (leaseType.equals("0"))

                    {
                        carInfo.setD_price(shoppingList.get(i).getGoods().get(j).getHourRentB());
                    }

                    else if (leaseType.equals("1"))

                    {
                        carInfo.setD_price(shoppingList.get(i).getGoods().get(j).getGoods_price());
                    }

                    if (leaseType.equals("2"))

                    {
                        carInfo.setD_price(shoppingList.get(i).getGoods().get(j).getMonthRentB());
                    }

                    if (leaseType.equals("3"))

                    {
                        carInfo.setD_price(shoppingList.get(i).getGoods().get(j).getMilRentB());
                    }


                    carInfo.setNum(shoppingList.get(i).getGoods().get(j).getGoods_num());
                    carInfo.setCarSeries(shoppingList.get(i).getGoods().get(j).getCarSeries());
                    carInfo.setCarBrand(shoppingList.get(i).getGoods().get(j).getCarBrand());
                    carInfo.setD_carName(shoppingList.get(i).getGoods().get(j).getGoods_name());
                    carInfo.setD_chexi(shoppingList.get(i).getGoods().get(j).getD_chexi());
                    carInfoList2.add(carInfo);
                    driverIds.append(shoppingList.get(i).getGoods().get(j).getGoods_id() + ",");
                }
                leaseinfo1.setCarInfo(carInfoList2);


                leaseInfos.add(leaseinfo1);

                //==========司机============
                submitDriversBean.setCarIds(driverIds.substring(0, driverIds.length() - 1));
                submitDriversList.add(submitDriversBean);
            }
        }
        // Only lease type "3" prices by mileage. Typing 25 with totalPrice "2.5" sets totalCost to
        // "62.5", and non-numeric text sets it to "0.0". Empty text, or an empty totalPrice,
        // leaves totalCost as it was.
        mileageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (leaseType.equals("3") && !s.toString().equals("") && !totalPrice.equals("")) {
                    try {
                        totalCost = String.valueOf(Double.parseDouble(s.toString()) * Double.parseDouble(totalPrice));
                    } catch (NumberFormatException e) {
                        totalCost = "0.0";
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The order matters. initViews finds mileageEdit before initData() attaches its watcher, and
     * initLists creates popupManager before any duration popup can use it.
     */
    @Override
    public void initView2(Bundle savedInstanceState) {
        this.initViews();
        this.initData();
        this.initLists();
        this.initDates();
        this.initTabs();
    }

    /**
     * Any MessageEvent, delivered on the main thread, switches to approval type "1" and reloads
     * the flow steps and copy people.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        approveType = "1";
        requestApprovers();
    }

    /**
     * Both adapters are created and attached before requestApprovers, because its reply writes
     * into them. carCount comes from initData(): above 5 cars only the dialog is shown and nothing
     * is requested.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        copyAdapter = new ChaoSongRenAdapter(this);
        setupCopyRecycler(copyRecycler, copyAdapter);
        approverAdapter = new ShenPiRenAdapter(this);
        setupApproverRecycler(approverRecycler, approverAdapter);
        if (carCount <= 5) {
            requestApprovers();
        } else {
            dialogUtils.showTypeDialog(this, "3", "提示", "",
                    "您租赁的车辆超过5台，根据租赁管理办法，需由当地车辆主管部门审批");
        }
    }

    public final void initViews() {
        //设置标题
        titleBar.setTitle("租车");
        titleBar.showBackTitle(this, "租车");
        // This submit action is the only path into validateForm and from there to submitOrder.
        titleBar.showCreatAction("提交", v -> validateForm());
        //设置edittext的图标图片
        cvKsSj.setImagview(R.drawable.eiditxt_left);
        cvYcSc.setImagview(R.drawable.flash);
        cv_js_sc.setImagview(R.drawable.eiditxt_left);
        //设置监听
        cvKsSj.setOnClickListener(this);
        cvYcSc.setOnClickListener(this);
        cv_js_sc.setOnClickListener(this);
        rlDriver.setOnClickListener(this);
        llUsercar.setOnClickListener(this);
        llReturncar.setOnClickListener(this);
        //查找view
        approverRecycler = (RecyclerView) findView(R.id.chaosong_rlv);
        copyRecycler = (RecyclerView) findView(R.id.chaosong_ren_rlv);
        remarkEdit = (EditText) findView(R.id.ycr_et);
        tvYugu.setOnClickListener(this);
        tvShiji.setOnClickListener(this);
        mileageEdit = (EditText) findView(R.id.et_yjlc);
        // Only the text of userCity is checked; the order flow itself is unchanged apart from the
        // mileage cap in validateForm.
        if (userCity.contains("1399")) {
            rbHour.setVisibility(View.GONE);
            rbLicheng.setText("短租");
        }
    }

    /**
     * Both formats use "yyyy-MM-dd HH:mm", so the first 10 characters of tomorrowTime are its
     * date. "Tomorrow" means now plus 24 hours in milliseconds, and tomorrowStartTime is that date
     * followed by " 00:00:00".
     */
    public final void initDates() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date parse = simpleDateFormat.parse("2050-01-01 00:00");
            maxDate = simpleDateFormat.format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tomorrowTime = simpleDateFormat.format(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
        nowTime = simpleDateFormat.format(System.currentTimeMillis());
        tomorrowStartTime = tomorrowTime.substring(0, 10) + " 00:00:00";
    }


    /**
     * Only builds the dialog. Every caller then shows it with the same start time it passed in.
     * type selects which fields the picked timestamp fills: 1 is the start (with the end reset), 2
     * is the end, 3 is the start date and time fields, and 4 is the end date and time fields. Only
     * lease type "0" shows the time-of-day part.
     */
    public final void showTimePicker(int type, String startSelectTime) {
        timePicker = new DatePickerDialog(getContext(), timestamp -> {
            switch (type) {
                case 1:
                    cvKsSj.getRightTextView().setText(DateUtils.stampToDate(timestamp, "yyyy-MM-dd HH:mm"));
                    userTime = cvKsSj.getRightTextView().getText().toString();
                    returnTime = "";
                    // A new start invalidates any end shown, so the end is reset to the
                    // placeholder, or worked out again at once when a duration is already chosen.
                    cv_js_sc.getRightTextView().setText("请选择");
                    refreshTimeDisplay();
                    break;
                case 2:
                    // Picking an end directly resets the duration field to the placeholder, so an
                    // end time and a duration are never both shown as chosen.
                    cv_js_sc.getRightTextView().setText(DateUtils.stampToDate(timestamp, "yyyy-MM-dd HH:mm"));
                    returnTime = cv_js_sc.getRightTextView().getText().toString();
                    cvYcSc.getRightTextView().setText("请选择");
                    break;
                case 3:
                    qishiYearmonthdaty.setText(DateUtils.stampToDate(timestamp));
                    qishitime.setText(DateUtils.stampToDate(timestamp, "HH:mm"));
                    // The start is joined from the two text fields plus ":00" seconds. With no
                    // duration chosen, the range is checked against any end already picked;
                    // otherwise the end is worked out from the duration.
                    userTime = qishiYearmonthdaty.getText().toString() + " " + qishitime.getText().toString() + ":00";
                    if (durationText.equals("")) {
                        checkTimeRange(userTime, returnTime);
                    } else {
                        refreshTimeDisplay();
                    }
                    break;
                case 4:
                    jieshuYearmonthdaty.setText(DateUtils.stampToDate(timestamp));
                    tv_jieshuTime.setText(DateUtils.stampToDate(timestamp, "HH:mm"));
                    // Used by lease type "3", whose end is picked rather than derived. The range
                    // and cost are checked as soon as both ends exist.
                    returnTime = jieshuYearmonthdaty.getText().toString() + " " + tv_jieshuTime.getText().toString() + ":00";
                    checkTimeRange(userTime, returnTime);
                    break;
                default:
                    break;
            }
        }, startSelectTime, maxDate);
        if (leaseType.equals("0")) {
            timePicker.setShowTime(true);
        } else {
            timePicker.setShowTime(false);
        }
        timePicker.setCancelable(true);
    }

    /**
     * selection is 1, 2 or 3, going with the hour, day or month list. The pick comes back through
     * ZuCheOrderPopupCallback, which is given this activity.
     */
    public final void showDurationPicker(ArrayList<String> showArrayList, int selection, String title) {
        PopupManager.showListPopup(this, showArrayList, title, selection);
        popupManager.setPopReturnListener(new ZuCheOrderPopupCallback(this));
    }

    /**
     * Worked example for lease type "1" with durationText "3(天)": length 4 minus 3 leaves "3", and
     * the start is shifted with unit code 2 by 3. The end text keeps only its first 10 characters,
     * and returnTime gets " 00:00:00" appended. Types "0" and "2" strip 4 characters, which
     * matches "(小时)" and "(个月)". Type "3" matches no branch but still reaches checkTimeRange.
     */
    public final void refreshTimeDisplay() {
        if (userTime.equals("") || durationText.equals("")) return;
        if (leaseType.equals("0")) {
            // The hourly end keeps its time of day, so returnTime only gets seconds appended.
            cv_js_sc.getRightTextView().setText(DateUtils.shiftTime(userTime, 1, Integer.parseInt(durationText.substring(0, durationText.length() - 4))));
            leaseNumber = durationText.substring(0, durationText.length() - 4);
            returnTime = cv_js_sc.getRightTextView().getText().toString() + ":00";
        } else if (leaseType.equals("1")) {
            cv_js_sc.getRightTextView().setText(DateUtils.shiftTime(userTime, 2, Integer.parseInt(durationText.substring(0, durationText.length() - 3))).substring(0, 10));
            leaseNumber = durationText.substring(0, durationText.length() - 3);
            returnTime = cv_js_sc.getRightTextView().getText().toString() + " 00:00:00";
        } else if (leaseType.equals("2")) {
            cv_js_sc.getRightTextView().setText(DateUtils.shiftTime(userTime, 3, Integer.parseInt(durationText.substring(0, durationText.length() - 4))).substring(0, 10));
            leaseNumber = durationText.substring(0, durationText.length() - 4);
            returnTime = cv_js_sc.getRightTextView().getText().toString() + " 00:00:00";
        }
        checkTimeRange(userTime, returnTime);
    }

    /**
     * Does nothing until both ends are set. For every lease type but "3", the cost is leaseNumber
     * times totalPrice, so "3" and "200" give "600.0"; both strings must parse as numbers. A month
     * difference over 3 shows the dialog and skips the reload. Otherwise, with at most 5 cars,
     * approval type "2" is reloaded; with more than 5 cars, neither happens.
     */
    public final void checkTimeRange(String startTimeStr, String endTimeStr) {
        if (startTimeStr.equals("") || endTimeStr.equals("")) return;
        if (!leaseType.equals("3")) {
            totalCost = String.valueOf(Double.parseDouble(leaseNumber) * Double.parseDouble(totalPrice));
        }
        // Only the date parts are compared. getMonthDiff's result goes through String.valueOf and
        // parseInt, so it must print as a whole number.
        if (Integer.parseInt(String.valueOf(DateUtils.getMonthDiff(startTimeStr.substring(0, 10), endTimeStr.substring(0, 10)))) > 3) {
            dialogUtils.showTypeDialog(this, "3", "提示", "", "您租赁的车辆使用时长超过3个月，根据租赁管理办法，需由当地车辆主管部门审批");
        } else if (carCount <= 5) {
            approveType = "2";
            requestApprovers();
        }
    }

    /**
     * Pickers open at tomorrow's start with two exceptions. The start field for lease types other
     * than "1" opens at the current time. The end pickers prefer selectedStartTime when it is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_usercar:
                showTimePicker(1, tomorrowStartTime);
                timePicker.show(tomorrowStartTime);
                break;
            case R.id.cv_ks_sj:
                if (leaseType.equals("1")) {
                    showTimePicker(3, tomorrowStartTime);
                    timePicker.show(tomorrowStartTime);
                } else {
                    showTimePicker(3, nowTime);
                    timePicker.show(nowTime);
                }
                break;

            // Lease type "3" matches none of these branches, so tapping its hidden duration field
            // opens nothing.
            case R.id.cv_ycsc:
                if (leaseType.equals("0")) {
                    showDurationPicker(hourOptions, 1, "租赁时长");
                } else if (leaseType.equals("1")) {
                    showDurationPicker(dayOptions, 2, "租赁时长");
                }

                if (leaseType.equals("2")) {
                    showDurationPicker(monthOptions, 3, "租赁时长");

                }
                break;

            case R.id.ll_returncar:
                if (selectedStartTime.equals("")) {
                    showTimePicker(2, tomorrowStartTime);
                    timePicker.show(tomorrowStartTime);
                } else {
                    showTimePicker(2, selectedStartTime);
                    timePicker.show(selectedStartTime);
                }
                break;
            case R.id.tv_driver_select:
                Intent intent = new Intent(this, DriverSelecterActivity.class);
                startActivityForResult(intent, 1001);
                break;

            // The end field opens a picker only for lease type "3"; for the other types, the end
            // is derived from the duration.
            case R.id.cv_js_sc:
                if (leaseType.equals("3")) {
                    if (selectedStartTime.equals("")) {
                        showTimePicker(4, tomorrowStartTime);
                        timePicker.show(tomorrowStartTime);
                    } else {
                        showTimePicker(4,selectedStartTime);
                       timePicker.show(selectedStartTime);
                    }
                }
                break;

            // The tapped tab gets the red rounded background and white text, and the other tab
            // gets grey text on white. rentMode records which tab is chosen.
            case R.id.tv_yugu:
                tvYugu.setBackgroundResource(R.drawable.shape_red_angle_10);
                tvYugu.setTextColor(Color.parseColor("#FFFFFF"));
                tvShiji.setTextColor(Color.parseColor("#999999"));
                tvShiji.setBackgroundColor(Color.parseColor("#FFFFFF"));
                rentMode = 1;
                break;
            case R.id.tv_shiji:
                tvShiji.setBackgroundResource(R.drawable.shape_red_angle_10);
                tvShiji.setTextColor(Color.parseColor("#FFFFFF"));
                tvYugu.setTextColor(Color.parseColor("#999999"));
                tvYugu.setBackgroundColor(Color.parseColor("#FFFFFF"));
                rentMode = 0;
                break;
            default:
                break;
        }
    }

    /**
     * Builds options from 1 to 23 hours, 1 to 30 days and 1 to 36 months, each with its unit in
     * parentheses. refreshTimeDisplay depends on these suffixes.
     */
    public final void initLists() {
        popupManager = new PopupManager();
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
     * A reply without respInfo leaves every list and adapter unchanged. The type sent is whatever
     * approveType holds when the call starts.
     */
    public final void requestApprovers() {
        String userId = approveId;
        String type = approveType;

        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getFlowDesignInfo(userId, type))
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        GetFlowDesign_Bean response = new Gson().fromJson(json, GetFlowDesign_Bean.class);
                        if (response == null || response.getRespInfo() == null) return;
                        GetFlowDesign_Bean.RespInfoBean respInfo = response.getRespInfo();
                        // Without a flow list, the adapter is shown approverFlowList again and
                        // flowStepList keeps its previous steps.
                        if (respInfo.getFlowList() == null) {
                            approverAdapter.setNewData(approverFlowList);
                        } else {
                            approverFlowList = respInfo.getFlowList();
                            // A second reading of the reply: picking one of a step's approvers
                            // edits these steps, and approverFlowList keeps the choices offered.
                            flowStepList = new Gson().fromJson(json, GetFlowDesign_Bean.class).getRespInfo().getFlowList();
                            approverAdapter.setNewData(flowStepList);
                            approverAdapter.notifyDataSetChanged();
                        }
                        if (respInfo.getCopyerList() == null) return;
                        // copyerList is a new ArrayList over the same entries. Adding to or
                        // removing from it leaves originalCopyers' size intact for the count in
                        // onActivityResult.
                        originalCopyers = respInfo.getCopyerList();
                        copyerList = new ArrayList<>(originalCopyers);
                        copyAdapter.setNewData(copyerList);
                        copyAdapter.notifyDataSetChanged();
                    }
                });
    }

    public final void setupApproverRecycler(RecyclerView recyclerView, ShenPiRenAdapter adapter) {
        // Four columns. A tapped step opens the approver dialog, as on the other apply screens.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        adapter.bindToRecyclerView(recyclerView);

        adapter.setPreLoadNumber(5);
        // The listener is handed both this activity and the adapter, so the static accessors below
        // can reach the screen's lists.
        adapter.setOnItemClickListener(new ZuCheOrderApproverItemClickListener(this, adapter));
    }

    /**
     * Uses the same four-column grid as the approver list. Copy people get a listener object
     * rather than an item click handler.
     */
    public final void setupCopyRecycler(RecyclerView recyclerView, ChaoSongRenAdapter adapter) {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setPreLoadNumber(5);
        adapter.setListener(new ZuCheOrderCopyerListener(this, adapter));
    }

    /**
     * An empty flowStepList passes. A step of approve type 1 that still holds, say, 3 approvers
     * fails until it is down to one or none. Steps of any other type pass whatever their count.
     */
    public final boolean checkApprovers() {
        for (int i = 0; i < flowStepList.size(); i++) {
            if (flowStepList.get(i).getApproveType() == 1 && flowStepList.get(i).getApprovers().size() > 1) {
                Log.e("自选审批人", "false");
                return false;
            }
        }
        return true;
    }

    /**
     * flowListData is cleared and rebuilt from flowStepList on each tap, before any check, so
     * repeated taps never stack steps. Each step sends its approvers' ids as member, and a null
     * info is sent as "". The checks then run in order and stop at the first failure with a toast.
     */
    public final void validateForm() {
        flowListData.clear();
        for (int i = 0; i < flowStepList.size(); i++) {
            List<String> Member = new ArrayList<>();
            AddFlowAndCopyBean.FlowListBean flowListBean = new AddFlowAndCopyBean.FlowListBean();
            flowListBean.setApproveType(flowStepList.get(i).getApproveType());
            if (flowStepList.get(i).getInfo() != null) {
                flowListBean.setInfo(flowStepList.get(i).getInfo());
            } else {
                flowListBean.setInfo("");
            }
            List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> c = flowStepList.get(i).getApprovers();
            for (int j = 0; j < c.size(); j++) {
                Member.add(c.get(j).getId());
            }
            flowListBean.setMember(Member);
            flowListBean.setSign(flowStepList.get(i).getSign());
            flowListData.add(flowListBean);
        }
        if (userTime.equals("")) {
            ToastUtils.showToast("请选择用车时间");
        } else if (cvYcSc.getRightTextView().getText().toString().equals("请选择") && !leaseType.equals("3")) {
            ToastUtils.showToast("请选择用车时长");
        }

        else if (leaseType.equals("3")&&cv_js_sc.getRightTextView().getText().equals("请选择"))
        {
            ToastUtils.showToast("请选择还车时间");
        }

        else if (etUsecarname.getText().toString().equals("")) {
            ToastUtils.showToast("请填写联系人人姓名");
        } else if (!FileUtil.isPhoneNumber(ycrsjh.getText().toString())) {
            ToastUtils.showToast("请填写正确的联系人手机号");
        } else if (ycsy.getText().toString().equals("")) {
            ToastUtils.showToast("请填写用车事由");
        } else if (mileageEdit.getText().toString().equals("")) {
            ToastUtils.showToast("请填写预计里程数");
        }else if (userCity.contains("1399")&&leaseType.equals("3")&&Double.parseDouble(mileageEdit.getText().toString())>30)
        {
            ToastUtils.showToast("请填写预计里程数不可大于30");
        }

        else if (!checkApprovers()) {
            Toast.makeText(this, "审批人必填", Toast.LENGTH_SHORT).show();
        } else {
            submitOrder();
        }
    }

    /**
     * copyIds skips entries tagged "addButton", the placeholder that onActivityResult appends. The
     * lease number is the mileage text for type "3" and leaseNumber otherwise, and isArrangeDriver
     * is always "1". vehicleCause goes into formParams as a JSON string, while flowJsonData goes
     * in as the bean itself.
     */
    public final void submitOrder() {
        copyIds.clear();
        for (int i = 0; i < copyerList.size(); i++) {
            if (!copyerList.get(i).getTag().equals("addButton")) {
                copyIds.add(copyerList.get(i).getId());
            }
        }
        Gson gson = new Gson();
        ZuCheSubmitBean zuCheSubmitBean = new ZuCheSubmitBean();

        zuCheSubmitBean.setUserTime(userTime);
        zuCheSubmitBean.setReturnTime(returnTime);
        zuCheSubmitBean.setLeaseInfo(leaseInfos);
        zuCheSubmitBean.setReason(ycsy.getText().toString());
        zuCheSubmitBean.setUserPhone(ycrsjh.getText().toString());
        zuCheSubmitBean.setUserName(etUsecarname.getText().toString());
        if (leaseType.equals("3")) {
            zuCheSubmitBean.setLeaseNumber(mileageEdit.getText().toString());
        } else {
            zuCheSubmitBean.setLeaseNumber(leaseNumber);
        }
         zuCheSubmitBean.setLeaseType(leaseType);
        zuCheSubmitBean.setIsArrangeDriver("1");
        zuCheSubmitBean.setMileage(mileageEdit.getText().toString());
        zuCheSubmitBean.setLeaseInfoByCar(submitDriversList);
        AddFlowAndCopyBean addFlowAndCopyBean = new AddFlowAndCopyBean();
        addFlowAndCopyBean.setFlowList(flowListData);
        addFlowAndCopyBean.setCopyList(copyIds);
        // The loading view shown here is dismissed first thing in the reply handler.
        showLoading(this);
        formParams.clear();
        formParams.put("approveId", approveId);
        formParams.put("vehicleUser", etUsecarname.getText().toString());
        formParams.put("remark", remarkEdit.getText().toString());
        formParams.put("vehicleCause", gson.toJson(zuCheSubmitBean));
        formParams.put("flowJsonData", addFlowAndCopyBean);
        formParams.put("vehicleCost", totalCost);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().addCarRentOrder(RequestBodyUtils.buildJsonBodyWithGson(formParams))).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                dismissLoading();
                String response = responseBody.string();
                JSONObject json = new JSONObject(response);
                // Success is status 200 in the reply body, and it closes the screen. Any other
                // status shows errorMsg and leaves the screen open for another try.
                if (json.optInt("status") == 200) {
                    Toast.makeText(ZuCheOrderActivity2.this, "操作成功!", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    ToastUtils.showToast(json.optString("errorMsg"));
                }
            }
        });
    }

    /**
     * Only request 129 with result 1004 is handled, and it carries one picked member as
     * "listOrgMemberBean". The duplicate check relies on the bean's equals; a match shows a toast
     * and returns without changes. Otherwise, the last entry is replaced by the new person, and an
     * "addButton" entry is re-appended while fewer than 3 people have been added beyond
     * originalCopyers. For example, with 3 originals and 3 entries: removing leaves 2, adding
     * gives 3, the count is 0, and the add entry returns. Any exception is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 129 && resultCode == 1004) {
            try {
                tempCopyers.clear();
                boolean ischongfu = false;
                Copy_People_Bean.RespInfoBean.OrgMemberBean orgMemberBean;
                orgMemberBean = (Copy_People_Bean.RespInfoBean.OrgMemberBean) intent.getSerializableExtra("listOrgMemberBean");
                GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                copyerListBean.setHead(orgMemberBean.getHead());
                copyerListBean.setId(orgMemberBean.getId());
                copyerListBean.setRealName(orgMemberBean.getName());
                copyerListBean.setTag(orgMemberBean.getTag());
                for (int m = 0; m < copyerList.size(); m++) {
                    if (copyerList.get(m).equals(copyerListBean)) {
                        ToastUtils.showToast("抄送人已存在不可重复添加");
                        return;
                    }
                }

                if (!ischongfu) {
                    copyerList.remove(copyerList.size() - 1);
                    copyerList.add(copyerListBean);
                    int count = copyerList.size() - originalCopyers.size();
                    if (count < 3) {
                        GetFlowDesign_Bean.RespInfoBean.CopyerListBean addButton = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
                        addButton.setTag("addButton");
                        copyerList.add(addButton);
                    }
                    copyAdapter.setNewData(copyerList);
                    copyAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                LogUtil.error(e.getMessage());
            }
        }   }

    // Static accessors used by the listeners and callbacks of this screen.

    public static ShenPiRenAdapter getApproverAdapter(ZuCheOrderActivity2 activity) {
        return activity.approverAdapter;
    }

    public static ChaoSongRenAdapter getCopyAdapter(ZuCheOrderActivity2 activity) {
        return activity.copyAdapter;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getApproverFlowList(ZuCheOrderActivity2 activity) {
        return activity.approverFlowList;
    }

    public static void setApproverFlowList(ZuCheOrderActivity2 activity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> approverFlowList) {
        activity.approverFlowList = approverFlowList;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> getFlowStepList(ZuCheOrderActivity2 activity) {
        return activity.flowStepList;
    }

    public static void setFlowStepList(ZuCheOrderActivity2 activity, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean> flowStepList) {
        activity.flowStepList = flowStepList;
    }

    public static List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> getCopyerList(ZuCheOrderActivity2 activity) {
        return activity.copyerList;
    }

    public static void setCopyerList(ZuCheOrderActivity2 activity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerList) {
        activity.copyerList = copyerList;
    }

    public static void setOriginalCopyers(ZuCheOrderActivity2 activity, List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> originalCopyers) {
        activity.originalCopyers = originalCopyers;
    }

    public static String getLeaseType(ZuCheOrderActivity2 activity) {
        return activity.leaseType;
    }

    public static void setLeaseType(ZuCheOrderActivity2 activity, String leaseType) {
        activity.leaseType = leaseType;
    }

    /**
     * Only stores the text. triggerRefreshTime has to follow for the end time and cost to update.
     */
    public static void setDurationText(ZuCheOrderActivity2 activity, String durationText) {
        activity.durationText = durationText;
    }

    /**
     * The stored window is the one onDestroy dismisses if it is still showing.
     */
    public static void setPopupWindow(ZuCheOrderActivity2 activity, PopupWindow popupWindow) {
        activity.popupWindow = popupWindow;
    }

    /**
     * Lets outside callbacks run checkTimeRange on their own start and end strings.
     */
    public static void dispatchTimeRange(ZuCheOrderActivity2 activity, String startTime, String endTime) {
        activity.checkTimeRange(startTime, endTime);
    }

    /**
     * Recomputes the end, leaseNumber and cost from the current userTime and durationText; it does
     * nothing while either one is empty.
     */
    public static void triggerRefreshTime(ZuCheOrderActivity2 activity) {
        activity.refreshTimeDisplay();
    }
}
