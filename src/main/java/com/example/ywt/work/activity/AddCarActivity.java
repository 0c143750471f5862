/*
 * Hosts a two-page car entry screen, with a basic-info page and a photo page switched by a
 * TabLayout bound to a ViewPager. The title bar's confirm action goes to AddCarClickListener, and
 * tab changes go to AddCarTabListener, which restyles tabs through setTabStyle. Picked images come
 * back in onActivityResult, which first passes every result to the registered OnFinishListener and
 * then loads the chosen photo into the matching view of photoFragment. setOnFinishListener must be
 * called before any activity result arrives.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.listener.FragmentTabAdapter;
import app.car.add.AddCarFragment;
import app.car.add.PhotoSelectFragment;
import app.ui.listener.AddCarClickListener;
import app.ui.listener.AddCarTabListener;
import app.util.ImageLoader;
import b.e.a.a.MediaResultParser;

import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.MessageEvent;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加车辆
 */
public class AddCarActivity extends ThemeActivity {

    public FragmentTabAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public TitleBar titleBar;


    /**
     * Overwritten by each picker result; loadImage shows only its first item.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();//选择的照片
    /**
     * Kept as a field because onActivityResult reaches its image views.
     */
    public PhotoSelectFragment photoFragment;//图片选择

    //接口回调
    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }
    /**
     * Used without a null check in onActivityResult, so it must be set before any result arrives.
     */
    public OnFinishListener onFinishListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_pager;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tabLayout = (TabLayout) findView(R.id.tab_layout);
        viewPager = (ViewPager) findView(R.id.view_pager);
        titleBar = (TitleBar) findView(R.id.titleBar);
        titleBar.showBackTitle(this, "添加车辆");
        titleBar.showCreatAction("确定", new AddCarClickListener(this));
        initTabs();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }


    /**
     * 初始化标签栏
     */
    public final void initTabs() {

        photoFragment = new PhotoSelectFragment();

        List<Fragment> fragments = new ArrayList<>();
        //基础信息
        Fragment acc = new AddCarFragment();
        fragments.add(acc);
        fragments.add(photoFragment);


        List<String> titles = new ArrayList<>();
        titles.add("基本信息");
        titles.add("照片信息");

        //适配器
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);


        // Tabs are added by hand here, but setupWithViewPager below rebuilds the tab list from the
        // pager adapter.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
        }
        viewPager.setAdapter(pagerAdapter);
        // With a limit of 2, neither page is destroyed, so photoFragment's views stay available
        // while the basic-info page is shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        // Bolds the initially selected tab before the listener is attached; the listener then
        // handles later selections.
        setTabStyle(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);
        tabLayout.setOnTabSelectedListener(new AddCarTabListener(this));

        // Applied again after the listener is attached, bolding the same selected tab.
        setTabStyle(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);
    }

    @Override
    public void finish() {
        super.finish();
    }

////////////////////////////////////////////////////////////////////////////////////////////////////事件回调
//接口回调

    public interface OnFinishListener {
        void onFinish();  //完成

        /**
         * Receives every onActivityResult call unfiltered, before this activity handles it.
         */
        void onResult(int requestCode, int resultCode, Intent data);  //回传

    }
///////////////////////////////////////////////////////////////////////////////方法

    /**
     * 设置标签栏样式
     *
     * @param tab
     * @param ischeck
     */
    public final void setTabStyle(TabLayout.Tab tab, boolean ischeck) {


        // Reads the tab's private mView and that view's private mTextView by reflection, sets bold
        // when ischeck is true and normal otherwise, and sets the text again from the tab. If
        // those fields are not found under those names, the exception is printed and the tab keeps
        // its style.
        if (ischeck) {
            try {
                Field mViewField = tab.getClass().getDeclaredField("mView");
                mViewField.setAccessible(true);
                View mView = (View) mViewField.get(tab);
                Field mTextViewField = mView.getClass().getDeclaredField("mTextView");
                mTextViewField.setAccessible(true);
                TextView mTextView = (TextView) mTextViewField.get(mView);
                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTextView.setText(tab.getText());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Field mViewField = tab.getClass().getDeclaredField("mView");
                mViewField.setAccessible(true);
                View mView = (View) mViewField.get(tab);
                Field mTextViewField = mView.getClass().getDeclaredField("mTextView");
                mTextViewField.setAccessible(true);
                TextView mTextView = (TextView) mTextViewField.get(mView);
                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTextView.setText(tab.getText());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

///////////////////////////////////////////////////////////////////////////////////////////////////结束

    /**
     * 显示图片
     *
     * @param view
     */
    public final void loadImage(ImageView view) {

        // selectedMedia must hold at least one item, and only the first item's path is loaded.
        ImageLoader.loadImage(getActivity(), selectedMedia.get(0).getPath(), view);

    }

    // 图片选择
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before any checks, for every request code and result code.
        onFinishListener.onResult(requestCode,resultCode,data);


        ImageView cardPhotoView = photoFragment.getCardPhotoView();//身份证正面
        if (resultCode == RESULT_OK) {

            // Each code picks the photo view that gets the image; for example, a result for 30 is
            // parsed and shown in getLicensePhotoView. Other codes, including 1002 with RESULT_OK,
            // do nothing. The 1002 branch below runs only when the result is not OK, and then
            // posts a MessageEvent through EventBus.
            switch (requestCode) {
                case 24://车主
                    selectedMedia = MediaResultParser.parseResult(data);
                    loadImage(photoFragment.getDriverPhotoView());

                    break;
                case 27://身份证
                    selectedMedia = MediaResultParser.parseResult(data);
                    loadImage(photoFragment.getCardPhotoView());


                    break;
                case 30://驾驶证
                    selectedMedia = MediaResultParser.parseResult(data);
                    loadImage(photoFragment.getLicensePhotoView());



                    break;

                case 31://行驶证印章
                    selectedMedia = MediaResultParser.parseResult(data);
                    loadImage(photoFragment.getSealPhotoView());


                    break;
                case 32://车头
                    selectedMedia = MediaResultParser.parseResult(data);
                    loadImage(photoFragment.getSidePhotoView());


                    break;
                case 33://车尾
                    selectedMedia = MediaResultParser.parseResult(data);
                    loadImage(photoFragment.getRearPhotoView());

                    break;
            }



        }else if (requestCode == 1002) {
            // 发送事件通知

            EventBus.getDefault().post(new MessageEvent("123"));


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Static access to the listener for code holding the activity; returns null until
     * setOnFinishListener runs.
     */
    public static OnFinishListener getOnFinishListener(AddCarActivity addCarActivity) {
        return addCarActivity.onFinishListener;
    }

    /**
     * Short name the tab listener uses for setTabStyle.
     */
    public static void a(AddCarActivity addCarActivity, TabLayout.Tab tab, boolean isCheck) {
        addCarActivity.setTabStyle(tab, isCheck);
    }
}
