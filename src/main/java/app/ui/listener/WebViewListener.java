/*
 * WebViewClient for WebViewActivity that keeps every link navigation inside the same WebView.
 */
package app.ui.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.ywt.work.activity.WebViewActivity;

/**
 * Opens every link of the page in the screen's own web view rather than in a browser.
 */
public class WebViewListener extends WebViewClient {
    public final WebViewActivity activity;

    public WebViewListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView that the URL was handled here, after loadUrl has
        // already started the load.
        return true;
    }
}
