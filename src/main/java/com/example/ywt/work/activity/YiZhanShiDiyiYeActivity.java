/*
 * First step of one-stop travel: it collects the traveller's name, phone and ID number plus an
 * ordered list of stops, then passes them to the second step. The list starts with a first and a
 * last stop. Events insert type "3" stops before the last one, and they also open the time picker
 * or area selection for a given row. Area results come back through onActivityResult and are
 * written into the stop at the returned position. The submit bar checks the inputs and every stop
 * before starting YiZhanShiDiErYeActivity.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.YiZhanShiSwapClickListener;
import app.ui.listener.YiZhanShiTimeCallback;
import app.util.FileUtil;
import app.util.PopupManager;
import app.util.ToastUtils;
import app.widget.DatePickerDialog;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.BottomBar;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.YiZhanShiDiYiYeAdapter;
import com.example.ywt.work.bean.AreaBean;
import com.example.ywt.work.bean.MessageTimeBean;
import com.example.ywt.work.bean.YiZhanShiTuJingDianBean;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:一站式出行
 */
public class YiZhanShiDiyiYeActivity extends ThemeActivity {

    //自定义标题栏
    @Bind(R.id.titlebar)
    public TitleBar titlebar;
    //姓名
    @Bind(R.id.cv_name)
    public CustomInputView cvName;
    //手机号
    @Bind(R.id.cv_car_type)
    public CustomInputView cvCarType;
    //身份证号
    @Bind(R.id.cv_sfzh)
    public CustomInputView cvSfzh;
    //行程recyclerview
    @Bind(R.id.rv_xingcheng)
    public RecyclerView rvXingcheng;
    //提交
    @Bind(R.id.tijiao)
    public BottomBar tijiao;
    //新增行程
    @Bind(R.id.btn_add)
    public TextView btn_add;

    /**
     * Always the same ArrayList object: it is cleared and refilled but never reassigned, so the
     * Serializable cast before sending holds.
     */
    public List<YiZhanShiTuJingDianBean> trips = new ArrayList<>();


    public PopupManager popupManager;
    //适配器
    public YiZhanShiDiYiYeAdapter adapter;
    /**
     * Rebuilt by showTimePicker on each time request, so it carries the mode and row of the latest
     * request.
     */
    public DatePickerDialog timePicker;

    /**
     * Holds the formatted 2050 date from initDateRange, passed to the picker next to the fixed
     * 1900 date. It stays null if parsing fails.
     */
    public String minTime;
    public String nowTime;

    /**
     * Returns the activity's live trip list itself, not a copy.
     */
    public static List<YiZhanShiTuJingDianBean> getTrips(YiZhanShiDiyiYeActivity activity) {
        return activity.trips;
    }

    /**
     * Static accessor like getTrips, for the adapter; it is null until initTrips has run.
     */
    public static YiZhanShiDiYiYeAdapter getAdapter(YiZhanShiDiyiYeActivity activity) {
        return activity.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiugai_xingcheng;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {

        /**
         * 修改状态栏文字颜色
         */
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        initView();
        popupManager = new PopupManager();

        // initTrips must run before any event or result touches trips or adapter. initDateRange
        // must run before any time picker is shown.
        initTrips();

        initDateRange();

    }


    public final void initView() {
        // The title comes from the "toobar_name" extra, so the same page can show different
        // titles.
        titlebar.showBackTitle(this, getIntent().getStringExtra("toobar_name"));
        titlebar.setLightTheme();
        tijiao.setTitle("下一步");
        btn_add.setOnClickListener(new YiZhanShiSwapClickListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Seeds exactly two stops, type "1" first and type "2" last, and clears any earlier list.
     * Inserted stops always go between them.
     */
    public final void initTrips() {
        trips.clear();
        YiZhanShiTuJingDianBean xingCheng1 = new YiZhanShiTuJingDianBean();
        xingCheng1.setType("1");
        YiZhanShiTuJingDianBean xingCheng2 = new YiZhanShiTuJingDianBean();
        xingCheng2.setType("2");
        trips.add(xingCheng1);
        trips.add(xingCheng2);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvXingcheng.setLayoutManager(layoutManager);
        adapter = new YiZhanShiDiYiYeAdapter(this);
        adapter.bindToRecyclerView(rvXingcheng);

        adapter.setNewData(trips);
        adapter.notifyDataSetChanged();
    }


    @OnClick(R.id.tijiao)
    public void onViewClicked() {
        // The checks run in order and stop at the first failure, so only one toast shows per tap.
        if (cvName.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请输入姓名");
            return;
        }
        if (!FileUtil.isMobileNumber(cvCarType.getEditTextView().getText().toString())) {
            ToastUtils.showToast("请输入正确手机号");
            return;
        }
        if (!FileUtil.isIdCardNumber(cvSfzh.getEditTextView().getText().toString())) {
            ToastUtils.showToast("请输入正确身份证号");
            return;
        }
        // Example: a stop whose start time is still null or "" fails here. A type "3" stop also
        // needs an end time.
        for (int i = 0; i < trips.size(); i++) {
            if (trips.get(i).getStartAddress() == null || trips.get(i).getStartTime() == null) {
                ToastUtils.showToast("请完善信息");
                return;
            }
            if ( trips.get(i).getStartAddress().equals("") || trips.get(i).getStartTime().equals("")) {
                ToastUtils.showToast("请完善信息");
                return;
            }
            if (trips.get(i).getType().equals("3")){
                if (trips.get(i).getEndTime()==null  || trips.get(i).getEndTime().equals("")) {
                    ToastUtils.showToast("请完善信息");
                    return;
                }
            }
        }
        Intent intent = new Intent(YiZhanShiDiyiYeActivity.this, YiZhanShiDiErYeActivity.class);
        intent.putExtra("nama", cvName.getEditTextView().getText().toString());
        intent.putExtra("phone", cvCarType.getEditTextView().getText().toString());
        intent.putExtra("sfzh", cvSfzh.getEditTextView().getText().toString());
        // The extra keys must match those the second step reads: "nama", "phone", "sfzh" and
        // "data".
        intent.putExtra("data", (Serializable) trips);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageTimeBean event) {
        // Message type "1" opens the time picker, and the event type picks mode 1 or 2. Type "2"
        // opens area selection. Any other non-empty type inserts a stop.
        if (event.getMessageType().equals("1")) {
            // Event type "1" gives mode 1 and any other type gives mode 2; both modes open at the
            // current time.
            if (event.getType().equals("1")) {
                showTimePicker(1, event.getAdapterPosition());
                timePicker.show(nowTime);
            } else {
                showTimePicker(2, event.getAdapterPosition());
                timePicker.show(nowTime);
            }
        } else if (event.getMessageType().equals("2")) {
            // The row position travels out as "adapterPosition", and onActivityResult reads it
            // back as "position".
            Intent intent = new Intent(YiZhanShiDiyiYeActivity.this, DiQuSelectActivity.class);
            intent.putExtra("adapterPosition", event.getAdapterPosition());
            startActivityForResult(intent, 10001);
        } else if (!"".equals(event.getMessageType())) {
            // The area picker's own row taps (type "") reach this page too: they insert nothing.

            YiZhanShiTuJingDianBean xingCheng1 = trips.get(trips.size() - 1);
            // The last stop is taken off, a new type "3" stop is appended, and the last stop is
            // put back. For example, [start, end] becomes [start, new, end].
            trips.remove(trips.size() - 1);

            YiZhanShiTuJingDianBean xingCheng2 = new YiZhanShiTuJingDianBean();
            xingCheng2.setType("3");
            trips.add(xingCheng2);

            trips.add(xingCheng1);



            adapter.setNewData(trips);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Parsing and then reformatting the fixed date gives the same "yyyy-MM-dd HH:mm" string; the
     * parse only fails if the pattern and text disagree.
     */
    public final void initDateRange() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date date = sdf.parse("2050-01-01 00:00");
            minTime = sdf.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date = new Date();
        // Current time in the same pattern, used as the picker's starting value.
        nowTime = sdf.format(date);
    }

    public final void showTimePicker(int i, int adapterPosition) {
        // The callback gets this activity, the mode and the row, so the chosen time is applied to
        // the right stop and field.
        timePicker = new DatePickerDialog(this, new YiZhanShiTimeCallback(this,i, adapterPosition), "1900-01-01 00:00", minTime);

        timePicker.setShowTime(true);
        timePicker.setLoop(true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any request returning 10002 is treated as an area
        // choice.
        if (resultCode == 10002) {
            // Falls back to row 0 when the result has no "position".
            int adapterPosition = data.getIntExtra("position", 0);
            AreaBean.DataBean dataBean = (AreaBean.DataBean) data.getSerializableExtra("data");
            // The area name is stored as both the start address and the area name. The area id
            // goes into orgCode, which the second step sends as areaId.
            trips.get(adapterPosition).setStartAddress(dataBean.getAreaName());
            trips.get(adapterPosition).setAreaName(dataBean.getAreaName());
            trips.get(adapterPosition).setOrgCode(dataBean.getAreaId());//地区 id
            adapter.setNewData(trips);
            adapter.notifyDataSetChanged();
        }

    }
}
