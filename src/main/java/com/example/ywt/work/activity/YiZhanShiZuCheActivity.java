/*
 * Runs a paged search of rental companies, filtered by an organisation code from the launching
 * intent and by a typed keyword, and shows the results in a list with pull-to-refresh and
 * load-more. Startup fetches page 1. The search button resets paging and fetches again, and the
 * external listener and callback classes read and change page, loading and the adapter through the
 * static accessors at the end. When the screen is destroyed, it saves empty lists under two
 * preference keys.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.util.PreferenceUtils;
import app.ui.listener.YiZhanShiZuCheCompanyItemClickListener;
import app.ui.listener.YiZhanShiZuCheCallback;
import app.ui.listener.YiZhanShiZuCheLoadMoreListener;
import app.ui.listener.YiZhanShiZuCheRefreshListener;
import app.ui.listener.YiZhanShiZuChePullRefreshListener;
import app.ui.listener.YiZhanShiZuCheTextWatcher;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.SerViceZuCheAdapter2;
import com.example.ywt.work.bean.ServiceHomeCompanyQueryBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

//租车
public class YiZhanShiZuCheActivity extends ThemeActivity implements View.OnClickListener {

    @Bind(R.id.titlebar)
    public TitleBar titlebar;
    @Bind(R.id.tv_diqu)
    public TextView tvDiqu;
    @Bind(R.id.iv_diqu)
    public ImageView ivDiqu;
    @Bind(R.id.ll_select)
    public LinearLayout llSelect;
    @Bind(R.id.et_input)
    public EditText etInput;
    @Bind(R.id.btn_search)
    public TextView btnSearch;
    @Bind(R.id.ll_top)
    public LinearLayout llTop;
    @Bind(R.id.rv_chexing)
    public RecyclerView rvChexing;
    @Bind(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    public SerViceZuCheAdapter2 adapter;
    public int position;
    public LoadService refreshHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yi_zhan_shi_zuche;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // Content is laid out behind the status bar, and the status bar icons are drawn dark to
        // suit a light background.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initTitleBar();
        initRecyclerView(rvChexing);
        llSelect.setVisibility(View.GONE);
        llSelect.setVisibility(View.GONE);

        // LoadSir wraps the refresh layout, so loading, empty and error states replace it; the
        // returned service is kept for the callback to switch those states.
        refreshHelper = LoadSir.getDefault().register(smartRefreshLayout, new YiZhanShiZuCheRefreshListener(this));
        smartRefreshLayout.setOnRefreshListener(new YiZhanShiZuChePullRefreshListener(this));
        etInput.setHint("搜索租车公司");
        etInput.addTextChangedListener(new YiZhanShiZuCheTextWatcher(this));
    }

    public final void initTitleBar() {
        titlebar.showBackTitle(this, "租车");
        titlebar.setLightTheme();
        btnSearch.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Intent data has to be read before the first request, because loadData sends orgCode,
        // which otherwise stays "".
        initIntentData();
        showLoading(this);
        // page still holds its initial value of 1 here, so startup always asks for the first page.
        loadData(page);
    }

    public final void initIntentData() {
        if (getIntent().hasExtra("orgCode")) {
            orgCode = getIntent().getStringExtra("orgCode");
        }
        // The adapter position passed by the caller defaults to 0 when absent and is only exposed
        // through getPosition.
        position = getIntent().getIntExtra("adapterPosition", 0);
    }

    public final void initRecyclerView(RecyclerView rvChexing) {
        // The adapter is given an initially empty pendingData list. Field initializers run at
        // construction, before this lifecycle call, so that list is never null here.
        adapter = new SerViceZuCheAdapter2(this);
        rvChexing.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvChexing);
        // Load-more fires when five rows from the end are reached, and the request then goes to
        // YiZhanShiZuCheLoadMoreListener.
        adapter.setPreLoadNumber(5);
        adapter.setNewData(pendingData);
        adapter.notifyDataSetChanged();
        adapter.setOnLoadMoreListener(new YiZhanShiZuCheLoadMoreListener(this), rvChexing);
        adapter.setOnItemClickListener(new YiZhanShiZuCheCompanyItemClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact request and result code pair closes the screen; any other result is
        // ignored.
        if (requestCode == 1003 && resultCode == 10001) {
            finish();
        }
    }

    /**
     * 请求接口
     */
    public final void loadData(int page) {
        // Each call asks for ten companies per page, using the current orgCode and keyword. The
        // request is bound to this activity, and the response is handled by
        // YiZhanShiZuCheCallback.
        DownloadDialog.bindToActivity(this,
                DownloadDialog.getApiService().queryServiceHomeCompany(orgCode, keyword, page, 10))
                .subscribe(new YiZhanShiZuCheCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both stored lists are overwritten with empty lists, so leaving the screen clears
        // whatever they held.
        PreferenceUtils.saveCartList(new ArrayList<>(), "zuche");
        PreferenceUtils.saveCarDetailList(new ArrayList<>(), "base_zuche1");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search://搜索
                // Clearing loading makes the callback replace the list instead of appending, and
                // together with page 1 it starts a fresh result set.
                loading = false;
                page = 1;
                // The keyword is stored before the emptiness check. An empty search sends nothing
                // but still clears the keyword used by later refreshes and load-more requests.
                keyword = etInput.getText().toString();
                // For example, typing "bus" and pressing search requests page 1 with keyword
                // "bus", while a blank box leaves the list as it is.
                if(keyword.length() > 0) {
                    loadData(page);
                }
                break;
        }
    }

    public int page = 1;
    public boolean loading = false;
    public String orgCode = "";
    public String keyword = "";
    public List<ServiceHomeCompanyQueryBean.DataBean> dataList = new ArrayList<>();
    public List<ServiceHomeCompanyQueryBean.DataBean> pendingData = new ArrayList<>();

    // Static accessors used by the listeners and callbacks of this screen.

    public static SerViceZuCheAdapter2 getAdapter(YiZhanShiZuCheActivity activity) {
        return activity.adapter;
    }

    public static LoadService getRefreshHelper(YiZhanShiZuCheActivity activity) {
        return activity.refreshHelper;
    }

    public static int getPosition(YiZhanShiZuCheActivity activity) {
        return activity.position;
    }

    /**
     * True while a load-more request is pending, so the callback appends instead of replacing.
     */
    public static boolean isLoading(YiZhanShiZuCheActivity activity) {
        return activity.loading;
    }

    public static void setLoading(YiZhanShiZuCheActivity activity, boolean loading) {
        activity.loading = loading;
    }

    public static int getPage(YiZhanShiZuCheActivity activity) {
        return activity.page;
    }

    public static void setPage(YiZhanShiZuCheActivity activity, int page) {
        activity.page = page;
    }

    /**
     * This only advances the counter, from 1 to 2 for example; callers must still pass the new
     * page to reloadPage to fetch it.
     */
    public static void nextPage(YiZhanShiZuCheActivity activity) {
        activity.page++;
    }

    /**
     * This requests the given page without storing it in page, so callers keep the field in step
     * themselves.
     */
    public static void reloadPage(YiZhanShiZuCheActivity activity, int page) {
        activity.loadData(page);
    }
}
