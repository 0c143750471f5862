/*
 * Runs the home screen: a title bar showing the city and live weather, a voice button, and a tab
 * strip over a ViewPager holding two to four child screens chosen from the user's stored
 * permissions. initData calls initAll, which stores a home flag, builds the tabs, starts a
 * one-shot AMap location fix and posts a state query. onHiddenChanged repeats that query each time
 * the fragment is shown again. The location callback stores the city, updates the title and starts
 * a live weather search, whose callback writes the temperature and conditions into the title as
 * well. Static accessors expose the current tab index, the tab styling method and the
 * location-menu check to code outside the class.
 */
package com.example.ywt.work.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.picker.util.Logger;
import app.base.BaseFragment;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.common.main.util.CommonDialog;
import app.util.MenuPermissions;
import app.util.PrefsStore;
import app.listener.FragmentTabAdapter;
import app.car.add.ApprovalHomeFragment;
import app.car.add.HomePageClickHandler;
import app.car.add.HomeTabListener;
import app.car.add.MapFragment;
import app.car.add.NoticeCallback;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.example.ywt.R;
import com.example.ywt.view.TitleBar;
import com.example.ywt.view.Util;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageFragment extends BaseFragment implements WeatherSearch.OnWeatherSearchListener ,
        AMapLocationListener {
    /**
     * Created in startLocation with this fragment as its listener.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption = null;

    /**
     * city and weather stay empty until the location and weather callbacks fill them;
     * updateTitleBar always sends their current values.
     */
    public String city = "";
    public String weather = "";
    public CommonDialog dialog;

    @Bind(R.id.dirver_appcompateff_tablayout)
    public TabLayout refuelListTablayout;

    @Bind(R.id.dirver_appcompateff_viewpager)
    public ViewPager refuelListViewpager;

    public ApprovalHomeFragment approvalFragment ;
    public ShuJuFragment dataFragment ;
    public MapFragment monitorFragment ;
    public GongGaoFragment noticeFragment ;
    /**
     * The two lists run in parallel: tabTitles at index i names tabFragments at index i, and
     * initTabs clears and rebuilds both together.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Reused by every loadStatus call, which clears it first so only "state" is sent.
     */
    public Map<String,Object> params = new HashMap<>();

    @Bind(R.id.titlebar)
    public TitleBar titleBar;

    @Bind(R.id.iv_voice)
    public ImageView iv_voice;

    @Bind(R.id.tv_text)
    public Util tvText;

    public FragmentTabAdapter pagerAdapter ;

    /**
     * Index of the selected tab, written through setCurrentTab; it starts at 0, the approval tab,
     * which initTabs always places first.
     */
    public int currentTab = 0;

    public static int setCurrentTab (HomePageFragment homePageFragment ,int tab){
        homePageFragment.currentTab =tab ;
        return tab ;
    }
    public static void setTabSelected (HomePageFragment homePageFragment ,TabLayout.Tab tab ,boolean isSelect){
        homePageFragment.updateTabStyle(tab, isSelect);
    }
    public static boolean checkLocationMenu (HomePageFragment homePageFragment){
        return homePageFragment.hasLocationMenu();
    }
    public static int getCurrentTab (HomePageFragment homePageFragment ){
        return homePageFragment.currentTab ;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        dialog = new CommonDialog(getActivity());
        titleBar.setHomeMode(true);
        iv_voice.setOnClickListener(new HomePageClickHandler(this));
        initAll();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initAll() {
        // Order: the flag is stored, the tabs are built, the location request starts, and then the
        // state query is sent.
        PrefsStore.putValue("isHome","1");
        initTabs();
        startLocation();
        refresh();
    }

    /**
     * Returns the approval fragment whichever tab is selected, and returns null only before
     * initTabs has run.
     */
    public Fragment getCurrentFragment(){
        if (approvalFragment != null){
            return approvalFragment ;
        }else {
            return null ;
        }
    }

    public void refresh(){
        loadStatus() ;
    }

    public final void initTabs() {
        approvalFragment = new ApprovalHomeFragment();
        dataFragment = new ShuJuFragment();
        monitorFragment = new MapFragment();
        noticeFragment = new GongGaoFragment();
        // The approval tab always comes first and the notice tab always last, so there are 2 to 4
        // tabs. For example, data permission without the location menu gives approval, data,
        // notice.
        tabFragments.clear();
        tabTitles.clear();
        //审批中心
        tabFragments.add(approvalFragment);
        tabTitles.add("审批中心");
        //数据中心
        if (MenuPermissions.isDataCenter()){
            tabFragments.add(dataFragment);
            tabTitles.add("数据中心");
        }
        //监控中心
        if (hasLocationMenu()){
            tabFragments.add(monitorFragment);
            tabTitles.add("监控中心");
        }
        //通知公告
        tabFragments.add(noticeFragment);
        tabTitles.add("通知公告");

        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), tabFragments,tabTitles);
        refuelListTablayout.setTabMode(TabLayout.MODE_FIXED);

        for (int i = 0; i < tabTitles.size(); i++) {
            refuelListTablayout.addTab(refuelListTablayout.newTab().setText(tabTitles.get(i)));
        }

        refuelListViewpager.setAdapter(pagerAdapter);
        // The limit equals the tab count, so every child page stays created while the user
        // switches tabs.
        refuelListViewpager.setOffscreenPageLimit(tabFragments.size());
        // setupWithViewPager rebuilds the tabs from pagerAdapter, which is why the custom views
        // are attached only in the loop after it.
        refuelListTablayout.setupWithViewPager(refuelListViewpager);
        for (int i = 0; i < tabFragments.size(); i++) {
            initTabCustomView(refuelListTablayout.getTabAt(i));
            // Tab 0 starts with the selected style. Every later pass applies the unselected style
            // again to indexes 1, 2 and 3, whichever exist.
            if (i == 0) {
                updateTabStyle(refuelListTablayout.getTabAt(0), true);
            }else {
                updateTabStyle(refuelListTablayout.getTabAt(1), false);
                updateTabStyle(refuelListTablayout.getTabAt(2), false);
                updateTabStyle(refuelListTablayout.getTabAt(3), false);
            }
        }

        refuelListTablayout.setOnTabSelectedListener(new HomeTabListener(this));
    }

    /***
     * 实现自定义的tabLayout
     *
     * @param tab
     */
    public final void initTabCustomView(TabLayout.Tab tab) {
        // A tab that already has a custom view keeps it; only a tab without one gets
        // item_tablayout.
        View view = tab.getCustomView();
        if (view == null) {
            tab.setCustomView(R.layout.item_tablayout);
        }
    }

    /***
     * 修改TabLayout文字状态
     *
     * @param tab
     * @param isSelect
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean isSelect) {
        // Both branches set the label's width to constant_size60 with wrapped height and copy the
        // tab's text; they differ only in style, itemYes or itemNo. The custom view must contain a
        // TextView with id android.R.id.text1. A null tab, a missing view or any other exception
        // is printed and leaves the tab unstyled.
        if (isSelect) {
            try {
                int width = (int) this.getResources().getDimension(R.dimen.constant_size60);
                TextView tv_tab = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                ViewGroup.LayoutParams lp = tv_tab.getLayoutParams();
                lp.width = width;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tv_tab.setLayoutParams(lp);
                tv_tab.setTextAppearance(getContext(), R.style.itemYes);
                tv_tab.setText(tab.getText());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                int width = (int) this.getResources().getDimension(R.dimen.constant_size60);
                TextView tv_tab = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                ViewGroup.LayoutParams lp = tv_tab.getLayoutParams();
                lp.width = width;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tv_tab.setLayoutParams(lp);
                tv_tab.setTextAppearance(getContext(), R.style.itemNo);
                tv_tab.setText(tab.getText());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadStatus(){
        params.clear();
        // Only "state" with the value "0" is sent, wrapped as a JSON body built from params.
        params.put("state","0");
        BaseFragment.showLoading((Context) null);
        DownloadDialog.bindToFragment(this,DownloadDialog.getApiService().queryByState(RequestBodyUtils.buildJsonBodyWithJsonObject(params)))
                .subscribe(new NoticeCallback(this));
    }
    //监控中心
    public final boolean hasLocationMenu(){
        // Substring test over the whole stored menu string; when the key is absent, the default ""
        // gives false.
        String layoutMenu = PrefsStore.getValue("LayoutMenu","").toString();
        if (layoutMenu.contains("mc_location")){
            return true;
        }else {
            return false;
        }
    }


    public final void updateTitleBar() {
        // Guards callbacks that arrive while titleBar is null, for example after unbind has
        // cleared it.
        if (titleBar == null) {
            return;
        }
        titleBar.setWeatherInfo(weather, city, "2", "4");
    }

    /**
     * 接收到天气查询结果的回调
     *
     * @param weatherLiveResult
     * @param i
     */
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int i) {
      // Only result code 1000 with a non-null live result changes the text. A temperature of "25"
      // with the conditions "Sunny" gives "25°C Sunny"; any other code leaves weather unchanged.
      if (i == 1000) {
          if (weatherLiveResult != null) {
              if (weatherLiveResult.getLiveResult() != null) {
                  LocalWeatherLive weatherlive = weatherLiveResult.getLiveResult();
                  weather = weatherlive.getTemperature() + "°C " + weatherlive.getWeather();
                  //更新标题
                  updateTitleBar();
              }
          }
      }
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

    }

    public final void startLocation() {
        locationClient = new AMapLocationClient(getContext());
        locationOption = new AMapLocationClientOption();
        locationOption.setNeedAddress(true);
        locationClient.setLocationListener(this);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A single fix is requested, so onLocationChanged, and with it the weather search, runs
        // once per startLocation call.
        locationOption.setOnceLocation(true);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    //接收定位结果
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // When the error code is non-zero, city, weather and the title are left unchanged and no
        // weather search starts.
        if (aMapLocation.getErrorCode() == 0) {
            //解析定位结果
            Logger.logLong("city" + aMapLocation.getCity());
            city = aMapLocation.getCity();
            PrefsStore.putValue("city", city);
            // The live weather search is asynchronous, so updateTitleBar below shows the new city
            // with the previous weather text, and onWeatherLiveSearched updates the title again
            // when the result arrives.
            WeatherSearchQuery mquery = new WeatherSearchQuery(aMapLocation.getCity(),
                    WeatherSearchQuery.WEATHER_TYPE_LIVE);
            WeatherSearch mweathersearch = new WeatherSearch(getContext());
            mweathersearch.setOnWeatherSearchListener(this);
            mweathersearch.setQuery(mquery);
            mweathersearch.searchWeatherAsyn(); //异步搜索
            //更新标题
            updateTitleBar();
        }

    }

}
