/*
 * A dialog key listener that reports back-key events with a repeat count of 0 as handled, so the
 * back key does not dismiss the dialog. Other keys return false and keep their normal handling.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.example.ywt.work.activity.ChooseCarPersonActivity;

public class ChooseCarBackKeyListener implements DialogInterface.OnKeyListener {
    public final ChooseCarPersonActivity activity;

    public ChooseCarBackKeyListener(ChooseCarPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
}
