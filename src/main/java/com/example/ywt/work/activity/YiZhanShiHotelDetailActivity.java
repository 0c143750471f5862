/*
 * Shows the rooms of one hotel in pages of 20, fetched with a JSON body. The hotel's id, name,
 * address and row come from the launching intent. initView creates the popup helper before the
 * adapter that takes it, then wires refresh, LoadSir reload and load-more to loadHotels.
 * loadHotels fills hotelList for page 1 and appends later pages through extraList. Tapping a row
 * posts the intent's hotel back over EventBus and closes the screen. A MessageEvent received on
 * the main thread opens a date range picker whose range goes to HotelDateSelectListener.
 */
package com.example.ywt.work.activity;

import com.kingja.loadsir.core.LoadSir;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.BaseObserver;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.HotelDateSelectListener;
import app.util.PopupManager;
import app.widget.datepicker.DateRangeController;
import com.kingja.loadsir.core.LoadService;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.R;
import com.example.ywt.adapter.HotelDetailAdpter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.HotelDetailBean;
import com.example.ywt.work.bean.MessageEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*酒店详情界面*/
public class YiZhanShiHotelDetailActivity extends ThemeActivity {


    @Bind(R.id.titlebar)
    public TitleBar titlebar;

    @Bind(R.id.iv_shopcar)
    public ImageView ivShopcar;

    @Bind(R.id.rv_chexing)
    public RecyclerView rvChexing;

    @Bind(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @Bind(R.id.tv_jiage)
    public TextView tvJiage;
    @Bind(R.id.iv_jiage)
    public ImageView ivJiage;
    @Bind(R.id.ll_jiage)
    public LinearLayout llJiage;
    @Bind(R.id.tv_pinpai)
    public TextView tvPinpai;
    @Bind(R.id.iv_pinpai)
    public ImageView ivPinpai;
    @Bind(R.id.ll_pinpai)
    public LinearLayout llPinpai;
    @Bind(R.id.ll_select)
    public LinearLayout ll_select;

    /**
     * LoadSir wrapper around the refresh layout; its reload callback restarts from page 1.
     */
    public LoadService request;
    /**
     * loadHotels takes the page as a parameter that hides this field, so its callback tests the
     * page that was requested.
     */
    public int page = 1;
    /**
     * Set before load-more and refresh requests and cleared by either callback, so requests never
     * overlap.
     */
    public boolean loading = false;
    public int adapterPosition;

    public HotelDetailAdpter adapter;
    /**
     * Reused for every request and cleared first, so each body carries only pageno, pagesize and
     * companyId.
     */
    public Map<String, Object> params = new HashMap<>();
    public List<HotelDetailBean.DataBean> hotelList = new ArrayList<>();
    /**
     * Scratch copy of the latest later page, refilled before each append.
     */
    public List<HotelDetailBean.DataBean> extraList = new ArrayList<>();
    /**
     * Replaced by each showDatePicker call.
     */
    public DateRangeController datePickerDialog;
    public String svcCompanyId = "";
    public String jiageSort = "";
    public String pinpaiSort = "";
    public String cityCode = "";
    public String companyName = "";
    public String companyAddress = "";
    public String intentType = "";
    /**
     * Passed to the adapter, so it must exist before initRecyclerView runs.
     */
    public PopupManager helper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initTitleBar();
        // Created before initRecyclerView, which hands it to the adapter.
        helper = new PopupManager();
        initRecyclerView(rvChexing);
        request = LoadSir.getDefault().register(smartRefreshLayout, view -> {
            page = 1;
            loadHotels(page);
        });
        // Dismisses the refresh indicator at once. A page-1 request only starts when nothing is in
        // flight.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshlayout.finishRefresh();
            if (!loading) {
                page = 1;
                loadHotels(page);
                loading = true;
            } else {
                refreshlayout.finishLoadMore();
            }
        });
        ll_select.setVisibility(View.GONE);
    }


    public final void initTitleBar() {
        titlebar.showBackTitle(this, "酒店详情");
        titlebar.setLightTheme();
        ivShopcar.setVisibility(View.GONE);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The intent is read first so the first request already carries svcCompanyId.
        getIntentData();
        showLoading(this);
        loadHotels(page);
    }

    /*获取传递映射*/
    public final void getIntentData() {
        // Each field is replaced only when its extra is present. Otherwise the strings stay empty
        // and adapterPosition stays 0.
        if (getIntent().hasExtra("svcCompanyId")) {
            svcCompanyId = getIntent().getStringExtra("svcCompanyId");
        }
        if (getIntent().hasExtra("companyName")) {
            companyName = getIntent().getStringExtra("companyName");
        }
        if (getIntent().hasExtra("companyAddress")) {
            companyAddress = getIntent().getStringExtra("companyAddress");
        }
        if (getIntent().hasExtra("adapterPosition")) {
            adapterPosition = getIntent().getIntExtra("adapterPosition", 0);
        }

        if (getIntent().hasExtra("intentType")) {
            intentType = getIntent().getStringExtra("intentType");
        }

    }


    /*配置列表*/
    public final void initRecyclerView(RecyclerView recyclerView) {
        adapter = new HotelDetailAdpter(this, helper);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setPreLoadNumber(5);
        adapter.setNewData(hotelList);
        adapter.notifyDataSetChanged();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request, and loading blocks a second one until a
                // callback clears it.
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
                //将所选酒店传递回去并结束本页面
                EventBus.getDefault().post(new MessageEvent(companyName, adapterPosition, svcCompanyId));
                YiZhanShiHotelDetailActivity.this.finish();
            }
        });
    }

    /*请求酒店详情数据*/
    public final void loadHotels(int page) {
        params.clear();
        params.put("pageno", page);
        // Pages hold 20 rows, matching the size checks in the callback.
        params.put("pagesize", 20);
        params.put("companyId", svcCompanyId);

        // The map is sent as a JSON body built with Gson.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getHotelDetail(RequestBodyUtils.buildJsonBodyWithGson(params))).subscribe(new BaseObserver<HotelDetailBean>() {
            @Override
            protected void onSuccess(HotelDetailBean hotelBean) {
                adapter.loadMoreComplete();
                smartRefreshLayout.finishRefresh();
                //刷新数据adapter
                if (null != hotelBean.getData() && hotelBean.getData().size() > 0) {
                    //数据添加
                    if (1 == page) {
                        // Kept in hotelList too: a booking reads its room by row from there.
                        hotelList = hotelBean.getData();
                        adapter.setNewData(hotelList);
                        // Fewer than 20 rows means this was the only page.
                        if (hotelBean.getData().size() < 20) {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        // The page is copied into extraList before being appended to the adapter.
                        extraList.clear();
                        extraList.addAll(hotelBean.getData());
                        adapter.addData(extraList);
                        if (extraList.size() < 20) {
                            adapter.loadMoreEnd();
                        }
                    }

                    // For example, page 2 gives 40, which is more than a total of 35, so paging
                    // ends. With a total of 40 it stays open until an empty page arrives.
                    if (page * 20 > hotelBean.getTotal()) {
                        adapter.loadMoreEnd();
                    }

                    loading = false;
                } else {
                    adapter.loadMoreEnd();
                    loading = false;
                    // An empty first page clears both lists and shows the empty extraList.
                    if (1 == page) {
                        hotelList.clear();
                        extraList.clear();
                        adapter.setNewData(extraList);
                    }
                }
                adapter.notifyDataSetChanged();
                hideLoading();
            }

            @Override
            protected void onFailure(String msg) {
                super.onFailure(msg);
                // Clearing the flag lets a later refresh or load-more retry.
                loading = false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    //订阅消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // The event's message decides which text view receives the picked date.
        showDatePicker(messageEvent.getMessage());
    }

    //选择日期
    public final void showDatePicker(String message) {
        // Dates from the first to the last day accepted by these two bounds can be picked.
        datePickerDialog = new DateRangeController(getActivity(), "1900-01-01", "2099-12-31");
        datePickerDialog.setOnDateSetListener((year, month, day) -> {
            // "RuZhu" writes to tvPinpai and "LiDian" to tvJiage; any other message sets neither.
            // Year, month and day are joined with dashes and no padding is added here.
            if (message.equals("RuZhu")) {
                tvPinpai.setText(year + "-" + month + "-" + day);
            } else if (message.equals("LiDian")) {
                tvJiage.setText(year + "-" + month + "-" + day);
            }
        });
        // The chosen stay is booked for the room at the row the event names.
        datePickerDialog.setOnRangeSelectedListener(new HotelDateSelectListener(this, message));
        datePickerDialog.show();
    }

    // Static accessors used by the listeners and callbacks of this screen.

    public static HotelDetailAdpter getAdapter(YiZhanShiHotelDetailActivity activity) {
        return activity.adapter;
    }

    public static LoadService getRequest(YiZhanShiHotelDetailActivity activity) {
        return activity.request;
    }

    /**
     * The rooms shown, in list order; a room is booked by its row index in this list.
     */
    public static List<HotelDetailBean.DataBean> getHotelList(YiZhanShiHotelDetailActivity activity) {
        return activity.hotelList;
    }

    /**
     * Only reassigns the field and does not call the adapter, so the rows shown stay as they were.
     */
    public static void setHotelList(YiZhanShiHotelDetailActivity activity, List<HotelDetailBean.DataBean> hotelList) {
        activity.hotelList = hotelList;
    }

    public static List<HotelDetailBean.DataBean> getExtraList(YiZhanShiHotelDetailActivity activity) {
        return activity.extraList;
    }

    public static void setExtraList(YiZhanShiHotelDetailActivity activity, List<HotelDetailBean.DataBean> extraList) {
        activity.extraList = extraList;
    }

    public static String getSvcCompanyId(YiZhanShiHotelDetailActivity activity) {
        return activity.svcCompanyId;
    }

    public static String getCompanyName(YiZhanShiHotelDetailActivity activity) {
        return activity.companyName;
    }

    public static int getAdapterPosition(YiZhanShiHotelDetailActivity activity) {
        return activity.adapterPosition;
    }

    public static boolean isLoading(YiZhanShiHotelDetailActivity activity) {
        return activity.loading;
    }

    public static void setLoading(YiZhanShiHotelDetailActivity activity, boolean loading) {
        activity.loading = loading;
    }

    public static int getPage(YiZhanShiHotelDetailActivity activity) {
        return activity.page;
    }

    /**
     * Only advances the counter; loading and loadHotelsFor must follow to match the load-more
     * listener.
     */
    public static void nextPage(YiZhanShiHotelDetailActivity activity) {
        activity.page++;
    }

    public static void loadHotelsFor(YiZhanShiHotelDetailActivity activity, int page) {
        activity.loadHotels(page);
    }

}
