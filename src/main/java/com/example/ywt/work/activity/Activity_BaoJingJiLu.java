/*
 * Shows the warning records of one vehicle over a time range, with a horizontal date strip above
 * the list. initView2 wires up the views and listeners, reads the plate and time range from the
 * intent, and fills the date strip. initData then sends the first query. queryWarnList rebuilds
 * the request map from the current startTime and endTime, so a new range must be set through
 * setStartTime and setEndTime before it is called. The public static methods give other classes
 * access to this activity's fields and methods.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.BaoJingDateClickListener;
import app.ui.listener.BaoJingJiLuItemClickListener;
import app.ui.listener.BaoJingJiLuRefreshListener;
import app.ui.listener.BaoJingJiLuDateLoadMoreListener;
import app.ui.listener.BaoJingJiLuResponseCallback;
import app.ui.listener.BaoJingJiLuSearchClickListener;
import app.ui.listener.BaoJingMapClickListener;
import app.ui.listener.BaoJingTimeListener;
import app.util.TimeUtils;
import app.widget.DatePickerDialog;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.PulToLeftViewGroupl;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.BaoJingJiLuAdapter;
import com.example.ywt.work.adapter.DateSelectorAdapter;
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

public class Activity_BaoJingJiLu extends ThemeActivity {

    public Button           queryButton;
    public RecyclerView     recyclerView;
    public DateSelectorAdapter dateSelectorAdapter;
    public RecyclerView     dateRecyclerView;
    public PulToLeftViewGroupl pullToLeftView;
    public String startTime;
    public String endTime;
    public SmartRefreshLayout refreshLayout;
    public LoadService stateManager;
    public View moveView;
    public String searchText = "";
    public TitleBar titleBar;
    public String carPlateNum;
    public String carPlateType;
    public List<DateBean> dateBeans = new ArrayList<>();
    public List<Map<String,Object>> warnList = new ArrayList<>();
    /**
     * Set together with pendingPosition, and only when smoothScrollToItem targets an item below
     * the visible range.
     */
    public boolean scrollPending;
    public int pendingPosition;
    public BaoJingJiLuAdapter adapter;
    /**
     * Reused across queries and cleared at the start of every queryWarnList call.
     */
    public Map<String, Object> params = new HashMap<>();
    public String keyword = "";
    public String maxTime;
    public String nowTime;
    public DatePickerDialog timePicker;
    public Long timeMillis;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baojing_jilu;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        titleBar = (TitleBar) findView(R.id.title_header);

        // The order matters. initViews finds the dateRecyclerView and pullToLeftView that
        // initDateSelector uses. readIntentExtras must also fill startTime and endTime before
        // initData triggers the query.
        initViews();
        readIntentExtras();
        initDateSelector();

        // Must run before showTimePicker, which passes maxTime as the picker's upper bound.
        initTimes();
        titleBar.showBackTitle(this," 报警记录");
        titleBar.showCreatAction("查看地图", new BaoJingMapClickListener(this));

        initAdapter(recyclerView);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // The LoadSir service wraps refreshLayout and sends its reload callback to
        // BaoJingDateClickListener.
        stateManager = LoadSir.getDefault().register(refreshLayout, new BaoJingDateClickListener(this));
        refreshLayout.setOnRefreshListener(new BaoJingJiLuRefreshListener(this));
    }

    public final void initViews() {
        dateRecyclerView = (RecyclerView) findView(R.id.dateRecyclerView);
        moveView = findView(R.id.view_dateSelector);
        pullToLeftView = (PulToLeftViewGroupl) findView(R.id.pullToLeftView);
        pullToLeftView.setMoveViews(moveView);

        queryButton = (Button) findView(R.id.button_1);
        queryButton.setOnClickListener(new BaoJingJiLuSearchClickListener(this));
    }

    public final void readIntentExtras() {
        // Absent extras leave these fields null. queryWarnList then throws on substring, so
        // callers must supply start_time and end_time of at least ten characters each.
        startTime = getIntent().getStringExtra("start_time");
        endTime = getIntent().getStringExtra("end_time");
        carPlateNum = getIntent().getStringExtra("carPlateNum");
        carPlateType = getIntent().getStringExtra("carPlateType");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        queryWarnList();
    }

    public final void initAdapter(RecyclerView recyclerView) {
        adapter = new BaoJingJiLuAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setPreLoadNumber(5);
    }

    public final void queryWarnList() {
        ThemeActivity.showLoading(this);
        // Clearing first keeps keys from an earlier query out of this request.
        params.clear();
        params.put("carPlateNum",carPlateNum);
        params.put("carPlateColor",carPlateType);
        // substring(0,10) keeps only the leading date part, so a value in "yyyy-MM-dd HH:mm" form
        // is sent as "yyyy-MM-dd". A null or shorter string throws here, before any request is
        // made.
        params.put("sTime",startTime.substring(0,10));
        params.put("eTime",endTime.substring(0,10));
        // Page 1 with a page size of 10000 asks for the whole range in a single page.
        params.put("pageNum",1);
        params.put("warnNum",-1);
        params.put("pageSize",10000);
        // The params map is sent as a JSON body, and the response goes to
        // BaoJingJiLuResponseCallback.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().queryWarnRecords(
                RequestBodyUtils.buildJsonBodyWithJsonObject(params))
        ).subscribe(new BaoJingJiLuResponseCallback(this));
    }

    public final void initDateSelector() {
        // Clearing first makes a repeated call rebuild the strip instead of appending a second
        // copy.
        dateBeans.clear();
        dateSelectorAdapter = new DateSelectorAdapter(this);
        dateRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        dateSelectorAdapter.bindToRecyclerView((dateRecyclerView));
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        // The strip is generated by TimeUtils.buildDateList from the current time in milliseconds.
        dateBeans.addAll(TimeUtils.buildDateList(date.getTime()));
        dateSelectorAdapter.setNewData(dateBeans);
        dateSelectorAdapter.notifyDataSetChanged();
        dateSelectorAdapter.setOnItemClickListener(new BaoJingJiLuItemClickListener(this));
        pullToLeftView.setOnPullToLeftListener(new BaoJingJiLuDateLoadMoreListener(this));
    }

    public final void initTimes() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            // Parsing and reformatting the same literal yields an identical string. On
            // ParseException, maxTime stays null.
            Date t = sdf.parse("2050-01-01 00:00");
            maxTime = sdf.format(t);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Captured once, at minute precision, when initView2 runs.
        nowTime = sdf.format(new Date());
    }

    /**
     * Only builds and configures the dialog, without showing it; callers reach it through
     * getSearchPopup. Its range runs from the fixed lower bound up to maxTime.
     */
    public final void showTimePicker() {
        // 初始化时间选择
        timePicker = new DatePickerDialog(this, new BaoJingTimeListener(this), "1900-01-01 00:00", maxTime);
        timePicker.setShowTime(false);
        timePicker.setLoop(true);
    }

    public final void smoothScrollToItem(RecyclerView mRecyclerView, int position) {

        // The adapter positions of the first and last attached children give the visible range.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));

        int lastItem = mRecyclerView
                .getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        // There are three cases. If the item is above the range, smoothScrollToPosition brings it
        // into view. If it is inside the range, the list scrolls by the child's current top offset
        // so the item reaches the top. For example, with positions 5 to 12 visible and position 8
        // requested, movePosition is 3 and the list moves by child 3's top. If it is below the
        // range, smoothScrollToPosition only brings it in at the bottom edge, so the target is
        // kept in pendingPosition with scrollPending set.
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            // Guards the child index before getChildAt is dereferenced.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            pendingPosition = position;
            scrollPending = true;
        }

    }

    public static DateSelectorAdapter getDateSelectorAdapter(Activity_BaoJingJiLu a) {
        return a.dateSelectorAdapter;
    }

    /**
     * Returns the same field as getDateSelectorAdapter.
     */
    public static DateSelectorAdapter getDateAdapter(Activity_BaoJingJiLu a) {
        return a.dateSelectorAdapter;
    }

    public static List<DateBean> getDateBeans(Activity_BaoJingJiLu a) {
        return a.dateBeans;
    }

    /**
     * Returns the same live list as getDateBeans, so changes made through either method are seen
     * by the activity.
     */
    public static List<DateBean> getDateList(Activity_BaoJingJiLu a) {
        return a.dateBeans;
    }

    public static RecyclerView getDateRecyclerView(Activity_BaoJingJiLu a) {
        return a.dateRecyclerView;
    }

    public static PulToLeftViewGroupl getPullToLeftView(Activity_BaoJingJiLu a) {
        return a.pullToLeftView;
    }

    public static void setStartTime(Activity_BaoJingJiLu a, String startTime) {
        a.startTime = startTime;
    }

    public static void setEndTime(Activity_BaoJingJiLu a, String endTime) {
        a.endTime = endTime;
    }

    public static void queryWarnList(Activity_BaoJingJiLu a) {
        a.queryWarnList();
    }

    /**
     * Same as queryWarnList(a): it reruns the query with the current field values.
     */
    public static void loadData(Activity_BaoJingJiLu a) {
        a.queryWarnList();
    }

    public static List<Map<String, Object>> getWarnList(Activity_BaoJingJiLu a) {
        return a.warnList;
    }

    /**
     * Replaces the reference, so lists obtained earlier from getWarnList keep their old contents.
     */
    public static void setWarnList(Activity_BaoJingJiLu a, List<Map<String, Object>> warnList) {
        a.warnList = warnList;
    }

    public static BaoJingJiLuAdapter getAdapter(Activity_BaoJingJiLu a) {
        return a.adapter;
    }

    public static SmartRefreshLayout getRefreshLayout(Activity_BaoJingJiLu a) {
        return a.refreshLayout;
    }

    public static LoadService getStateManager(Activity_BaoJingJiLu a) {
        return a.stateManager;
    }

    public static String getCarPlateNum(Activity_BaoJingJiLu a) {
        return a.carPlateNum;
    }

    public static String getCarPlateType(Activity_BaoJingJiLu a) {
        return a.carPlateType;
    }

    public static void smoothScrollToItem(Activity_BaoJingJiLu a, RecyclerView recyclerView, int position) {
        a.smoothScrollToItem(recyclerView, position);
    }

    /** Builds the date picker that the query button opens. */
    public static void initSearch(Activity_BaoJingJiLu a) {
        a.showTimePicker();
    }

    public static DatePickerDialog getSearchPopup(Activity_BaoJingJiLu a) {
        return a.timePicker;
    }

    /** The time the picker opens at: the minute initTimes ran. */
    public static String getSearchAnchor(Activity_BaoJingJiLu a) {
        return a.nowTime;
    }
}
