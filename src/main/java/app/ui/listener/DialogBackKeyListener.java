/*
 * Keeps a YiZhanShiShopCarActivity dialog from reacting to the back key by consuming that key.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.example.ywt.work.activity.YiZhanShiShopCarActivity;

/**
 * Dialog 返回按钮监听
 */

public class DialogBackKeyListener implements DialogInterface.OnKeyListener {

    public final YiZhanShiShopCarActivity activity;

    public DialogBackKeyListener(YiZhanShiShopCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Returning true consumes back-key events whose repeat count is 0, so the dialog does not
        // act on them. Every other key returns false and is handled normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {// 按返回键事件
            return true;
        }
        return false;
    }
}
