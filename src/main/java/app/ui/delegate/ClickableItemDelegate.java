package app.ui.delegate;

import com.example.ywt.R;

import android.content.Context;
import android.view.View;

public class ClickableItemDelegate extends b.g.a.a.b_2 {
    @Override
    public int e() {
        return R.layout.layout_state_loading;
    }

    @Override
    public boolean b(Context ctx, View view) {
        return true;
    }
}
