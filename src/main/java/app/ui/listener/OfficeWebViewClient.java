/*
 * Makes every link opened in TextViewActivity's web view load in that same view.
 */
package app.ui.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.ywt.work.activity.TextViewActivity;

/**
 * Keeps the office viewer's links inside the screen's web view instead of handing them to a
 * browser.
 */
public class OfficeWebViewClient extends WebViewClient {
    public final TextViewActivity activity;

    public OfficeWebViewClient(TextViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true tells the WebView that this client has handled
        // the navigation.
        view.loadUrl(url);
        return true;
    }
}
