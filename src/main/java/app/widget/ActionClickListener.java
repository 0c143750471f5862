package app.widget;

import android.app.Activity;
import android.view.View;

import com.example.ywt.view.TitleBar;

/**
 * Back icon of a TitleBar set up by showCreatTitle: closes the page that owns the bar. The
 * right-hand action keeps the listener its caller sets on the returned view.
 */
public class ActionClickListener implements View.OnClickListener {

    public final TitleBar titleBar;
    public final Activity activity;

    public ActionClickListener(TitleBar titleBar, Activity activity) {
        this.titleBar = titleBar;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
