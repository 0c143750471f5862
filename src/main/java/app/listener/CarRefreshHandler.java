/*
 * Redraws the car monitor list when a message arrives, by calling the adapter's
 * notifyDataSetChanged on the Looper thread this handler was created on.
 */
package app.listener;

import android.os.Handler;
import android.os.Message;

public class CarRefreshHandler extends Handler{
    public final CarMonitorExpandableAdapter adapter;
    public CarRefreshHandler(CarMonitorExpandableAdapter adapter){
        this.adapter=adapter;
    }
    @Override
    public void handleMessage(Message msg) {
        adapter.notifyDataSetChanged();
        super.handleMessage(msg);
    }
}
