/*
 * Shows a fixed help screen: initView finds the title bar and the list, and loadHelpData builds
 * three question groups in code and binds them to the list through HelpAdpter.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.HelpAdpter;
import com.example.ywt.work.bean.ActivityHelpBean;
import com.example.ywt.work.bean.HelpBean;
import com.umeng.umcrash.R;

import java.util.ArrayList;

/**
 * 常见问题
 */
public class Activity_Help extends ThemeActivity {

    public TitleBar titleBar;
    public RecyclerView recyclerView;


    public HelpAdpter helpAdapter;
    /**
     * Each entry is a section title with its questions; loadHelpData appends to this list and
     * never clears it.
     */
    public ArrayList<ActivityHelpBean> HelpGroups = new ArrayList<>();//问题分组

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Both views are located here, and loadHelpData relies on recyclerView having been found
        // by initRecyclerView.
        initTitleBar();
        initRecyclerView();
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        loadHelpData();
    }

    /**
     * 数据列表
     */
    public final void initRecyclerView() {
        recyclerView = (RecyclerView) findView(R.id.rv_help);
    }
    /**
     * 标题
     */
    public final void initTitleBar() {
        titleBar = (TitleBar) findView(R.id.title);
        titleBar.showBackTitle(this, "常见问题");

    }

    /**
     * 问题
     */
    public final void loadHelpData() {
        // Three groups are built: 审批中心 and 数据中心 with three questions each and 监控中心 with one, seven
        // questions in all. Each HelpBean takes the question text, the string "2" and an image
        // resource.
        ArrayList<HelpBean> ListHelps = new ArrayList<>();
        HelpBean help1 = new HelpBean(  "1.怎样发起一个常用申请？","2", R.drawable.help_apply);
        HelpBean help2 = new HelpBean(  "2.怎样发起一个购买审批？","2", R.drawable.help_purchase);
        HelpBean help3 = new HelpBean(  "3.怎样查看审批进程？","2", R.drawable.help_progress);

        ListHelps.add(help1);
        ListHelps.add(help2);
        ListHelps.add(help3);

        ActivityHelpBean activity_help1 = new ActivityHelpBean("审批中心", ListHelps);
        HelpGroups.add(activity_help1);

        ArrayList<HelpBean> ListHelps2 = new ArrayList<>();
        HelpBean help4 = new HelpBean(  "1.如何添加车辆或司勤信息？","2", R.drawable.help_add_car);
        HelpBean help5 = new HelpBean(  "2.怎样删除司勤信息？","2", R.drawable.help_delete_driver);
        HelpBean help6 = new HelpBean(  "3.怎样修改基础信息？","2", R.drawable.help_edit_info);
        ListHelps2.add(help4);
        ListHelps2.add(help5);
        ListHelps2.add(help6);
        ActivityHelpBean activity_help2 = new ActivityHelpBean("数据中心", ListHelps2);
        HelpGroups.add(activity_help2);

        ArrayList<HelpBean> ListHelps3 = new ArrayList<>();
        HelpBean help8 = new HelpBean(  "1.怎样查看车辆行程状态？","2", R.drawable.help_trip_state);
        ListHelps3.add(help8);
        ActivityHelpBean activity_help3 = new ActivityHelpBean("监控中心", ListHelps3);
        HelpGroups.add(activity_help3);

        // The layout manager is set before binding, then setNewData hands over the whole
        // HelpGroups list; calling this method a second time would append another copy of all
        // three groups.
        helpAdapter = new HelpAdpter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        helpAdapter.bindToRecyclerView(recyclerView);
        helpAdapter.setPreLoadNumber(10);
        helpAdapter.setNewData(HelpGroups);
        helpAdapter.notifyDataSetChanged();
    }
}
