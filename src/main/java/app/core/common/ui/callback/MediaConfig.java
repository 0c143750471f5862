/*
 * Overrides none of WebViewClient's callbacks, so loading, errors and link handling all keep the
 * framework's default client behaviour.
 */
package app.core.common.ui.callback;

import android.webkit.WebViewClient;

import com.example.ywt.work.fragment.MessageFragment;

/**
 * The web view client of the message tab's chat page. Set on the tab's web view, it keeps the
 * chat page and every page it links to inside that view (without a client, links leave the app
 * for a browser).
 */
public class MediaConfig extends WebViewClient {

    public MediaConfig(MessageFragment fragment) {
    }
}
