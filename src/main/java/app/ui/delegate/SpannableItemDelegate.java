package app.ui.delegate;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class SpannableItemDelegate extends b.g.a.a.b_2 {
    @Override
    public int e() {
        return 2131427596;
    }

    @Override
    public void a(Context ctx, View view) {
        SpannableString ss = new SpannableString(ctx.getResources().getString(2131624036));
        ForegroundColorSpan span = new ForegroundColorSpan(ctx.getResources().getColor(2131034195));
        // Colours from the third character to the end and leaves the first two unchanged. The
        // string must be at least two characters long.
        ss.setSpan(span, 2, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) view.findViewById(2131232100)).setText(ss);
    }
}
