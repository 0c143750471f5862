/*
 * Activity for picking people from an organization member list, with a horizontal strip of
 * selected entries above a vertical member list loaded from the network. initView2 binds the
 * views, sets the title from the "tagType" extra and seeds the strip with a fixed entry. initData
 * then builds the member adapter and requests the list for id "-1". Network results, item clicks,
 * retry clicks and search typing are handled by separate listener classes that are given this
 * activity. Those listeners reach its lists, adapters and load helper through the static accessors
 * at the end.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.ui.listener.ChaoSongItemClickListener;
import app.ui.listener.ChaoSongMemberItemClickListener;
import app.ui.listener.ChaoSongSelectCallback;
import app.ui.listener.ChaoSongSelectClickListener;
import app.ui.listener.ChaoSongSelectTextWatcher;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ChaoSongPersonAdapter;
import com.example.ywt.work.adapter.JiaGouAdapter;
import com.example.ywt.work.bean.Copy_People_Bean;

import java.util.ArrayList;
import java.util.List;

public class ChaoSongSelectActivity extends ThemeActivity implements View.OnClickListener{
    public TitleBar titleBar;
    public String  personName = "";
    public String  personId = "";
    public String  personTag = "";

    /**
     * The person adapter is built on this list in initData, and filterMembers rewrites it in place
     * so that list instance stays the same.
     */
    public List<Copy_People_Bean.RespInfoBean.OrgMemberBean> members = new ArrayList<>();
    public List<Copy_People_Bean.RespInfoBean.OrgMemberBean> backupMembers = new ArrayList<>();
    /**
     * Scratch buffer for filterMembers, cleared at the start of each call.
     */
    public List<Copy_People_Bean.RespInfoBean.OrgMemberBean> newMembers = new ArrayList<>();

    public EditText searchInput;
    public  RecyclerView   personRecyclerView,selectedRecyclerView;
    public ChaoSongPersonAdapter personAdapter;
    public RelativeLayout    confirmLayout;

    /**
     * Backs the selected strip and always starts with the fixed entry that initView2 adds.
     */
    public  ArrayList<Copy_People_Bean.RespInfoBean.OrgMemberBean>   selectedBeans = new ArrayList<>();
    public  JiaGouAdapter  jiaGouAdapter;
    /*列表帮助类*/
    public LoadService listHelper;
    /**
     * "zhuanjiao" and "yzs" pick other titles, and any other value, including the empty default,
     * gives the copy-recipient title.
     */
    public String  tagType = ""; //zhuanjiao

    @Override
    public int getLayoutId() {
        return R.layout.activity_chaosong_select;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        personRecyclerView  = findView(R.id.person_recycler_view);
        selectedRecyclerView  = findView(R.id.selected_recycler_view);
        confirmLayout  = findView(R.id.confirm_layout);
        confirmLayout.setOnClickListener(this);

        // Reading the extra only when it is present keeps the empty default, so the equals checks
        // below still have a string to compare.
        if(getIntent().hasExtra("tagType")){
            tagType = getIntent().getStringExtra("tagType");
        }

        titleBar =  findView(R.id.title_bar);
        if(tagType.equals("zhuanjiao")){
            titleBar.showBackTitle(this,"选择转交人员");
        }else if(tagType.equals("yzs")){
            titleBar.showBackTitle(this,"选择审批人员");
        }else{
            titleBar.showBackTitle(this,"选择抄送人员");
        }

        //通信录选项
        Copy_People_Bean.RespInfoBean.OrgMemberBean orgMemberBean  = new Copy_People_Bean.RespInfoBean.OrgMemberBean();
        // Fixed first entry of the strip, with an empty head, id "-1" and tag "new_select", so the
        // strip is never empty.
        orgMemberBean.setHead("");
        orgMemberBean.setName("通信录");
        orgMemberBean.setId("-1");
        orgMemberBean.setTag("new_select");
        selectedBeans.add(orgMemberBean);
        // Runs after the entry is added, so setNewData binds a list that already holds it.
        setupSelectedList();
        searchInput  = findView(R.id.search_input);

        // Wraps the person list in a LoadSir load-state layout, and its click callback goes to
        // ChaoSongSelectClickListener.
        listHelper = LoadSir.getDefault().register(personRecyclerView, new ChaoSongSelectClickListener(this));
        searchInput.addTextChangedListener(new ChaoSongSelectTextWatcher(this));

    }

    /**
     * 从指定位置到末尾截取list
     * @param list
     * @param index
     */
    public final void truncateFrom(ArrayList list,int index){
        // subList is a view from index to the end, and removeAll drops every element equal to any
        // element in it, earlier copies included. For example, [A,B,C,B] with index 2 becomes [A].
        // An index outside 0..size throws IndexOutOfBoundsException.
        List subList = list.subList(index,list.size());
        list.removeAll(subList);
    }
    // 选中列表
    public final void setupSelectedList() {
        // A new adapter is created on every call and bound to the selected list.
        jiaGouAdapter = new JiaGouAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectedRecyclerView.setLayoutManager(linearLayoutManager);
        jiaGouAdapter.bindToRecyclerView(selectedRecyclerView);
        jiaGouAdapter.setPreLoadNumber(5);
        jiaGouAdapter.setOnItemClickListener(new ChaoSongItemClickListener(this));
        jiaGouAdapter.setNewData(selectedBeans);
        jiaGouAdapter.notifyDataSetChanged();
    }
    /**
     * 前台搜索
     *
     * @param searchText
     */
    public final void filterMembers(String searchText) {
        // Keeps only names containing the text, a case-sensitive substring match, so empty text
        // keeps everyone. With ["Li Wei","Wang Li"], "Li" keeps both and "Wei" keeps only the
        // first. Matches replace members, so each search narrows what is already shown.
        newMembers.clear();
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getName().contains(searchText)) {
                newMembers.add(members.get(i));
            }
        }
        members.clear();
        members.addAll(newMembers);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter must exist before setupPersonList binds it, and the load runs last so its
        // result has a bound list to fill.
        personAdapter = new ChaoSongPersonAdapter(members,this);
        setupPersonList();
        loadMembers("-1");
    }
    /**
     * 获取组织架构
     * @param id
     */
    public final void loadMembers( String id){
        // The request is tied to this activity and only starts on subscribe, and
        // ChaoSongSelectCallback receives its result.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getOrgMembers(id)) .subscribe( new  ChaoSongSelectCallback(this));
    }

    // 人员列表
    public final void setupPersonList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        personRecyclerView.setLayoutManager(linearLayoutManager);
        personAdapter.bindToRecyclerView(personRecyclerView);
        personAdapter.setPreLoadNumber(5);
        personAdapter.setOnItemClickListener(new ChaoSongMemberItemClickListener(this));
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * These static accessors and delegates let the listener classes read and drive this activity's
     * state.
     */
    public static List<Copy_People_Bean.RespInfoBean.OrgMemberBean> getMembers(ChaoSongSelectActivity activity) {
        return activity.members;
    }

    /**
     * Only swaps the field's reference and leaves the person adapter untouched.
     */
    public static void setMembers(ChaoSongSelectActivity activity, List<Copy_People_Bean.RespInfoBean.OrgMemberBean> members) {
        activity.members = members;
    }

    public static List<Copy_People_Bean.RespInfoBean.OrgMemberBean> getBackupMembers(ChaoSongSelectActivity activity) {
        return activity.backupMembers;
    }

    public static void setBackupMembers(ChaoSongSelectActivity activity, List<Copy_People_Bean.RespInfoBean.OrgMemberBean> backupMembers) {
        activity.backupMembers = backupMembers;
    }

    public static ArrayList<Copy_People_Bean.RespInfoBean.OrgMemberBean> getSelectedMembers(ChaoSongSelectActivity activity) {
        return activity.selectedBeans;
    }

    public static ChaoSongPersonAdapter getPersonAdapter(ChaoSongSelectActivity activity) {
        return activity.personAdapter;
    }

    public static JiaGouAdapter getJiaGouAdapter(ChaoSongSelectActivity activity) {
        return activity.jiaGouAdapter;
    }

    public static LoadService getListHelper(ChaoSongSelectActivity activity) {
        return activity.listHelper;
    }

    public static void loadMembersByType(ChaoSongSelectActivity activity, String id) {
        activity.loadMembers(id);
    }

    public static void filterMembersOf(ChaoSongSelectActivity activity, String searchText) {
        activity.filterMembers(searchText);
    }

    /**
     * Delegates to truncateFrom, so the same removal by equality and index range apply.
     */
    public static void truncateListFrom(ChaoSongSelectActivity activity, ArrayList list, int index) {
        activity.truncateFrom(list, index);
    }
}
