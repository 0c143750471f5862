/*
 * Shows the entries of one notice in a refreshable list, using the notice id and title from the
 * launching intent. initView2 builds the list, the load-state wrapper, the refresh listener, the
 * image popup and the downloader, and it reads a cached list. initData then reads the intent
 * extras and requests the notice from the API service. GongGaoCallback receives the response, and
 * it and the other listeners reach this activity's list, adapter, loader and attachment opener
 * through the static accessors. Attachments are downloaded first if no local copy exists, and are
 * otherwise shown as an image popup or opened in a web view.
 */
package com.example.ywt.work.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.ui.listener.GongGaoCallback;
import app.ui.listener.GongGaoDetailClickListener;
import app.ui.listener.GongGaoItemClickListener;
import app.ui.listener.GongGaoRefreshListener;
import app.util.PopupManager;
import app.util.PrefsStore;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.adapter.GongGaoDetailAdpter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.GongGaoDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GongGaoDetailActivity extends ThemeActivity {
    /**
     * Load-state wrapper around the refresh layout, created in initView2; retry clicks on it go to
     * GongGaoDetailClickListener.
     */
    public LoadService refresher;
    @Bind(R.id.titlebar)
    public TitleBar titlebar;
    @Bind(R.id.rv_chexing)
    public RecyclerView rvChexing;
    @Bind(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    public GongGaoDetailAdpter adapter;
    /**
     * Stays 0 when the intent has no "id" extra, and it is sent as the request parameter in
     * loadNotices.
     */
    public int noticeId;
    public String title;
    /**
     * This is the same list instance handed to the adapter in setupRecyclerView. setDataList
     * replaces only this field, not the adapter's list.
     */
    public List<GongGaoDetailBean.DataBean> dataList = new ArrayList<>();
    public PopupManager imageOpener;
    public DownloadDialog fileDownloader;
    public ArrayList<GongGaoDetailBean.DataBean> cachedList=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.gonggao_detail_layout;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        initViews();
        setupRecyclerView(rvChexing);
        refresher = LoadSir.getDefault().register(smartRefreshLayout, new GongGaoDetailClickListener(this));
        smartRefreshLayout.setOnRefreshListener(new GongGaoRefreshListener(this));
        imageOpener = new PopupManager();
        fileDownloader=new DownloadDialog();
       // Replaces the initial empty list with the one stored under "gonggao". The cast throws if
       // PrefsStore returns a List that is not an ArrayList.
       cachedList= (ArrayList<GongGaoDetailBean.DataBean>) PrefsStore.loadNoticeList("gonggao");

    }
    
    public final void initViews() {

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar();
        // The title and noticeId are read from the intent first, because loadNotices sends
        // noticeId.
        loadNotices();
    }

    public final void initTitleBar() {
        // Each extra is read only if present, so a missing "title" leaves title null when it is
        // passed to the title bar.
        if(getIntent().hasExtra("id"))noticeId=getIntent().getIntExtra("id",0);
        if(getIntent().hasExtra("title"))title=getIntent().getStringExtra("title");
        titlebar.showBackTitle(this,title);
    }

    public final void setupRecyclerView(RecyclerView rvChexing) {
        adapter = new GongGaoDetailAdpter(this);
        rvChexing.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvChexing);
        // The adapter shares dataList by reference, so it shows whatever that list holds now,
        // which is empty on first setup.
        adapter.setNewData(dataList);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new GongGaoItemClickListener(this));
    }

    public final void openUrl(String url) {

        // Takes the text after the last slash as the file name, e.g. "a/b/report.pdf" gives
        // "report.pdf". With no slash, lastIndexOf is -1 and the whole url is used.
        String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String localPath=rootPath+"/" + fileName;
        // If there is no local copy, this call only starts a download and opens nothing.
        if(!NewShenPiXiangQingActivity.fileIsExists(localPath)){
            fileDownloader.startDownload(url,this);
            return;
        }
        // Only these four suffixes count as images; any other ending, including "PNG", goes to the
        // web view. The popup gets the remote url, while the web view gets the local path.
        if (url.endsWith("jpg") || url.endsWith("png") || url.endsWith("JPG")|| url.endsWith("jpeg")) {

           imageOpener.showUrlPopup((Context) this,url);
        } else {
            Intent intent=new Intent();
            intent.setClass(this, CommonWebViewActivity.class);
            intent.putExtra("url",localPath);
            intent.putExtra("isOpenFile",true);
            startActivity(intent);
        }
    }

    public final void loadNotices() {
        showLoading(this);
        // The request is tied to this activity through bindToActivity, and its result is handled
        // by GongGaoCallback.
        DownloadDialog.bindToActivity(this,DownloadDialog.getApiService().getGongGaoDetail(noticeId)).subscribe(new GongGaoCallback(this));
    }

    /**
     * Static accessors for the notice callback, the refresh listeners and the item click listener.
     */
    public static List<GongGaoDetailBean.DataBean> setDataList(GongGaoDetailActivity activity, List<GongGaoDetailBean.DataBean> dataList) {
        // This is an assignment expression, so it returns the list just stored.
        return activity.dataList = dataList;
    }

    public static List<GongGaoDetailBean.DataBean> getDataList(GongGaoDetailActivity activity) {
        return activity.dataList;
    }

    public static GongGaoDetailAdpter getAdapter(GongGaoDetailActivity activity) {
        return activity.adapter;
    }

    public static LoadService getRefresher(GongGaoDetailActivity activity) {
        return activity.refresher;
    }

    public static ArrayList<GongGaoDetailBean.DataBean> getCachedList(GongGaoDetailActivity activity) {
        return activity.cachedList;
    }

    public static void requestNotices(GongGaoDetailActivity activity) {
        activity.loadNotices();
    }

    public static void openAttachment(GongGaoDetailActivity activity, String url) {
        activity.openUrl(url);
    }



}
