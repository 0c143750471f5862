/*
 * Long-press handler for a CarPersonTagAdapter row that passes the adapter's activity and the row
 * position captured at construction to ChooseCarPersonActivity.a.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.ChooseCarPersonActivity;

public class ChooseCarLongClickListener implements View.OnLongClickListener{
    public final CarPersonTagAdapter outer;
    public final int position;
    
    public ChooseCarLongClickListener(CarPersonTagAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        ChooseCarPersonActivity.a(outer.activity, position);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
