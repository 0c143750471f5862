/*
 * Lists fuel stations page by page and filters them by area, fuel company and a typed keyword.
 * Setup wires the title bar, the filter rows and the RecyclerView, then hands this activity to
 * listener objects. Those listeners reach back into its state through the static accessors at the
 * end of the class. A search or an area choice stores its value, resets page to 1 and loading to
 * false, and calls loadData. loadData sends all four filters plus the page and a page size of 20,
 * and JiaYouDataCallback receives the result.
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
import app.ui.listener.JiaYouAreaListener;
import app.ui.listener.JiaYouClickListener;
import app.ui.listener.JiaYouCompanyPickListener;
import app.ui.listener.JiaYouDataCallback;
import app.ui.listener.JiaYouItemClickListener;
import app.ui.listener.JiaYouLoadMoreListener;
import app.ui.listener.JiaYouRefreshListener;
import app.ui.listener.JiaYouResetListener;
import app.ui.listener.JiaYouTextWatcher;
import app.util.PopupManager;
import app.util.CodeTables;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.adapter.ServiceJiaYouAdpter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.AreaBean;
import com.example.ywt.work.bean.JiaYouDataBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JiaYouActivity extends ThemeActivity implements View.OnClickListener {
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
    public PopupWindow popupWindow;
    public PopupWindow selectPopupWindow;
    public PopupManager optionHelper;
    /**
     * Page number for list requests. It starts at 1, a search or area choice sets it back to 1,
     * and nextPage advances it.
     */
    public int page = 1;
    /**
     * Flag that the listeners read and write through isLoading and setLoading; a search or area
     * choice clears it to false.
     */
    public boolean loading = false;
    public List<JiaYouDataBean.DataBean> dataList = new ArrayList<>();
    public ServiceJiaYouAdpter adapter;
    /**
     * The four query filters, which loadData sends on every request; empty strings are passed as
     * they are.
     */
    public String areaId = "";
    public String companyCode = "";
    public String companyName = "";//加油公司名称
    public String searchKeyword = "";
    public LoadService pageLoader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiayou;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        //设置状态栏图标
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        initView();
        initRecyclerView(rvChexing);
        optionHelper = new PopupManager();
        optionHelper.setAreaListener(new JiaYouAreaListener(JiaYouActivity.this));
        // Registers smartRefreshLayout with LoadSir, using a JiaYouClickListener as the reload
        // hook. The resulting pageLoader is exposed to other classes through getPageLoader.
        pageLoader = LoadSir.getDefault()
                .register(smartRefreshLayout, new JiaYouClickListener(JiaYouActivity.this));
        smartRefreshLayout.setOnRefreshListener(new JiaYouRefreshListener(JiaYouActivity.this));
        etInput.setHint("搜索加油站");
        etInput.addTextChangedListener(new JiaYouTextWatcher(JiaYouActivity.this));
    }

    public final void initView() {
        titlebar.showBackTitle(this, "加油");
        titlebar.showCreatAction("重置", new JiaYouResetListener(JiaYouActivity.this));
        titlebar.setLightTheme();
        llDiqu.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        llJiayougongsi.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the Intent's company name first, because loadData includes companyName in the very
        // first request.
        readCompanyName();
        ThemeActivity.showLoading(this);
        loadData(page);
    }

    public final void readCompanyName() {
        if (getIntent().hasExtra("companyName")) {
            this.companyName = getIntent().getStringExtra("companyName");
        }
    }

    public final void initRecyclerView(RecyclerView rvChexing) {
        adapter = new ServiceJiaYouAdpter(this);
        rvChexing.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvChexing);
        // The adapter is bound to the RecyclerView before its listeners are attached. With a
        // preload number of 5, load-more is asked for while the list is still 5 items from its
        // end.
        adapter.setPreLoadNumber(5);
        adapter.setOnLoadMoreListener(new JiaYouLoadMoreListener(JiaYouActivity.this), rvChexing);
        adapter.setOnItemClickListener(new JiaYouItemClickListener(JiaYouActivity.this));
    }

    /**
     * 加载哦页面
     */
    public final void loadData(int page) {
        // Sends the page parameter, not the field. The request runs asynchronously and its result
        // is delivered to JiaYouDataCallback, so this method returns before any rows change.
        DownloadDialog.bindToActivity(this, DownloadDialog
                .getApiService().getJiaYouList(companyCode, areaId, searchKeyword, companyName, page, 20))
                .subscribe(new JiaYouDataCallback(JiaYouActivity.this));
    }

    public ArrayList<String> companyList = new ArrayList<>();

    public final void initListMap(HashMap<String, String> table04) {
        // clear empties the old list instance before the field is pointed at the freshly collected
        // keys, so code still holding the earlier list sees it empty.
        companyList.clear();
        companyList = CodeTables.collectKeys(table04);
    }

    @Override
    public void onDestroy() {

        // popupWindow is dismissed only while it is showing, but selectPopupWindow is dismissed
        // whenever it has been created.
        super.onDestroy();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (selectPopupWindow != null) {
            selectPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_diqu: {
                Intent intent = new Intent(JiaYouActivity.this, DiQuSelectActivity.class);
                // The position extra and request code 10001 are sent as they are. The chosen area
                // comes back in onActivityResult.
                intent.putExtra("adapterPosition", 11);
                startActivityForResult(intent, 10001);
                break;
            }
            case R.id.btn_search: {
                // A search restarts from page 1 with the box's current text. An empty box still
                // resets page and clears the stored keyword, but sends no request, so the list
                // keeps its earlier rows.
                loading = false;
                page = 1;
                searchKeyword = etInput.getText().toString();
                if (searchKeyword.length() > 0) {
                    loadData(page);
                }
                break;
            }
            case R.id.ll_jiayougongsi: {
                // Rebuilds the company list before each showing. The argument 2 is passed
                // unchanged to PopupManager.showDropDownList.
                initListMap(CodeTables.fuelCompanyToCode());
                showSelectPopup(companyList, 2);
                break;
            }
        }
    }

    public final void showSelectPopup(ArrayList<String> strings, int i) {
        // The drop-down is anchored on llSelect and kept in selectPopupWindow so onDestroy can
        // dismiss it. The pick listener is set on optionHelper after the drop-down is shown.
        selectPopupWindow = PopupManager.showDropDownList(this, strings, i, llSelect);
        optionHelper.setPopReturnListener(new JiaYouCompanyPickListener(JiaYouActivity.this));
    }

    /**
     * Only resultCode 10002 is handled, and requestCode is not checked. The returned
     * AreaBean.DataBean sets areaId, and the area row is recoloured blue with the area name. Page
     * 1 is then reloaded behind the loading indicator.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //地区选择返回
        if (resultCode == 10002) {
            AreaBean.DataBean dataBean = (AreaBean.DataBean) data.getSerializableExtra("data");
            areaId = dataBean.getAreaId();
            page = 1;
            loading = false;
            tvDiqu.setText(dataBean.getAreaName());
            ivDiqu.setImageResource(R.drawable.ic_expabd_blue);
            tvDiqu.setTextColor(Color.parseColor("#4A8AFF"));
            ThemeActivity.showLoading(this);
            loadData(page);
        }
    }

    // 静态访问方法
    public static PopupWindow setPopupWindow(JiaYouActivity activity, PopupWindow popupWindow) {
        // These static accessors give listener and callback classes read and write access to the
        // list state. Each setter returns the value it assigned.
        return activity.popupWindow = popupWindow;
    }
    public static String setCompanyCode(JiaYouActivity activity, String companyCode) {
        return activity.companyCode = companyCode;
    }
    public static String setCompanyName(JiaYouActivity activity, String companyName) {
        return activity.companyName = companyName;
    }
    public static String setSearchKeyword(JiaYouActivity activity, String searchKeyword) {
        return activity.searchKeyword = searchKeyword;
    }
    public static String setAreaId(JiaYouActivity activity, String areaId) {
        return activity.areaId = areaId;
    }
    public static int getPage(JiaYouActivity activity) {
        return activity.page;
    }
    public static int setPage(JiaYouActivity activity, int page) {
        return activity.page = page;
    }
    /**
     * Post-increment returns the current page and then advances it; for example, page 3 returns 3
     * and leaves page at 4.
     */
    public static int nextPage(JiaYouActivity activity) {
        return activity.page++;
    }
    public static void loadPage(JiaYouActivity activity, int page) {
        activity.loadData(page);
    }
    public static boolean isLoading(JiaYouActivity activity) {
        return activity.loading;
    }
    public static boolean setLoading(JiaYouActivity activity, boolean loading) {
        return activity.loading = loading;
    }
    public static List<JiaYouDataBean.DataBean> getDataList(JiaYouActivity activity) {
        return activity.dataList;
    }
    public static List<JiaYouDataBean.DataBean> setDataList(JiaYouActivity activity, List<JiaYouDataBean.DataBean> list) {
        return activity.dataList = list;
    }
    public static ServiceJiaYouAdpter getAdapter(JiaYouActivity activity) {
        return activity.adapter;
    }
    public static LoadService getPageLoader(JiaYouActivity activity) {
        return activity.pageLoader;
    }
}
