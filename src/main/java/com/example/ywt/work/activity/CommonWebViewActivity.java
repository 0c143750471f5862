package com.example.ywt.work.activity;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import app.ui.listener.CommonWebHandlerCallback;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;

/**
 * Shows a page or an opened attachment. The "url" extra is a web address, or with "isOpenFile" set
 * the path of a file already downloaded to external storage. The page loads when
 * CommonWebHandlerCallback takes message 1001, after the web view is set up. The X5 core is not
 * loaded here (QbSdk reports the system WebView), so x5WebView is the system one.
 */
public class CommonWebViewActivity extends ThemeActivity {
    public TitleBar titlebar;
    public WebView x5WebView;
    public String url = "";
    public boolean isOpenFile = false;
    /**
     * Built as a field, so the callback holds this activity from construction on.
     */
    public Handler handler = new Handler(new CommonWebHandlerCallback(this));

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_web_view;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // initView2 must run before initData, which uses titlebar.
        titlebar = findView(R.id.titlebar);
        x5WebView = findView(R.id.x5_webview);
        initWebView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without the extra, url stays "". The title then becomes "", and an empty address is
        // loaded.
        if (getIntent().hasExtra("url")) url = getIntent().getStringExtra("url");
        isOpenFile = getIntent().getBooleanExtra("isOpenFile", false);
        // The title is the file name, the part after the last "/", for example ".../docs/a.pdf"
        // gives "a.pdf".
        titlebar.showBackTitle(this, url.substring(url.lastIndexOf("/") + 1));
        if (isOpenFile) {
            url = "file://" + url;
        }
        // Loading is done through the handler, not directly, and only after url has its final
        // value.
        handler.sendEmptyMessage(1001);
    }

    public final void initWebView() {
        // Wide viewport with overview mode fits wide pages to the screen width, and built-in zoom
        // lets the user enlarge them.
        x5WebView.getSettings().setJavaScriptEnabled(true);
        x5WebView.getSettings().setUseWideViewPort(true);
        x5WebView.getSettings().setLoadWithOverviewMode(true);
        x5WebView.getSettings().setBuiltInZoomControls(true);
        // Attachments are read from external storage through file:// addresses.
        x5WebView.getSettings().setAllowFileAccess(true);
    }

    @Override
    public void onDestroy() {
        // A 1001 still queued would otherwise reach the callback after the web view below is
        // destroyed.
        handler.removeMessages(1001);
        if (x5WebView != null) {
            x5WebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Static accessor for CommonWebHandlerCallback, which loads this address.
     */
    public static String getUrl(CommonWebViewActivity activity) {
        return activity.url;
    }
}
