/*
 * Opens the speed-warning detail screen for one alarm record. It copies fields from the record's
 * map and the row's displayed address into the intent extras.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.example.ywt.work.activity.Activity_ChaoSuYuJingActivity;
import com.example.ywt.work.adapter.BaoJingJiLuAdapter;

import java.util.Map;

public class AlarmDetailClick implements View.OnClickListener {
    private final BaoJingJiLuAdapter adapter;
    private final Map data;

    public AlarmDetailClick(BaoJingJiLuAdapter adapter, Map data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
                // Each extra calls toString on a map value, so every key read here must be present
                // and non-null, or the click throws before the activity starts.
                Intent intent = new Intent(BaoJingJiLuAdapter.contextOf(adapter), Activity_ChaoSuYuJingActivity.class);
        intent.putExtra("lat", data.get("lttd").toString());
        intent.putExtra("lng", data.get("lgtd").toString());
        // The address is read from the adapter's address view at click time. It therefore carries
        // whatever the reverse-geocode listener last wrote there, including its error text.
        intent.putExtra("address", BaoJingJiLuAdapter.addressViewOf(adapter).getText().toString());
        intent.putExtra("CarPlateNum", data.get("carPlateNum").toString());
        intent.putExtra("CarPlateType", data.get("carPlateColor").toString());
        intent.putExtra("Warningnum", data.get("warningNum").toString());
        intent.putExtra("GpsTime", data.get("wariningTime").toString());
        BaoJingJiLuAdapter.contextOf(adapter).startActivity(intent);
    }
}
