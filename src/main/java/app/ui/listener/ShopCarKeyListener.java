/*
 * Blocks the back key on the shop-car dialog. onKey returns true, consuming the event, only for
 * the back key with a repeat count of 0, and returns false for every other key so it is handled as
 * usual.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.example.ywt.work.activity.ShopCarActivity;

/**
 * 弹窗返回键拦截
 */
public class ShopCarKeyListener implements DialogInterface.OnKeyListener {
    public final ShopCarActivity activity;

    public ShopCarKeyListener(ShopCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int code, KeyEvent keyEvent) {
        return (code == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0);
    }
}
