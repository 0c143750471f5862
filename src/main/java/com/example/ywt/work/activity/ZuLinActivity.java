/*
 * Hosts a TabLayout over a ViewPager of up to five fragments, and adds each one only when the
 * user's menu permissions allow it. initView2 runs initTabs, which refills the page and title
 * lists, wires the adapter to both widgets and styles every tab. After that, the tab listener
 * restyles tabs through updateTabStyleOf, and updateTabStyle records the selected position in
 * paicheType. onActivityResult sends picked images to whichever OnImageReturnListener a fragment
 * registered, and it refreshes the dispatch fragment after a matching result.
 */
package com.example.ywt.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import b.e.a.a.MediaResultParser;
import app.ui.listener.ZuLinFinishClickListener;
import app.ui.listener.ZuLinTabListener;
import app.listener.FragmentTabAdapter;
import app.car.add.CarApplyFragment;
import app.car.add.RideOrderFragment;
import app.util.MenuPermissions;

import butterknife.Bind;

import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.bean.PointLatLngBean;
import com.example.ywt.work.fragment.DiaoDuFragment;
import com.example.ywt.work.fragment.QingKuangLuRuFragment;
import com.example.ywt.work.fragment.XingChengFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZuLinActivity extends ThemeActivity {
    @Bind(R.id.refuel_list_tablayout)
    public TabLayout refuelListTablayout;
    @Bind(R.id.refuel_list_viewpager)
    public ViewPager refuelListViewpager;
    /**
     * Position of the last tab styled as selected, kept as a string; initTabs sets it to "0". It
     * is a tab index, not a fixed kind: with only the platform permission, the platform tab sits
     * at position 0 and yields "0".
     */
    public String paicheType = "0";
    public FragmentTabAdapter pagerAdapter;
    @Bind(R.id.fanhui)
    public ImageView fanhui;
    /**
     * The fragments are created once with the activity. initTabs only clears and refills the
     * lists, so running it again reuses these same instances.
     */
    public CarApplyFragment presenter = new CarApplyFragment();
    public RideOrderFragment dataPresenter = new RideOrderFragment();
    public DiaoDuFragment diaoDuFragment = new DiaoDuFragment();
    public XingChengFragment xingChengFragment = new XingChengFragment();//xingChengFrag
    public QingKuangLuRuFragment qingKuangFragment      =new QingKuangLuRuFragment();//qingKuangLuRuFrag
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * A fragment sets this through setOnImageReturnListener. onActivityResult calls it for picker
     * results, so it must be set before a picker returns.
     */
    public OnImageReturnListener onImageReturnListener;
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Each picker result replaces this list rather than adding to it, and only its first entry is
     * read.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    @Bind(R.id.btn_tijiao)
    public TextView btnTijiao;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zulin;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        initTabs();

        fanhui.setOnClickListener(new ZuLinFinishClickListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(PointLatLngBean messageEvent) {
        super.onEvent(messageEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * 初始化tabs
     */
    public final void initTabs() {
        // Clearing first stops a second call from adding the same pages and titles twice.
        fragments.clear();
        tabTitles.clear();
        // The request tabs follow the dispatch menus: an own-car request (DispatchType "1") with
        // the own-car menu, a platform one ("2") with the platform menu.
        if (MenuPermissions.isDispatchSelf()) {
            fragments.add(presenter);
            tabTitles.add("用车申请");
        }
        if (MenuPermissions.isDispatchPlatform()) {
            fragments.add(dataPresenter);
            tabTitles.add("统管派车");
        }
        // The dispatch tab appears whenever either of the two request tabs does.
        if (MenuPermissions.isDispatchSelf()||MenuPermissions.isDispatchPlatform()){
            fragments.add(diaoDuFragment);
            tabTitles.add("调度中心");
        }
        if (MenuPermissions.isUpdateTip()){
            fragments.add(xingChengFragment);
            tabTitles.add("审批修改行程");
        }
        if (MenuPermissions.isDataEntry()){
            fragments.add(qingKuangFragment);
            tabTitles.add("情况录入");
        }
        // Pages and titles are added in pairs above, so index i of each list belongs to the same
        // tab.
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        //添加顶部Tabs的模式
        refuelListTablayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < tabTitles.size(); i++) {
            refuelListTablayout.addTab(refuelListTablayout.newTab().setText(tabTitles.get(i)));
        }
        //给viewpager添加adapter
        refuelListViewpager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // recreate fragments; with all five permissions the limit is 5.
        refuelListViewpager.setOffscreenPageLimit(fragments.size());
        //将tabLayout和viewpager进行关联，让tabLayout和viewpager联动
        refuelListTablayout.setupWithViewPager(refuelListViewpager);

        //为主tab设置自定义的视图
        for (int i = 0; i < fragments.size(); i++) {
            // Custom views are attached after setupWithViewPager because that call rebuilds the
            // tab list from the adapter. The first tab gets the selected style and the rest get
            // the normal one.
            initTabCustomView(refuelListTablayout.getTabAt(i));
            if (i == 0) updateTabStyle(refuelListTablayout.getTabAt(i), true);
            else updateTabStyle(refuelListTablayout.getTabAt(i), false);
        }
        // This is guarded because getTabAt(0) returns null when no permission added a page.
        if (fragments.size() > 0) refuelListTablayout.getTabAt(0).select();
        // The listener is registered last, so the initial selection above does not reach
        // ZuLinTabListener.
        refuelListTablayout.setOnTabSelectedListener(new ZuLinTabListener(this));
    }

    /**
     * Restyles the TextView android.R.id.text1 inside a tab's custom view. Both states fix its
     * width to the size15 dimension and wrap its height. The selected state also records the tab
     * position in paicheType and uses custom_fontstyle_two instead of custom_fontstyle. The text
     * is copied from the tab again after setTextAppearance. Any exception, such as one from a tab
     * without a custom view, is printed and swallowed.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean value) {
        if (value) {
            try {
                int width = (int) getResources().getDimension(R.dimen.size15);
                // This runs before the view lookup, so paicheType updates even if the styling
                // below fails; selecting the third tab stores "2".
                paicheType= String.valueOf(tab.getPosition());
                ViewGroup.LayoutParams parms;
                TextView view = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                parms = view.getLayoutParams();
                parms.width = width;
                parms.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setLayoutParams(parms);
                view.setTextAppearance(getContext(), R.style.custom_fontstyle_two);
                view.setText(tab.getText());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                int width = (int) getResources().getDimension(R.dimen.size15);
                ViewGroup.LayoutParams parms;
                TextView view = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                parms = view.getLayoutParams();
                parms.width = width;
                parms.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setLayoutParams(parms);
                view.setTextAppearance(getContext(), R.style.custom_fontstyle);
                view.setText(tab.getText());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Empties the application-wide list held by MyApp when the user leaves this screen.
        MyApp.getApplications().getList().clear();
        finish();
    }

    /**
     * 初始化主tab的自定义视图
     *
     * @param tab
     */
    public final void initTabCustomView(TabLayout.Tab tab) {
        // Only a tab without a custom view gets layout_tab_custom, so calling this twice keeps the
        // existing view.
        View customView = tab.getCustomView();
        if (customView == null)
            tab.setCustomView(R.layout.layout_tab_custom);
    }

    public String getPaicheType() {
        return paicheType;
    }

    public void setOnImageReturnListener(OnImageReturnListener l) {
        onImageReturnListener = l;
    }

    /**
     * Callback for picker results. type is "1", "2" or "3" depending on the request code, and
     * imgPath is the path of the first picked file.
     */
    public interface OnImageReturnListener {
        void onImagePicked(String type, String imgPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results need RESULT_OK. Only request codes 27, 29 and 30 are handled; any other
        // code that comes back with RESULT_OK is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 30:
                case 27:
                case 29:
                    // The parsed list is read at index 0, so each picker result is expected to
                    // hold at least one item.
                    selectedMedia = MediaResultParser.parseResult(data);
                    // Request codes map to types as follows: 29 gives "1", 30 gives "2" and 27
                    // gives "3".
                    switch (requestCode) {
                        case 27:
                            onImageReturnListener.onImagePicked("3", selectedMedia.get(0).getPath());
                            break;
                        case 29:
                            onImageReturnListener.onImagePicked("1", selectedMedia.get(0).getPath());
                            break;
                        case 30:
                            onImageReturnListener.onImagePicked("2", selectedMedia.get(0).getPath());
                            break;
                    }
                    break;
            }
        } else if (requestCode == 1004 && resultCode == 10101) {
            // This is reached only for a non-OK result: request 1004 returning the custom code
            // 10101 reloads the dispatch fragment.
            diaoDuFragment.onRefresh();
        }
    }

    /** 供 Tab 选择监听切换样式 */
    public static void updateTabStyleOf(ZuLinActivity activity, TabLayout.Tab tab, boolean value) {
        activity.updateTabStyle(tab, value);
    }
}
