/*
 * LoadSir state callback that shows the error layout and colours part of its retry hint.
 */
package app.ui.delegate;

import com.kingja.loadsir.callback.Callback;
import com.example.ywt.R;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class SpannableItemDelegate extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_state_error;
    }

    @Override
    public void onViewCreate(Context ctx, View view) {
        SpannableString ss = new SpannableString(ctx.getResources().getString(R.string.load_error_retry));
        ForegroundColorSpan span = new ForegroundColorSpan(ctx.getResources().getColor(R.color.text_highlight));
        // Characters from index 2 to the end take the highlight colour, so the string needs at
        // least two characters; for a six-character string, indices 2 to 5 are coloured.
        ss.setSpan(span, 2, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) view.findViewById(R.id.tv_reload_hint)).setText(ss);
    }
}
