/*
 * Polls a scroll view's vertical position while it is moving. Each message compares the current
 * scrollY with the last one recorded. If it changed, the new value is stored and another message
 * is sent 5 ms later. Every message, including the final unchanged one, passes the current scrollY
 * to each registered scroll listener.
 */
package app.widget;

import android.os.Handler;
import android.os.Message;

import com.example.ywt.view.MyScrollView;

import java.util.List;

public class ScrollHandler extends Handler {

    public final MyScrollView scrollView;

    public ScrollHandler(MyScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void handleMessage(Message msg) {
        int scrollY = scrollView.getScrollY();

        // Keep polling while the scroll position is still changing
        if (MyScrollView.getLastScrollY(scrollView) != scrollY) {
            MyScrollView.setLastScrollY(scrollView, scrollY);
            MyScrollView.getScrollHandler(scrollView).sendMessageDelayed(MyScrollView.getScrollHandler(scrollView).obtainMessage(), 5);
        }

        // Listeners are notified whether or not the position changed, so the last notification
        // carries the settled position.
        if (MyScrollView.getScrollListeners(scrollView) != null) {
            for (MyScrollView.OnScrollListener listner : (List<MyScrollView.OnScrollListener>) MyScrollView.getScrollListeners(scrollView)) {
                listner.onScroll(scrollY);
            }
        }
    }
}
