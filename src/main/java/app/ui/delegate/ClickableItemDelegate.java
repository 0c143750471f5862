package app.ui.delegate;

import android.content.Context;
import android.view.View;

public class ClickableItemDelegate extends b.g.a.a.b_2 {
    @Override
    public int e() {
        return 2131427598;
    }

    @Override
    public boolean b(Context ctx, View view) {
        return true;
    }
}
