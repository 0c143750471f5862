/*
 * Collects the details of a car-use request, turns the cart passed in the intent into submit data,
 * and hands the result back over EventBus. initView2 runs initView, initIntentData and
 * initDateTimes in that order. initIntentData builds one lease entry and one driver/car entry per
 * company in the cart. When a start time and a day count are present, updateReturnTime derives the
 * return time and the cost. Outside listeners reach the activity through the static access
 * methods, which set leaseNumber, refresh the return time or submit. submit validates the form,
 * posts a YiZhanShiCarMessageBean, sets result 10002 and finishes.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.ui.listener.DurationWatcher;
import app.ui.listener.OrangeCarClickListener;
import app.ui.listener.OrangeCarStartTimeCallback;
import app.util.DateUtils;
import app.util.FileUtil;
import app.util.PrefsStore;
import app.util.ToastUtils;
import app.widget.DatePickerDialog;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.ShoppingCarDataBean;
import com.example.ywt.work.bean.SubmitDriversBean;
import com.example.ywt.work.bean.YiZhanShiCarMessageBean;
import com.example.ywt.work.bean.ZuCheSubmitBean;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 完善用车信息
 */
public class YiZhanShiOrangeCarMessageActivity extends ThemeActivity implements View.OnClickListener {
    @Bind(R.id.titleBar)
    public TitleBar titleBar;
    @Bind(R.id.et_usecarname)
    public EditText etUsecarname;
    @Bind(R.id.ycrsjh)
    public EditText ycrsjh;
    @Bind(R.id.ycsy)
    public EditText ycsy;
    @Bind(R.id.cv_ks_sj)
    public CustomInputView cvKsSj;
    @Bind(R.id.cv_ycsc)
    public CustomInputView cvYcSc;
    @Bind(R.id.cv_js_sc)
    public CustomInputView cv_js_sc;
    @Bind(R.id.remarksEdit)
    public EditText remarksEdit;

    /**
     * Replaced by a new dialog on every showTimePicker call.
     */
    public DatePickerDialog timePicker;

    /**
     * 申请单id
     */
    public String zucheApproId = "";
    /**
     * 租赁类型
     */
    public String leaseType = "1";
    /**
     * 是否指定司机
     */
    public String isArrangeDriver = "0";
    public String spareTextA = "";
    /**
     * 具体车所属单位信息
     */
    public List<ShoppingCarDataBean.DatasBean> cartGoods = new ArrayList<>();
    /**
     * 提交数据信息
     */
    public List<ZuCheSubmitBean.leaseInfo> leaseInfoList = new ArrayList<>();

    /**
     * 指定车辆列表
     */
    public List<SubmitDriversBean> driverList = new ArrayList<>();

    /**
     * 预计车费
     */
    public String vehicleCost = "0.0";
    /**
     * 车的租赁单价
     */
    public String totalPrice = "";

    /**
     * 最大时间
     */
    public String maxTime;
    /**
     * 明天开始时间
     */
    public String tomorrowStartTime;
    /**
     * Looked up by the same id that remarksEdit is bound to, so both fields refer to one input
     * box; submit reads the remark from this one.
     */
    public EditText remarks;
    /**
     * Not bound by annotation; initView finds it by id, and submit refuses to continue while it is
     * empty.
     */
    public EditText mileage;//里程


    public String spareTextH = "";
    public String spareTextI = "";
    /**
     * 天数
     */
    public String leaseNumber = "0";
    /**
     * 开始时间
     */
    public String userTime = "";
    /**
     * 结束时间
     */
    public String returnTime = "";
    /**
     * 当前时间
     */
    public String currentTime;
    /**
     * 明天时间
     */
    public String tomorrowTime;
    /**
     * 适配器所在位置
     */
    public int adapterPosition;

    /**
     * 供外部监听器设置天数
     */
    public static String accessSetLeaseNumber(YiZhanShiOrangeCarMessageActivity activity, String leaseNumber) {
        // Stores the string without parsing or checking it; updateReturnTime later runs it through
        // Integer.parseInt, and calculateCost through Double.parseDouble.
        activity.leaseNumber = leaseNumber;
        return leaseNumber;
    }

    /**
     * 供外部监听器提交
     */
    public static void accessSubmit(YiZhanShiOrangeCarMessageActivity activity) {
        activity.submit();
    }

    /**
     * 供外部监听器更新结束时间
     */
    public static void accessUpdateReturnTime(YiZhanShiOrangeCarMessageActivity activity) {
        activity.updateReturnTime();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yizhanshi_orangcar_message;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // initView must come first because it wires the bound views; initDateTimes sets
        // currentTime, which onClick passes to the picker.
        initView();
        initIntentData();
        initDateTimes();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    /**
     * 获取传递过来的值
     */
    public final void initIntentData() {
        // When the extra is absent, totalPrice keeps its empty default.
        if (getIntent().hasExtra("total_price")) {
            totalPrice = getIntent().getStringExtra("total_price");
        }
        //申请单id
        zucheApproId = PrefsStore.getValue("ZucheApproId", "").toString();

        //具体车所属信息
        if (getIntent().hasExtra("listGood")) {
            cartGoods = (List<ShoppingCarDataBean.DatasBean>) getIntent().getSerializableExtra("listGood");

            // Each cart entry is one company and yields exactly one leaseInfo and one
            // SubmitDriversBean, added at the same index of their lists.
            for (int i = 0; i < cartGoods.size(); i++) {
                StringBuffer driverIds = new StringBuffer();
                SubmitDriversBean submitDriversBean = new SubmitDriversBean();
                submitDriversBean.setCompanyId(cartGoods.get(i).getStore_id());
                // If any company carries driver ids, isArrangeDriver becomes "1" for the whole
                // request; nothing resets it to "0".
                if (cartGoods.get(i).getDriverIds() != null) {
                    isArrangeDriver = "1";
                    submitDriversBean.setDriverIds(cartGoods.get(i).getDriverIds());
                } else {
                    submitDriversBean.setDriverIds("");
                }


                ZuCheSubmitBean.leaseInfo leaseInfo = new ZuCheSubmitBean.leaseInfo();
                leaseInfo.setD_companyName(cartGoods.get(i).getStore_name());
                leaseInfo.setCompanyId(cartGoods.get(i).getStore_id());
                List<ZuCheSubmitBean.leaseInfo.carInfo> carInfoList = new ArrayList<>();
                for (int z = 0; z < cartGoods.get(i).getGoods().size(); z++) {
                    ZuCheSubmitBean.leaseInfo.carInfo carInfo = new ZuCheSubmitBean.leaseInfo.carInfo();
                    carInfo.setD_price(cartGoods.get(i).getGoods().get(z).getGoods_price());
                    carInfo.setNum(cartGoods.get(i).getGoods().get(z).getGoods_num());
                    carInfo.setCarSeries(cartGoods.get(i).getGoods().get(z).getCarSeries());
                    carInfo.setCarBrand(cartGoods.get(i).getGoods().get(z).getCarBrand());
                    carInfo.setD_carName(cartGoods.get(i).getGoods().get(z).getGoods_name());
                    carInfo.setD_chexi(cartGoods.get(i).getGoods().get(z).getD_chexi());
                    carInfoList.add(carInfo);
                    // Despite its name, the buffer collects goods ids. For goods 12 and 15 it
                    // holds "12,15,", and the substring below trims this to "12,15".
                    driverIds.append(cartGoods.get(i).getGoods().get(z).getGoods_id() + ",");
                }
                leaseInfo.setCarInfo(carInfoList);
                leaseInfoList.add(leaseInfo);
                // Requires at least one goods item per company, because the trailing-comma trim
                // assumes a non-empty buffer.
                submitDriversBean.setCarIds(driverIds.substring(0, driverIds.length() - 1));
                driverList.add(submitDriversBean);
            }
        }
        if (getIntent().hasExtra("adapterPosition")) {
            // The position defaults to 0 when absent; submit sends it back with the data.
            adapterPosition = getIntent().getIntExtra("adapterPosition", 0);
        }
    }


    public final void initView() {
        titleBar.setTitle("完善用车信息");
        titleBar.showBackTitle(this, "完善用车信息");
        // The confirm action is handled by OrangeCarClickListener, which receives this activity.
        titleBar.showCreatAction("确定", new OrangeCarClickListener(this));

        cvKsSj.setImagview(R.drawable.ic_my_waiting_send);
        cv_js_sc.setImagview(R.drawable.ic_my_waiting_send);
        // All three rows get this activity as click listener, but onClick only acts on cv_ks_sj.
        cvKsSj.setOnClickListener(this);
        cvYcSc.setOnClickListener(this);
        cv_js_sc.setOnClickListener(this);
        remarks = (EditText) findView(R.id.remarksEdit);
        mileage = (EditText) findView(R.id.mileage);
        // Every edit to the duration text is reported to DurationWatcher, which is given this
        // activity.
        cvYcSc.getEditTextView().addTextChangedListener(new DurationWatcher(this));
    }

    /**
     * 获取日期范围
     */
    public final void initDateTimes() {
        // Every time string below uses this minute-precision pattern, except tomorrowStartTime,
        // which gets a seconds part appended.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date t = null;
        try {
            // maxTime is a fixed upper bound for the picker; if parsing fails it stays null.
            t = sdf.parse("2050-01-01 00:00");
            maxTime = sdf.format(t);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Adds 86,400,000 ms to now. For example, 23:30 now gives 23:30 on the next day, and the
        // date part rolls over with it.
        tomorrowTime = sdf.format(System.currentTimeMillis() + 60 * 60 * 24 * 1000);
        currentTime = sdf.format(System.currentTimeMillis());
        // The first 10 characters are the yyyy-MM-dd part, so the result is midnight of the next
        // day, with seconds.
        tomorrowStartTime = tomorrowTime.substring(0, 10) + " 00:00:00";
    }


    /**
     * 创建时间选择器
     */
    public final void showTimePicker(int type, String Time) {
        // type is passed on to OrangeCarStartTimeCallback with the activity. Time is the initial
        // value and maxTime the upper bound.
        timePicker = new DatePickerDialog(getContext(), new OrangeCarStartTimeCallback(this, type), Time, maxTime);
        timePicker.setCancelable(true);
        timePicker.setShowTime(true);
    }

    /**
     * 更新结束时间
     */
    public final void updateReturnTime() {
        // Only runs once both a start time and a day count exist; leaseNumber must then be an
        // integer string.
        if (!userTime.equals("") && !leaseNumber.equals("")) {
            cv_js_sc.getRightTextView().setText(DateUtils.shiftTime(userTime, 1, Integer.parseInt(leaseNumber)));
            // The shown end time has no seconds, so ":00" is appended; a shown "08:30" gives
            // returnTime ending "08:30:00".
            returnTime = cv_js_sc.getRightTextView().getText().toString() + ":00";
            // Recomputes the cost whenever the end time changes, so vehicleCost tracks the latest
            // day count.
            calculateCost(userTime, returnTime);
        }
    }

    /**
     * 计算车费
     */
    public final void calculateCost(String qishi, String jieshu) {
        // Lease type "3" skips the calculation and leaves vehicleCost at its previous value.
        // Otherwise, for example, leaseNumber "3" and totalPrice "200" give "600.0".
        if (!qishi.equals("") && !jieshu.equals("") && !leaseType.equals("3")) {
            //车费 = 天数 * 租赁单价
            vehicleCost = String.valueOf(Double.parseDouble(leaseNumber) * Double.parseDouble(totalPrice));
        }
    }


    @Override
    public void onClick(View v) {
        // The picker opens at the current time, type 3.
        if (v.getId() == R.id.cv_ks_sj) {
            showTimePicker(3, currentTime);
            timePicker.show(currentTime);
        }
    }

    /**
     * Checks the fields in a fixed order, and the first failing check shows its toast and returns
     * without posting anything.
     */
    public final void submit() {
        if (userTime.equals("")) {
            ToastUtils.showToast("请选择用车时间");
            return;
        }
        if (cvYcSc.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写用车时长");
            return;
        }

        if (etUsecarname.getText().toString().equals("")) {
            ToastUtils.showToast("请填写乘车人姓名");
            return;
        }
        // The phone number must pass FileUtil.isPhoneNumber, not just be non-empty.
        if (!FileUtil.isPhoneNumber(ycrsjh.getText().toString())) {
            ToastUtils.showToast("请填写正确的乘车人手机号");
            return;
        }

        if (ycsy.getText().toString().equals("")) {
            ToastUtils.showToast("请填写用车事由");
            return;
        }
        if (mileage.getText().toString().equals("")) {
            ToastUtils.showToast("请填写预计里程数");
            return;
        }
        // Packs the form values, the per-company lease lists and the flags built in initIntentData
        // into one submit bean.
        ZuCheSubmitBean zuCheSubmitBean = new ZuCheSubmitBean();
        zuCheSubmitBean.setUserTime(userTime);
        zuCheSubmitBean.setReturnTime(returnTime);
        zuCheSubmitBean.setLeaseInfo(leaseInfoList);
        zuCheSubmitBean.setReason(ycsy.getText().toString());
        zuCheSubmitBean.setUserPhone(ycrsjh.getText().toString());
        zuCheSubmitBean.setUserName(etUsecarname.getText().toString());
        zuCheSubmitBean.setLeaseNumber(leaseNumber);
        zuCheSubmitBean.setLeaseType(leaseType);
        zuCheSubmitBean.setIsArrangeDriver(isArrangeDriver);
        zuCheSubmitBean.setMileage(mileage.getText().toString());
        zuCheSubmitBean.setLeaseInfoByCar(driverList);
        YiZhanShiCarMessageBean yiZhanShiCarMessageBean = new YiZhanShiCarMessageBean();
        yiZhanShiCarMessageBean.setAdapterPosition(adapterPosition);
        yiZhanShiCarMessageBean.setZuCheSubmitBean(zuCheSubmitBean);
        yiZhanShiCarMessageBean.setRemark(remarks.getText().toString());
        yiZhanShiCarMessageBean.setVehicleCost(vehicleCost);
        // Posts on the default EventBus before setting the result and finishing, so the bean goes
        // out while the activity is still open.
        EventBus.getDefault().post(yiZhanShiCarMessageBean);
        setResult(10002);

        finish();
    }
}
