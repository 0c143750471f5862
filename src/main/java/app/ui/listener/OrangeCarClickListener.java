/*
 * Click listener that forwards every tap straight to
 * YiZhanShiOrangeCarMessageActivity.accessSubmit, whatever view was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.YiZhanShiOrangeCarMessageActivity;

public class OrangeCarClickListener implements View.OnClickListener {
    public final YiZhanShiOrangeCarMessageActivity activity;

    public OrangeCarClickListener(YiZhanShiOrangeCarMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        YiZhanShiOrangeCarMessageActivity.accessSubmit(activity);
    }
}
