/*
 * Lets the user tick several companies from a list fetched from the server and keeps the picks in
 * selectedCompanies. initView2 builds the toolbar, the main list, the load-state wrapper and a
 * horizontal path bar whose root entry is the current company, then takes earlier picks from the
 * launching intent. initData then posts companyId to fetch the companies. Each tick or untick
 * arrives as a DiaoCheCompanuBean event on the main thread and adds or removes the pick by id.
 * Response handling, refresh, clicks and the confirm button sit in listener classes that reach
 * back through the public fields and static accessors.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.CompanyClickListener;
import app.ui.listener.CompanyFilterWatcher;
import app.ui.listener.CompanyListCallback;
import app.ui.listener.CompanyListHandler;
import app.ui.listener.CompanySelectClickListener;
import app.ui.listener.SelectCompanyItemClickListener;
import app.ui.listener.SelectCompanyDirectoryItemClickListener;
import app.ui.listener.SelectDiaoCheRefreshListener;
import app.util.LogUtil;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.SelectCompanyAdapter;
import com.example.ywt.work.adapter.SelectDiaoCheCompanyAdapter;
import com.example.ywt.work.bean.DiaoCheCompanuBean;
import com.example.ywt.work.bean.DriverSelectBean2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectDiaoCheCompanyActivity extends ThemeActivity {

    @Bind(R.id.toobar)
    public TitleBar toobar;
    @Bind(R.id.selectedVehiceRecycle)
    public RecyclerView selectedVehiceRecycle;
    @Bind(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;


    /**
     * Adapter for the horizontal path bar in companyRecycle; its data is directoryList.
     */
    public  SelectCompanyAdapter companyAdapter;
    public RecyclerView companyRecycle;



    public SelectDiaoCheCompanyAdapter adapter;
    public LoadService refresher;
    /**
     * Starts as the company id held by MyApp, is the id posted by requestCompanies, and can be
     * swapped through setCompanyId.
     */
    public String companyId = "";
    public List<DiaoCheCompanuBean> companyList = new ArrayList<>();
    public List<DiaoCheCompanuBean> selectedCompanies = new ArrayList<>();
    public List<DiaoCheCompanuBean> directoryList = new ArrayList<>();
    /**
     * Scratch flag written by indexOf and read right after each call, since the index alone cannot
     * tell a match at 0 from a miss.
     */
    public boolean hasSelectCompany = false;

    @Bind(R.id.et_input)
    public EditText etInput;
    public List<DiaoCheCompanuBean> filterCompanyBeans = new ArrayList<>();
    /**
     * Full company list that filterByName restores on an empty keyword; syncChecked copies ticks
     * onto it.
     */
    public List<DiaoCheCompanuBean> allCompanuBeans = new ArrayList<>();
    public Map<String, Object> map = new HashMap<>();
    public List<DriverSelectBean2.DataBean> dataBeans = new ArrayList<>();


    /**
     * Handler built with this activity when the field is initialised, reachable through
     * getHandler.
     */
    public Handler mHandle = new CompanyListHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_companyv2;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
         setupToolbar();
         setupRecycler(selectedVehiceRecycle);
        // companyId must be read before setupDirectory, so the root path entry carries it.
        companyId = MyApp.getApplications().getCompanyId();
        refresher = LoadSir.getDefault().register(smartRefreshLayout, new CompanyClickListener(this));
        smartRefreshLayout.setOnRefreshListener(new SelectDiaoCheRefreshListener(this));
        // The search box is hidden here, though setupRecycler still attaches its filter watcher.
        etInput.setVisibility(View.GONE);
        // companyRecycle has no @Bind, so it is looked up here, before setupDirectory uses it.
        companyRecycle = (RecyclerView) findView(R.id.company_recycle);
        setupDirectory();
        // Runs last and replaces the empty list made at field initialisation with the list passed
        // under "hasSelectCompany".
        readSelectedFromIntent();
    }


    public final void readSelectedFromIntent() {
        selectedCompanies = (List<DiaoCheCompanuBean>) getIntent().getSerializableExtra("hasSelectCompany");
    }

    public final void setupToolbar() {
        toobar.showBackTitle(this, "请选择单位");
        toobar.showCreatAction("确定", new CompanySelectClickListener(this));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiaoCheCompanuBean event) {
        // Reset first because indexOf leaves the flag untouched when selectedCompanies is empty.
        hasSelectCompany = false;
        indexOf(event.getId());
        LogUtil.log("hasSelectCompany" + hasSelectCompany);
        // Adds only a ticked id not yet held and removes only a held id that is now unticked; a
        // second tick of the same id is ignored, so ids stay unique.
        if(hasSelectCompany == false && event.isCheck()) {
            selectedCompanies.add(event);
        }else if (hasSelectCompany == true && !event.isCheck()){
            // indexOf is called again to get the position; this branch runs only when the id was
            // found, so the 0 returned for a miss is never used.
            selectedCompanies.remove(indexOf(event.getId()));
        }
    }

    // Returns the position of the company with this id and records in hasSelectCompany whether it was found.
    public final int indexOf(String id) {
        for (int i = 0; i < selectedCompanies.size(); i++) {
            if( selectedCompanies.get(i).getId().equals(id)) {
                hasSelectCompany = true;
                return i;
            }else {
                hasSelectCompany = false;

            }
        }
        // A miss returns 0 with hasSelectCompany false, so callers must check the flag before
        // trusting the index.
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        requestCompanies();



    }

    public final void setupRecycler(RecyclerView recycler) {
        // The adapter takes this activity and is handed companyList as its data.
        adapter = new SelectDiaoCheCompanyAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(recycler);
        adapter.setPreLoadNumber(5);

        adapter.setNewData(companyList);
        adapter.notifyDataSetChanged();


        etInput.addTextChangedListener(new CompanyFilterWatcher(this));
        adapter.setOnItemClickListener(new SelectCompanyItemClickListener(this));

    }



    public final void setupDirectory() {
        // Cleared first, so a repeated call leaves a single root entry.
        directoryList.clear();
        DiaoCheCompanuBean directory = new DiaoCheCompanuBean();
        directory.setNAME("目录");
        // The root entry takes the current companyId as its id.
        directory.setId(this.companyId);

        directoryList.add(directory);

        companyAdapter = new SelectCompanyAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        companyRecycle.setLayoutManager(linearLayoutManager);
        companyAdapter.bindToRecyclerView(companyRecycle);
        companyAdapter.setPreLoadNumber(5);
        companyAdapter.setOnItemClickListener(new SelectCompanyDirectoryItemClickListener(this));
        companyAdapter.setNewData(directoryList);
        companyAdapter.notifyDataSetChanged();

    }

    // Drops every entry from index to the end of the list.
    public final void trimList(List<DiaoCheCompanuBean> moreList, int index) {
        // index must lie between 0 and the list size, or subList throws IndexOutOfBoundsException;
        // for example, index 1 on a three-entry path keeps only the root.
        List<DiaoCheCompanuBean> empty = moreList.subList(index, moreList.size());
        moreList.removeAll(empty);
    }

    public final void filterByName(String keyword) {
        // Copies ticks from the visible rows to allCompanuBeans first, so they survive when
        // companyList is replaced.
        syncChecked();
        if (keyword.length() > 0) {
            filterCompanyBeans.clear();
            // Matches against companyList as it is now shown, not allCompanuBeans, so typing "ab"
            // after "a" narrows the earlier result; the match is a case-sensitive substring test.
            for (int i = 0; i < companyList.size(); i++) {
                if (companyList.get(i).getNAME().contains(keyword)) {
                    filterCompanyBeans.add(companyList.get(i));

                }
            }
            companyList.clear();
            companyList.addAll(filterCompanyBeans);
            adapter.setNewData(companyList);

            adapter.notifyDataSetChanged();
        } else {
            // An empty keyword refills the rows from allCompanuBeans, which now holds the ticks
            // synced above.
            companyList.clear();
            companyList.addAll(allCompanuBeans);
            adapter.setNewData(companyList);
            adapter.notifyDataSetChanged();
        }
    }

    public final void syncChecked() {
        for (int i = 0; i < companyList.size(); i++) {
            for (int j = 0; j < allCompanuBeans.size(); j++) {
                // The copy runs one way only: a ticked visible row ticks the entry with the same
                // id in allCompanuBeans, and an unticked row changes nothing. Every visible row is
                // compared with every full-list entry.
                if (companyList.get(i).getId() .equals( allCompanuBeans.get(j).getId()) && companyList.get(i).isCheck()) {
                    allCompanuBeans.get(j).setCheck(true);
                }
            }
        }
    }

    public final void requestCompanies() {
        showLoading(this);
        // The shared map is cleared, so only companyId goes into the JSON body. The call is
        // wrapped by DownloadDialog.bindToActivity and its result goes to CompanyListCallback.
        map.clear();
        map.put("companyId", companyId);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getCompanyList(RequestBodyUtils.buildJsonBodyWithJsonObject(map))).subscribe(new CompanyListCallback(this));
    }

    public List<DiaoCheCompanuBean> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<DiaoCheCompanuBean> companyList) {
        this.companyList = companyList;
    }

    public List<DiaoCheCompanuBean> getSelectedCompanies() {
        return selectedCompanies;
    }

    public List<DiaoCheCompanuBean> getDirectoryList() {
        return directoryList;
    }

    /** 全部单位，供搜索框清空时恢复 */
    public List<DiaoCheCompanuBean> getAllList() {
        return allCompanuBeans;
    }

    public SelectDiaoCheCompanyAdapter getAdapter() {
        return adapter;
    }

    public LoadService getRefresher() {
        return refresher;
    }

    public Handler getHandler() {
        return mHandle;
    }

    /**
     * These static accessors let the listener classes reach the fields and requestCompanies;
     * calling setCompanyId and then triggerRequest reloads the list for another company.
     */
    public static void triggerRequest(SelectDiaoCheCompanyActivity activity) {
        activity.requestCompanies();
    }

    public static List<DiaoCheCompanuBean> getCompanyList(SelectDiaoCheCompanyActivity activity) {
        return activity.companyList;
    }

    public static List<DiaoCheCompanuBean> getSelectedCompanies(SelectDiaoCheCompanyActivity activity) {
        return activity.selectedCompanies;
    }

    public static List<DiaoCheCompanuBean> getDirectoryList(SelectDiaoCheCompanyActivity activity) {
        return activity.directoryList;
    }

    public static SelectCompanyAdapter getCompanyAdapter(SelectDiaoCheCompanyActivity activity) {
        return activity.companyAdapter;
    }

    public static void setCompanyId(SelectDiaoCheCompanyActivity activity, String companyId) {
        activity.companyId = companyId;
    }

    public static String getCompanyId2(SelectDiaoCheCompanyActivity activity) {
        return activity.companyId;
    }

    public static void trimCompanyList(SelectDiaoCheCompanyActivity activity, List<DiaoCheCompanuBean> list, int index) {
        activity.trimList(list, index);
    }
}
