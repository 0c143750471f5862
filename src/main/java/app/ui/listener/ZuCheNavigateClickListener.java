/*
 * Debounced click handler that opens ZuCheActivity with the current city code, adding the area
 * when one is chosen. It then finishes this screen, so the new screen replaces it instead of
 * stacking on top.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.util.DebouncedClickListener;
import com.example.ywt.work.activity.NewZuCheActivity;
import com.example.ywt.work.activity.ZuCheActivity;

public class ZuCheNavigateClickListener extends DebouncedClickListener {
    public final NewZuCheActivity activity;

    public ZuCheNavigateClickListener(NewZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        Intent intentInfo = new Intent(activity, ZuCheActivity.class);
        intentInfo.putExtra("cityCode", activity.cityCode);
        // An empty areaName means no area is chosen, so neither area extra is sent. areaName must
        // not be null here.
        if (!activity.areaName.equals("")) {
            intentInfo.putExtra("areaCode", activity.areaCode);
            intentInfo.putExtra("areaName", activity.areaName);
        }
        activity.startActivity(intentInfo);
        activity.finish();
    }
}
