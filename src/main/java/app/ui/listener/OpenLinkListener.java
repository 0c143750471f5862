/*
 * Opens the activity's helpUrl with a view intent, letting the system choose an app to show it.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ywt.work.activity.LoginActivity;

public class OpenLinkListener implements View.OnClickListener {

    public final LoginActivity activity;

    public OpenLinkListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // "android.intent.action.VIEW" is the value of Intent.ACTION_VIEW; helpUrl becomes the
        // intent's data Uri.
        Intent intent = new Intent("android.intent.action.VIEW", activity.helpUrl);
        activity.startActivity(intent);
    }
}
