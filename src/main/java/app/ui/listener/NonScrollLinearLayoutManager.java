package app.ui.listener;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.ywt.work.activity.CustomActivity;

/**
 * A linear layout manager whose canScrollVertically() override always returns false. The activity reference is
 * stored on construction.
 */
public class NonScrollLinearLayoutManager extends LinearLayoutManager {

    public final CustomActivity activity;

    public NonScrollLinearLayoutManager(CustomActivity act, android.content.Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.activity = act;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
