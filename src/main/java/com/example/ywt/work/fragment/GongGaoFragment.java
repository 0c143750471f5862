/*
 * Shows notices in two views: a three-column grid of notice entries from the server and a vertical
 * list of detail entries saved on the device. initData builds the grid, the two tab labels and the
 * detail list, then creates the popup and download helpers. Each time the fragment becomes
 * visible, the server request is sent and the saved details are reloaded in reverse order.
 * openAttachment opens a file that already exists on storage, showing images in a popup and other
 * files in a web view screen, or starts a download when the file is missing. Listeners and the
 * list callback receive this fragment, and static accessors expose its lists, adapters and
 * openAttachment.
 */
package com.example.ywt.work.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.net.DownloadDialog;
import app.util.PopupManager;
import app.util.PrefsStore;
import app.car.add.GongGaoAddClickListener;
import app.car.add.GongGaoClearClickListener;
import app.car.add.GongGaoItemClickListener;
import app.car.add.GongGaoItemOpenListener;
import app.car.add.GongGaoListCallback;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.adapter.GongGaoDetailAdpter;
import com.example.ywt.adapter.GongGaoListAdapter;
import com.example.ywt.work.activity.CommonWebViewActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;
import com.example.ywt.work.bean.GongGaoBean;
import com.example.ywt.work.bean.GongGaoDetailBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GongGaoFragment extends BaseFragment {

    @Bind(R.id.rv_gonggao)
    public RecyclerView rvGonggao;
    @Bind(R.id.rv_history)
    public RecyclerView rvHistory;
    @Bind(R.id.topscro)
    public NestedScrollView topscro;
    /**
     * Data shown by listAdapter. setGongGaoList swaps this field only, and nothing in that method
     * passes the new list to listAdapter.
     */
    public List<GongGaoBean> gongGaoList = new ArrayList<>();
    public GongGaoListAdapter listAdapter ;
    //选项卡
    public TextView tvNoticeTab ,tvHistoryTab ;
    public GongGaoDetailAdpter detailAdapter ;
    //历史记录和最新的详情列表
    public List<GongGaoDetailBean.DataBean> cachedDetailList = new ArrayList<>();
    public List<GongGaoDetailBean.DataBean> tempList = new ArrayList<>();
    public DownloadDialog downloadHelper;
    public PopupManager imageHelper;


    public static List<GongGaoBean> getGongGaoList (GongGaoFragment gongGaoFragment){
        return gongGaoFragment.gongGaoList;
    }

    /**
     * Takes a raw List without checks, so the field holds whatever element type the caller passes.
     */
    public static List setGongGaoList (GongGaoFragment gongGaoFragment ,List data){
        gongGaoFragment.gongGaoList = data ;
        return data ;
    }

    public static void openAttachmentOf (GongGaoFragment gongGaoFragment ,String downloadUrl){
        gongGaoFragment.openAttachment(downloadUrl);
    }
    public static List<GongGaoDetailBean.DataBean> getCachedDetailList (GongGaoFragment gongGaoFragment){
        return gongGaoFragment.cachedDetailList ;
    }

    public static GongGaoDetailAdpter getDetailAdapter (GongGaoFragment gongGaoFragment){
        return gongGaoFragment.detailAdapter ;
    }

    public static GongGaoListAdapter getListAdapter (GongGaoFragment gongGaoFragment){
        return gongGaoFragment.listAdapter ;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gonggao;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGongGaoList(); //公告列表
        initTabs();
        initDetailRecycler(rvHistory);
        imageHelper = new PopupManager();
        // Both helpers are created only here, so openAttachment depends on initData having run
        // first.
        downloadHelper = new DownloadDialog();
    }

    //页面可见时刷新数据
    public boolean isFirstLoad = true ;
    @Override
    public void onVisible() {
        super.onVisible();
        reloadData();
    }
    public void reloadData(){
        loadCachedDetails();
    }
    public final void loadCachedDetails(){
        isFirstLoad = false ;
        requestGongGaoList();
        // The cast requires loadNoticeList to return an ArrayList; any other List type would throw
        // ClassCastException.
        cachedDetailList = (ArrayList<GongGaoDetailBean.DataBean>) PrefsStore.loadNoticeList("gonggao");
        // Reverses the list in place, so the entry stored last is shown first: stored [A, B, C] is
        // displayed as [C, B, A].
        Collections.reverse(cachedDetailList);
        // The field now holds a new list, so the adapter must be handed it again. The null check
        // covers calls made before initDetailRecycler has run.
        if (detailAdapter != null) {
            detailAdapter.setNewData(cachedDetailList);
            detailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @说明：两个tab
     */
    public final void initTabs() {
        tvNoticeTab = findViewTyped(R.id.tv_notice);
        tvNoticeTab.setOnClickListener(new GongGaoAddClickListener(this));
        tvHistoryTab = findViewTyped(R.id.tv_history);
        tvHistoryTab.setOnClickListener(new GongGaoClearClickListener(this));
    }
    /**
     * @说明：请求公告列表
     */
    public final void requestGongGaoList() {
        BaseFragment.showLoading(getActivity());
        DownloadDialog.bindToFragment(this,DownloadDialog.getApiService().queryGongGaoList())
                .subscribe(new GongGaoListCallback(this));

    }
    /**
     * @说明：公告列表
     */
    public final void initGongGaoList() {
        Intent intent = new Intent();
        // Nested scrolling is turned off so the enclosing NestedScrollView topscro scrolls the
        // whole page, grid included.
        rvGonggao.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),3);
        rvGonggao.setLayoutManager(layoutManager);
        listAdapter = new GongGaoListAdapter(getActivity(), 1);
        listAdapter.bindToRecyclerView(rvGonggao);
        listAdapter.setNewData(gongGaoList);
        listAdapter.notifyDataSetChanged();
        // One Intent object is created above and shared by every item click through this listener.
        listAdapter.setOnItemClickListener(new GongGaoItemClickListener(this ,intent));
    }
    /**
     * @说明：最新和历史记录列表
     */
    public final void initDetailRecycler(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
        detailAdapter = new GongGaoDetailAdpter(getActivity());
        //设置RecyclerView为垂直列表布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        detailAdapter.bindToRecyclerView(recyclerView);
        // Starts with whatever cachedDetailList holds at this point; loadCachedDetails later swaps
        // in the saved entries.
        detailAdapter.setNewData(cachedDetailList);
        detailAdapter.notifyDataSetChanged();
        detailAdapter.setOnItemClickListener(new GongGaoItemOpenListener(this));
    }
    /**
     * @说明：公告点击响应下载/webview打开
     */
    public final void openAttachment(String downloadUrl) {

        //文件名
        String filename = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
        //存储路径
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        //存储完整路径
        String strPath = filePath + "/" + filename;

        // The file name is the text after the last "/" of the url, so "a/b/report.pdf" becomes
        // "report.pdf", and a url with no "/" is used whole. It is looked up directly under the
        // external storage root.
        if (NewShenPiXiangQingActivity.fileIsExists(strPath)) {
            // The suffix test is case-sensitive: only "jpg", "png", "JPG" and "jpeg" count as
            // images, so a url ending in "PNG" goes to the web view. The popup receives the remote
            // url, not the local path.
            if (downloadUrl.endsWith("jpg")||downloadUrl.endsWith("png")||downloadUrl.endsWith("JPG") || downloadUrl.endsWith("jpeg")) {
                imageHelper.showUrlPopup((Context) getActivity(), downloadUrl);
            } else {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CommonWebViewActivity.class);
                // The web view screen receives the local path, and isOpenFile set to true.
                intent.putExtra("url", strPath);
                intent.putExtra("isOpenFile", true);
                startActivity(intent);
            }

        } else {
            // When the file is missing, this tap only starts the download and opens nothing.
            downloadHelper.startDownload(downloadUrl,getActivity());
        }

    }
}
