/*
 * Shows the region names from CodeTables as a list and returns the chosen area to the caller as an
 * activity result. onMessageEvent receives a MessageTimeBean whose position indexes the same name
 * list the adapter shows. That name either becomes the result at once or its id is sent to
 * getAreaList, with AreaSelectCallback handling the reply. showPPoilType builds the bottom popup
 * for a list of child areas. The result carries the selected area plus the adapterPosition the
 * caller passed in.
 */
package com.example.ywt.work.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.util.CodeTables;
import app.ui.listener.DiQuAreaItemClickListener;
import app.ui.listener.AreaSelectCallback;
import app.ui.listener.DiQuDismissListener;
import app.ui.listener.DiQuItemClickListener;
import app.ui.listener.DiQuDismissClickListener;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.adapter.CitySlectAdpter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.AreaBean;
import com.example.ywt.work.bean.MessageTimeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lets the user pick an area from regionToCode. Three areas return at once, and the others load their
 * sub-areas into a bottom popup.
 */
public class DiQuSelectActivity extends ThemeActivity {

    @Bind(R.id.rv_chexing)
    public RecyclerView rvChexing;
    @Bind(R.id.titlebar)
    public TitleBar titlebar;

    /**
     * Static, so getPopupWindow can reach it without an activity reference. Each showPPoilType
     * call replaces it, and the reference stays after the activity finishes.
     */
    public static PopupWindow popupWindow;

    public CitySlectAdpter adapter;
    /**
     * Region names, the keys of regionToCode, in the order the adapter shows them; event positions
     * index this list.
     */
    public ArrayList<String> adapterDatas = new ArrayList<>();
    public AreaBean.DataBean selectedData;
    /**
     * Row position passed in by the caller, 0 if absent, and sent back unchanged in the result.
     */
    public int adapterPosition;

    public static PopupWindow getPopupWindow() {
        return popupWindow;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_di_qu_select;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // Lays the content out under the status bar and asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        initTitleBar();

        setupRecyclerView(rvChexing);

    }

    public final void initTitleBar() {
        titlebar.showBackTitle(this, "地区选择");
        titlebar.showCreat();
        // Read during setup, before any result can be returned, because returnResult sends it
        // back.
        adapterPosition = getIntent().getIntExtra("adapterPosition", 0);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageTimeBean messageTimeBean) {
        // These areas are returned directly instead of loading their sub-areas
        if (adapterDatas.get(messageTimeBean.getAdapterPosition()).equals("省直机关") || adapterDatas.get(messageTimeBean.getAdapterPosition()).equals("辛集市") || adapterDatas.get(messageTimeBean.getAdapterPosition()).equals("定州市")) {
            // A direct pick builds the area itself from the name and its regionToCode value,
            // because no server lookup is made.
            selectedData = new AreaBean.DataBean();
            selectedData.setAreaId(CodeTables.regionToCode().get(adapterDatas.get(messageTimeBean.getAdapterPosition())).toString());
            selectedData.setAreaName(adapterDatas.get(messageTimeBean.getAdapterPosition()));
            returnResult();
        } else {
            // Every other area loads its children by its regionToCode id. AreaSelectCallback handles
            // the reply.
            String id = CodeTables.regionToCode().get(adapterDatas.get(messageTimeBean.getAdapterPosition())).toString();
            loadAreaChildren(id);
        }
    }

    public final void setupRecyclerView(RecyclerView recyclerView) {
        // Names and adapter contents come from the same list, so a row position maps straight to a
        // name.
        adapterDatas = CodeTables.collectKeys(CodeTables.regionToCode());
        adapter = new CitySlectAdpter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setPreLoadNumber(5);
        adapter.setOnItemClickListener(new DiQuAreaItemClickListener(this));
        adapter.setNewData(adapterDatas);
        adapter.notifyDataSetChanged();
    }

    public final void loadAreaChildren(String id) {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getAreaList(id))
                .subscribe(new AreaSelectCallback(this));
    }

    public void showPPoilType(Context context, List<AreaBean.DataBean> oilTypeList, String title) {

        View order_status_view = LayoutInflater.from(context).inflate(R.layout.oil_type_pop_select, null);
        // Made focusable by the constructor, then setFocusable(false) turns that off; it is also
        // marked outside touchable.
        popupWindow = new PopupWindow(order_status_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        RelativeLayout rl_title = order_status_view.findViewById(R.id.rl_title);

        ImageView iv_delete = order_status_view.findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(new DiQuDismissListener(this));

        popupWindow.setAnimationStyle(R.style.selectOilTypePopupWindow);
        final View view = order_status_view.findViewById(R.id.view);
        // The title panel is fixed at 600 px tall and pinned to the bottom of the popup layout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rl_title.setLayoutParams(layoutParams);

        RecyclerView rv_oilType = order_status_view.findViewById(R.id.rv_oilType);
        TextView tv_select_title = order_status_view.findViewById(R.id.tv_select_title);
        tv_select_title.setText(title);
        AreaSelectAdapter oilTypeSelectAdapter = new AreaSelectAdapter();
        rv_oilType.setLayoutManager(new LinearLayoutManager(context));
        oilTypeSelectAdapter.bindToRecyclerView(rv_oilType);
        oilTypeSelectAdapter.setNewData(oilTypeList);
        // The click listener gets the same list that is displayed, so a clicked position maps to
        // its DataBean.
        oilTypeSelectAdapter.setOnItemClickListener(new DiQuItemClickListener(this, oilTypeList));

        if (popupWindow.isShowing()) {
            view.setAlpha(0.3f);
        }
        // Taps on the backdrop view go to DiQuDismissClickListener.
        view.setOnClickListener(new DiQuDismissClickListener(this, view));
        TranslateAnimation go;
        // Slides the panel up from 100 px below its place over 200 ms.
        go = new TranslateAnimation(0, 0, 100, 0);
        go.setDuration(200);
        rl_title.setAnimation(go);

        // context is cast to Activity to find its content view, so a non-Activity context fails
        // here; the popup is shown at the bottom of that view.
        popupWindow.showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows each child area by its name only.
     */
    static class AreaSelectAdapter extends BaseQuickAdapter<AreaBean.DataBean, BaseViewHolder> {
        public AreaSelectAdapter() {
            super(R.layout.item_oil_type_select);
        }

        @Override
        public void convert(BaseViewHolder helper, AreaBean.DataBean item) {
            helper.setText(R.id.tv_oilGunNo, item.getAreaName());
        }
    }

    /**
     * Returns with result code 10002 and finishes. selectedData must be set first, either by a
     * direct pick in onMessageEvent or through setSelectedArea.
     */
    public final void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("data", selectedData);
        intent.putExtra("position", adapterPosition);
        setResult(10002, intent);
        DiQuSelectActivity.this.finish();
    }

    /**
     * Static forwarder that lets code holding the activity return the result and finish.
     */
    public static void triggerFinish(DiQuSelectActivity diQuSelectActivity) {
        diQuSelectActivity.returnResult();
    }

    public static AreaBean.DataBean getSelectedArea(DiQuSelectActivity diQuSelectActivity) {
        return diQuSelectActivity.selectedData;
    }

    public static AreaBean.DataBean setSelectedArea(DiQuSelectActivity diQuSelectActivity, AreaBean.DataBean dataBean) {
        diQuSelectActivity.selectedData = dataBean;
        return dataBean;
    }

    public static ArrayList<String> getAreaNames(DiQuSelectActivity diQuSelectActivity) {
        return diQuSelectActivity.adapterDatas;
    }
}
