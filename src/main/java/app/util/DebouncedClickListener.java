/*
 * Base click listener that calls onSafeClick only if 1000 ms have passed since the last accepted
 * click.
 */
package app.util;

import android.view.View;

/**
 * 点击防抖
 *
 */
 public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * Static, so the 1-second window is shared by every subclass instance rather than kept per
     * view.
     */
    public static long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        // 两次点击的间隔大于1秒，则认为是一次正常的点击事件
        if (curClickTime - lastClickTime >= 1000) {
            lastClickTime = curClickTime;
            // 执行原有的点击事件逻辑
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View v);
}
