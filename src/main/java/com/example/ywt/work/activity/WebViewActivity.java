/*
 * Hosts a single WebView, which initView2 configures once by setting WebViewListener as its
 * client, enabling JavaScript and letting pages use a wide viewport.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.webkit.WebView;

import app.ui.listener.WebViewListener;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;

public class WebViewActivity extends ThemeActivity {

  @Bind(R.id.wv_office)
  public WebView wv_office;



  @Override
  public int getLayoutId() {
    return R.layout.activity_web_view;
  }

  @Override
  public void initView2(Bundle savedInstanceState) {
    initWebView();
  }


  @Override
  public void initData(Bundle savedInstanceState) {

  }
  public final void initWebView() {
    wv_office.setWebViewClient(new WebViewListener(this));
    wv_office.getSettings().setJavaScriptEnabled(true);
    // A wide viewport makes the WebView honour a page's viewport meta tag instead of sizing the
    // page to the view.
    wv_office.getSettings().setUseWideViewPort(true);
  }
}
