/*
 * Handler callback that loads the activity's URL into its x5WebView when a message with what 1001
 * arrives.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import com.example.ywt.work.activity.CommonWebViewActivity;

public class CommonWebHandlerCallback implements Handler.Callback {
    public final CommonWebViewActivity activity;

    public CommonWebHandlerCallback (CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1001) {
            activity.x5WebView.loadUrl(CommonWebViewActivity.getUrl(activity));
        }
        // Returning false means the Handler's own handleMessage also runs for every message, 1001
        // included.
        return false;
    }
}
