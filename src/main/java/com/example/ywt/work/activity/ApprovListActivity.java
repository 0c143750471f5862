/*
 * Shows a paged list of approval records for one of four categories, picked by the "type" intent
 * extra, with filters for approval type, state, a date range and a search keyword. initView2 reads
 * the extra, adjusts the title bar and filter rows for that category, and wires the list,
 * pull-to-refresh, load-state page and search box. onResume, a MessageEvent other than "3", and
 * the search button all call loadData, which rebuilds the request parameters from the filter
 * fields and hands the response to ApprovListCallback. The filter strings, pageNo and loadMore are
 * shared state that the setters and static accessors expose to code holding the activity.
 */
package com.example.ywt.work.activity;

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

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.PopupManager;
import app.util.CodeTables;
import app.ui.listener.RefreshListener;
import app.ui.listener.ApprovListRefreshListener;
import app.ui.listener.ApprovListSearchWatcher;
import app.ui.listener.ApprovListItemClickListener;
import app.ui.listener.ApprovLoadMoreListener;
import app.ui.listener.ApprovFilterResetListener;
import app.ui.listener.ApprovListCallback;
import app.ui.listener.ApprovDateRangeListener;
import app.ui.listener.ApprovFilterSelectListener;
import app.widget.datepicker.DateRangeController;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ShenPiListAdapter;
import com.example.ywt.work.bean.IhaveApprovedBean;
import com.example.ywt.work.bean.MessageEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprovListActivity extends ThemeActivity {

    /**
     * Unlike the annotated fields, the title bar is looked up by hand in initTitleBar.
     */
    public TitleBar titleBar;
    @Bind(R.id.tv_type)
    public TextView tvType;
    @Bind(R.id.iv_type)
    public ImageView ivType;
    @Bind(R.id.ll_type)
    public LinearLayout llType;
    @Bind(R.id.tv_state)
    public TextView tvState;
    @Bind(R.id.iv_state)
    public ImageView ivState;
    @Bind(R.id.ll_state)
    public LinearLayout llState;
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
    @Bind(R.id.et_input)
    public EditText etInput;
    @Bind(R.id.btn_search)
    public TextView btnSearch;
    public ShenPiListAdapter adapter;
    public LoadService pageLoader;
    public SmartRefreshLayout refreshLayout;
    public PopupWindow popupWindow;
    public DateRangeController dateRangeDialog;
    public PopupManager picker;
    public RecyclerView recyclerView;
    @Bind(R.id.ll_select)
    public LinearLayout ll_select;
    @Bind(R.id.ll_search)
    public RelativeLayout ll_search;
    /**
     * Pages are 1-based; every full reload resets this to 1 before calling loadData.
     */
    public int pageNo = 1;
    public boolean loadMore = false;
    public List<IhaveApprovedBean.DataBean> dataList = new ArrayList<>();
    /**
     * Overwritten by readIntent, so the "type" extra must be present and hold a digit string:
     * initTitleBar calls equals on it and loadData parses it with Integer.parseInt.
     */
    public String ApprovType = "1";
    public String title = "";
    /**
     * An empty date string means that bound is left out of the request.
     */
    public String createTimeStart = "";
    public String createTimeEnd = "";
    public String dealTimeStart = "";
    public String dealTimeEnd = "";
    public String name = "";
    /**
     * Parsed with Integer.parseInt in loadData, so any non-empty value must be a whole number.
     */
    public String state = "";
    /**
     * Reused by every request and cleared at the start of each loadData call.
     */
    public Map<String, Object> params = new HashMap<>();
    public List<IhaveApprovedBean.DataBean> tmpData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_approv_list;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        readIntent();
        ll_search.setVisibility(View.VISIBLE);
        ll_select.setVisibility(View.VISIBLE);
        initTitleBar();
        picker = new PopupManager();
        recyclerView = (RecyclerView) findView(R.id.recyclerview);

        setupRecyclerView(recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        // LoadSir wraps refreshLayout so loading and error pages replace it; RefreshListener is
        // the callback it receives for a reload.
        pageLoader = LoadSir.getDefault().register(refreshLayout, new RefreshListener(ApprovListActivity.this));
        //设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(new ApprovListRefreshListener(ApprovListActivity.this));
        //输入文字
        etInput.addTextChangedListener(new ApprovListSearchWatcher(ApprovListActivity.this));
        initTypes();

    }
    /**
     * The adapter is created with the category, so it is built only after readIntent has run.
     */
    public final void setupRecyclerView(RecyclerView recyclerView) {
        adapter = new ShenPiListAdapter(ApprovListActivity.this, ApprovType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(recyclerView);
        // With a pre-load number of 10, the adapter asks for the next page while ten items are
        // still left before the end of the list.
        adapter.setPreLoadNumber(10);//开启预加载
        // The adapter is handed the current dataList object; setDataList later replaces only the
        // activity's field.
        adapter.setNewData(dataList);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new ApprovListItemClickListener(ApprovListActivity.this));//item点击事件
        adapter.setOnLoadMoreListener(new ApprovLoadMoreListener(ApprovListActivity.this), recyclerView); //添加加载更多事件
    }

    public final void readIntent() {
        ApprovType = getIntent().getStringExtra("type");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Any message other than "3" discards paging and reloads the first page behind a loading
        // indicator.
        if (!event.getMessage().equals("3")) {
            pageNo = 1;
            loadMore = false;
            showLoading(ApprovListActivity.this);
            loadData(pageNo);
        }
    }

    public final void initTitleBar() {
        titleBar = (TitleBar) findView(R.id.title_bar);
        // Each category gets its own title. Categories "1" and "4" hide the state row, "3" hides
        // the search bar, and "1" also relabels the end-time row. Any other value leaves the title
        // unset.
        if (ApprovType.equals("1")) {
            llState.setVisibility(View.GONE);
            titleBar.showBackTitle(this, "待我审批");
            tvEndTime.setText("结束时间");
        }
        if (ApprovType.equals("2")) {
            titleBar.showBackTitle(this, "我审批的");
        }
        if (ApprovType.equals("3")) {
            ll_search.setVisibility(View.GONE);
            titleBar.showBackTitle(this, "我发起的");
        }
        if (ApprovType.equals("4")) {
            llState.setVisibility(View.GONE);
            titleBar.showBackTitle(this, "抄送我的");
        }

        // The reset action is added for every category.
        titleBar.showCreatAction("重置", new ApprovFilterResetListener(ApprovListActivity.this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void onResume() {
        super.onResume();

        // Each time the activity returns to the foreground, the list is reloaded from page 1.
        pageNo = 1;
        loadMore = false;
        showLoading(ApprovListActivity.this);
        loadData(pageNo);
    }

    /**
     * The parameter shadows the field, so the page requested is the one passed in; a load-more
     * caller must advance pageNo itself.
     */
    public final void loadData(int pageNo) {

        // No request is made unless both the access token and the refresh token are non-null and
        // non-empty.
        if (MyApp.getApplications().getAccessToken() != null && !MyApp.getApplications().getAccessToken().equals("")) {
            if (MyApp.getApplications().getRefreshToken() != null && !MyApp.getApplications().getRefreshToken().equals("")) {
                // Clearing first drops any filter that has been emptied since the previous call.
                params.clear();
                params.put("type", Integer.parseInt(ApprovType));//必选1：待我审批；2：我审批的；3：我发起的；4：抄送我的
                params.put("pageNo", pageNo);
                params.put("pageSize", 20);
                // Only non-empty filters are sent. For example, type "2", name "abc" and page 1
                // give {type=2, pageNo=1, pageSize=20, name=abc}.
                if (!name.equals("")) {
                    params.put("name", name);//搜索关键字   可空
                }
                if (!title.equals("")) {
                    params.put("title", title);//标题   可空

                }

                if (!createTimeStart.equals("")) {//  可空  创建时间区间开始
                    params.put("createTimeStart", createTimeStart);
                }
                if (!createTimeEnd.equals("")) {//  可空  创建时间区间结束
                    params.put("createTimeEnd", createTimeEnd);
                }
                if (!dealTimeStart.equals("")) {//  可空  审批开始时间区间
                    params.put("dealTimeStart", dealTimeStart);
                }
                if (!dealTimeEnd.equals("")) {//  可空  审批结束时间区间
                    params.put("dealTimeEnd", dealTimeEnd);
                }


                if (!state.equals("")) {//  可空  审批状态
                    params.put("state", Integer.parseInt(state));
                }


                // The request is tied to this activity through DownloadDialog, and
                // ApprovListCallback receives its result.
                DownloadDialog.bindToActivity(ApprovListActivity.this,
                        DownloadDialog.getApiService().getApprovalList(RequestBodyUtils.buildJsonBodyWithGson(params))).subscribe(
                        new ApprovListCallback(ApprovListActivity.this)
                );
            }

        }

    }


    public final void initTypes() {
        // The list is cleared first so that repeated calls do not add duplicates; the picker shows
        // the names in the order added.
        typeNames.clear();
        typeNames.add("自有车辆申请");
        typeNames.add("统管车辆派车");
        typeNames.add("车辆维保");
        typeNames.add("车辆加油");
        typeNames.add("车辆保险");
        typeNames.add("车辆租赁");
        typeNames.add("配备更新");
        typeNames.add("车辆处置");
        typeNames.add("一站式出行");
        typeNames.add("自定义审批");


    }

    //选择项
    @OnClick({R.id.ll_type, R.id.ll_state, R.id.ll_start_time, R.id.ll_end_time, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                //点击搜索
                loadMore = false;
                pageNo = 1;
                name = etInput.getText().toString();
                if (name.length() > 0) {
                    loadData(pageNo);

                }
                break;
            case R.id.ll_start_time:
                //开始时间
                showDatePicker(1);
                break;
            case R.id.ll_end_time:
                //结束时间
                showDatePicker(2);
                break;
            case R.id.ll_type:
                //审批类型
                showPicker(typeNames, 1, "审批类型");
                break;
            case R.id.ll_state:
                //审批状态
                initListMap(CodeTables.approvalStatusToCode());
                showPicker(stateNames, 2, "审批状态");
                break;

        }
    }


    public final void showDatePicker(int type) {
        // A new dialog is created on every call, limited to dates between 1900-01-01 and
        // 2099-12-31.
        dateRangeDialog = new DateRangeController(this, "1900-01-01", "2099-12-31");
        dateRangeDialog.setOnRangeSelectedListener(new ApprovDateRangeListener(ApprovListActivity.this, type));
        dateRangeDialog.show();
    }

    public ArrayList<String> typeNames = new ArrayList<>();
    public ArrayList<String> stateNames = new ArrayList<>();

    public void initListMap(HashMap<String, String> map) {
        // The old list is cleared and then replaced by the list that collectKeys returns, so its
        // order is whatever collectKeys produces.
        stateNames.clear();
        stateNames = CodeTables.collectKeys(map);
    }

    public final void showPicker(ArrayList<String> typeNames, int type, String title) {
        // type is 1 for the approval-type list and 2 for the state list, as passed by
        // onViewClicked.
        PopupManager.showListPopup(getContext(), typeNames, title, type);
        picker.setPopReturnListener(new ApprovFilterSelectListener(ApprovListActivity.this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup that is still showing is dismissed so that it does not outlive its window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Sets the title filter sent by loadData; the filter listeners call it with a String, which
     * picks this overload over Activity.setTitle(CharSequence).
     */
    public void setTitle(String title) {
        this.title = title;
    }
    /**
     * Stores the popup that onDestroy checks and dismisses.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
    public void setState(String state) {
        this.state = state;
    }
    public void setSearchName(String name) {
        this.name = name;
    }
    public void setCreateStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }
    public void setCreateEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }
    public void setDealStart(String dealTimeStart) {
        this.dealTimeStart = dealTimeStart;
    }
    public void setDealEnd(String dealTimeEnd) {
        this.dealTimeEnd = dealTimeEnd;
    }
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
    public int getPageNo() {
        return pageNo;
    }
    /**
     * Advances the page by one; loadData still has to be called with the new value.
     */
    public void nextPageNo() {
        pageNo++;
    }
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    // 静态访问方法
    public static List<IhaveApprovedBean.DataBean> getDataList(ApprovListActivity activity) {
        // The static accessors read and write the given instance's fields directly.
        return activity.dataList;
    }
    public static List<IhaveApprovedBean.DataBean> setDataList(ApprovListActivity activity, List<IhaveApprovedBean.DataBean> list) {
        // Returns the list just assigned; the adapter keeps whatever list it was given in
        // setupRecyclerView.
        return activity.dataList = list;
    }
    public static String getApprovalType(ApprovListActivity activity) {
        return activity.ApprovType;
    }
    public static boolean isLoadMore(ApprovListActivity activity) {
        return activity.loadMore;
    }
    public static boolean setLoadMore(ApprovListActivity activity, boolean loadMore) {
        // Same effect as the instance setLoadMore, but it returns the value just set.
        return activity.loadMore = loadMore;
    }
    public static int getPageNo(ApprovListActivity activity) {
        return activity.pageNo;
    }
    public static int setPageNo(ApprovListActivity activity, int pageNo) {
        return activity.pageNo = pageNo;
    }
    public static void loadPage(ApprovListActivity activity, int pageNo) {
        // Loads the page passed in without changing the pageNo field.
        activity.loadData(pageNo);
    }
    public static ShenPiListAdapter getAdapter(ApprovListActivity activity) {
        return activity.adapter;
    }
    public static LoadService getPageLoader(ApprovListActivity activity) {
        return activity.pageLoader;
    }
    public static SmartRefreshLayout getRefreshLayout(ApprovListActivity activity) {
        return activity.refreshLayout;
    }
}
