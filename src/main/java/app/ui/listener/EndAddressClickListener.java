/*
 * Opens EndAddressSelectActivity from TuJingDianActivity with type "1" and request code 10002, so
 * the chosen result comes back through the activity's onActivityResult under that code.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ywt.work.activity.EndAddressSelectActivity;
import com.example.ywt.work.activity.TuJingDianActivity;

public class EndAddressClickListener implements View.OnClickListener {

    private final TuJingDianActivity activity;

    public EndAddressClickListener(TuJingDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, EndAddressSelectActivity.class);
        intent.putExtra("type", "1");
        activity.startActivityForResult(intent, 10002);
    }

}
