package app.widget;

import android.app.Activity;
import android.view.View;

import com.example.ywt.view.TitleBar;

/**
 * Back icon of a TitleBar set up by showBackTitle: closes the page that owns the bar.
 */
public class BackClickListener implements View.OnClickListener {

    public final TitleBar titleBar;
    public final Activity activity;

    public BackClickListener(TitleBar titleBar, Activity activity) {
        this.titleBar = titleBar;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
