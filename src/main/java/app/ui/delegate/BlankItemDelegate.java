package app.ui.delegate;

import com.example.ywt.R;

import android.content.Context;
import android.view.View;

public class BlankItemDelegate extends b.g.a.a.b_2 {
    @Override
    public int e() {
        return R.layout.layout_state_empty;
    }

    /**
     * Nothing is bound into the view, so it shows its layout as it is.
     */
    @Override
    public void a(Context ctx, View view) {
    }
}
