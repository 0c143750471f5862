/*
 * Linear layout manager for FuWuFragment that refuses vertical scrolling.
 */
package app.car.add;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.ywt.work.fragment.FuWuFragment;

public class ServiceLayoutManager extends LinearLayoutManager {
    /* 外部类 */
    public final FuWuFragment owner;

    public ServiceLayoutManager(FuWuFragment owner, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.owner = owner;
    }

    /**
     * Returning false stops the RecyclerView from handling vertical scroll gestures in any
     * orientation setting.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
