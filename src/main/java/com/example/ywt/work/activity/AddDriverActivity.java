/*
 * Runs a two-page screen for adding a driver. A ViewPager holds a basic-info fragment and a photo
 * fragment and is linked to a fixed TabLayout, whose selected tab is drawn in bold by reaching its
 * text view through reflection. The title bar's confirm action goes to AddDriverClickListener, and
 * tab changes go to AddDriverTabListener, which calls back through the static setTabStyle. Each
 * activity result is first passed to the OnFinishListener. For OK results, request codes 27 to 30
 * then parse the picked media and load it into one of the photo fragment's four image views.
 * setOnFinishListener must be called before any result arrives, because onActivityResult calls the
 * listener without a null check.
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

import b.e.a.a.MediaResultParser;
import app.util.ImageLoader;
import app.ui.listener.AddDriverClickListener;
import app.ui.listener.AddDriverTabListener;
import app.listener.FragmentTabAdapter;
import app.car.add.AddDriverFragment;
import app.car.add.DriverPhotoFragment;

import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AddDriverActivity extends ThemeActivity {

    public ViewPager viewPager;
    private TabLayout tabLayout;
    private FragmentTabAdapter pagerAdapter;
    private TitleBar titleBar;
    /**
     * Kept so onActivityResult can reach the photo page's image views after a picker returns.
     */
    private DriverPhotoFragment photoFragment;
    /**
     * Replaced by each OK result with codes 27 to 30; loadImage reads only its first element.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Set from outside. It receives every activity result before this class handles it.
     */
    private OnFinishListener onFinishListener;

    /**
     * Static accessor that lets listener classes read the private listener field.
     */
    public static OnFinishListener getOnFinishListener(AddDriverActivity activity) {
        return activity.onFinishListener;
    }

    /**
     * Bridge that lets the tab listener call the private updateTabStyle.
     */
    public static void setTabStyle(AddDriverActivity activity, TabLayout.Tab tab, boolean isSelect) {
        activity.updateTabStyle(tab, isSelect);
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public interface OnFinishListener {
        void onFinish();

        /**
         * Called for every request code and result code, including cancelled results.
         */
        void onResult(int requestCode, int resultCode, Intent data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_pager;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        tabLayout = (TabLayout) findView(R.id.tab_layout);
        viewPager = (ViewPager) findView(R.id.view_pager);
        titleBar = (TitleBar) findView(R.id.titleBar);
        titleBar.showBackTitle(this, "添加司机");

        titleBar.showCreatAction("确定", new AddDriverClickListener(this));
        initTabs();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * The fragment and title lists are index-aligned: index 0 is basic info and index 1 is photos.
     */
    private void initTabs() {
        photoFragment = new DriverPhotoFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new AddDriverFragment());
        fragments.add(photoFragment);

        List<String> titles = new ArrayList<>();
        titles.add("基本信息");
        titles.add("照片信息");

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager below rebuilds the tab list from the adapter, so these manually added
        // tabs are replaced.
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
        }

        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps both fragments alive, so the photo fragment's
        // views exist when picker results come back.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        // Bolds the tab that is selected at start; later selection changes go through the tab
        // listener.
        updateTabStyle(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);
        tabLayout.setOnTabSelectedListener(new AddDriverTabListener(this));
        updateTabStyle(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);
    }


    @Override
    public void finish() {
        super.finish();
    }

    // Reaches the tab's internal text view by reflection to switch it between bold and normal
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelect) {
        TextView mTextView;
        if (isSelect) {
            try {
                // The field names must match the tab library's private fields. If the lookup or
                // cast fails, the exception is printed and the tab keeps its current typeface.
                Field fieldView = tab.getClass().getDeclaredField("mView");
                fieldView.setAccessible(true);
                View view = (View) fieldView.get(tab);
                Field fieldTxt = view.getClass().getDeclaredField("mTextView");
                fieldTxt.setAccessible(true);
                mTextView = (TextView) fieldTxt.get(view);
                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Rewrites the text from the tab so the view shows the tab's own title in the new
                // typeface.
                mTextView.setText(tab.getText());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                Field fieldView = tab.getClass().getDeclaredField("mView");
                fieldView.setAccessible(true);
                View view = (View) fieldView.get(tab);
                Field fieldTxt = view.getClass().getDeclaredField("mTextView");
                fieldTxt.setAccessible(true);
                mTextView = (TextView) fieldTxt.get(view);
                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTextView.setText(tab.getText());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载选择的照片
     */
    private void loadImage(ImageView iv) {
        // Expects the parsed result to contain at least one item and loads only the first path.
        ImageLoader.loadImage(getActivity(), selectedMedia.get(0).getPath(), iv);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the result-code check, so the listener also sees cancelled results.
        onFinishListener.onResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Each code picks a target view: 27 is the driver photo, 28 the ID card front, 29 the
            // license photo and 30 the ID card back. Other codes are ignored here.
            switch (requestCode) {

                case 27:
                    selectedMedia = MediaResultParser.parseResult(data);
                    loadImage(photoFragment.getDriverPhotoView());
                    break;
                case 28:

                    selectedMedia = MediaResultParser.parseResult(data);
                    loadImage(photoFragment.getIdCardFrontView());
                    break;
                case 29:
                    selectedMedia = MediaResultParser.parseResult(data);
                    loadImage(photoFragment.getLicensePhotoView());
                    break;
                case 30:
                    selectedMedia = MediaResultParser.parseResult(data);
                    loadImage(photoFragment.getIdCardBackView());
                    break;
                default:
                    break;

            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
