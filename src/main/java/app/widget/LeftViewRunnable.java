/*
 * Runnable that, when run, calls runPendingAction on the view group it was built with.
 */
package app.widget;

import com.example.ywt.view.PulToLeftViewGroupl;

public class LeftViewRunnable implements Runnable {

    public final PulToLeftViewGroupl viewGroup;

    public LeftViewRunnable(PulToLeftViewGroupl viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void run() {
        PulToLeftViewGroupl.runPendingAction(viewGroup);
    }
}
