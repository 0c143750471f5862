package app.ui.delegate;

import android.content.Context;
import android.view.View;

public class BlankItemDelegate extends b.g.a.a.b_2 {
    @Override
    public int e() {
        return 2131427595;
    }

    /**
     * Nothing is bound into the view, so it shows its layout as it is.
     */
    @Override
    public void a(Context ctx, View view) {
    }
}
