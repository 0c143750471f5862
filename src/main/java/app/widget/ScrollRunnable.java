/*
 * Checks whether scrolling has stopped. If more time than the view's scroll-check delay has passed
 * since the last scroll time, it resets that time and reports the stop. Otherwise it reposts
 * itself on the scroll handler to check again after the same delay.
 */
package app.widget;

import com.example.ywt.view.MyScrollView;

public class ScrollRunnable implements Runnable {

    public final MyScrollView scrollView;

    public ScrollRunnable(MyScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run(){
        long i = System.currentTimeMillis() - MyScrollView.getLastScrollTime(scrollView);
        // For example, with a 100 ms delay, 150 ms elapsed reports a stop, while 60 ms elapsed
        // schedules another check.
        if(i > MyScrollView.getScrollCheckDelay(scrollView)){
            MyScrollView.setLastScrollTime(scrollView,-1L);
            MyScrollView.onScrollStopped(scrollView);
        }else{
            MyScrollView.getScrollHandler(scrollView).postDelayed(this, MyScrollView.getScrollCheckDelay(scrollView));
        }
    }
}
