/*
 * Lists stores fetched page by page from the getWeiBaoStoreList service call, filtered by area id,
 * keyword and company name. initView2 wires up the list adapter, the popup manager, LoadSir and
 * the refresh and text listeners. initData then reads the company filter from the intent and
 * requests page 1. The search button and a returned area choice both reset paging to page 1 and
 * hasMore to false before reloading. Listener classes read and change page, hasMore, storeList,
 * keyword and areaId through the static accessors at the end, so these fields are state shared
 * between the activity and those listeners.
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
import app.ui.listener.WeiBaoAreaListener;
import app.ui.listener.WeiBaoClickListener;
import app.ui.listener.WeiBaoItemClickListener;
import app.ui.listener.WeiBaoListCallback;
import app.ui.listener.WeiBaoLoadMoreListener;
import app.ui.listener.WeiBaoRefreshListener;
import app.ui.listener.WeiBaoResetListener;
import app.ui.listener.WeiBaoSearchTextWatcher;
import app.util.PopupManager;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.adapter.WeiBaoStoreAdpter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.AreaBean;
import com.example.ywt.work.bean.WeiBaoStoreBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 维保门店查询
 */
public class WeiBaoActivity extends ThemeActivity implements View.OnClickListener {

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

	public PopupManager helper;
	public PopupWindow popupWindow;
	/**
	 * Page number handed to loadPage. It starts at 1 and is reset to 1 whenever the keyword or the
	 * area filter changes.
	 */
	public int page = 1;
	public boolean hasMore = false;
	public WeiBaoStoreAdpter adapter;
	/**
	 * Replaced as a whole through setStoreList rather than filled here.
	 */
	public List<WeiBaoStoreBean> storeList = new ArrayList<>();
	public LoadService refreshHelper;
	/**
	 * 区域搜索时传的数据
	 */
	public String areaId  = "";
	/**
	 * 关键字搜索时候传的数据
	 */
	public String keyword = "";
	/**
	 * Sent as the company filter in every request. It stays empty unless the intent carries a
	 * companyName extra or setCompanyName is called.
	 */
	public String companyName = "";
	public ArrayList<String> searchHistory = new ArrayList<>();
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_weibao;
	}

	@Override
	public void initView2(Bundle savedInstanceState) {
		// Lays the content out behind the status bar and asks for dark status-bar icons.
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

		initTitleBar();
		setupRecyclerView(rvChexing);
		helper = new PopupManager();
		helper.setAreaListener(new WeiBaoAreaListener(this));
		// The returned LoadService wraps the refresh layout, and the second argument receives
		// LoadSir's reload callback.
		refreshHelper = LoadSir.getDefault().register(smartRefreshLayout, new WeiBaoClickListener(this));
		smartRefreshLayout.setOnRefreshListener(new WeiBaoRefreshListener(this));
		etInput.addTextChangedListener(new WeiBaoSearchTextWatcher(this));
		
	}

	public final void initTitleBar() {
		titlebar.showBackTitle(this, "维保");
		titlebar.showCreatAction("重置", new WeiBaoResetListener(this));
		titlebar.setLightTheme();
		llSelect.setOnClickListener(this);
		btnSearch.setOnClickListener(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The extras must be read before the first loadPage so that this request already carries
		// the company filter.
		readIntentExtras();
		ThemeActivity.showLoading(this);
		loadPage(page);
	}

	/**
	 * companyName is only overwritten when the extra exists; otherwise it keeps its empty default.
	 */
	public final void readIntentExtras() {
		if (getIntent().hasExtra("companyName"))
			companyName = getIntent().getStringExtra("companyName");
	}

	public final void setupRecyclerView(RecyclerView rv) {
		adapter = new WeiBaoStoreAdpter(this);
		rv.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter.bindToRecyclerView(rv);
		// Sets the adapter's preload threshold to 5 items, used together with the load-more
		// listener registered next.
		adapter.setPreLoadNumber(5);
		adapter.setOnLoadMoreListener(new WeiBaoLoadMoreListener(this), rv);
		adapter.setOnItemClickListener(new WeiBaoItemClickListener(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The popup is dismissed only if it exists and is showing, so a screen that never opened
		// it skips this step.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	/**
	 * Each call asks for 20 records of the given page, using the current areaId, keyword and
	 * companyName. The parameter shadows the page field. The request is wrapped by
	 * DownloadDialog.bindToActivity, and its result goes to WeiBaoListCallback.
	 */
	public final void loadPage(int page) {
		DownloadDialog.bindToActivity(this,
				DownloadDialog.getApiService().getWeiBaoStoreList(areaId, keyword, companyName, page, 20))
				.subscribe(new WeiBaoListCallback(this));
	}

	@Override
	public void onClick(View v) {
		Intent intent;

		switch (v.getId()) {
		case R.id.ll_select:
			intent = new Intent(WeiBaoActivity.this, DiQuSelectActivity.class);
			// The area screen gets the adapterPosition extra. Its answer is recognised in
			// onActivityResult by result code 10002, not by request code 10001.
			intent.putExtra("adapterPosition", 11);
			startActivityForResult(intent, 10001);
			break;

		case R.id.btn_search:
			// Paging restarts before the new keyword is applied, so the search begins again at
			// page 1.
			hasMore = false;
			page = 1;
			keyword = etInput.getText().toString();
			// An empty input still stores "" as the keyword but sends no request, leaving the
			// current list on screen.
			if (keyword.length() > 0)
				loadPage(page);
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is tested. data must carry a serializable AreaBean.DataBean under
		// "data".
		if (resultCode == 10002) { // 返回地区选择结果
			
			AreaBean.DataBean res = (AreaBean.DataBean) data.getSerializableExtra("data");
			areaId = res.getAreaId();
			page = 1;
			hasMore = false;
			tvDiqu.setText(res.getAreaName());
			// The arrow image and the blue text mark the area filter as active.
			ivDiqu.setImageResource(R.drawable.filter_arrow_selected);
			tvDiqu.setTextColor(Color.parseColor("#4A8AFF"));
			ThemeActivity.showLoading(this);
			loadPage(page);

		}
	}
    /*
    下面提供给listener Class里面调用
     */
	public static int getPage(WeiBaoActivity weiBaoActivity) {
		return weiBaoActivity.page;
	}

	/**
	 * Like the other setters below, it returns the assigned value, which is what a Java assignment
	 * expression yields.
	 */
	public static int setPage(WeiBaoActivity weiBaoActivity, int page) {
		return weiBaoActivity.page = page;
	}

	public static String setAreaId(WeiBaoActivity weiBaoActivity, String chosen_city) {
		return weiBaoActivity.areaId = chosen_city;
	}

	/**
	 * Stores the caller's list reference directly and returns that same list.
	 */
	public static List setStoreList(WeiBaoActivity weiBaoActivity, List storeList) {
		weiBaoActivity.storeList = storeList;
		return storeList;
	}

	public static boolean setHasMore(WeiBaoActivity weiBaoActivity, boolean hasMore) {
		return weiBaoActivity.hasMore = hasMore;
	}

	public static int nextPage(WeiBaoActivity weiBaoActivity) {
		// Post-increment returns the old value: with page 3 it returns 3 and leaves the field at
		// 4.
		return weiBaoActivity.page++;
	}

	public static String setCompanyName(WeiBaoActivity weiBaoActivity, String companyName) {
		return weiBaoActivity.companyName = companyName;
	}

	public static void loadPageOf(WeiBaoActivity weiBaoActivity, int page) {
		weiBaoActivity.loadPage(page);
	}

	public static String setKeyword(WeiBaoActivity weiBaoActivity, String s) {
		return weiBaoActivity.keyword = s;
	}

	public static boolean isHasMore(WeiBaoActivity weiBaoActivity) {
		return weiBaoActivity.hasMore;
	}

	public static List getStoreList(WeiBaoActivity weiBaoActivity) {

		return weiBaoActivity.storeList;
	}

	public static WeiBaoStoreAdpter getAdapter(WeiBaoActivity weiBaoActivity) {
		return weiBaoActivity.adapter;
	}

	public static LoadService getRefreshHelper(WeiBaoActivity weiBaoActivity) {
		return weiBaoActivity.refreshHelper;
	}
}
