/*
 * Shows the chat page in a WebView and answers the page's token requests with the app's access
 * token. Each time the fragment becomes visible with a logged-in user, loadChatPage reloads the
 * page and installs the JavaScript bridge. The page calls webGetAppToken, which posts a
 * MessageEvent; onMessageEvent then runs on the main thread and, if the WebView is still on the
 * chat page's origin, calls the page's appReturnToken with the token.
 */
package com.example.ywt.work.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.base.BaseFragment;
import app.core.common.ui.callback.MediaConfig;
import app.net.ServerAddress;
import app.util.MenuPermissions;
import app.util.PreferenceUtils;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.ChatLogBean;
import com.example.ywt.work.bean.MessageEvent;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

public class MessageFragment extends BaseFragment {
    /**
     * Read both by loadChatPage and by the origin check in isChatPageShown, so changing it moves
     * both.
     */
    private static final String CHAT_PAGE_URL = ServerAddress.of("https://im.example/static/plugins/layim/mobile/index.html?equi=android");
    public ChatLogBean chatLog = new ChatLogBean();
    public Gson gson = new Gson();
    public ArrayList<String> messages = new ArrayList<>();

    @Bind(R.id.titleBar)
    public TitleBar titleBar;
    @Bind(R.id.mWebView)
    public WebView mWebView;
    @Override
    public int getLayoutId() {
        return R.layout.mfragment_message;
    }
    class AppJsInterface {
        // 网页请求令牌时，通过事件通知页面回传令牌
        @JavascriptInterface
        public void webGetAppToken() {
            EventBus.getDefault().post(new MessageEvent("111"));
        }

    }
    public AppJsInterface jsInterface;
    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.showTitleOnly("消息");
        WebSettings webSettings = mWebView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);

        // 设置允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        if (MenuPermissions.isMessaging()) {
            mWebView.setVisibility(View.VISIBLE);
        } else {
            mWebView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when becoming visible: a logged-out user gets a hidden WebView and no load,
        // while a logged-in user without messaging permission still gets the page loaded.
        if (!hidden) {
            if (!MyApp.getInstances().isLogin()) {
                mWebView.setVisibility(View.GONE);
            }else {
                if (MenuPermissions.isMessaging()) {
                    mWebView.setVisibility(View.VISIBLE);
                }
                loadChatPage();
            }
        }
    }
    public final void loadChatPage(){
        if (mWebView != null) {
            PreferenceUtils.getValue("ChatName", "").toString();
            PreferenceUtils.getValue("ChatPassword", "").toString();
            String urls = CHAT_PAGE_URL;
            mWebView.loadUrl(urls);
            mWebView.setWebViewClient(new MediaConfig(MessageFragment.this));
            jsInterface = new AppJsInterface();
            // Page scripts reach the bridge as javaScriptInterfaces; each load replaces
            // jsInterface with a fresh instance.
            mWebView.addJavascriptInterface(jsInterface, "javaScriptInterfaces");
        }
    }

    //接收webView传来的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        // No token goes out after the views are released or once the WebView has left the chat
        // origin.
        if (mWebView == null || !isChatPageShown()) {
            return;
        }
        mWebView.loadUrl(String.format("javascript:appReturnToken('" + MyApp.getInstances().getAccessToken() + "')"));
    }

    /**
     * Compares only scheme, host and port, so any path or query on the chat server passes; a page
     * with an explicit port 443 against an address with none gives 443 versus -1 and fails.
     */
    private boolean isChatPageShown() {
        String current = mWebView.getUrl();
        if (current == null) {
            return false;
        }
        Uri page = Uri.parse(current);
        Uri chat = Uri.parse(CHAT_PAGE_URL);
        return chat.getScheme().equalsIgnoreCase(String.valueOf(page.getScheme()))
                && chat.getHost().equalsIgnoreCase(String.valueOf(page.getHost()))
                && chat.getPort() == page.getPort();
    }
}
