/*
 * Loads trip change applications page by page into a RecyclerView that sits inside a
 * pull-to-refresh layout. The paging state (page and loadMore), the list and the adapter all live
 * in this fragment. The refresh listener, the load-more listener and the list callback are each
 * given this fragment, and the static helpers below expose its state to code that holds it. Every
 * request goes through loadData, which reads page when it is called. So whoever triggers a load
 * sets page and loadMore first, as onVisible and onMessageEvent do.
 */
package com.example.ywt.work.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.car.add.XingChengListCallback;
import app.car.add.XingChengLoadMoreListener;
import app.car.add.XingChengNoopClickListener;
import app.car.add.XingChengRefreshListener;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.adapter.XiuGaiXingChegnAdapter;
import com.example.ywt.work.bean.MessageEvent;
import com.example.ywt.work.bean.XiuGaiXingChengBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审批修改行程：行程修改申请列表，审批中的一条可同意或驳回。
 * Pages of 10; a refresh starts again at page 1 and replaces the list, a load-more appends.
 */
public class XingChengFragment extends BaseFragment {
    @Bind(R.id.rv_xingcheng)
    public RecyclerView rvXingcheng;
    @Bind(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    public XiuGaiXingChegnAdapter adapter;
    /**
     * A helper can replace this list (setDataList), so do not keep a reference to it across a
     * load.
     */
    public List<XiuGaiXingChengBean> dataList = new ArrayList<>();
    public LoadService loadService;
    /**
     * The page sent as pageno on the next loadData. It is 1-based: a refresh sets it back to 1,
     * and increasePage moves it on.
     */
    public int page = 1;
    // 为 true 时回调追加到列表末尾
    public boolean loadMore = false;
    /**
     * One map is reused for every request and cleared in loadData, so keys from an earlier request
     * are never sent again.
     */
    public Map<String, Object> requestParams = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xingcheng;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter needs the ZuLinActivity as its context: its approval request is bound to it.
        adapter = new XiuGaiXingChegnAdapter(getActivity());
        rvXingcheng.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is bound to the RecyclerView before the load-more listener is set, and that
        // listener is given the same RecyclerView.
        adapter.bindToRecyclerView(rvXingcheng);
        adapter.setOnLoadMoreListener(new XingChengLoadMoreListener(this), rvXingcheng);

        // LoadSir wraps the refresh layout so loading, empty and error states can be shown in its
        // place. Its retry listener is the fragment-holding XingChengNoopClickListener.
        loadService = LoadSir.getDefault().register(smartRefreshLayout, new XingChengNoopClickListener(this));
        smartRefreshLayout.setOnRefreshListener(new XingChengRefreshListener(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    /**
     * Reloads page 1 each time the tab becomes visible.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        // loadMore has to be reset as well. Otherwise a pending load-more flag would make the
        // callback append page 1 to the old list instead of replacing it.
        page = 1;
        loadMore = false;
        loadData();
    }

    /**
     * An approval or rejection posts a MessageEvent ("111"); the list is reloaded from page 1 so
     * the changed status shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent eventBus) {
        // This reset does the same as onVisible. The event's contents are not read: any
        // MessageEvent triggers a reload.
        page = 1;
        loadMore = false;
        loadData();
    }

    public final void loadData() {
        // The map is cleared, then only pageno and pagesize are sent. For example, after one
        // load-more, page is 2 and the body asks for rows 11 to 20.
        requestParams.clear();
        requestParams.put("pageno", page);
        requestParams.put("pagesize", 10);//固定值为10
        // The loading indicator is shown before the request starts. Hiding it is left to the code
        // that handles the answer.
        ThemeActivity.showLoading(getContext());
        // The parameters become a JSON body built with Gson, the call is made through
        // DownloadDialog, and its answer goes to XingChengListCallback.
        DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().getChangeTripList(RequestBodyUtils.buildJsonBodyWithGson(requestParams)))
                .subscribe(new XingChengListCallback(this));
    }

    /**
     * These static helpers let code that holds only a fragment reference read or change its paging
     * state, list, adapter and load service.
     */
    public static boolean isLoadMore(XingChengFragment fragment) {
        return fragment.loadMore;
    }

    public static void setLoadMore(XingChengFragment fragment, boolean loadMore) {
        fragment.loadMore = loadMore;
    }

    public static void setPage(XingChengFragment fragment, int page) {
        fragment.page = page;
    }

    /**
     * Only moves the counter on; a separate call to loadData is needed to fetch the new page.
     */
    public static void increasePage(XingChengFragment fragment) {
        fragment.page++;
    }

    public static void loadData(XingChengFragment fragment) {
        fragment.loadData();
    }

    public static List<XiuGaiXingChengBean> getDataList(XingChengFragment fragment) {
        return fragment.dataList;
    }

    public static void setDataList(XingChengFragment fragment, List<XiuGaiXingChengBean> dataList) {
        fragment.dataList = dataList;
    }

    public static XiuGaiXingChegnAdapter getAdapter(XingChengFragment fragment) {
        return fragment.adapter;
    }

    public static LoadService getLoadService(XingChengFragment fragment) {
        return fragment.loadService;
    }
}
