/*
 * Runnable that reports the wheel's selected index to its index listener. It also reports that
 * index, with the item's display name, to its item listener. Each listener is called only if it is
 * set.
 */
package app.picker.util;

import com.example.flycotablayout_lib.time_picker.WheelView;

/**
 * 滚轮选中回调任务
 */
public class WheelScrollTask implements Runnable {
    public final WheelView wheelView;

    public WheelScrollTask(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        if (WheelView.accessIndexListener(wheelView) != null) {
            WheelView.accessIndexListener(wheelView).onSelected(WheelView.accessSelectedIndex(wheelView));
        }
        
        if (WheelView.accessItemListener(wheelView) != null) {
            // The index is used to look up an entry in the items list, so it must fall within that
            // list. The first argument passed is always true.
            WheelView.accessItemListener(wheelView).onItemSelected(true, WheelView.accessSelectedIndex(wheelView), WheelView.accessItems(wheelView).get(WheelView.accessSelectedIndex(wheelView)).getName());
        }
    }
}
