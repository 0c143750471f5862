/*
 * Shows a paged list of hotels for an organisation code taken from the launching intent. A chosen
 * hotel goes either back to an open main screen through EventBus or on to the detail screen.
 * initView builds the adapter and wires pull-to-refresh, LoadSir reload and load-more to
 * loadHotels, and initData reads the intent and asks for page 1. loadHotels requests pages of 10
 * rows, and its callback replaces or appends rows and ends paging. The page and loading fields are
 * the state these paths share.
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

import app.net.BaseObserver;
import app.net.DownloadDialog;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.YiZhanShiHotelAdapter;
import com.example.ywt.work.bean.HotelBean;
import com.example.ywt.work.bean.MessageEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/*酒店列表页面*/
public class YiZhanShiHotelActivity extends ThemeActivity {

    /**
     * Public so the generated binder in this package can assign it from this id.
     */
    @Bind(R.id.titlebar)
    public TitleBar titlebar;

    @Bind(R.id.et_input)
    public EditText etInput;

    @Bind(R.id.rv_chexing)
    public RecyclerView rvChexing;

    @Bind(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Created in initRecyclerView; the response callback uses it, so initView must run before any
     * request.
     */
    public YiZhanShiHotelAdapter adapter;

    @Bind(R.id.tv_diqu)
    public TextView tvDiqu;

    @Bind(R.id.iv_diqu)
    public ImageView ivDiqu;

    @Bind(R.id.ll_select)
    public LinearLayout llSelect;

    @Bind(R.id.btn_search)
    public TextView btnSearch;

    @Bind(R.id.ll_top)
    public LinearLayout llTop;
    /**
     * LoadSir wrapper around the refresh layout; its reload callback restarts from page 1.
     */
    public LoadService request;
    /**
     * Page last asked for. The response callback reads this field rather than its argument to
     * choose between replacing and appending.
     */
    public int page = 1;
    /**
     * Blocks overlapping page requests. Load-more sets it before requesting, and it is cleared
     * when a response arrives or the request fails.
     */
    public boolean loading = false;
    /**
     * First query argument of every request; stays empty unless the intent carries orgCode.
     */
    public String orgCode = "";
    public String cityCode = "";
    /**
     * Row index from the caller, default 0, passed back untouched in the MessageEvent or to the
     * detail screen.
     */
    public int adapterPosition;
    public List<HotelBean.DataBean> hotels = new ArrayList<>();
    /**
     * Empty list given to the adapter at setup; the first non-empty page replaces it through
     * setNewData.
     */
    public List<HotelBean.DataBean> pendingHotels = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_yizhanshi_hotel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Lets the layout draw under the status bar and asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initTitleBar();
        initRecyclerView(rvChexing);
        llSelect.setVisibility(View.GONE);
        // Tapping the LoadSir reload view starts over from page 1.
        request = LoadSir.getDefault().register(smartRefreshLayout, view -> {
            page = 1;
            loadHotels(page);
        });
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // The refresh indicator is dismissed at once. A new page-1 request only starts when no
            // request is in flight.
            refreshlayout.finishRefresh();
            if (!loading) {
                page = 1;
                loadHotels(page);
                loading = true;
            } else {
                refreshlayout.finishLoadMore();
            }
        });
        etInput.setVisibility(View.GONE);
    }

    public final void initTitleBar() {
        titlebar.showBackTitle(this, "酒店");
        titlebar.setLightTheme();
        llTop.setVisibility(View.GONE);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The intent is read first so the first request already carries orgCode.
        getIntentData();
        showLoading(this);
        loadHotels(page);
    }

    /*获取传递映射*/
    public final void getIntentData() {
        if (getIntent().hasExtra("orgCode")) {
            orgCode = getIntent().getStringExtra("orgCode");
        }
        adapterPosition = getIntent().getIntExtra("adapterPosition", 0);

    }


    /*配置列表*/
    public final void initRecyclerView(RecyclerView recyclerView) {
        adapter = new YiZhanShiHotelAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(recyclerView);
        // Load-more fires once the list scrolls to within five rows of its end.
        adapter.setPreLoadNumber(5);
        adapter.setNewData(pendingHotels);
        adapter.notifyDataSetChanged();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The flag stops a second page request while one is still pending; page is
                // advanced before the call.
                if (!loading) {
                    page++;
                    loading = true;
                    loadHotels(page);
                }
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //获取传递数据
                HotelBean.DataBean bean = (HotelBean.DataBean) adapter.getData().get(position);

                //如果是从首页通车过来
                if (null != MainYiZhanShiActivity.instance) {
                    // The event carries the tapped hotel's name and id together with
                    // adapterPosition.
                    EventBus.getDefault().post(new MessageEvent(bean.getCompanyName(), adapterPosition, bean.getCompanyId()));
                    YiZhanShiHotelActivity.this.finish();

                } else {
                    //跳转详情页面
                    Intent intent = new Intent(getActivity(), YiZhanShiHotelDetailActivity.class);
                    // The detail screen gets id, name, address and row. Request code 1003 is
                    // matched in onActivityResult.
                    intent.putExtra("svcCompanyId", bean.getCompanyId());
                    intent.putExtra("companyName", bean.getCompanyName());
                    intent.putExtra("companyAddress", bean.getCompanyAddress());
                    intent.putExtra("adapterPosition", adapterPosition);
                    startActivityForResult(intent, 1003);
                }

            }
        });
    }

    /*请求酒店列表*/
    public final void loadHotels(int pageno) {

        // Asks for page pageno with a page size of 10.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getHotelList(orgCode, cityCode, pageno, 10)).subscribe(new BaseObserver<HotelBean>() {
            @Override
            protected void onSuccess(HotelBean hotelBean) {
                // Both indicators are stopped first, whatever the response holds.
                adapter.loadMoreComplete();
                smartRefreshLayout.finishRefresh();
                //刷新数据adapter
                if (null != hotelBean.getData() && hotelBean.getData().size() > 0) {
                    //数据添加
                    if (1 == page) {
                        adapter.setNewData(hotelBean.getData());
                        // Fewer than 10 rows means no further page, so paging ends.
                        if (hotelBean.getData().size() < 10) {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        adapter.addData(hotelBean.getData());
                        if (hotelBean.getData().size() < 10) {
                            adapter.loadMoreEnd();
                        }
                    }

                    // Also ends paging once page * 10 exceeds the total. For example, page 3 gives
                    // 30, which is more than a total of 25.
                    if (page * 10 > hotelBean.getTotal()) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    // An empty page ends paging. On page 1 the list is emptied, while on later
                    // pages the rows already shown stay.
                    adapter.loadMoreEnd();
                    if (1 == page) {
                        adapter.setNewData(new ArrayList<>());
                    }
                }
                // Cleared only after the rows are applied, so a load-more set off by this update
                // waits.
                loading = false;
                adapter.notifyDataSetChanged();
                hideLoading();


            }

            @Override
            protected void onFailure(String msg) {
                super.onFailure(msg);
                // Clearing the flag lets a later refresh or load-more send a new request.
                loading = false;
            }
        });
    }


    //返回数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 10001 from the detail screen closes this list as well.
        if (requestCode == 1003 && resultCode == 10001) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Static accessors used by the listeners and callbacks of this screen.

    public static YiZhanShiHotelAdapter getAdapter(YiZhanShiHotelActivity activity) {
        return activity.adapter;
    }

    public static LoadService getRequest(YiZhanShiHotelActivity activity) {
        return activity.request;
    }

    public static int getAdapterPosition(YiZhanShiHotelActivity activity) {
        return activity.adapterPosition;
    }

    public static boolean isLoading(YiZhanShiHotelActivity activity) {
        return activity.loading;
    }

    public static void setLoading(YiZhanShiHotelActivity activity, boolean loading) {
        activity.loading = loading;
    }

    public static int getPage(YiZhanShiHotelActivity activity) {
        return activity.page;
    }

    public static void setPage(YiZhanShiHotelActivity activity, int page) {
        activity.page = page;
    }

    /**
     * Only advances the counter; loading and loadHotelsFor must follow to match the load-more
     * listener.
     */
    public static void nextPage(YiZhanShiHotelActivity activity) {
        activity.page++;
    }

    public static void loadHotelsFor(YiZhanShiHotelActivity activity, int page) {
        activity.loadHotels(page);
    }
}
