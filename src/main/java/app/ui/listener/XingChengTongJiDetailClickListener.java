/*
 * Opens NewGuiJirActivity from a trip-statistics detail. It copies the trip's open and close
 * times, plate number and plate colour from the activity's data map into extras, and marks the
 * launch with IsOur set to obd.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.example.ywt.work.activity.NewGuiJirActivity;
import com.example.ywt.work.activity.XingChengTongJiDetailActivity;

public class XingChengTongJiDetailClickListener implements View.OnClickListener {
    public final XingChengTongJiDetailActivity activity;

    public XingChengTongJiDetailClickListener(XingChengTongJiDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Map.getOrDefault exists only from API 24, which is why the method is limited to Android N.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, NewGuiJirActivity.class);
        // A key missing from the map falls back to an empty string, so the extra is always set.
        intent.putExtra("start_time", XingChengTongJiDetailActivity.getDataMap(activity).getOrDefault("openDateTime", "").toString());
        intent.putExtra("end_time", XingChengTongJiDetailActivity.getDataMap(activity).getOrDefault("closeDateTime", "").toString());
        intent.putExtra("carPlateNum", XingChengTongJiDetailActivity.getDataMap(activity).getOrDefault("carPlateNum", "").toString());
        // The plate colour is sent under the extra name carPlateType.
        intent.putExtra("carPlateType", XingChengTongJiDetailActivity.getDataMap(activity).getOrDefault("carPlateColor", "").toString());
        intent.putExtra("IsOur", "obd");
        activity.startActivity(intent);
    }
}
