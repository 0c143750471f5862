/*
 * Holds the TuJingDianActivity for the address list adapter's drag-start callbacks.
 */
package app.ui.listener;

import app.listener.AddressListAdapter;
import com.example.ywt.work.activity.TuJingDianActivity;

public class TuJingDianCallback implements AddressListAdapter.DragStartListener {

    private final TuJingDianActivity activity;

    public TuJingDianCallback(TuJingDianActivity activity) {
        this.activity = activity;
    }

}
