/*
 * Debounced click handler that leaves ZuCheActivity for NewZuCheActivity, passing the city code
 * and, when an area is set, the area code and name.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ywt.work.activity.NewZuCheActivity;
import com.example.ywt.work.activity.ZuCheActivity;

import app.util.DebouncedClickListener;

public class ZuCheNavigateListener extends DebouncedClickListener {

    public final ZuCheActivity activity;

    public ZuCheNavigateListener(ZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        Intent intent = new Intent(activity, NewZuCheActivity.class);
        intent.putExtra("cityCode", ZuCheActivity.m(activity));
        // When k(activity) is empty, no area extras are sent and NewZuCheActivity receives
        // cityCode alone.
        if (!ZuCheActivity.k(activity).equals("")) {
            intent.putExtra("areaCode", ZuCheActivity.a(activity));
            intent.putExtra("areaName", ZuCheActivity.k(activity));
        }
        activity.startActivity(intent);
        // finish() removes ZuCheActivity from the back stack, so pressing Back on the new screen
        // skips it.
        activity.finish();
    }
}
