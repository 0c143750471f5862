/*
 * Drives a filterable, paged list screen with three tabs that share one set of filter fields and
 * one request map, with tabType picking which list, adapter and refresh layout is active.
 * refreshData starts the active tab over at page 1, and loadMore moves it to the next page. Both
 * show the matching refresh layout and call that tab's loader. A loader copies status, times and
 * carPlateNum into params, shows a loading indicator and subscribes a callback object to the API
 * call. The filter views, date pickers and drop-down selector change those fields, and the public
 * static accessors expose the same state to outside code.
 */
package com.example.ywt.work.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.car.add.InsuranceListCallback;
import app.car.add.MaintenanceListCallback;
import app.car.add.QingKuangLuRuAdapterLoadMoreListener;
import app.car.add.QingKuangLuRuDialogListener;
import app.car.add.QingKuangLuRuListCallback;
import app.car.add.QingKuangLuRuLoadMoreListener;
import app.car.add.QingKuangLuRuPopupListener;
import app.car.add.QingKuangLuRuRefreshListener;
import app.car.add.QingKuangLuRuRefreshResetListener;
import app.car.add.QingKuangLuRuResetRefreshListener;
import app.car.add.QingKuangLuRuRetryLoadMoreListener;
import app.car.add.QingKuangLuRuSearchWatcher;
import app.car.add.QingKuangLuRuTimePickListener;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.CodeTables;
import app.util.MenuPermissions;
import app.util.PopupManager;
import app.widget.DatePickerDialog;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.adapter.QingKuangLuRuAdapter;
import com.example.ywt.adapter.QingKuangLuRuBaoXianAdapter;
import com.example.ywt.adapter.QingKuangLuRuWeiBaoAdapter;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.bean.MessageEvent;
import com.example.ywt.work.bean.QingKuangLuRuBaoXianBean;
import com.example.ywt.work.bean.QingKuangLuRuBean;
import com.example.ywt.work.bean.QingKuangLuRuWeiBaoBean;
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

public class QingKuangLuRuFragment extends BaseFragment {

    @Bind(R.id.rv_chexing)
    public RecyclerView rvChexing;
    @Bind(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    @Bind(R.id.tv_xinxileibie)
    public TextView tvXinxileibie;
    @Bind(R.id.iv_xinxileibie)
    public ImageView ivXinxileibie;
    @Bind(R.id.ll_xinxileibie)
    public LinearLayout llXinxileibie;

    @Bind(R.id.tv_zhuangtai)
    public TextView tvZhuangtai;
    @Bind(R.id.iv_zhuangtai)
    public ImageView ivZhuangtai;
    @Bind(R.id.ll_zhuangtai)
    public LinearLayout llZhuangtai;

    @Bind(R.id.tv_start_time)
    public TextView tvStartTime;
    @Bind(R.id.iv_start_time)
    public ImageView ivStartTime;
    @Bind(R.id.ll_start_time)
    public LinearLayout llStartTime;

    @Bind(R.id.tv_end_time)
    public TextView tvEndTime;
    @Bind(R.id.iv_end_time)
    public ImageView ivEndTime;
    @Bind(R.id.ll_end_time)
    public LinearLayout llEndTime;

    @Bind(R.id.ll_select)
    public LinearLayout llSelect;

    @Bind(R.id.rv_weibao)
    public RecyclerView rvWeibao;
    @Bind(R.id.rv_baoxian)
    public RecyclerView rvBaoxian;

    @Bind(R.id.srl_weibao)
    public SmartRefreshLayout srlWeibao;
    @Bind(R.id.srl_baoxian)
    public SmartRefreshLayout srlBaoxian;
    @Bind(R.id.rl_rv)
    public RelativeLayout rlRv;
    @Bind(R.id.empty_view)
    public LinearLayout emptyView;

    @Bind(R.id.et_company)
    public EditText etCompany;
    @Bind(R.id.btn_search)
    public TextView btnSearch;

    @Bind(R.id.ll_view)
    public LinearLayout llView;


    public DialogUtils dialogUtils;
    /**
     * Upper limit handed to every date picker. initDate sets it to 2050-01-01 00:00, and it stays
     * null until initDate has run.
     */
    public String maxTime;
    /**
     * Current time as yyyy-MM-dd HH:mm, captured once in initDate. Pickers open at this value, so
     * it does not advance while the fragment lives.
     */
    public String currentTime;
    /**
     * Replaced on each showDatePicker call, and onViewClicked shows it right after creating it.
     */
    public DatePickerDialog datePicker;

    public PopupManager popupSelector;
    /**
     * Only the most recent drop-down is kept here, so onDestroy can dismiss only that one.
     */
    public PopupWindow popupWindow;

    /**
     * One backing list per tab: dataList for tab 0, weiBaoList for tabs 1 and 3, and baoXianList
     * for tab 2. updateEmptyView reads the size of the list that matches tabType.
     */
    public List<QingKuangLuRuBean.DataBean> dataList = new ArrayList<>();
    public List<QingKuangLuRuWeiBaoBean.DataBean> weiBaoList = new ArrayList<>();
    public List<QingKuangLuRuBaoXianBean.DataBean> baoXianList = new ArrayList<>();

    public QingKuangLuRuAdapter adapter;
    public QingKuangLuRuWeiBaoAdapter weiBaoAdapter;
    public QingKuangLuRuBaoXianAdapter baoXianAdapter;

    /**
     * Page number of the active tab, starting at 1. refreshData resets it to 1, and loadMore
     * increments it before the request is built.
     */
    public int pageNo = 1;
    /**
     * Becomes true when loadMore starts a request and false when refreshData runs. The static
     * isLoading and setLoading accessors read and write it.
     */
    public boolean loading = false;
    /**
     * Shared by all three loaders and cleared at the start of each one, so keys from one tab, such
     * as repairState, never reach another tab's request.
     */
    public Map<String, Object> params = new HashMap<>();
    /**
     * An empty string means no plate filter, and the value is sent as-is in every request.
     */
    public String carPlateNum = "";

    /**
     * Keys shown by the drop-down. setOptions replaces this reference each time a selector opens.
     */
    public ArrayList<String> options = new ArrayList<>();

    /**
     * Returns labels, arrows and colours to their defaults and clears every filter field,
     * including setting tabType back to 0 and emptying the company box. It does not reload
     * anything, so the next refreshData, loadMore or visibility change is what uses the cleared
     * values.
     */
    public final void resetFilter() {
        tvXinxileibie.setText("加油");
        ivXinxileibie.setImageResource(R.drawable.arrow_down);
        tvXinxileibie.setTextColor(Color.parseColor("#333333"));

        tvZhuangtai.setText("全部");
        ivZhuangtai.setImageResource(R.drawable.arrow_down);
        tvZhuangtai.setTextColor(Color.parseColor("#333333"));

        tvStartTime.setText("开始时间");
        ivStartTime.setImageResource(R.drawable.arrow_down);
        tvStartTime.setTextColor(Color.parseColor("#333333"));

        tvEndTime.setText("结束时间");
        ivEndTime.setImageResource(R.drawable.arrow_down);
        tvEndTime.setTextColor(Color.parseColor("#333333"));

        status = "0";
        tabType = "0";
        startTime = "";
        endTime = "";

        carPlateNum = "";
        etCompany.setText("");
    }

    /**
     * Both are string codes. status must hold an integer whenever a maintenance tab loads, because
     * loadWeiBaoList parses it. tabType values 0 to 3 select a tab, and any other value makes
     * refreshData, loadMore and updateEmptyView skip all tab-specific work.
     */
    public String status = "0";
    public String tabType = "0";

    /**
     * Sets the first two filter labels to their defaults and attaches the search watcher. initData
     * calls it once, and each extra call would add another watcher to etCompany.
     */
    private void initInputState() {
        tvXinxileibie.setText("加油");
        ivXinxileibie.setImageResource(R.drawable.arrow_down);
        tvXinxileibie.setTextColor(Color.parseColor("#333333"));

        tvZhuangtai.setText("全部");
        ivZhuangtai.setImageResource(R.drawable.arrow_down);
        tvZhuangtai.setTextColor(Color.parseColor("#333333"));

        etCompany.addTextChangedListener(new QingKuangLuRuSearchWatcher(this));

    }

    /**
     * 初始化方法
     */
    public final void prepare() {
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView(Bundle savedInstanceState) {


    }

    /**
     * Each time the fragment becomes visible, the active tab is reloaded from page 1 with the
     * current filters.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        refreshData(tabType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.homefragment4_qingkuangluru;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        prepare();

        // dialogUtils must exist before setupCarList and setupWeiBaoList run, because they hand it
        // to their adapters and would otherwise pass null.
        dialogUtils = new DialogUtils();
        dialogUtils.setOnFinishListener(new QingKuangLuRuDialogListener(this));

        // Fills maxTime and currentTime, which every date picker needs.
        initDate();
        // Must be created before showSelector registers its return listener on it.
        popupSelector = new PopupManager();

        initInputState();

        setupCarList(rvChexing);

        setupWeiBaoList();
        setupBaoXianList();

        // ll_view is shown only when MenuPermissions.isDataEntry() returns true. Otherwise it is
        // set to GONE, so it takes no space.
        if (MenuPermissions.isDataEntry())
            llView.setVisibility(View.VISIBLE);
        else
            llView.setVisibility(View.GONE);
    }

    /**
     * 设置列表
     *
     * @param rvChexing
     */
    public final void setupCarList(RecyclerView rvChexing) {
        // Tab 0 setup: the adapter is bound to the passed RecyclerView, fed dataList and given a
        // load-more listener, and smartRefreshLayout gets the pull-to-refresh listener. The
        // maintenance and insurance setups below follow the same steps with their own adapters,
        // lists and listeners.
        adapter = new QingKuangLuRuAdapter(getContext(), dialogUtils);
        rvChexing.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvChexing);
        adapter.setPreLoadNumber(5);
        adapter.setNewData(dataList);
        adapter.notifyDataSetChanged();
        adapter.setOnLoadMoreListener(new QingKuangLuRuLoadMoreListener(this), rvChexing);
        smartRefreshLayout.setOnRefreshListener(new QingKuangLuRuRefreshListener(this));
    }

    /**
     * Any MessageEvent, whatever its content, reloads the active tab from page 1. ThreadMode.MAIN
     * makes EventBus deliver the event on the main thread, where the view changes in refreshData
     * must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // 刷新数据
        refreshData(tabType);
    }

    public final void setupWeiBaoList() {
        weiBaoAdapter = new QingKuangLuRuWeiBaoAdapter(getContext(), dialogUtils);
        rvWeibao.setLayoutManager(new LinearLayoutManager(getActivity()));
        weiBaoAdapter.bindToRecyclerView(rvWeibao);
        weiBaoAdapter.setPreLoadNumber(5);
        weiBaoAdapter.setNewData(weiBaoList);
        weiBaoAdapter.notifyDataSetChanged();
        weiBaoAdapter.setOnLoadMoreListener(new QingKuangLuRuAdapterLoadMoreListener(this), rvWeibao);
        srlWeibao.setOnRefreshListener(new QingKuangLuRuResetRefreshListener(this));
    }

    public final void setupBaoXianList() {
        // Unlike the other two adapters, this one is built without dialogUtils.
        baoXianAdapter = new QingKuangLuRuBaoXianAdapter(getContext());
        rvBaoxian.setLayoutManager(new LinearLayoutManager(getActivity()));
        baoXianAdapter.bindToRecyclerView(rvBaoxian);
        baoXianAdapter.setPreLoadNumber(5);
        baoXianAdapter.setNewData(baoXianList);
        baoXianAdapter.notifyDataSetChanged();
        baoXianAdapter.setOnLoadMoreListener(new QingKuangLuRuRetryLoadMoreListener(this), rvBaoxian);
        srlBaoxian.setOnRefreshListener(new QingKuangLuRuRefreshResetListener(this));
    }

    /**
     * 加载更多数据
     */
    public final void loadMore() {
        // loading is set before the request so a next-page load can be told apart from a page-1
        // refresh. With pageNo at 1, the first call requests pageno 2. If tabType is outside 0 to
        // 3, pageNo and loading still change but no request is sent.
        loading = true;
        pageNo++;

        // 根据当前选中的Tab加载不同接口与列表
        if (tabType.equals("0")) {
            // 车辆
            smartRefreshLayout.setVisibility(View.VISIBLE);
            srlBaoxian.setVisibility(View.GONE);
            srlWeibao.setVisibility(View.GONE);
            loadCarList();
        } else if (tabType.equals("1") || tabType.equals("3")) {
            // 维保
            smartRefreshLayout.setVisibility(View.GONE);
            srlWeibao.setVisibility(View.VISIBLE);
            srlBaoxian.setVisibility(View.GONE);
            loadWeiBaoList();
        } else if (tabType.equals("2")) {
            // 保险
            smartRefreshLayout.setVisibility(View.GONE);
            srlWeibao.setVisibility(View.GONE);
            srlBaoxian.setVisibility(View.VISIBLE);
            loadBaoXianList();
        }
    }

    /**
     * 加载车辆列表
     */
    public final void loadCarList() {
        // In the car query, status is sent as the raw string, pages are always 10 items, and empty
        // startTime, endTime or carPlateNum are sent as empty strings.
        params.clear();
        params.put("status", status);
        params.put("pageno", pageNo);
        params.put("pagesize", 10);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("carPlateNum", carPlateNum);

        showLoading(getContext());

        // QingKuangLuRuListCallback receives this fragment and handles the result. The other two
        // tabs use the same pattern with a different service method and callback.
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService()
                .queryQingKuangLuRuList(RequestBodyUtils.buildJsonBodyWithGson(params))).subscribe(new QingKuangLuRuListCallback(this));
    }

    /**
     * 更新空状态视图展示
     */
    public final void updateEmptyView() {
        // Shows either emptyView or the list container rlRv, never both, based on the active tab's
        // list. For example, tabType 3 with an empty weiBaoList shows emptyView. An unknown
        // tabType leaves both views as they were.
        if (tabType.equals("0")) {
            if (dataList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rlRv.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                rlRv.setVisibility(View.VISIBLE);
            }
        } else if (tabType.equals("1") || tabType.equals("3")) {
            if (weiBaoList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rlRv.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                rlRv.setVisibility(View.VISIBLE);
            }
        } else if (tabType.equals("2")) {
            if (baoXianList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rlRv.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                rlRv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 加载维保列表
     */
    public final void loadWeiBaoList() {
        // The maintenance query serves tabs 1 and 3. The filter status is sent as repairState,
        // while the status key is fixed per tab.
        params.clear();
        params.put("pageno", pageNo);
        params.put("pagesize", 10);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // Integer.parseInt turns status 0 into the number 0. A non-integer status throws
        // NumberFormatException, which stops the load before showLoading is reached.
        params.put("repairState", Integer.parseInt(status));
        params.put("carPlateNum", carPlateNum);

        // Tab 1 sends status 0 and tab 3 sends 1, which is the only difference between the two
        // tabs' request parameters.
        if (tabType.equals("1"))
            params.put("status", "0");
        else
            params.put("status", "1");

        // Tells the adapter which of the two maintenance tabs it is showing, before the request is
        // sent.
        weiBaoAdapter.setQueryType(tabType);

        showLoading(getContext());

        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService()
                .queryWeiBaoList(RequestBodyUtils.buildJsonBodyWithGson(params))).subscribe(new MaintenanceListCallback(this));
    }

    /**
     * 加载保险列表
     */
    public final void loadBaoXianList() {
        params.clear();
        params.put("pageno", pageNo);
        params.put("pagesize", 10);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // The insurance query sends the filter status under insuranceState instead of status.
        params.put("insuranceState", status);
        params.put("carPlateNum", carPlateNum);

        showLoading(getContext());

        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService()
                .queryBaoXianList(RequestBodyUtils.buildJsonBodyWithGson(params))).subscribe(new InsuranceListCallback(this));
    }

    public final void setOptions(HashMap<String, String> table) {
        options.clear();
        // options ends up pointing at the list that collectKeys returns, so the clear above
        // empties only the list the field held before.
        options = CodeTables.collectKeys(table);
    }

    /**
     * 开始时间
     */
    public String startTime = "";

    /**
     * 结束时间
     */
    public String endTime = "";

    /**
     * The same five ids get listener objects in the view binder.
     */
    @OnClick({R.id.ll_xinxileibie, R.id.ll_zhuangtai, R.id.ll_start_time,
            R.id.ll_end_time, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_xinxileibie:
                setOptions(CodeTables.businessTypeToCode());
                // Type 1 opens the drop-down for the first filter, and type 2 below opens it for
                // the status filter. Here the type is passed only to showSelector.
                showSelector(options, 1);

                break;
            case R.id.ll_zhuangtai:
                setOptions(CodeTables.completionStatusToCode());
                showSelector(options, 2);
                break;
            case R.id.ll_start_time:
                // The start picker gets the fixed value 1900-01-01 00:00 in the slot where the end
                // picker gets its lower limit, and it opens at currentTime.
                showDatePicker(1, "1900-01-01 00:00");
                datePicker.show(currentTime);
                break;
            case R.id.ll_end_time:
                // 结束时间不早于已选的开始时间，未选时不早于当前时间
                if (startTime.equals("")) {
                    showDatePicker(2, currentTime);
                    datePicker.show(currentTime);
                } else {
                    showDatePicker(2, startTime);
                    datePicker.show(startTime);
                }
                break;
            // The search button only resets the filters through resetFilter and sends no request
            // itself.
            case R.id.btn_search:
                resetFilter();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // 关闭弹窗
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }

    /**
     * 展示下拉框
     *
     * @param options
     */
    public final void showSelector(ArrayList<String> options, int type) {
        // The popup is anchored on llSelect and kept in popupWindow for onDestroy. The return
        // listener is set on the popupSelector created in initData, so initData must have run
        // first.
        popupWindow = PopupManager.showDropDownList(getActivity(), options, type, llSelect);
        popupSelector.setPopReturnListener(new QingKuangLuRuPopupListener(this));
    }

    /**
     * 从第一页重新加载当前页签的数据
     *
     * @param type 未使用，始终按当前页签加载
     */
    public final void refreshData(String type) {
        // pageNo goes back to 1 before the loader copies it into params. For example, after two
        // loadMore calls pageNo is 3, and this request asks for pageno 1 again.
        pageNo = 1;
        // Page 1 replaces the list: the callbacks append only while loading more.
        loading = false;
        // 根据当前选中的Tab加载不同接口与列表
        if (tabType.equals("0")) {
            // 车辆
            smartRefreshLayout.setVisibility(View.VISIBLE);
            srlBaoxian.setVisibility(View.GONE);
            srlWeibao.setVisibility(View.GONE);
            loadCarList();
        } else if (tabType.equals("1") || tabType.equals("3")) {
            // 维保
            smartRefreshLayout.setVisibility(View.GONE);
            srlWeibao.setVisibility(View.VISIBLE);
            srlBaoxian.setVisibility(View.GONE);
            loadWeiBaoList();
        } else if (tabType.equals("2")) {
            // 保险
            smartRefreshLayout.setVisibility(View.GONE);
            srlWeibao.setVisibility(View.GONE);
            srlBaoxian.setVisibility(View.VISIBLE);
            loadBaoXianList();
        }
    }

    /**
     * 初始化日期
     */
    public final void initDate() {
        // Every time string handed to the pickers uses the pattern yyyy-MM-dd HH:mm with
        // Locale.CHINA.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            // Parsing a constant and formatting it again in the same pattern gives back the same
            // text. If the parse failed, both maxTime and currentTime would stay null, because
            // currentTime is set after it.
            Date parse = simpleDate.parse("2050-01-01 00:00");
            maxTime = simpleDate.format(parse);
            // format receives the current time as a Long, which DateFormat accepts as a Number of
            // milliseconds.
            String formatCurrentTime = simpleDate.format(System.currentTimeMillis());
            currentTime = formatCurrentTime;

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 时间选择器
     */
    public final void showDatePicker(int type, String defaultCurrenttime) {
        // A new dialog replaces the previous one on each call. type (1 for start and 2 for end, as
        // onViewClicked passes them) goes to the pick listener, and defaultCurrenttime and maxTime
        // go straight to the dialog.
        datePicker = new DatePickerDialog(getContext(), new QingKuangLuRuTimePickListener(this, type),
                defaultCurrenttime, maxTime);
        datePicker.setShowTime(false);
        datePicker.setLoop(true);

    }

    // 静态访问方法
    public static boolean isLoading(QingKuangLuRuFragment fragment) {
        return fragment.loading;
    }
    /**
     * Each static setter assigns the field and returns the value it assigned. None of them reloads
     * data or updates views.
     */
    public static boolean setLoading(QingKuangLuRuFragment fragment, boolean loading) {
        return fragment.loading = loading;
    }
    public static int setPageNo(QingKuangLuRuFragment fragment, int pageNo) {
        return fragment.pageNo = pageNo;
    }
    public static String getTabType(QingKuangLuRuFragment fragment) {
        return fragment.tabType;
    }
    public static String setTabType(QingKuangLuRuFragment fragment, String tabType) {
        return fragment.tabType = tabType;
    }
    public static String setStatus(QingKuangLuRuFragment fragment, String status) {
        return fragment.status = status;
    }
    public static String setCarPlateNum(QingKuangLuRuFragment fragment, String carPlateNum) {
        return fragment.carPlateNum = carPlateNum;
    }
    public static String getStartTime(QingKuangLuRuFragment fragment) {
        return fragment.startTime;
    }
    public static String setStartTime(QingKuangLuRuFragment fragment, String startTime) {
        return fragment.startTime = startTime;
    }
    public static String getEndTime(QingKuangLuRuFragment fragment) {
        return fragment.endTime;
    }
    public static String setEndTime(QingKuangLuRuFragment fragment, String endTime) {
        return fragment.endTime = endTime;
    }
    public static PopupWindow setPopupWindow(QingKuangLuRuFragment fragment, PopupWindow popupWindow) {
        return fragment.popupWindow = popupWindow;
    }
    public static List<QingKuangLuRuBean.DataBean> getDataList(QingKuangLuRuFragment fragment) {
        return fragment.dataList;
    }
    public static List<QingKuangLuRuBean.DataBean> setDataList(QingKuangLuRuFragment fragment, List<QingKuangLuRuBean.DataBean> list) {
        return fragment.dataList = list;
    }
    public static List<QingKuangLuRuWeiBaoBean.DataBean> getWeiBaoList(QingKuangLuRuFragment fragment) {
        return fragment.weiBaoList;
    }
    public static List<QingKuangLuRuWeiBaoBean.DataBean> setWeiBaoList(QingKuangLuRuFragment fragment, List<QingKuangLuRuWeiBaoBean.DataBean> list) {
        return fragment.weiBaoList = list;
    }
    public static List<QingKuangLuRuBaoXianBean.DataBean> getBaoXianList(QingKuangLuRuFragment fragment) {
        return fragment.baoXianList;
    }
    public static List<QingKuangLuRuBaoXianBean.DataBean> setBaoXianList(QingKuangLuRuFragment fragment, List<QingKuangLuRuBaoXianBean.DataBean> list) {
        return fragment.baoXianList = list;
    }
    public static QingKuangLuRuAdapter getAdapter(QingKuangLuRuFragment fragment) {
        return fragment.adapter;
    }
    public static QingKuangLuRuWeiBaoAdapter getWeiBaoAdapter(QingKuangLuRuFragment fragment) {
        return fragment.weiBaoAdapter;
    }
    public static QingKuangLuRuBaoXianAdapter getBaoXianAdapter(QingKuangLuRuFragment fragment) {
        return fragment.baoXianAdapter;
    }
    public static void refreshWithType(QingKuangLuRuFragment fragment, String type) {
        fragment.refreshData(type);
    }
    /**
     * These static wrappers only forward to the instance methods of the same name.
     */
    public static void loadMore(QingKuangLuRuFragment fragment) {
        fragment.loadMore();
    }
    public static void updateEmptyView(QingKuangLuRuFragment fragment) {
        fragment.updateEmptyView();
    }
    public static void loadCarList(QingKuangLuRuFragment fragment) {
        fragment.loadCarList();
    }
    public static void loadWeiBaoList(QingKuangLuRuFragment fragment) {
        fragment.loadWeiBaoList();
    }
    public static void loadBaoXianList(QingKuangLuRuFragment fragment) {
        fragment.loadBaoXianList();
    }
}
