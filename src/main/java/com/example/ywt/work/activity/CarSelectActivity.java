/*
 * Lets the user pick a car brand from an alphabetical list with a letter index. initData requests
 * the "car_brand" dictionary, and CarSelectBrandCallback handles the response. Through the static
 * accessors, that callback and the related listener classes read and replace brands, reach the
 * hide handler and hint view, and trigger refreshAdapter. Touching a letter on the index shows it
 * as a hint and jumps the list to that letter's first brand. Scrolling the list moves the index
 * highlight to match the top row.
 */
package com.example.ywt.work.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import app.net.DownloadDialog;
import app.listener.CarBrandAdapter;
import app.ui.listener.CarSelectBrandCallback;
import app.ui.listener.CarSelectHandler;
import app.ui.listener.CarSelectHideRunnable;
import app.ui.listener.CarSelectItemClickListener;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.view.WordsNavigation;
import com.example.ywt.work.bean.CarPinPaiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择品牌
 */
public class CarSelectActivity extends ThemeActivity implements WordsNavigation.OnWordsChangeListener, AbsListView.OnScrollListener {
    /**
     * Looked up with findViewById in initView2, not bound by annotations.
     */
    public TextView hintView;
    public WordsNavigation wordsNavigation;
    public ListView listView;
    public TitleBar titleBar;
    /**
     * scrollToWord and onScroll read header words from this list by position. setBrands swaps in a
     * new list, and the swap shows on screen only after initAdapter runs again.
     */
    public List<CarPinPaiBean.DataBean> brands =  new ArrayList<>();
    /**
     * The handler is built around this activity, and showHint posts its hide runnable through it.
     */
    @SuppressLint("HandlerLeak")
    public Handler hideHandler = new CarSelectHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_select;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // Content is laid out behind the status bar, and the status bar icons are drawn dark to
        // suit a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        hintView = (TextView) findViewById(R.id.hint);
        wordsNavigation = (WordsNavigation) findViewById(R.id.words_navigation);
        listView = (ListView) findViewById(R.id.sort_list);
        titleBar = (TitleBar) findView(R.id.titlebar);
        titleBar.showBackTitle(this,"品牌选择");
        titleBar.setLightTheme();
        wordsNavigation.setOnWordsChangeListener(this);


    }

    public final void initAdapter() {
        // A new adapter is built on each call, wrapping whatever list brands holds at that moment.
        CarBrandAdapter adapter = new CarBrandAdapter(this, brands);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(new CarSelectItemClickListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadBrands();
    }

    public final void loadBrands() {
        showLoading(this);
        DownloadDialog
                .bindToActivity(this,DownloadDialog.getApiService().getDictionary("car_brand"))
                .subscribe(new CarSelectBrandCallback(this));
    }

    @Override
    public void wordsChange(String words) {
        showHint(words);
        scrollToWord(words);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Highlights the index letter of the top visible row. For example, if a "B" brand is first
        // on screen, "B" is marked.
        wordsNavigation.setTouchIndex(brands.get(firstVisibleItem).getHeaderWord());
    }

    public final void scrollToWord(String words) {
        // Linear scan that jumps to the first brand whose header equals the letter. If no brand
        // matches, the list does not move.
        for (int i = 0; i < brands.size(); i ++) {
            String currentWord = brands.get(i).getHeaderWord();
            if (words.equals(currentWord)) {
                listView.setSelection(i);
                return;
            }
        }
    }

    public final void showHint(String word) {
        hintView.setText(word);
        hintView.setVisibility(View.VISIBLE);
        // delay to hide
        hideHandler.removeCallbacksAndMessages(null);
        hideHandler.postDelayed(new CarSelectHideRunnable(this), 500);
    }

    /**
     * Shows the sorted brands; the handler calls it once message 1002 has been processed.
     */
    public static void refreshAdapter(CarSelectActivity carSelectActivity) {
        carSelectActivity.initAdapter();
    }

    /**
     * The static accessors give the listener and callback classes access to this activity's
     * fields. setBrands returns the list it stored so the caller can keep using it.
     */
    public static List<CarPinPaiBean.DataBean> getBrands(CarSelectActivity carSelectActivity) {
        return carSelectActivity.brands;
    }

    public static List<CarPinPaiBean.DataBean> setBrands(CarSelectActivity carSelectActivity, List<CarPinPaiBean.DataBean> list) {
        carSelectActivity.brands = list;
        return list;
    }

    public static Handler getHideHandler(CarSelectActivity carSelectActivity) {
        return carSelectActivity.hideHandler;
    }

    public static TextView getHintView(CarSelectActivity carSelectActivity) {
        return carSelectActivity.hintView;
    }
}
