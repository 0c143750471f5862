/*
 * LoadSir state callback that shows the loading layout.
 */
package app.ui.delegate;

import com.kingja.loadsir.callback.Callback;
import com.example.ywt.R;

import android.content.Context;
import android.view.View;

public class ClickableItemDelegate extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_state_loading;
    }

    /**
     * Returning true marks the tap as handled here, so LoadSir does not pass it on to the reload
     * listener while this view shows.
     */
    @Override
    public boolean onReloadEvent(Context ctx, View view) {
        return true;
    }
}
