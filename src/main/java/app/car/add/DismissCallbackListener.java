/*
 * An AppUpdateHelper.DismissListener whose dismiss() does nothing, so closing the update dialog
 * triggers no further work in MyFragment2.
 */
package app.car.add;

import app.util.AppUpdateHelper;

import com.example.ywt.work.fragment.MyFragment2;

/**
 * @ClassName: DismissCallbackListener
 * @Description: 升级对话框关闭回调
 * 保留命令/控制流:
 * - 空方法体，无实际逻辑
 */

public class DismissCallbackListener implements AppUpdateHelper.DismissListener {

    private final MyFragment2 fragment;

    public DismissCallbackListener(MyFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * This is a deliberate no-op. The fragment reference is kept but not used.
     */
    @Override
    public void dismiss() {
    }
}
