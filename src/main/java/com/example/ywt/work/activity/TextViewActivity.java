/*
 * Shows a document viewer page in a WebView. Setup installs a custom client, enables JavaScript
 * and a wide viewport, then loads the address that ServerAddress.of builds from a fixed viewer
 * prefix. prepareView is empty, so initView2 only configures and loads the WebView.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.webkit.WebView;

import app.net.ServerAddress;
import app.ui.listener.OfficeWebViewClient;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;

/**
 * <p>desc  : office
 */

public class TextViewActivity extends ThemeActivity {

    @Bind(R.id.wv_office)
    public WebView wv_office;

    @Override
    public int getLayoutId() {
        return R.layout.activity_textview;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        prepareView();
        setupWebView();
    }

    public final void prepareView() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public final void setupWebView() {
        // The client is set before loadUrl so that it sees the first navigation.
        wv_office.setWebViewClient(new OfficeWebViewClient(TextViewActivity.this));
        wv_office.getSettings().setJavaScriptEnabled(true);
        //控制页面的缩放大小。
        wv_office.getSettings().setUseWideViewPort(true);


        wv_office.loadUrl(ServerAddress.of("http://view.officeapps.live.com/op/view.aspx?src="));
    }

}
