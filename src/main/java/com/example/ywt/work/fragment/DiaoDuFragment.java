/*
 * Shows a paged list of dispatch orders that the user narrows by company, unit, plate, order type,
 * area, state and date range. The filter and paging state sits in public fields. Helper listeners
 * change it through the instance and static setters below, and `loadData` packs those fields into
 * `requestParams` for a `getDispatchList` request whose result goes to `DiaoDuDataCallback`.
 * `initData` sets things up in order: popup manager, time bounds, status, `dialogUtils` and text
 * watchers come first, and only then `initRecyclerView`, because the adapter depends on
 * `dialogUtils` and `status`. Refreshes reset `pageNo` to 1 and `loadingMore` to false, while
 * `nextPageNo` advances the page.
 */
package com.example.ywt.work.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.car.add.CarNumWatcher;
import app.car.add.CompanyWatcher;
import app.car.add.DateRangePickedListener;
import app.car.add.DiaoDuDataCallback;
import app.car.add.DiaoDuItemClickListener;
import app.car.add.DiaoDuPopupSelectListener;
import app.car.add.DialogCallbackListener;
import app.car.add.LoadMoreListener;
import app.car.add.RefreshHelperCallback;
import app.car.add.RefreshListener;
import app.car.add.TimePickedListener;
import app.car.add.YcdwWatcher;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import app.util.PopupManager;
import app.util.MenuPermissions;
import app.util.PreferenceUtils;
import app.util.CodeTables;
import app.widget.DatePickerDialog;
import app.widget.datepicker.DateRangeController;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.DiaoDuBean2;
import com.example.ywt.work.bean.MessageEvent;
import com.example.ywt.work.bean.NewCarListBean;
import com.example.ywt.work.bean.PerSonBean;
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

public class DiaoDuFragment extends BaseFragment {
    /**
     * Read from the preference key `specDispatch` with default 0. A value of 1 switches
     * `onViewClicked` to the wider order-type lists and to the scope list for the area popup.
     */
    public int specDispatch;
    public LoadService refreshHelper;
    @Bind(R.id.ll_select)
    public LinearLayout llSelect;
    @Bind(R.id.et_company)
    public EditText etCompany;
    @Bind(R.id.et_ycdw)
    public EditText etYcdw;
    @Bind(R.id.et_car_num)
    public EditText etCarNum;
    @Bind(R.id.rv_chexing)
    public RecyclerView rvChexing;
    @Bind(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @Bind(R.id.tv_paiche)
    public TextView tvPaiche;
    @Bind(R.id.iv_paiche)
    public ImageView ivPaiche;
    @Bind(R.id.ll_paiche)
    public LinearLayout llPaiche;
    @Bind(R.id.tv_quyu)
    public TextView tvQuyu;
    @Bind(R.id.iv_quyu)
    public ImageView ivQuyu;
    @Bind(R.id.ll_quyu)
    public LinearLayout llQuyu;
    @Bind(R.id.tv_state)
    public TextView tvState;
    @Bind(R.id.iv_state)
    public ImageView ivState;
    @Bind(R.id.ll_state)
    public LinearLayout llState;
    @Bind(R.id.tv_startTime)
    public TextView tvStartTime;
    @Bind(R.id.iv_startTime)
    public ImageView ivStartTime;
    @Bind(R.id.ll_startTime)
    public LinearLayout llStartTime;
    @Bind(R.id.tv_endtime)
    public TextView tvEndtime;
    @Bind(R.id.iv_endtime)
    public ImageView ivEndtime;
    @Bind(R.id.ll_endtime)
    public LinearLayout llEndtime;
    @Bind(R.id.btn_search)
    public TextView btnSearch;
    public List<DiaoDuBean2.DataBean> dataList = new ArrayList<>();
    public int pageNo = 1;
    public boolean loadingMore = false;
    /**
     * `initStatusText` sets this to "1" or "2" from the permissions. `loadData` also treats "3":
     * it sends status "1" plus `isExtraStaff` "1".
     */
    public String status = "1";
    public String carDepName = "";
    // 车牌号
    public String carPlateNum = "";
    /**
     * Starts at "0", and the search button puts it back to "0".
     */
    public String newDispatchStatus = "0";
    // 开始日期
    public String startDate = "";
    // 结束日期
    public String endDate = "";
    public DiaoDuAdapter adapter;
    public String pageSize = "20";
    public String companyName = "";

    public PopupManager selectHelper;
    /**
     * Area filter sent as `carArea`; 0 is the starting value that the search button restores.
     */
    public int carArea = 0;
    public PopupWindow popupWindow;
    public List<PerSonBean.DataBean> personList = new ArrayList<>();
    public List<NewCarListBean.DataBean> carModelList = new ArrayList<>();

    public DialogUtils dialogUtils;
    public DateRangeController dateRangeDialog;
    // 为 true 时 refreshFirstPage 不重新加载
    public boolean filterActive = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_diaodu;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before anything else because `showSelectDialog` registers its return listener on
        // this instance.
        selectHelper = new PopupManager();
        initTime();
        initViews();
        // Must run before `initRecyclerView`, since `setDispatchRole` there reads `status`.
        initStatusText(); // 初始化状态文本
        // The stored value is cast to `int`; when the key is missing the default is 0.
        specDispatch = (int) PreferenceUtils.getValue("specDispatch", 0);
        // Created before `initRecyclerView`, because the adapter constructor takes this
        // `dialogUtils` instance.
        dialogUtils = new DialogUtils();
        dialogUtils.setOnFinishListener(new DialogCallbackListener(this));
        // 输入框监听
        etCompany.addTextChangedListener(new CompanyWatcher(this));
        etYcdw.addTextChangedListener(new YcdwWatcher(this));
        etCarNum.addTextChangedListener(new CarNumWatcher(this));

        // 统一配置RecyclerView
        initRecyclerView(rvChexing);
    }

    /**
     * 从第一页重新加载，filterActive 为 true 时跳过
     */
    public final void refreshFirstPage() {
        // The search button sets `filterActive` to true, and only `setFilterActive` sets it back.
        // Until that happens, calls here do nothing.
        if (!filterActive) {
            pageNo = 1;
            loadingMore = false;
            loadData();
        }
    }

    /**
     * 根据调度权限设置调度单状态文本
     */
    public final void initStatusText() {
        // Self-dispatch is checked first, so a user with both permissions gets status "1". With
        // neither permission, the label and status keep their existing values.
        if (MenuPermissions.isDispatchSelf()) {
            tvPaiche.setText("自有派车管理");
            status = "1";
        } else if (MenuPermissions.isDispatchPlatform()) {
            tvPaiche.setText("统管车辆派车管理");
            status = "2";
        }
    }

    public final void initViews() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onVisible() {
        // Each time the fragment becomes visible it reloads with the current `pageNo` and filters;
        // the page is not reset here.
        super.onVisible();
        loadData();
    }


    /**
     * 统一配置RecyclerView
     */
    public final void initRecyclerView(RecyclerView rvChexing) {
        // The adapter receives `status` once, at creation. Later changes to `status` are not
        // passed on to it by this method.
        adapter = new DiaoDuAdapter(getContext(), dialogUtils);
        adapter.setDispatchRole(status); // 设置调度权限
        rvChexing.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvChexing);
        adapter.setPreLoadNumber(5); // 设置预加载数量
        // 设置上拉加载更多
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), rvChexing);

        // 配置刷新
        refreshHelper = LoadSir.getDefault().register(smartRefreshLayout, new RefreshHelperCallback(this));
        // Pull-to-refresh goes through `RefreshListener`, which also holds this fragment.
        smartRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        adapter.setOnItemClickListener(new DiaoDuItemClickListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent eventBus) {
        // Runs on the main thread for any `MessageEvent` and ignores the event's content. It
        // reloads page 1 without checking `filterActive`.
        pageNo = 1;
        loadingMore = false;
        loadData();
    }

    /**
     * Does the same reset as `refreshFirstPage`, but does not consult `filterActive`.
     */
    public void onRefresh() {
        pageNo = 1;
        loadingMore = false;
        loadData();
    }

    @OnClick({R.id.ll_quyu, R.id.ll_paiche, R.id.ll_state, R.id.ll_startTime, R.id.ll_endtime, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_paiche://派车单类型：
                // With both permissions, `specDispatch` chooses between the full type table and
                // the own-plus-unified table. With neither permission, no branch runs and the
                // popup shows whatever `selectedItems` held from an earlier click.
                if (MenuPermissions.isDispatchPlatform() && MenuPermissions.isDispatchSelf()) {
                    if (specDispatch == 1) {
                        updateSelectedItems(CodeTables.allDispatchManageTypes());
                    } else {
                        updateSelectedItems(CodeTables.ownAndUnifiedDispatchTypes());
                    }
                } else if (MenuPermissions.isDispatchSelf()) {
                    if(specDispatch == 1){
                        updateSelectedItems(CodeTables.ownAndExternalDispatchTypes());
                    }else {
                        updateSelectedItems(CodeTables.ownDispatchTypes());
                    }
                } else if (MenuPermissions.isDispatchPlatform()) {
                    updateSelectedItems(CodeTables.unifiedDispatchTypes());
                }
                // The type code (1, 2 or 3) goes to the popup so the returned choice can be told
                // apart by `DiaoDuPopupSelectListener`.
                showSelectDialog(selectedItems, 1, "派车单类型"); // 类型1
                break;
            case R.id.ll_state://状态
                updateSelectedItems(CodeTables.processStatusToCode());
                showSelectDialog(selectedItems, 2, "派车单状态"); // 类型2
                break;
            case R.id.ll_quyu://用车区域
                // When `specDispatch` is 1 the area popup lists the scope table; otherwise it
                // lists the area table.
                if (specDispatch == 1) {
                    updateSelectedItems(CodeTables.dispatchScopeToCode());
                } else {
                    updateSelectedItems(CodeTables.dispatchAreaToCode());
                }
                showSelectDialog(selectedItems, 3, "用车区域"); // 类型3
                break;
            case R.id.ll_startTime://开始时间
                showDateRangePicker();
                break;
            case R.id.ll_endtime://结束时间
                // The end-date picker's earliest allowed value is the chosen start date, or the
                // current time when no start date is set. For example, when `startDate` is "" the
                // lower bound is `currentTime`, e.g. "2030-05-01 09:30".
                if (startDate.equals("")) {
                    // `showTimePicker` builds a fresh dialog first, because `show` is called on
                    // the `timeDialog` field that it assigns.
                    showTimePicker(2, currentTime);
                    timeDialog.show(currentTime);
                } else {
                    showTimePicker(2, startDate);
                    timeDialog.show(startDate);
                }
                break;
            case R.id.btn_search://搜索
                // The search button clears every filter field and label, then loads page 1. It
                // also sets `filterActive`, so later `refreshFirstPage` calls are skipped.
                filterActive = true;

                // 重置参数
                status = (!MenuPermissions.isDispatchSelf() && MenuPermissions.isDispatchPlatform()) ? "2" : "1";
                carDepName = "";
                carPlateNum = "";
                newDispatchStatus = "0";
                startDate = "";
                endDate = "";
                pageSize = "20";
                carArea = 0;

                // 重置其他标志位
                loadingMore = false;
                pageNo = 1;

                // 重置UI
                tvPaiche.setText("自有派车");
                tvQuyu.setText("区域");
                tvState.setText("状态");
                tvEndtime.setText("结束时间");
                tvStartTime.setText("开始时间");
                // Setting these texts to "" also notifies the watchers added in `initData` for
                // each field.
                etCarNum.setText("");
                etCompany.setText("");
                etYcdw.setText("");
                ivQuyu.setImageResource(R.mipmap.icon_select);
                tvQuyu.setTextColor(Color.parseColor("#333333"));
                ivPaiche.setImageResource(R.mipmap.icon_select);
                tvPaiche.setTextColor(Color.parseColor("#333333"));
                ivStartTime.setImageResource(R.mipmap.icon_select);
                tvStartTime.setTextColor(Color.parseColor("#333333"));
                ivEndtime.setImageResource(R.mipmap.icon_select);
                tvEndtime.setTextColor(Color.parseColor("#333333"));
                ivState.setImageResource(R.mipmap.icon_select);
                tvState.setTextColor(Color.parseColor("#333333"));

                // A single request now goes out with the reset filters and `pageNo` 1.
                loadData();
                break;

        }
    }


    public ArrayList<String> selectedItems = new ArrayList<>();

    /**
     * `collectKeys` returns the new list, and the `selectedItems` field is pointed at it. `clear`
     * only empties the previous list object.
     */
    public void updateSelectedItems(HashMap<String, String> itemsMap) {
        selectedItems.clear();
        selectedItems = CodeTables.collectKeys(itemsMap);
    }


    public DatePickerDialog timeDialog;
    public String currentTime, maxTime;

    /**
     * Both strings use the pattern "yyyy-MM-dd HH:mm" with `Locale.CHINA`. `maxTime` round-trips
     * "2050-01-01 00:00" unchanged, and `currentTime` is now. If parsing throws, both stay null.
     */
    public final void initTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date d = sdf.parse("2050-01-01 00:00");
            maxTime = sdf.format(d);
            currentTime = sdf.format(System.currentTimeMillis());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * 时间选择器
     * @param type 2：结束时间选择
     * @param currentTime 可选择的最早时间
     */
    public final void showTimePicker(int type, String currentTime) {
        // A new dialog is built on every call, limited to the range from `currentTime` to
        // `maxTime`. `TimePickedListener` keeps `type` so the picked value can be routed as an end
        // date.
        timeDialog = new DatePickerDialog(getContext(), new TimePickedListener(this, type), currentTime, maxTime);
        // Dates only, with no time wheels. Loop mode wraps the wheels past their ends.
        timeDialog.setShowTime(false);
        timeDialog.setLoop(true);

    }

    /**
     * 展示弹窗，
     * @param data 数据源
     * @param type 区分  1：派车单类型 2：派车单状态 3：用车区域
     * @param title 标题
     */
    public final void showSelectDialog(ArrayList<String> data, int type, String title) {
        // The popup is opened through a static call, and the return listener is then set on the
        // `selectHelper` instance.
        PopupManager.showListPopup(getContext(), data, title, type);
        selectHelper.setPopReturnListener(new DiaoDuPopupSelectListener(this));
    }



    public final void loadData() {
        // The shared map is cleared first so keys from an earlier call, such as `isExtraStaff`,
        // are not sent again.
        requestParams.clear();
        requestParams.put("status", status);
        // Status "3" is sent as status "1" plus `isExtraStaff` "1". For example, "3" gives
        // `{status:"1", isExtraStaff:"1", …}`; the second `put` overwrites the first.
        if (status.equals("3")) {
            requestParams.put("status", "1");
            requestParams.put("isExtraStaff", "1");
        }
        requestParams.put("carArea", carArea);
        requestParams.put("carDepName", carDepName);
        requestParams.put("companyName", companyName);
        requestParams.put("carPlateNum", carPlateNum);
        requestParams.put("newDispatchStatus", newDispatchStatus);
        requestParams.put("startDate", startDate);
        requestParams.put("endDate", endDate);
        requestParams.put("pageno", pageNo);
        // `pagesize` is sent as the literal 10; the `pageSize` field is not read here.
        requestParams.put("pagesize", 10);//固定值为10
        ZuLinActivity activity = (ZuLinActivity) getActivity();
        // A loading indicator is shown before the request goes out.
        ThemeActivity.showLoading(getContext());
        // `requestParams` is serialized to a JSON body with Gson and sent through
        // `getDispatchList`. `bindToFragment` ties the call to this fragment, and
        // `DiaoDuDataCallback` receives the result with the fragment as context.
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().getDispatchList(RequestBodyUtils.buildJsonBodyWithGson(requestParams)))
                .subscribe(new DiaoDuDataCallback(this));
    }

    /**
     * A single map shared by every `loadData` call. As an instance field initializer it exists
     * before any method uses it.
     */
    public Map<String, Object> requestParams = new HashMap<>();


    // 日期控件
    public final void showDateRangePicker(){
        //显示日期范围选择窗口
        dateRangeDialog = new DateRangeController(getActivity(), "1900-01-01", "2099-12-31");
        // The dialog built on the line above allows dates from 1900-01-01 to 2099-12-31, a wider
        // range than the time picker. The chosen range goes to `DateRangePickedListener`.
        dateRangeDialog.setOnRangeSelectedListener(new DateRangePickedListener(this));
        dateRangeDialog.show();

    }

    public DiaoDuAdapter getAdapter() {
        return adapter;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getSpecDispatch() {
        return specDispatch;
    }

    public void setNewDispatchStatus(String newDispatchStatus) {
        this.newDispatchStatus = newDispatchStatus;
    }

    public void setCarArea(int carArea) {
        this.carArea = carArea;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * These static accessors take the fragment explicitly, so listener and callback classes can
     * read and change its list, adapter, paging and filter state.
     */
    public static List<DiaoDuBean2.DataBean> getDataList(DiaoDuFragment fragment) {
        return fragment.dataList;
    }

    public static void setDataList(DiaoDuFragment fragment, List<DiaoDuBean2.DataBean> dataList) {
        fragment.dataList = dataList;
    }

    public static DiaoDuAdapter getAdapter(DiaoDuFragment fragment) {
        return fragment.adapter;
    }

    public static LoadService getRefreshHelper(DiaoDuFragment fragment) {
        return fragment.refreshHelper;
    }

    public static boolean isLoadingMore(DiaoDuFragment fragment) {
        return fragment.loadingMore;
    }

    public static void setLoadingMore(DiaoDuFragment fragment, boolean loadingMore) {
        fragment.loadingMore = loadingMore;
    }

    public static void setFilterActive(DiaoDuFragment fragment, boolean filterActive) {
        fragment.filterActive = filterActive;
    }

    public static void setPageNo(DiaoDuFragment fragment, int pageNo) {
        fragment.pageNo = pageNo;
    }

    /**
     * Advances one page; for example, `pageNo` 1 becomes 2, and a following `getPageData` then
     * sends `pageno` 2.
     */
    public static void nextPageNo(DiaoDuFragment fragment) {
        fragment.pageNo++;
    }

    /**
     * Reloads with whatever filter and page values the fields currently hold; nothing is reset.
     */
    public static void getPageData(DiaoDuFragment fragment) {
        fragment.loadData();
    }

    public static String getStartDate(DiaoDuFragment fragment) {
        return fragment.startDate;
    }

    public static void setStartDate(DiaoDuFragment fragment, String startDate) {
        fragment.startDate = startDate;
    }

    public static String getEndDate(DiaoDuFragment fragment) {
        return fragment.endDate;
    }

    public static void setEndDate(DiaoDuFragment fragment, String endDate) {
        fragment.endDate = endDate;
    }

    public static void setStatus(DiaoDuFragment fragment, String status) {
        fragment.status = status;
    }

    public static void setCarDepName(DiaoDuFragment fragment, String carDepName) {
        fragment.carDepName = carDepName;
    }

    public static void setCarPlateNum(DiaoDuFragment fragment, String carPlateNum) {
        fragment.carPlateNum = carPlateNum;
    }

    public static void setNewDispatchStatus(DiaoDuFragment fragment, String newDispatchStatus) {
        fragment.newDispatchStatus = newDispatchStatus;
    }

    public static void setPageSize(DiaoDuFragment fragment, String pageSize) {
        fragment.pageSize = pageSize;
    }

    public static void setCarArea(DiaoDuFragment fragment, int carArea) {
        fragment.carArea = carArea;
    }
}
