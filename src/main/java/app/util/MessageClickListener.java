/*
 * Click handler that closes the held dialog and then posts a MessageEvent carrying the stored
 * message on the default EventBus.
 */
package app.util;

import android.view.View;

import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.bean.MessageEvent;

public class MessageClickListener implements View.OnClickListener {
    public final DialogUtils dialog;
    public final String message;

    public MessageClickListener(DialogUtils dialogUtils, String str) {
        dialog = dialogUtils;
        message = str;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the post, so subscribers run after the dialog has been
        // told to close.
        DialogUtils.getTypeDialog(dialog).dismiss();
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(message));
    }
}
