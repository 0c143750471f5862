/*
 * Swallows the back key for a dialog shown from NewShopCarActivity and leaves every other key to
 * default handling.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.example.ywt.work.activity.NewShopCarActivity;

public class BackKeyListener implements DialogInterface.OnKeyListener {
    public final NewShopCarActivity activity;

    public BackKeyListener(NewShopCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The down and up events of a single press both have repeat count 0 and are consumed;
        // auto-repeats while the key is held return false.
        if (keyCode == KeyEvent.KEYCODE_BACK

                && event.getRepeatCount() == 0) {
            // 禁用返回键
            return true;
        }

        return false;
    }
}
