/*
 * Shows trip statistics for one vehicle over a time range passed in the Intent, with a horizontal
 * date strip, a main list and four summary text views. initView2 builds the views and adapters,
 * then initData requests the full trip list for the plate number and plate colour across that
 * range. Listener and callback objects are built with a reference to this activity. They call back
 * through the public getters, setters and static accessors to change startTime and endTime, reload
 * data, fill the summary views and scroll lists.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.TimeUtils;
import app.widget.DatePickerDialog;
import app.ui.listener.NewXingChengDateClickListener;
import app.ui.listener.TripReportRefreshListener;
import app.ui.listener.TripStatsItemClickListener;
import app.ui.listener.TripReportTimeCallback;
import app.ui.listener.TripReportCallback;
import app.ui.listener.XingChengBaoGaoItemClickListener;
import app.ui.listener.XingChengClickListener;
import app.ui.listener.XingChengRefreshListener;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.PulToLeftViewGroupl;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.DateSelectorAdapter;
import com.example.ywt.work.adapter.NewXingChengadpter;
import com.example.ywt.work.bean.DateBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NewXingChengBaoGaoActivity extends ThemeActivity {
    public TitleBar titleBar;
    public TextView tvSummaryOne, tvSummaryTwo, tvSummaryThree, tvSummaryFour;
    public RecyclerView rvDate, rvList;
    public LinearLayout layoutMove;
    public PulToLeftViewGroupl pullToLeftView;
    public Button button;
    public String startTime, endTime, carPlateNum, carPlateType;
    public String maxDate, currentTime;
    public NewXingChengadpter adapter;
    public DatePickerDialog timePicker;
    public DateSelectorAdapter dateAdapter;
    public List<DateBean> dateList = new ArrayList<>();
    public List<Map<String, Object>> dataList = new ArrayList<>();
    public String emptyText = "";
    public String selectedDate = "";
    public Long timestamp;

    /**
     * Set together only in the third branch of scrollToItem, when the target is past the last
     * visible row; nothing in this class clears them.
     */
    public boolean needScroll;              // 标记是否需要滚动
    public int scrollPosition;              // 记录要跳转的位置

    // 网络请求
    public Map<String, Object> queryParams = new HashMap<>();
    /**
     * LoadSir wraps refreshLayout so status pages can replace it; its retry callback is
     * NewXingChengDateClickListener.
     */
    public LoadService requestHandle;
    public SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_xingcheng_baogao;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // bindViews must come first, because initDateSelector uses rvDate and pullToLeftView and
        // initAdapter uses rvList. readIntentExtras must run before initData, whose loadTripData
        // slices startTime and endTime.
        bindViews();
        initDateSelector();
        initAdapter();
        readIntentExtras();
        initDates();

        // RefreshHelper 初始化（主页面）
        requestHandle = LoadSir.getDefault().register(refreshLayout, new NewXingChengDateClickListener(this));
        // SmartRefreshLayout 刷新回调
        refreshLayout.setOnRefreshListener(new XingChengRefreshListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadTripData();
    }

    /** 读取 Intent 中传入的参数 */
    public final void readIntentExtras() {
        // getStringExtra returns null for a missing key, and loadTripData calls substring on these
        // times, so start_time and end_time must be present and at least ten characters long.
        startTime = getIntent().getStringExtra("start_time");
        endTime = getIntent().getStringExtra("end_time");
        carPlateNum = getIntent().getStringExtra("carPlateNum");
        carPlateType = getIntent().getStringExtra("carPlateType");
    }

    /** 绑定页面 View */
    public final void bindViews() {
        // 标题栏
        titleBar = findView(R.id.titlebar);
        titleBar.showBackTitle(this, "行程统计");

        // 日期选择器
        rvDate = findView(R.id.rv_date);
        // 随左滑移动的布局
        layoutMove = findView(R.id.layout_move);

        // 左滑布局（抽屉拉动）
        pullToLeftView = findView(R.id.ptl_view);
        pullToLeftView.setMoveViews(layoutMove);

        // 按钮
        button = findView(R.id.button);
        // 主页面刷新布局
        refreshLayout = findView(R.id.smartRefreshLayout);
        // The click handler gets the activity itself, so it can reach the pickers and reload
        // methods below.
        button.setOnClickListener(new XingChengClickListener(this));

        // 主列表
        rvList = findView(R.id.rv_list);

        // 汇总数据
        tvSummaryOne = findView(R.id.tv_summary_one);
        tvSummaryTwo = findView(R.id.tv_summary_two);
        tvSummaryThree = findView(R.id.tv_summary_three);
        tvSummaryFour = findView(R.id.tv_summary_four);
    }

    /** 初始化主列表 Adapter */
    public final void initAdapter() {
        adapter = new NewXingChengadpter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Stable ids only work if the adapter's getItemId returns a fixed id per row, otherwise
        // RecyclerView animations and rebinding misbehave.
        adapter.setHasStableIds(true);
        adapter.bindToRecyclerView(rvList);
        adapter.setPreLoadNumber(5);

        adapter.setOnItemClickListener(new TripStatsItemClickListener(this));
    }

    /** 网络请求主页面数据 */
    public final void loadTripData() {
        showLoading(this);
        // queryParams is a reused field, so clearing it keeps keys from an earlier request out of
        // this one.
        queryParams.clear();
        queryParams.put("carPlateNum", carPlateNum);
        queryParams.put("carPlateColor", carPlateType);
        queryParams.put("warnNum", -1);
        // substring(0, 10) keeps the yyyy-MM-dd part of a yyyy-MM-dd HH:mm value, so the server
        // gets whole days only.
        queryParams.put("sTime", startTime.substring(0, 10));
        queryParams.put("eTime", endTime.substring(0, 10));
        // Page 1 with a size of 10000 asks for the whole range in one response instead of paging.
        queryParams.put("pageNum", 1);
        queryParams.put("pageSize", 10000);

        // The response goes to TripReportCallback, which holds this activity and fills the list
        // and summaries through the accessors.
        DownloadDialog.bindToActivity(
                        this,
                        DownloadDialog.getApiService().queryTripList(RequestBodyUtils.buildJsonBodyWithJsonObject(queryParams)))
                .subscribe(new TripReportCallback(this));
    }

    /** 初始化日期选择器 */
    public final void initDateSelector() {
        // Clearing first keeps a repeated call from appending a second copy of the dates.
        dateList.clear();
        dateAdapter = new DateSelectorAdapter(this);
        rvDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        dateAdapter.bindToRecyclerView(rvDate);

        // 生成日期列表
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        // The dates are built from the current time in milliseconds, so the strip is always
        // anchored on today when the screen opens.
        dateList.addAll(TimeUtils.buildDateList(date.getTime()));
        dateAdapter.setNewData(dateList);
        dateAdapter.notifyDataSetChanged();

        dateAdapter.setOnItemClickListener(new XingChengBaoGaoItemClickListener(this));

        // 左滑监听
        pullToLeftView.setOnPullToLeftListener(new TripReportRefreshListener(this));
    }

    /** 初始化日期 */
    public final void initDates() {
        // Locale.CHINA fixes how the pattern is rendered. If the parse fails, the exception is
        // only printed and maxDate stays null, which showTimePicker then passes on as the upper
        // bound.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date t = sdf.parse("2050-01-01 00:00");
            maxDate = sdf.format(t);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // currentTime is now, in the same yyyy-MM-dd HH:mm form as the picker bounds.
        currentTime = sdf.format(new Date());
    }

    /** 创建时间选择器 */
    public final void showTimePicker() {
        // Only builds and configures the dialog; the caller shows it, reaching it through
        // getTimePicker. It needs initDates to have set maxDate first.
        timePicker = new DatePickerDialog(this, new TripReportTimeCallback(this), "1900-01-01 00:00", maxDate);
        timePicker.setShowTime(false);
        timePicker.setLoop(true);
    }

    /** 跳转到指定位置并滚动 */
    public final void scrollToItem(RecyclerView mRecyclerView, int position) {
        // Compares the target with the first and last attached children. For example, if rows 3 to
        // 8 are on screen: target 1 smooth-scrolls up; target 5 gives movePosition 2 and scrolls
        // by that child's top so it lands at the top edge. Target 12 smooth-scrolls until it just
        // appears at the bottom, so the position and needScroll are stored for a second alignment
        // step.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            scrollPosition = position;
            needScroll = true;
        }
    }

    public List<Map<String, Object>> getDataList() {
        return dataList;
    }

    /**
     * Replaces the list reference only; the adapter is not told, so callers must refresh it
     * themselves.
     */
    public void setDataList(List<Map<String, Object>> dataList) {
        this.dataList = dataList;
    }

    public List<DateBean> getDateList() {
        return dateList;
    }

    public DateSelectorAdapter getDateAdapter() {
        return dateAdapter;
    }

    public NewXingChengadpter getAdapter() {
        return adapter;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public LoadService getRequestHandle() {
        return requestHandle;
    }

    public DatePickerDialog getTimePicker() {
        return timePicker;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public TextView getTvSummaryOne() {
        return tvSummaryOne;
    }

    public TextView getTvSummaryTwo() {
        return tvSummaryTwo;
    }

    public TextView getTvSummaryThree() {
        return tvSummaryThree;
    }

    public TextView getTvSummaryFour() {
        return tvSummaryFour;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The static forms take the activity explicitly and read or write the same fields as the
     * instance accessors.
     */
    public static List<DateBean> getDateList(NewXingChengBaoGaoActivity activity) {
        return activity.dateList;
    }

    public static DateSelectorAdapter getDateAdapter(NewXingChengBaoGaoActivity activity) {
        return activity.dateAdapter;
    }

    public static RecyclerView getRvDate(NewXingChengBaoGaoActivity activity) {
        return activity.rvDate;
    }

    public static PulToLeftViewGroupl getPullToLeftView(NewXingChengBaoGaoActivity activity) {
        return activity.pullToLeftView;
    }

    public static void setStartTime(NewXingChengBaoGaoActivity activity, String startTime) {
        activity.startTime = startTime;
    }

    public static void setEndTime(NewXingChengBaoGaoActivity activity, String endTime) {
        activity.endTime = endTime;
    }

    public static void loadTripDataFor(NewXingChengBaoGaoActivity activity) {
        activity.loadTripData();
    }

    /**
     * Delegates to scrollToItem, so the needScroll and scrollPosition fields of the given activity
     * are the ones updated.
     */
    public static void scrollRecyclerTo(NewXingChengBaoGaoActivity activity, RecyclerView recyclerView, int position) {
        activity.scrollToItem(recyclerView, position);
    }
}
