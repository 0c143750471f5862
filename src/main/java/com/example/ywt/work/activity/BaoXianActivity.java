/*
 * Shows a paged, filterable list of insurance stores, with filters for area, company and a search
 * keyword. Paging and filter state lives in instance fields that every request reads, and static
 * accessors let code holding only an instance reference change that state. Setup runs first: the
 * views, popup helper, load-state wrapper and refresh listener. Then the company filter is taken
 * from the intent and the insurance type list is fetched. Search, area selection and the helper
 * callbacks each set the filter fields, reset or advance page, and call requestPage, which sends
 * all four filters with a page size of 20.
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
import app.ui.listener.BaoXianBrandCallback;
import app.ui.listener.BaoXianClickListener;
import app.ui.listener.BaoXianDataCallback;
import app.ui.listener.BaoXianItemClickListener;
import app.ui.listener.BaoXianLoadMoreListener;
import app.ui.listener.BaoXianRefreshListener;
import app.ui.listener.BaoXianResetListener;
import app.ui.listener.BaoXianSelectCallback;
import app.ui.listener.BaoXianTextWatcher;
import app.util.PopupManager;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.adapter.ServiceBaoXianAdpter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.AreaBean;
import com.example.ywt.work.bean.BaoXianDataBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BaoXianActivity extends ThemeActivity implements View.OnClickListener {

    /**
     * These static helpers each read or write one field of the given activity. Each setter returns
     * the value it stored.
     */
    public static int getPage(BaoXianActivity baoXianActivity) {
        return baoXianActivity.page;
    }

    public static int setPage(BaoXianActivity baoXianActivity, int i) {
        baoXianActivity.page = i;
        return i;
    }

    public static PopupWindow setSortPopup(BaoXianActivity baoXianActivity, PopupWindow popupWindow) {
        baoXianActivity.sortPopup = popupWindow;
        return popupWindow;
    }

    public static String setAreaId(BaoXianActivity baoXianActivity, String str) {
        baoXianActivity.areaId = str;
        return str;
    }

    public static List setDataList(BaoXianActivity baoXianActivity, List list) {
        baoXianActivity.dataList = list;
        return list;
    }

    public static boolean setLoading(BaoXianActivity baoXianActivity, boolean z) {
        baoXianActivity.loading = z;
        return z;
    }

    public static ServiceBaoXianAdpter getAdapter(BaoXianActivity baoXianActivity) {
        return baoXianActivity.adapter;
    }

    public static String setCategory(BaoXianActivity baoXianActivity, String str) {
        baoXianActivity.category = str;
        return str;
    }

    public static void loadPage(BaoXianActivity baoXianActivity, int i) {
        baoXianActivity.requestPage(i);
    }

    /**
     * Post-increment: it returns the current page and then advances it. For example, with page 1
     * it returns 1 and leaves page at 2.
     */
    public static int nextPage(BaoXianActivity baoXianActivity) {
        int i = baoXianActivity.page;
        baoXianActivity.page = i + 1;
        return i;
    }

    public static String setKeyword(BaoXianActivity baoXianActivity, String str) {
        baoXianActivity.keyword = str;
        return str;
    }

    public static LoadService getRefreshHelper(BaoXianActivity baoXianActivity) {
        return baoXianActivity.refreshHelper;
    }

    public static String setCompanyName(BaoXianActivity baoXianActivity, String str) {
        baoXianActivity.companyName = str;
        return str;
    }

    public static boolean isLoading(BaoXianActivity baoXianActivity) {
        return baoXianActivity.loading;
    }

    public static List<BaoXianDataBean.DataBean> getDataList(BaoXianActivity baoXianActivity) {
        return baoXianActivity.dataList;
    }

    public static PopupManager getSelectHelper(BaoXianActivity baoXianActivity) {
        return baoXianActivity.selectHelper;
    }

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
    @Bind(R.id.ll_diqu)
    public LinearLayout llDiqu;
    @Bind(R.id.tv_jiayougongsi)
    public TextView tvJiayougongsi;
    @Bind(R.id.iv_jiayougongsi)
    public ImageView ivJiayougongsi;
    @Bind(R.id.ll_jiayougongsi)
    public LinearLayout llJiayougongsi;
    @Bind(R.id.ll_select)
    public LinearLayout llSelect;
    @Bind(R.id.btn_search)
    public TextView btnSearch;
    /**
     * Holds the area listener and the brand list shown by the company popup.
     */
    public PopupManager selectHelper;
    public PopupWindow sortPopup;
    public ServiceBaoXianAdpter adapter;
    /**
     * Page numbers start at 1, and every filter change resets page back to 1.
     */
    public int page = 1;
    public boolean loading = false;//是否 加载中
    public List<BaoXianDataBean.DataBean> dataList = new ArrayList<>();
    /**
     * These four filter strings start empty and go into requestPage unchanged, so an empty value
     * is sent as an empty filter.
     */
    public String areaId = "";
    public String category = "";
    public String keyword = "";//搜索名
    public String companyName = "";
    /**
     * Set each time the company popup is opened, and dismissed in onDestroy.
     */
    public PopupWindow filterPopup;
    public LoadService refreshHelper;
    public ArrayList<String> keywordHistory = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_baoxian;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout draws behind the status bar, and status bar icons are drawn dark for the
        // light title bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        initTitleBar();
        // The adapter must exist before the refresh and load-more listeners can call into it.
        initRecyclerView(rvChexing);

        selectHelper = new PopupManager();
        selectHelper.setAreaListener(new BaoXianSelectCallback(this));

        // LoadSir wraps the refresh layout in a LoadService kept in refreshHelper. The listener is
        // passed as its reload callback.
        refreshHelper = LoadSir.getDefault().register(smartRefreshLayout, new BaoXianClickListener(this));

        smartRefreshLayout.setOnRefreshListener(new BaoXianRefreshListener(this));
    }

    public final void initTitleBar() {
        titlebar.showBackTitle(this, "保险");
        titlebar.showCreatAction("重置", new BaoXianResetListener(this));
        etInput.setHint("搜索门店名称");
        etInput.addTextChangedListener(new BaoXianTextWatcher(this));
        titlebar.setLightTheme();

        llDiqu.setOnClickListener(this);
        llJiayougongsi.setOnClickListener(this);
        btnSearch.setOnClickListener(this);

        // The company filter starts with a fixed label until a company is picked.
        tvJiayougongsi.setText("保险公司");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The company name is read first. The type list request and any page request after it then
        // see it as a filter.
        loadCompanyName();
        loadInsuranceTypes();
    }

    public final void loadCompanyName() {
        if (getIntent().hasExtra("companyName")) {
            // Without the extra, companyName stays empty.
            companyName = getIntent().getStringExtra("companyName");
        }
    }

    public final void initRecyclerView(RecyclerView rvChexing) {
        adapter = new ServiceBaoXianAdpter(this);
        rvChexing.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvChexing);
        // Load-more fires when the list is within 5 items of its end.
        adapter.setPreLoadNumber(5);
        adapter.setNewData(dataList);
        adapter.notifyDataSetChanged();

        adapter.setOnLoadMoreListener(new BaoXianLoadMoreListener(this), rvChexing);
        adapter.setOnItemClickListener(new BaoXianItemClickListener(this));
    }

    public final void loadInsuranceTypes() {
        // The loading overlay is shown before the request. The callback receives the result.
        ThemeActivity.showLoading(this);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getTypeList("bx"))
                .subscribe(new BaoXianBrandCallback(BaoXianActivity.this));
    }

    public final void requestPage(int page) {
        try {
            // Parameters go in the order category, area, keyword, company, page, and a fixed page
            // size of 20. Each filter comes from the fields, so callers only choose the page.
            DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getBaoXianList(category, areaId, keyword, companyName, page, 20))
                    .subscribe(new BaoXianDataCallback(BaoXianActivity.this));
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_diqu:
                Intent intent = new Intent(BaoXianActivity.this, DiQuSelectActivity.class);
                intent.putExtra("adapterPosition", 11);
                // The result comes back through onActivityResult, which checks only the result
                // code.
                startActivityForResult(intent, 10001);

                break;
            case R.id.ll_jiayougongsi:
                // The popup anchors under llSelect and lists the brands held by selectHelper.
                filterPopup = selectHelper.showBrandPopup(this, selectHelper.getBrandList(), 3, llSelect);
                break;
            case R.id.btn_search:
                // Even an empty keyword clears loading, resets page to 1 and stores the keyword,
                // although no request follows.
                loading = false;
                page = 1;
                keyword = etInput.getText().toString();
                // A request, and its loading overlay, only when the keyword is non-empty.
                if (keyword.length() > 0) {
                    ThemeActivity.showLoading(this);
                    requestPage(page);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sort popup is dismissed only while showing. The filter popup is dismissed whenever
        // one was created.
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10002) {
            // A 10002 result carries the chosen area as a serialized AreaBean.DataBean under the
            // key "data".
            AreaBean.DataBean dataBean = (AreaBean.DataBean) data.getSerializableExtra("data");
            areaId = dataBean.getAreaId();
            page = 1;
            // The label shows the area name, the icon changes, and the text turns blue (#4A8AFF)
            // to mark an active area filter.
            tvDiqu.setText(dataBean.getAreaName());
            ivDiqu.setImageResource(R.mipmap.mall_condition_list_icon_open);
            tvDiqu.setTextColor(Color.parseColor("#4A8AFF"));
            ThemeActivity.showLoading(this);
            // Restarts from page 1 so the list reflects only the new area.
            requestPage(page);
        }
    }
}
