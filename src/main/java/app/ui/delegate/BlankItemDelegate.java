/*
 * LoadSir state callback that shows the empty-state layout and does no extra setup once the view
 * is created.
 */
package app.ui.delegate;

import com.kingja.loadsir.callback.Callback;
import com.example.ywt.R;

import android.content.Context;
import android.view.View;

public class BlankItemDelegate extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_state_empty;
    }

    @Override
    public void onViewCreate(Context ctx, View view) {
    }
}
