/*
 * Lists car rental companies from queryCompanyList, ten per page, filtered by areaCode and
 * keyword. The search button, area picker result, refresh listener and load-more listener all
 * adjust pageNum, keyword or areaCode, then call loadPage. Before each request, loadPage compares
 * the saved userCity with areaCode and shows a blank page on a mismatch. Picking an area whose
 * code contains "1302" opens a confirmation dialog. A MessageEvent of "2" then moves the user to
 * ZuCheActivity with the selected area. onDestroy empties two saved lists.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.util.PopupManager;
import app.util.PreferenceUtils;
import app.ui.listener.NewZuCheSearchWatcher;
import app.ui.listener.NewZuCheClickListener;
import app.ui.listener.NewZuCheLoadMoreListener;
import app.ui.listener.ZuCheCompanyItemClickListener;
import app.ui.listener.ZuCheCompanyListCallback;
import app.ui.listener.ZuCheNavigateClickListener;
import app.ui.listener.NewZuCheNoopClickListener;
import app.ui.listener.AreaSelectListener;
import app.ui.listener.NewZuCheRetryListener;
import app.ui.listener.NewZuCheRefreshListener;
import app.ui.delegate.BlankItemDelegate;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.SerViceZuCheAdapter2;
import com.example.ywt.work.bean.AreaBean;
import com.example.ywt.work.bean.MessageEvent;
import com.example.ywt.work.bean.ServiceHomeCompanyQueryBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新版租车首页，支持搜索，地区切换，切换租车方式
 */
public class NewZuCheActivity extends ThemeActivity implements View.OnClickListener {
    @Bind(R.id.titlebar)
    public TitleBar titlebar;
    @Bind(R.id.et_input)
    public EditText etInput;
    @Bind(R.id.rv_chexing)
    public RecyclerView rvChexing;
    @Bind(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @Bind(R.id.tv_diqu)
    public TextView tvDiqu;
    @Bind(R.id.iv_diqu)
    public ImageView ivDiqu;
    @Bind(R.id.ll_select)
    public LinearLayout llSelect;
    @Bind(R.id.btn_search)
    public TextView btnSearch;

    /**
     * LoadSir wraps smartRefreshLayout; loadPage uses it to show the BlankItemDelegate page.
     */
    public LoadService requestHandle;
    public SerViceZuCheAdapter2 adapter;
    /**
     * Reset to 1 by search and area changes; loadPage itself uses its argument, not this field.
     */
    public int pageNum = 1; //页码
    public boolean isLoadMore = false; //是否加载更多
    public String areaCode = ""; //地区编码
    public String keyword = ""; //搜索关键字
    public String cityCode = "";
    public PopupWindow popupWindow;
    public PopupManager areaSelector;
    /**
     * Set only in onActivityResult; onMessageEvent reads it without a null check, so a "2" event
     * is only handled after an area has been picked.
     */
    public AreaBean.DataBean selectedArea;
    public List<ServiceHomeCompanyQueryBean.DataBean> companyList = new ArrayList<>();
    public List<ServiceHomeCompanyQueryBean.DataBean> displayList = new ArrayList<>();
    public ArrayList<String> selectedTags = new ArrayList<>();

    public String areaName = "";

    public DialogUtils dialogUtils = new DialogUtils();


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_zuche;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // 透明状态栏 + 深色字体
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // 初始化标题栏
        initTitleBar();

        // 读取 Intent 参数
        readIntentExtras();

        // 初始化 RecyclerView + Adapter
        initAdapter(rvChexing);

        // 初始化地区选择器
        areaSelector = new PopupManager();
        // The popup reports area choices back to this activity through AreaSelectListener.
        areaSelector.setAreaListener(new AreaSelectListener(this));

        // 初始化刷新控件
        requestHandle = LoadSir.getDefault().register(smartRefreshLayout, new NewZuCheRetryListener(this));
        smartRefreshLayout.setOnRefreshListener(new NewZuCheRefreshListener(this));

        // 搜索框初始化
        etInput.setHint("搜索租车公司");
        // The watcher gets the activity, so typing can change keyword and paging through the
        // static setters.
        etInput.addTextChangedListener(new NewZuCheSearchWatcher(this));

        // 初始化切换租车方式按钮
        initRightAction();
    }

    /**
     * 初始化标题栏
     */
    public final void initTitleBar() {
        titlebar.showBackTitle(this, "租车");
        // The "重置" action is handled by NewZuCheClickListener, which holds this activity.
        titlebar.showCreatAction("重置", new NewZuCheClickListener(this));
        titlebar.setLightTheme();

        // 地区点击跳转
        llSelect.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The loading view shown here is dismissed by the list callback, or by the blank-page
        // branch of loadPage.
        showLoading(this);

        // 初始加载第一页
        loadPage(pageNum);
    }

    /**
     * 读取上一个界面传递的参数
     */
    public final void readIntentExtras() {

        // Presets the search box and keyword, so the first page request is already filtered.
        if (getIntent().hasExtra("companyName")) {
            keyword = getIntent().getStringExtra("companyName");
            etInput.setText(keyword);
        }

        if (getIntent().hasExtra("areaCode")) {
            areaCode = getIntent().getStringExtra("areaCode");
            areaName = getIntent().getStringExtra("areaName");
            tvDiqu.setText(getIntent().getStringExtra("areaName"));
        }
        // cityCode is read last and overwrites areaCode. With both areaCode and cityCode extras,
        // requests use the city code while tvDiqu still shows areaName.
        if (getIntent().hasExtra("cityCode")) {
            cityCode = getIntent().getStringExtra("cityCode");
            areaCode = cityCode;
        }
    }

    /**
     * 初始化 RecyclerView 和适配器
     */
    public final void initAdapter(RecyclerView recyclerView) {
        // displayList is handed to the adapter here, and loadPage later clears and resets that
        // same list.
        adapter = new SerViceZuCheAdapter2(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(recyclerView);
        // A preload of 10 matches the page size of 10, so the next page is asked for about one
        // page before the end.
        adapter.setPreLoadNumber(10);
        adapter.setNewData(displayList);
        adapter.notifyDataSetChanged();

        // 上拉加载
        adapter.setOnLoadMoreListener(new NewZuCheLoadMoreListener(this), recyclerView);
        // 列表点击事件
        adapter.setOnItemClickListener(new ZuCheCompanyItemClickListener(this));
    }


    /**
     * 判断地区编码是否属于指定的区域
     */
    public final boolean isRestrictedCity(String city) {
        // Uses contains rather than equality, so any code that has one of these codes inside it
        // matches. A null city throws.
        return city.contains("139999") || city.contains("130620") ||
                city.contains("130629") || city.contains("130632") || city.contains("130638");
    }

    /**
     * 加载分页数据，地区与用户所在城市不匹配时显示空列表
     */
    public final void loadPage(int pageNum) {

        // 用户所在城市与所选地区不匹配时，清空列表并显示空页面
        if ((PreferenceUtils.getValue("userCity", "").toString().contains("1399") && !areaCode.contains("1399") && !isRestrictedCity(areaCode))
                || (!PreferenceUtils.getValue("userCity", "").toString().contains("1399") && isRestrictedCity(areaCode))) {

            // 清空列表
            displayList.clear();
            adapter.setNewData(displayList);
            adapter.notifyDataSetChanged();

            // 停止加载动画
            dismissLoading();
            // The refresh must be finished here too, because no callback will run to end the
            // pull-to-refresh animation.
            requestHandle.showCallback(BlankItemDelegate.class);
            smartRefreshLayout.finishRefresh();

            return;
        }
        // The request uses the pageNum argument and a fixed size of 10; ZuCheCompanyListCallback
        // receives the result.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().queryCompanyList(areaCode, keyword, pageNum, 10)).subscribe(new ZuCheCompanyListCallback(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // A popup still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        // Overwrites the saved lists under "zuche" and "base_zuche1" with empty ones, so nothing
        // picked here carries over to the next visit.
        PreferenceUtils.saveCartList(
                new ArrayList<>(),
                "zuche"
        );

        PreferenceUtils.saveCarDetailList(
                new ArrayList<>(),
                "base_zuche1"
        );


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // Opens the login popup instead of the area picker unless cityCode contains
                // "130200" or "131000". The picker is started with request code 10001, but
                // onActivityResult checks only the result code.
                if (!cityCode.contains("130200") && !cityCode.contains("131000")) {
                    PopupManager.showLoginPopup(this);
                } else {
                    Intent intent2 = new Intent(this, DiQuSelectActivity.class);
                    intent2.putExtra("adapterPosition", 11);
                    startActivityForResult(intent2, 10001);
                }
                break;
            case R.id.btn_search:
                // 点击搜索按钮
                isLoadMore = false;
                pageNum = 1;
                keyword = etInput.getText().toString();
                // With an empty box no request is sent. The old list stays visible while keyword
                // is now "".
                if (keyword.length() > 0) {
                    loadPage(pageNum);
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on result code 10002 alone and reads data without a null check, so the picker
        // must always return an intent with a "data" extra.
        if (resultCode == 10002) {
            selectedArea = (AreaBean.DataBean) data.getSerializableExtra("data");
            areaCode = selectedArea.getAreaId();
            cityCode = selectedArea.getAreaId();
            areaName = selectedArea.getAreaName();

            // For codes containing "1302" nothing is reloaded; the dialog waits for the user, and
            // the switch happens in onMessageEvent.
            if (areaCode.contains("1302")) {

                String tishi = areaName + "暂不支持按车牌号的租车方式,如需租用" + areaName + "的车辆，需要将租车方式切换为按品牌车系,当前所选车辆和司机不会被保存,是否继续";
                dialogUtils.showTypeDialog(this, "2", "提示", "", tishi);
            } else {
                // initRightAction reads the new cityCode, so it must run after cityCode is
                // assigned above.
                initRightAction();
                pageNum = 1;
                isLoadMore = false;
                tvDiqu.setText(selectedArea.getAreaName());
                ivDiqu.setImageResource(R.drawable.filter_arrow_selected);
                tvDiqu.setTextColor(Color.parseColor("#4A8AFF"));
                showLoading(this);
                loadPage(pageNum);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage().equals("2")) {
            areaCode = selectedArea.getAreaId();
            areaName = selectedArea.getAreaName();
            Intent intent = new Intent(this, ZuCheActivity.class);
            intent.putExtra("areaCode", areaCode);
            intent.putExtra("areaName", areaName);
            intent.putExtra("cityCode", cityCode);
            startActivity(intent);
            finish();
        }
    }

    public final void initRightAction() {
        // Only a cityCode containing "1301" gets the switch action. Otherwise the right text is
        // emptied and given a listener that does nothing.
        if (cityCode.contains("1301")) {
            titlebar.setRightText("切换租车方式", true, new ZuCheNavigateClickListener(this));
        } else {
            titlebar.setRightText("", false, new NewZuCheNoopClickListener(this));
        }
    }

    // Static accessors used by the listeners and callbacks of this screen.

    public static int getPageNum(NewZuCheActivity activity) {
        return activity.pageNum;
    }

    public static void setPageNum(NewZuCheActivity activity, int pageNum) {
        activity.pageNum = pageNum;
    }

    public static void setIsLoadMore(NewZuCheActivity activity, boolean isLoadMore) {
        activity.isLoadMore = isLoadMore;
    }

    public static void setAreaCode(NewZuCheActivity activity, String areaCode) {
        activity.areaCode = areaCode;
    }

    public static void setKeyword(NewZuCheActivity activity, String keyword) {
        activity.keyword = keyword;
    }

    /**
     * Passes the given page straight to loadPage; callers that page forward must also update
     * pageNum through setPageNum.
     */
    public static void requestPage(NewZuCheActivity activity, int pageNum) {
        activity.loadPage(pageNum);
    }
}
